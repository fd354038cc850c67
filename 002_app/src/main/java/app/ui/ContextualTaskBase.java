/*
 * Component task that only hands its component to the superclass.
 */
package app.ui;

public class ContextualTaskBase extends ComponentTask {

    public ContextualTaskBase(BaseComponent component) {
        super(component);
    }
 
    
}
