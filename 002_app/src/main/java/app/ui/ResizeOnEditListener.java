/*
 * Document listener that sets a component to its current preferred size after every insert, remove
 * or attribute change, so the component's size keeps following what getPreferredSize reports as
 * the document changes.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class ResizeOnEditListener implements DocumentListener
{
    private final ResizableComponent component;
    
    ResizeOnEditListener( ResizableComponent component )
    {
        super();
        this.component = component;
    }
    
    private void resizeToPreferred()
    {
        component.setSize( component.getPreferredSize() );
    }

    public void changedUpdate(DocumentEvent aEvent)
    {
        resizeToPreferred();
    }

    public void removeUpdate(DocumentEvent aEvent)
    {
        resizeToPreferred();
    }

    public void insertUpdate(DocumentEvent aEvent)
    {
        resizeToPreferred();
    }
}
