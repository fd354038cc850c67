package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Performs an operation as if it had been chosen from the source: the action gets an event of the
 * source with the action's command and the modifiers given. A disabled action is not performed.
 */
final class OperationRunner {

    private OperationRunner() {
    }

    static void execute(Object source, Action operation, int options) {
        // A null action is skipped quietly, the same as a disabled one.
        if (operation == null || !operation.isEnabled()) {
            return;
        }
        Object command = operation.getValue(Action.ACTION_COMMAND_KEY);
        if (command == null) {
            // Without a command key the action's name serves as the command. With neither, the
            // command is null.
            command = operation.getValue(Action.NAME);
        }
        operation.actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED,
                command == null ? null : command.toString(), options));
    }
}
