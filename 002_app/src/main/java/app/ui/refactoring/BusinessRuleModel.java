package app.ui.refactoring;

import app.ui.Diagram2;
import app.ui.ElementType2;
import app.ui.ModelElement2;

/**
 * A business rule diagram, as a refactoring's collection sees it (ElementCollector): the business
 * rule model it shows ("businessRuleModelId"). Not app.ui's BusinessRuleModel, the shape of a
 * business rule on a diagram.
 */
public class BusinessRuleModel extends Diagram2 {

    /** The repository creates saved diagrams through this constructor; the type is read back. */
    public BusinessRuleModel(ElementType2 type) {
        super(type);
    }

    public BusinessRuleModel(String diagramType) {
        // For a diagram made by type name; saved diagrams come back through the other constructor.
        super(diagramType);
    }

    /** The element kept under "businessRuleModelId" (setProperty). */
    public ModelElement2 getBusinessRuleModelId() {
        Object value = getProperty("businessRuleModelId");
        // Any other value under the key, or none, gives null rather than a ClassCastException.
        return value instanceof ModelElement2 ? (ModelElement2) value : null;
    }
}
