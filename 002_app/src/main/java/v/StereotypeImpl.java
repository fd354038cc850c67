package v;

import app.ui.ModelElement2;
import app.ui.StereotypeModel;

/**
 * A stereotype of the project as the Go To submenu (DiagramContext) offers it: the stereotype
 * element it stands for.
 */
public class StereotypeImpl extends StereotypeModel {

    public StereotypeImpl(ModelElement2 element) {
        super(element);
    }

    public ModelElement2 getElement() {
        // Gives what StereotypeModel's getModelElement gives; nothing is kept here.
        return getModelElement();
    }
}
