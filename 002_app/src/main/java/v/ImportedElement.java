package v;

import app.ui.ElementType2;
import app.ui.GenericModelElement;

/**
 * A model element imported into the project from outside it; a refactoring does not take it
 * (ModelNode marks its node unsupported).
 */
public class ImportedElement extends GenericModelElement {

    public ImportedElement(ElementType2 elementType) {
        // Only the type is set here; the rest comes from the generic element.
        super(elementType);
    }
}
