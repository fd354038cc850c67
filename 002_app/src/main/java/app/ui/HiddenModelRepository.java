package app.ui;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The elements of a project that are kept out of its model tree (ModelRepository2.getHiddenRepository):
 * an element registered here answers 2 to getAddToRepository and is opened under the project's
 * root (getRootFolder).
 */
public class HiddenModelRepository {

    private final ModelRepository2 owner;

    /**
     * Weak keys: an element no longer held anywhere else drops out of the set by itself.
     * Membership goes by the elements' equals and hashCode.
     */
    private final Set<ModelElement2> hidden = Collections.newSetFromMap(new WeakHashMap<ModelElement2, Boolean>());

    HiddenModelRepository(ModelRepository2 owner) {
        this.owner = owner;
    }

    /** The project of the repository it belongs to. */
    public Project2 getProject() {
        return owner.getProject();
    }

    public void registerHidden(ModelElement2 element) {
        hidden.add(element);
    }

    public boolean contains(ModelElement2 element) {
        return hidden.contains(element);
    }

    public HiddenFolder getRootFolder() {
        // A new folder on each call, over the owner's root at that moment.
        return new HiddenFolder(owner.getRoot());
    }

    /** Keeps the element out of the model tree and adds it to the repository, not as a top-level model. */
    public void addHidden(ModelElement2 element) {
        // Registered first, so the element is already hidden when the owner adds it.
        registerHidden(element);
        owner.addElement(element, false);
    }
}
