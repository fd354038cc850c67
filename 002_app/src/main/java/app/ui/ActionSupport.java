package app.ui;

import java.awt.event.ActionEvent;

/**
 * The base of a Workshop command on the document active in the editor (JavaDocumentAction): it
 * runs on that document, through the modeler in Workshop (getPlugin). A shape's component keeps one
 * too (BoundedShapeElement), which is offered the shape's actions first and handles those that are
 * its own command (getCommand) while enabled.
 */
public class ActionSupport {

    /** The shape's component that owns the support, or null for a Workshop command. */
    private final Object owner;

    private boolean enabled = true;

    public ActionSupport() {
        this(null);
    }

    public ActionSupport(Object owner) {
        this.owner = owner;
    }

    /** The action this support handles as its own; none here. */
    public String getCommand() {
        // Null here, so handle answers false unless a subclass names its command.
        return null;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Runs the action where it is this support's own command and the support is enabled; false otherwise. */
    public boolean handle(String action) {
        // Disabled, a null action or another command is not handled; the caller gets false.
        if (!enabled || action == null || !action.equals(getCommand())) {
            return false;
        }
        // The event's source is the owning component, or this support for a Workshop command.
        run(new ActionEvent(owner == null ? this : owner, ActionEvent.ACTION_PERFORMED, action));
        return true;
    }

    /** Does the command on the document active in the editor. */
    public void run(ActionEvent event) {
        runOnActiveDocument(event);
    }

    /**
     * Does nothing here; subclasses override it.
     */
    public void runOnActiveDocument(ActionEvent event) {
    }

    public WorkshopPlugin getPlugin() {
        return WorkshopPlugin.getInstance();
    }
}
