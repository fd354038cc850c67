package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One import step that makes elements in a model (ModelElementHandler): the repository it makes
 * them in, and the elements made so far.
 */
public class EditAction {

    private final ModelRepository2 model;
    private final List<ModelElement2> created = new ArrayList<ModelElement2>();

    public EditAction(ModelRepository2 model) {
        this.model = model;
    }

    /** The repository the step makes its elements in. */
    public ModelRepository2 getModel() {
        return model;
    }

    /**
     * Package-private, so only this package records elements. The order of the calls is the order
     * getCreated gives.
     */
    void created(ModelElement2 element) {
        created.add(element);
    }

    /** The elements made in this step, in order. */
    public ModelElement2[] getCreated() {
        // Returns a copy, so elements made later do not change an array already handed out; the
        // array is empty when none were made.
        return created.toArray(new ModelElement2[created.size()]);
    }
}
