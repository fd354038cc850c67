/*
 * On a property change, drops the owner's first binding whose source equals the event source and
 * whose property name matches. If that was the only binding, the owner is unbound instead of being
 * left with an empty array. Owners that are disposed or suspended ignore events.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ListenerRemovalListener implements PropertyChangeListener {
  private final BindingOwner owner;
  
  ListenerRemovalListener(BindingOwner configurable) {
    owner = configurable;
  }
  
  public void propertyChange(PropertyChangeEvent event) {
    if (owner.isDisposed()) return;
    if (BindingSupport.isSuspended((EditPart) owner)) {
      return;
    }
    
    String propName = event.getPropertyName();
    Object source = event.getSource();
    
    int sz = BindingOwner.getBindings(owner).length;
    // Holds the matching index, or -1 until a match is found; the loop stops at the first match.
    int count = -1;
    int i = 0;

    // find the binding that matches the changed property of the source
    while (count == -1 && i < sz) {
      PropertyBinding pair = BindingOwner.getBindings(owner)[i];
      if (pair.getSource().equals(source) && pair.getPropertyName().equals(propName)) {
        count = i;
      }
      i++;
    }

    if (count >= 0) {
      if (sz == 1) {
        BindingSupport.unbind((Bindable) owner);
      } else {
        // Example: with 4 bindings and a match at 1, index 0 is copied, then indexes 2 to 3 move
        // to 1 to 2, leaving three bindings in their original order.
        PropertyBinding[] remaining = new PropertyBinding[sz - 1];
        System.arraycopy(BindingOwner.getBindings(owner), 0, remaining, 0, count);
        System.arraycopy(BindingOwner.getBindings(owner), count + 1, remaining, count, (sz - 1) - count);
        BindingOwner.setBindings(owner, remaining);
      }
    }
  }
}
