/*
 * Base for value holders: subclasses supply getValue and setValue, and may override reset, which
 * does nothing here.
 */
package app.ui;

public abstract class AbstractValueHolder extends ListenerManager {

    /**
     * Does nothing by default.
     */
    public void reset() {
         
    }
    
    
    public abstract Object getValue();
    
    public abstract void setValue(Object newValue);

}
