package app.ui;

/**
 * Pairs a model with its change listener.
 */
public class ModelPair {


  /**
   * Both fields are fixed at construction, so a pair always keeps the same model and listener.
   */
  public final TransferModel model;
  public final ModelChangeListener listener;

  public ModelPair(final TransferModel pModel, final ModelChangeListener pListener) {
    this.model = pModel;
    this.listener = pListener;
  }

}
