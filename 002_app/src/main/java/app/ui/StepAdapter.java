package app.ui;

import com.vp.plugin.model.IExtension;
import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IStep;

/**
 * Shows an element of a flow of events (a step or an extension) to its owner: its sub-steps, its
 * kind, its sub-extensions and its style (ExtensionStepAdapter adapts an extension).
 */
public abstract class StepAdapter {

    private final StepOwner owner;
    private final IModelElement element;

    /**
     * The owner and element are fixed when the adapter is made.
     */
    protected StepAdapter(StepOwner owner, IModelElement element) {
        this.owner = owner;
        this.element = element;
    }

    public StepOwner getOwner() {
        return owner;
    }

    public IModelElement getElement() {
        return element;
    }

    /**
     * Subclasses give the sub-steps, kind and style for their own element type.
     */
    public abstract IStep[] getSubSteps();

    public abstract int getKind();

    /** The extensions under the element; null where it can have none. */
    public abstract IExtension[] getSubExtensions();

    /**
     * The style is an int whose meaning the subclass gives.
     */
    public abstract int getStyle();
}
