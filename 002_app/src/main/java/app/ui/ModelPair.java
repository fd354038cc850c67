package app.ui;

/**
 * Pairs a model with its change listener.
 */
public class ModelPair {


  /**
   * Both fields are fixed at construction, so a pair always keeps the same model and listener.
   */
  public final ArchiveEntry model;
  public final IndexEntry listener;

  public ModelPair(final ArchiveEntry pModel, final IndexEntry pListener) {
    this.model = pModel;
    this.listener = pListener;
  }

}
