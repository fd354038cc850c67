/*
 * Adapts a realization diagram element to the plugin's realization UI model interface; the
 * constructor's cast throws ClassCastException for any other kind of element.
 */
package app.ui;

import com.vp.plugin.diagram.connector.IRealizationUIModel;

public class RealizationModelWrapper extends BaseUIModel implements IRealizationUIModel {
  protected final RealizationModel model;
  
  public RealizationModelWrapper(DiagramElement dElement) {
    super(dElement);
    
    this.model = (RealizationModel) dElement;
  }
  
  @Override
  public DiagramElement getModel() {
    return model;
  }
}
