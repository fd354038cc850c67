package app.ui;

import javax.swing.Action;

import com.borland.primetime.actions.ActionGroup;

/**
 * Go to (JBuilder's tool bar drop-down, its default action): opens the active project's model and
 * shows the modeler. The command last chosen from the drop-down becomes the button's action.
 */
public class ModelMenuAction extends JBuilderCommand {

    private final ActionGroup group;

    public ModelMenuAction(ActionGroup group) {
        super("Go to {0}", 'G');
        this.group = group;
    }

    boolean canRun() {
        return hasModel();
    }

    void execute() {
        // The default is set before the model is opened, so this becomes the button's action even
        // when opening fails.
        makeDefault(group, this);
        if (ModelManager.getInstance().open(getModelFile())) {
            ModelManager.getInstance().showModeler();
        }
    }

    /** Makes the action the group's default action, where it is one of the group's. */
    static void makeDefault(ActionGroup group, Action action) {
        if (group == null) {
            return;
        }
        Action[] actions = group.getActions();
        // Matched by identity. An action not in the group leaves the default as it was; where it
        // is listed twice, the last index wins.
        for (int i = 0; i < actions.length; i++) {
            if (actions[i] == action) {
                group.setDefaultAction(i);
            }
        }
    }
}
