package app.ui;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.property.IModelProperty;

/**
 * Writes a process element's implementation (the service or other element that carries it out) as
 * a row of its table: the implementation's type and name.
 */
public class ImplementationHandler implements PropertyRowHandler {

    private final TableWriterBase table;

    public ImplementationHandler(TableWriterBase table) {
        this.table = table;
    }

    /**
     * One row per implementation property: its name, then "type: name", or an empty cell where no
     * element is set.
     */
    public void writeProperty(IModelProperty property, TableWriter writer, ReportContext context) {
        IModelElement implementation = property.getValueAsModel();
        writer.addRow(new String[] {property.getName(), implementation == null ? ""
            : implementation.getModelType() + ": " + implementation.getName()});
    }
}
