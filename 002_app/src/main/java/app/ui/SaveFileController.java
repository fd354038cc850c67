package app.ui;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.addin.Controller;

import com.vp.vpsde.jd.models.SDEDiagram;

/**
 * Added to JDeveloper's File > Save: where a diagram of the modeler is selected in the navigator,
 * saving it saves the model open in the modeler; other files are left to the IDE.
 */
public class SaveFileController implements Controller {

    public boolean handleEvent(IdeAction action, Context context) {
        // Nothing is saved while no project session is open.
        if (context != null && context.getNode() instanceof SDEDiagram && ProjectSession.getInstance().isOpen()) {
            ModelManager.getInstance().save();
            // True marks the Save as handled, so the IDE does not save the diagram node itself.
            return true;
        }
        return false;
    }

    public boolean update(IdeAction action, Context context) {
        return false;
    }
}
