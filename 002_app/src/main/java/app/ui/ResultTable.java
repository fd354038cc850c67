/*
 * Report table writer for an element's result model. writeElement writes the result as a nested
 * entry under the BPResultTable table. processProperty sends message and implementation properties
 * to their own handlers, processRef and activity to reference handling, and all others to default
 * processing.
 */
package app.ui;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.property.IModelProperty;

public class ResultTable extends TableWriterBase {
    private static final String RESULT_TYPE = "Result";
    TableDefinition table = new DefaultTableDefinition();
    
    protected boolean writeElement(ContentWriter2 out, IModelElement element,
        ReportContext context) {
        String modelPropertyName = "result";
        // The element must have a result property here; when it holds no model, nothing is written
        // and false is returned.
        IModelElement modelElement = 
            element.getModelPropertyByName(modelPropertyName).getValueAsModel();
        if (modelElement != null) {
            // The nested key is the element id followed by "result", e.g. id e12 gives e12result.
            return super.writeNested(out, modelElement, context, 
                element.getId() + modelPropertyName, RESULT_TYPE);
        }
        return false;
    }

    protected TableDefinition getTable() {
        return table;
    }

    protected void processProperty(IModelProperty property, 
        TableWriter writer, ReportContext context) {
        String name = property.getName();
        if ("message".equals(name)) {
            super.processProperty(property, writer, context, 
                new MessageElementHandler(this));
        } else if ("implementation".equals(name)) {
            super.processProperty(property, writer, context, 
                new ImplementationHandler(this));
        } else if ("processRef".equals(name)) {
            // processRef and activity are written as references instead of as nested property
            // values.
            super.processReference(property, writer, context);
        } else if ("activity".equals(name)) {
            super.processReference(property, writer, context);
        } else {
            super.processProperty(property, writer, context);
        }
    }

    protected String getTableName() {
        return "BPResultTable";
    }
}
