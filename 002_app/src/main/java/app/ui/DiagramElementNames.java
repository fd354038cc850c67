package app.ui;

import com.vp.plugin.diagram.IDiagramElement;
import com.vp.plugin.model.IModelElement;

/**
 * The names diagram elements go by in lists (DiagramElementNameComparator sorts by them).
 */
final class DiagramElementNames {

    private DiagramElementNames() {
    }

    /**
     * The name of the model element the diagram element shows; with ofModel false, or where it
     * shows none, its own id. Null where it has neither.
     */
    static String getName(IDiagramElement element, boolean ofModel) {
        if (element == null) {
            return null;
        }
        // With ofModel false, the model element is never asked for.
        IModelElement model = ofModel ? element.getModelElement() : null;
        // A model element whose name is null gives null, not the diagram element's id.
        return model != null ? model.getName() : element.getId();
    }
}
