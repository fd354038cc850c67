package app.ui;

import java.util.Iterator;

/**
 * The ModelImporter of an import context, over the context's ChildImporter: records are imported
 * as the import reads nested records, and found again by the id ("xmi:id" or "xmi.id") they give.
 */
class ChildRecordImporter implements ModelImporter {

    private final ImportContext context;

    ChildRecordImporter(ImportContext context) {
        this.context = context;
    }

    /**
     * The context passed in is ignored here and in every method; the one given at construction is
     * used.
     */
    public void importElement(XmlElement record, ImportContext ignored) {
        context.getChildImporter().importElement(record, context);
    }

    public void importOwnedElement(XmlElement record, ModelElement2 owner, ElementOwner elementOwner, ImportContext ignored) {
        // With no owner the record becomes a top-level element; otherwise it is imported into the
        // owner with no filter.
        ModelElement2 element = owner == null ? context.getChildImporter().importElement(record, context)
                : context.getChildImporter().importElement(record, owner, null, context);
        // Nothing is listened to when the import made nothing or there is no element owner.
        if (element != null && elementOwner != null) {
            element.addPropertyChangeListener(new ElementPropertyListener(elementOwner));
        }
    }

    public void completeElement(XmlElement record, ImportContext ignored) {
        ModelElement2 element = madeFor(record);
        if (element == null) {
            return;
        }
        for (Iterator<XmlElement> i = record.getChildren(); i.hasNext();) {
            XmlElement child = i.next();
            String id = XmiProjectImporter.idOf(child);
            // A child whose id is already known is skipped, so it is not imported twice. A child
            // with no id is always imported.
            if (id == null || context.findById(id) == null) {
                context.getChildImporter().importChild(child, element, null, context);
            }
        }
    }

    public void discardElement(XmlElement record, ImportContext ignored) {
        ModelElement2 element = madeFor(record);
        if (element != null) {
            element.delete(null);
        }
    }

    /**
     * Looks the element up by the record's id. A record with no id, or one not yet imported, gives
     * null, and then completeElement and discardElement do nothing.
     */
    private ModelElement2 madeFor(XmlElement record) {
        String id = XmiProjectImporter.idOf(record);
        return id == null ? null : context.findById(id);
    }
}
