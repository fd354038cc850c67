package app.ui;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;

/** Added to JDeveloper's File > Save All: the model open in the modeler is saved too. */
public class SaveAllController implements Controller {

    /** Saves the model, and leaves the IDE's own files to the IDE. */
    public boolean handleEvent(IdeAction action, Context context) {
        ModelManager.getInstance().save();
        // Returning false lets the IDE go on with its own Save All after the model is saved.
        return false;
    }

    public boolean update(IdeAction action, Context context) {
        // Leaves the item's enabled state to the IDE.
        return false;
    }
}
