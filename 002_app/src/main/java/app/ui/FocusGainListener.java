/*
 * On focus gain, queues a FocusGainTask with invokeLater instead of running it at once, so it runs
 * after the pending events on the Swing event thread. getEditor lets that task reach the editor.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.SwingUtilities;

class FocusGainListener extends FocusAdapter
{
    private final NameEditor editor;

    FocusGainListener(NameEditor editor)
    {
        this.editor = editor;
    }

    public void focusGained(final FocusEvent event)
    {
        SwingUtilities.invokeLater(new FocusGainTask(this));
    }

    static NameEditor getEditor(FocusGainListener listener)
    {
        return listener.editor;
    }
}
