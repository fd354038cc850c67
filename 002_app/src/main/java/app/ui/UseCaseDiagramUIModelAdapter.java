package app.ui;

import com.vp.plugin.diagram.IUseCaseDiagramUIModel;

/**
 * A use case diagram as the plug-in API shows it.
 */
public class UseCaseDiagramUIModelAdapter extends DiagramUIModelAdapter implements IUseCaseDiagramUIModel {

    public UseCaseDiagramUIModelAdapter(Diagram2 diagram) {
        super(diagram);
    }
}
