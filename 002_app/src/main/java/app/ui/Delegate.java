package app.ui;

import java.awt.event.ActionEvent;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupContext;

/**
 * What a Workshop action does, in the form the project commands use (PopupActionHandler's, under
 * other names): attach binds it to the action and the popup's context, perform does it.
 */
public interface Delegate {

    /**
     * Runs before perform, so perform can use the action and popup context bound here.
     */
    void attach(IPopupContext context, DefaultAction action);

    void perform(ActionEvent event);
}
