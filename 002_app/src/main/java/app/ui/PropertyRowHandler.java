package app.ui;

import com.vp.plugin.model.property.IModelProperty;

/**
 * Writes one property of a model element as a row of a report table.
 */
public interface PropertyRowHandler {

    /**
     * Writes the row of one property with the writer, within the report of the context.
     */
    void writeProperty(IModelProperty property, TableWriter writer, ReportContext context);
}
