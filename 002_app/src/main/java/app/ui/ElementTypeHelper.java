package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The helper of element type controllers: it knows the controllers attached to it.
 */
public class ElementTypeHelper extends ControllerHelper {

    /**
     * Raw list compared with equals. attach skips a controller that is already attached, so each
     * controller is held once and a single detach removes it.
     */
    private final List controllers = new ArrayList();

    public void attach(AbstractController controller) {
        if (!controllers.contains(controller)) {
            controllers.add(controller);
        }
    }

    public void detach(AbstractController controller) {
        controllers.remove(controller);
    }

    public boolean isAttached(AbstractController controller) {
        return controllers.contains(controller);
    }
}
