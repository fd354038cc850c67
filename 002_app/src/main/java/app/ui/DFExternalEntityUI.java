/*
 * UI model for a data-flow external entity shape; it keeps its container cast to the external
 * entity model and returns that as its model.
 */
package app.ui;

import com.vp.plugin.diagram.shape.IDFExternalEntityUIModel;

public class DFExternalEntityUI extends DiagramElementUIBase
    implements IDFExternalEntityUIModel {
    final protected DFExternalEntityModel externalEntity;
    public DFExternalEntityUI(DiagramElement container) {
        super(container);
        externalEntity = (DFExternalEntityModel) container;
    }

    public DiagramElement getModel() {
        return externalEntity;
    }
}
