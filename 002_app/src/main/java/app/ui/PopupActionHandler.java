package app.ui;

import java.awt.event.ActionEvent;

import com.bea.ide.actions.DefaultAction;
import com.bea.ide.actions.IPopupContext;

/**
 * What a Workshop action (com.vp.vpuml.workshopintegration.action) does: configure sets the
 * action's name, icon and enabled state for the popup's context (none for a tool button), run
 * does it. A handler that names them updateState and actionPerformed (FormatCopierAction) is
 * reached through these: each pair's methods stand for each other, and a handler gives one of
 * each pair.
 */
public interface PopupActionHandler {

    /**
     * The defaults call each other. A handler that overrides neither method of a pair recurses
     * until a StackOverflowError, so each pair needs one override.
     */
    default void configure(IPopupContext context, DefaultAction action) {
        updateState(context, action);
    }

    /**
     * run and actionPerformed form the second pair; the same rule applies to them.
     */
    default void run(ActionEvent event) {
        actionPerformed(event);
    }

    default void updateState(IPopupContext context, DefaultAction action) {
        configure(context, action);
    }

    default void actionPerformed(ActionEvent event) {
        run(event);
    }
}
