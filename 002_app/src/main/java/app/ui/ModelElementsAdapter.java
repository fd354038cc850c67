package app.ui;

/**
 * Adapts the {@link ModelEntry} objects of a {@link PluginModel}
 * to a set of {@link PluginElement} objects.
 */
public class ModelElementsAdapter implements ModelElementProvider {
  
  private PluginModel model;
  
  /**
   * Creates elements from the given model.
   * 
   * @param model the underlying model.
   */
  public ModelElementsAdapter(PluginModel model) {
    this.model = model;
  }

  /** @see ModelElementProvider#getElements() */
  public PluginElement[] getElements() {
    ModelEntry[] modelElements = model.getElementStore().getEntries();
    // A store returning null entries gives an empty array, not null.
    final int size = modelElements == null ? 0 
                        : modelElements.length;
    PluginElement[] elems = new PluginElement[size];
    for(int i = 0; i < size; i++) {
      // Each entry is wrapped in a new element on every call, with no caching.
      elems[i] = new PluginModelElement(modelElements[i]);
    }
    return elems;
  }

  /** @see ModelElementProvider#hasDetails() */
  public boolean hasDetails() {
    return false;
  }


  /** @see ModelElementProvider#getAccessRule() */
  public int getAccessRule() {
    // The permissions result is discarded, and the rule is always 1.
    AppContext.getInstance().getPermissions();
    return 1;
  }

  /** @see ModelElementProvider#getEditRule() */
  public int getEditRule() {
    // The permissions result is discarded, and the rule is always 1.
    AppContext.getInstance().getPermissions();
    return 1;
  }
  
}
