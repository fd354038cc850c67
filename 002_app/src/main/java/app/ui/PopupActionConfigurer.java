package app.ui;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupContext;

/**
 * A Workshop action that sets its own name, icon and enabled state (VerticalAction): configure
 * does it for the popup's context and keeps the action, execute does it again for the kept one
 * (the action registry, WorkshopPlugin.ActionRegistry, calls it when the modeler's state changes).
 */
public interface PopupActionConfigurer {

    void configure(IPopupContext context, DefaultAction action);

    /**
     * Acts on the action configure kept; before the first configure there is none.
     */
    void execute();

    /** The action configure kept, or null before the first configure. */
    DefaultAction getAction();
}
