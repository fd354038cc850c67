package v;

import app.ui.DiagramElement;
import app.ui.DiagramElementUIModel;

/**
 * A diagram element as the plug-in API shows it (see DiagramElementUIModel); the UI models of the
 * element kinds that name this base extend it.
 */
public abstract class BaseUIModel extends DiagramElementUIModel {

    /**
     * Protected: only the UI models of the element kinds that extend it make one.
     */
    protected BaseUIModel(DiagramElement element) {
        super(element);
    }
}
