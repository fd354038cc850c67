package app.ui;

import com.vp.plugin.diagram.IActivityDiagramUIModel;

/**
 * An activity diagram as the plug-in API shows it.
 */
public class ActivityDiagramUIModelAdapter extends DiagramUIModelAdapter implements IActivityDiagramUIModel {

    public ActivityDiagramUIModelAdapter(Diagram2 diagram) {
        super(diagram);
    }
}
