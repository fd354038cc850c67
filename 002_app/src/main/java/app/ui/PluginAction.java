package app.ui;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupAction;
import com.bea.ide.actions.IPopupContext;

/**
 * A popup action of the modeler in Workshop that works on the modeler itself (getPlugin): its
 * extension declares the class, and the popup prepares it as it opens; one that configures itself
 * (PopupActionConfigurer) is configured then for the popup's context.
 */
public abstract class PluginAction extends DefaultAction implements IPopupAction {

    /**
     * Runs each time the popup opens, so a configuring action is set up anew for every context.
     */
    public void prepare(IPopupContext context) {
        if (this instanceof PopupActionConfigurer) {
            ((PopupActionConfigurer) this).configure(context, this);
        }
    }

    public WorkshopPlugin getPlugin() {
        // Always the shared plug-in instance.
        return WorkshopPlugin.getInstance();
    }
}
