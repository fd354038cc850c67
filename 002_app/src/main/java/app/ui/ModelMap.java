package app.ui;

import java.util.IdentityHashMap;
import java.util.Map;

/** While elements are copied: each copied model element and its copy. */
public class ModelMap {

    /**
     * By identity, not equals: two distinct elements that compare equal each keep their own copy.
     */
    private final Map<ModelElement2, ModelElement2> copies = new IdentityHashMap<ModelElement2, ModelElement2>();

    public void put(ModelElement2 original, ModelElement2 copy) {
        copies.put(original, copy);
    }

    /** The copy of the element, or null when it was not copied. */
    public ModelElement2 get(ModelElement2 original) {
        return copies.get(original);
    }
}
