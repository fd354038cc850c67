// Stand-in for JDeveloper's Extension SDK (oracle.ide.IdeAction), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;
import oracle.ide.controls.ToggleAction;

/**
 * A command of the IDE, one per command id. Its controllers, asked in the order they were added,
 * do it (the first that handles it ends it) and decide whether it is enabled.
 */
public class IdeAction extends ToggleAction {

    private static final long serialVersionUID = 1L;

    private static final Map<Integer, IdeAction> ACTIONS = new HashMap<Integer, IdeAction>();

    private final int commandId;

    private final List<Controller> controllers = new ArrayList<Controller>();

    protected IdeAction(int commandId, String name, Icon icon) {
        super(name, icon);
        this.commandId = commandId;
    }

    /** The action of the command id, made with the name and icon the first time. */
    public static synchronized IdeAction get(int commandId, String commandClass, String name, String category,
            Integer mnemonic, Icon icon, Object data, boolean enabled) {
        IdeAction action = ACTIONS.get(Integer.valueOf(commandId));
        if (action == null) {
            action = new IdeAction(commandId, name, icon);
            action.setEnabled(enabled);
            ACTIONS.put(Integer.valueOf(commandId), action);
        }
        return action;
    }

    public int getCommandId() {
        return commandId;
    }

    public void addController(Controller controller) {
        controllers.add(controller);
    }

    /** Does the command in the context: the first controller that handles it ends it. */
    public void performAction(Context context) {
        for (Controller controller : new ArrayList<Controller>(controllers)) {
            if (controller.handleEvent(this, context)) {
                return;
            }
        }
    }

    /** Lets the controllers set whether the command is enabled in the context. */
    public void updateAction(Context context) {
        for (Controller controller : new ArrayList<Controller>(controllers)) {
            if (controller.update(this, context)) {
                return;
            }
        }
    }

    public void actionPerformed(ActionEvent event) {
        performAction(Ide.getActiveContext());
    }
}
