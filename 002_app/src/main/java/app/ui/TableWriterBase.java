package app.ui;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.property.IModelProperty;

/**
 * Writes a model element into a report as a table of its properties: the table's definition names
 * the properties, each written as a row of its name and value (a property that holds an element
 * shows the element's name). A subclass says which element it writes and may write some properties
 * its own way, through a handler.
 */
public abstract class TableWriterBase {

    /** Writes the element's table; whether anything was written. */
    protected abstract boolean writeElement(ContentWriter2 out, IModelElement element, ReportContext context);

    protected abstract TableDefinition getTable();

    protected abstract String getTableName();

    /**
     * Writes the table of an element nested in the one written, under its own id and with its type
     * in the title row.
     */
    protected boolean writeNested(ContentWriter2 out, IModelElement element, ReportContext context, String id,
        String type) {
        // Two columns: the property name and its value.
        TableWriter writer = out.createTable(2, context);
        writer.setTitle(id);
        // The title row is a bold header row of the type and the element's name.
        writer.addHeaderRow(new String[] {type, element.getName()});
        for (String name : getTable().getPropertyNames()) {
            IModelProperty property = element.getModelPropertyByName(name);
            // A named property the element lacks is skipped, leaving no row.
            if (property != null) {
                processProperty(property, writer, context);
            }
        }
        out.endTable();
        // Always true, even where no property row was written.
        return true;
    }

    /** Writes the property as a row of its name and value. */
    protected void processProperty(IModelProperty property, TableWriter writer, ReportContext context) {
        IModelElement value = property.getValueAsModel();
        // Where the value is no element, the value cell is empty rather than null.
        writer.addRow(new String[] {property.getName(), value == null ? "" : value.getName()});
    }

    /** Writes the property through the handler. */
    protected void processProperty(IModelProperty property, TableWriter writer, ReportContext context,
        PropertyRowHandler handler) {
        handler.writeProperty(property, writer, context);
    }

    /** Writes a property that refers to another element as a row naming the element and its id. */
    protected void processReference(IModelProperty property, TableWriter writer, ReportContext context) {
        IModelElement value = property.getValueAsModel();
        // An element named "Order" with id "X1" shows as "Order (X1)".
        writer.addRow(new String[] {property.getName(), value == null ? "" : value.getName() + " (" + value.getId() + ")"});
    }
}
