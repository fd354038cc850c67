package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

/**
 * A submenu of numbered choices of a diagram's menu: one radio item a number, its number the
 * item's action command; choosing one applies the number to the diagram (ActionCommandHandler).
 */
class DiagramActionGroup extends JMenu {

    private static final long serialVersionUID = 1L;

    /** The diagram's menu the group is in. */
    final DiagramPopupMenu editor;

    /**
     * The group keeps at most one choice checked at a time.
     */
    private final ButtonGroup buttons = new ButtonGroup();

    DiagramActionGroup(DiagramPopupMenu editor, String label) {
        super(label);
        this.editor = editor;
    }

    /** Adds the choice of the number under the label, checked where selected; off on a read-only diagram. */
    JRadioButtonMenuItem addChoice(String label, int value, boolean selected) {
        JRadioButtonMenuItem item = new JRadioButtonMenuItem(label, selected);
        // The number travels as decimal text; for example, 3 becomes "3".
        item.setActionCommand(String.valueOf(value));
        // hasDiagram is tested first, so the diagram is never read when the menu has none.
        item.setEnabled(editor.hasDiagram() && !editor.diagram.isReadOnly());
        final ActionCommandHandler handler = new ActionCommandHandler(this);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Only the event is passed; the action and context are null.
                handler.performAction(null, null, event);
            }
        });
        buttons.add(item);
        add(item);
        return item;
    }
}
