package app.ui;

import com.vp.plugin.diagram.shape.IBPPoolUIModel;

/** A pool of a business process diagram (PoolShape) as the plug-in API shows it. */
public class PoolUIModel extends bpmn implements IBPPoolUIModel {

    public PoolUIModel(DiagramElement element) {
        super(element);
    }
}
