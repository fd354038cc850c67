package app.ui;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.property.IModelProperty;

/**
 * Writes a process element's message as a row of its table: the message's name.
 */
public class MessageElementHandler implements PropertyRowHandler {

    private final TableWriterBase table;

    public MessageElementHandler(TableWriterBase table) {
        this.table = table;
    }

    public void writeProperty(IModelProperty property, TableWriter writer, ReportContext context) {
        IModelElement message = property.getValueAsModel();
        // A property with no model value gives an empty cell rather than null, so the row always
        // has two cells.
        writer.addRow(new String[] {property.getName(), message == null ? "" : message.getName()});
    }
}
