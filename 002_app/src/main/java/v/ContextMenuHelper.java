package v;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;

import app.ui.Localizer;

/**
 * The text commands of a row's text at the end of its menu: Cut, Copy, Paste and Select All,
 * each on where the text allows it.
 */
public class ContextMenuHelper {

    private final JTextArea textArea;

    public ContextMenuHelper(JTextArea textArea) {
        this.textArea = textArea;
    }

    /** True where the point is in the text area. */
    public boolean accepts(Point point) {
        // A null point is never accepted.
        return point != null && textArea.contains(point);
    }

    /** Adds the commands, at most the number given. */
    public void addItems(JPopupMenu menu, int x, int y, int max) {
        boolean selected = textArea.getSelectedText() != null;
        boolean editable = textArea.isEditable();
        // The order fixes the index the listener switches on: 0 Cut, 1 Copy, 2 Paste, 3 Select
        // All.
        String[] names = {"Cut", "Copy", "Paste", "Select All"};
        // Cut needs an editable text and a selection, Copy only a selection, Select All some text.
        boolean[] enabled = {editable && selected, selected, editable, textArea.getText().length() > 0};
        // With max 2 only Cut and Copy are added; a max of zero or less adds nothing.
        for (int i = 0; i < names.length && i < max; i++) {
            // A final copy of the loop index, so the anonymous listener can use it.
            final int command = i;
            JMenuItem item = new JMenuItem(Localizer.getInstance().translate(names[i]));
            item.setEnabled(enabled[i]);
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    switch (command) {
                        case 0: textArea.cut(); break;
                        case 1: textArea.copy(); break;
                        case 2: textArea.paste(); break;
                        default: textArea.requestFocus(); textArea.selectAll(); break;
                    }
                }
            });
            menu.add(item);
        }
    }
}
