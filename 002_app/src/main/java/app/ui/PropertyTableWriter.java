package app.ui;

import java.util.Iterator;

/**
 * Writes the details of an element's model slots into a report table (ModelSlotProperty): a
 * header row of each slot model, then a row of each of its properties, then the writer's extra rows.
 * The element and its slots are the element's XML as exported for the report.
 */
public abstract class PropertyTableWriter {

    /**
     * True where the element has slots to report; when false, write returns null and builds no
     * table at all.
     */
    protected abstract boolean hasModelSlot(ReportContext context, XmlElement elem);

    /** The label of the table. */
    protected abstract String getTitleKey();

    /** The slot models of the element, as XmlElements. */
    protected abstract Iterator iterateModelSlots(XmlElement elem);

    /** The label of a slot model's kind. */
    protected abstract String getTypeKey();

    /**
     * Runs after the rows of every slot, so the extra rows always come last in the table.
     */
    protected abstract void addExtraRows(ReportContext context, XmlElement elem, ReportTable table);

    /**
     * Adds the row of a property that has a value of its own ("value" attribute not empty); false
     * for any other property, which the writer may handle.
     */
    protected boolean addProperty(ReportContext context, XmlElement elem, XmlElement modelElem, ReportTable table) {
        String value = modelElem.getAttribute("value");
        // A property named "values" gets no text row here even when it has a value; it is left to
        // the writer.
        if (value == null || value.length() == 0 || "values".equals(modelElem.getAttribute("name"))) {
            return false;
        }
        ReportTables.addTextRow(table, TextUtil.translate(modelElem.getAttribute("displayName")), value);
        return true;
    }

    /** The table of the element's slots, titled getTitleKey; null where it has none to report. */
    public ReportTable write(ReportContext context, XmlElement elem) {
        if (!hasModelSlot(context, elem)) {
            return null;
        }
        ReportTable table = new ReportTable(true);
        ReportTables.addHeaderRow(table, getTitleKey(), true);
        for (Iterator it = iterateModelSlots(elem); it.hasNext();) {
            XmlElement model = (XmlElement) it.next();
            String name = model.getAttributeOrDefault("name", "");
            // An unnamed slot's header is the kind label alone; a named one adds a space and the
            // name, e.g. "Port" and "p1" give "Port p1".
            ReportTables.addHeaderRow(table, getTypeKey() + (name.length() == 0 ? "" : " " + name), false);
            // Only the first ModelProperties child is read; a slot without one still gets its
            // header row.
            XmlElement properties = model.getChild("ModelProperties", 0);
            if (properties != null) {
                for (Iterator j = properties.childIterator(); j.hasNext();) {
                    // The result is not used: a property that addProperty declines simply adds no
                    // row.
                    addProperty(context, elem, (XmlElement) j.next(), table);
                }
            }
        }
        addExtraRows(context, elem, table);
        return table;
    }
}
