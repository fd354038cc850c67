/*
 * Exposes a PMPhaseContainerModel through the plugin IPMPhaseContainer interface, unwrapping
 * phases passed in to model elements and wrapping children returned out. Calls that change the
 * model run checkEditable first. Lookups by index, name, iteration and array all select children
 * of type "PMPhase".
 */
package app.ui;

import com.vp.plugin.model.IPMPhase;
import com.vp.plugin.model.IPMPhaseContainer;

import java.util.Iterator;

public class PMPhaseContainerWrapper extends PluginModelAdapter implements IPMPhaseContainer {
  
  protected final PMPhaseContainerModel element;
  
  public PMPhaseContainerWrapper(ModelElement2 element) {
    // The cast fails unless the element is a PMPhaseContainerModel.
    this.element = (PMPhaseContainerModel) element;
  }

  @Override
  public ModelElement2 getElement() {
    return element;
  }
  
  public void addPMPhase(IPMPhase elem) {
    checkEditable();
    // The phase passed in must be a PluginModelAdapter.
    element.addChild(((PluginModelAdapter) elem).getElement());
  }
  
  public void removePMPhase(IPMPhase elem) {
    checkEditable();
    element.removeChild(((PluginModelAdapter) elem).getElement());
  }
  
  public IPMPhase getPMPhaseByIndex(int index) {
    return (IPMPhase) wrap(element.getChildAt("PMPhase", index));
  }
  
  public void removePMPhaseByIndex(int index) {
    checkEditable();
    // removePMPhase runs checkEditable again.
    removePMPhase(getPMPhaseByIndex(index));
  }
  
  public void reorderPMPhase(IPMPhase[] elems) {
    checkEditable();
    ModelElementList list = new ModelElementList();
    // A null array gives an empty list to reorder by.
    int sz = elems == null ? 0 : elems.length;
    for (int i = 0; i < sz; i++) {
      list.add(((PluginModelAdapter) elems[i]).getElement());
    }
    element.reorderChildren(list);
  }
  
  public int pMPhaseCount() {
    return element.childrenCount("PMPhase");
  }
  
  public Iterator pMPhaseIterator() {
    return new WrappingIterator(element.childIterator("PMPhase"));
  }
  
  public IPMPhase[] toPMPhaseArray() {
    ModelElement2[] elems = element.toChildrenArray("PMPhase");
    // A null from the model is returned as null, not as an empty array.
    if (elems == null) {
      return null;
    }
    
    int length = elems.length;
    IPMPhase[] results = new IPMPhase[length];
    for (int i = 0; i < results.length; i++) {
      results[i] = (IPMPhase) wrap(elems[i]);
    }
    return results;
  }
  
  public IPMPhase createPMPhase() {
    checkEditable();
    return (IPMPhase) wrap(element.createChild("PMPhase"));
  }
  
  public IPMPhase getPMPhaseByName(String name) {
    return (IPMPhase) wrap(element.getChildByName("PMPhase", name));
  }
  
  public void setDefaultValue(IPMPhase elem) {
    checkEditable();
    if (elem != null) {
      // A non-null default must be a PMPhaseWrapper; null clears the default.
      element.setDefaultValue(((PMPhaseWrapper) elem).phase);
    } else {
      element.setDefaultValue((PmPhase) null);
    }
  }
  
  public IPMPhase getDefaultValue() {
    return (IPMPhase) wrap(element.getDefaultValue());
  }
  
}
