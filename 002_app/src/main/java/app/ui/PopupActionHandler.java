package app.ui;

import java.awt.event.ActionEvent;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupContext;

/**
 * What a Workshop action (com.vp.vpuml.workshopintegration.action) does: configure sets the
 * action's name, icon and enabled state for the popup's context (none for a tool button), run
 * does it.
 */
public interface PopupActionHandler {

    void configure(IPopupContext context, DefaultAction action);

    void run(ActionEvent event);
}
