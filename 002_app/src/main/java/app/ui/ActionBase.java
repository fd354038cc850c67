package app.ui;

import java.awt.event.ActionEvent;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;
import com.vp.plugin.action.VPContextActionController;

/**
 * Base of the modeler's popup-menu actions: each performs itself through the plug-in API's
 * performAction(VPAction, VPContext, ActionEvent). One that is a Workshop popup handler
 * (FormatCopierAction) performs as it runs, on the modeler in Workshop (getWorkspace).
 */
public abstract class ActionBase implements VPContextActionController {

    /**
     * Only a subclass that is a PopupActionHandler can run; any other throws ClassCastException.
     * The action and context are not used.
     */
    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        ((PopupActionHandler) this).run(event);
    }

    /** The modeler in Workshop: its action registry, the diagram shown, whether the model may be changed. */
    public WorkshopPlugin getWorkspace() {
        // Looked up on every call, not stored.
        return WorkshopPlugin.getInstance();
    }

    /** What the action reads its element from and shows its state through; null for most actions. */
    private ActionValues delegate;

    /** The model element the action is for; null for most actions. */
    private ModelElement2 model;

    /**
     * Per action object; a name set to null reads the same as one never set.
     */
    private final java.util.Map<String, Object> attributes = new java.util.HashMap<String, Object>();

    public ActionValues getDelegate() {
        return delegate;
    }

    /**
     * Delegate and model stay null until a subclass sets them.
     */
    protected void setDelegate(ActionValues delegate) {
        this.delegate = delegate;
    }

    public ModelElement2 getModel() {
        return model;
    }

    protected void setModel(ModelElement2 model) {
        this.model = model;
    }

    /** An attribute the action was given (StereotypeAwareAction's "ClassParent"); null where none. */
    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }
}
