package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * A controller that commands are dispatched to by their numbers (CommandListener dispatches its
 * fixed command 18). The work of each number is registered with the controller; a number with
 * nothing registered is ignored.
 */
public class MainController {

    private final Map<Integer, Runnable> commands = new HashMap<Integer, Runnable>();

    /** Registers the work command number does; a later registration replaces an earlier one. */
    public void register(int command, Runnable work) {
        // A null work is stored, then skipped at dispatch as if nothing were registered.
        commands.put(Integer.valueOf(command), work);
    }

    /** Runs the work registered for command on control. */
    static void dispatchCommand(MainController control, int command) {
        // A number never registered finds null and does nothing; no error is raised.
        Runnable work = control.commands.get(Integer.valueOf(command));
        if (work != null) {
            work.run();
        }
    }
}
