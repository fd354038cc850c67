/*
 * Turns a combo box selection into a SelectStepCommand run on the inline editor controls, unless
 * the host has suppressed events.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

class ItemSelectionListener3 implements ItemListener
{
    final JComboBox combo;
    final InlineEditorControls target;
    final EditorHost host;

    ItemSelectionListener3(EditorHost host, JComboBox combo, InlineEditorControls target)
    {
        this.host = host;
        this.combo = combo;
        this.target = target;
    }

    public void itemStateChanged(ItemEvent e)
    {
        // JComboBox also fires DESELECTED for the old item, so only SELECTED runs the command and
        // each change runs it once.
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            if (host.suppressed) {
                return;
            }

            // The state machine's current state must be a DecisionStep, or this cast throws
            // ClassCastException.
            SelectStepCommand cmd = new SelectStepCommand(host.context, combo,
                (DecisionStep) target.stateMachine.current(), e.getItem());

            cmd.execute(target, target.editor);
        }
    }
}
