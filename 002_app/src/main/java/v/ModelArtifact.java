package v;

import app.ui.ElementType2;
import app.ui.GenericModelElement;

/**
 * An artifact of the model that the program keeps for itself; a refactoring does not take it
 * (ModelNode marks its node unsupported).
 */
public class ModelArtifact extends GenericModelElement {

    public ModelArtifact(ElementType2 elementType) {
        // Only the type is set; the generic element supplies the rest.
        super(elementType);
    }
}
