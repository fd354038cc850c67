package app.ui;

import java.awt.event.ActionEvent;

/**
 * Interface for handling actions.
 * 
 */
public interface CommandHandler {

   void handleCommand(ActionEvent actionEvent, String command);

   void handleCancel(ActionEvent actionEvent, String command);

    /** Handles the command on the diagram it works in: that context is the event's source. */
    default void execute(DiagramContext context) {
        handleCommand(new ActionEvent(context, ActionEvent.ACTION_PERFORMED, null), null);
    }

    /** Handles the numbered command, as a command named by its number. */
    default void execute(int command) {
        handleCommand(null, String.valueOf(command));
    }
}
