/*
 * On each key press, stores the text field's current text in the editor. For a key with a
 * character, it widens the editor by that character's width so the field and trailing component
 * fit, then lays out and repaints.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

class NameEditorKeyListener extends KeyAdapter {
    private final NameEditor editor;

    NameEditorKeyListener(NameEditor editor)
    {
        this.editor = editor;
    }

    public void keyPressed(KeyEvent event)
    {
        NameEditor.rememberText(editor, NameEditor.getTextField(editor).getText());
        // Keys without a character, such as arrows, report CHAR_UNDEFINED, which isDefined
        // rejects, so they leave the size alone.
        if(Character.isDefined(event.getKeyChar()))
        {
            int textWidth = SwingUtilities.computeStringWidth(NameEditor.getTextField(editor).getFontMetrics(NameEditor.getTextField(editor).getFont()), (new Character(event.getKeyChar())).toString());
            // The new width is field preferred width plus character width plus trailing preferred
            // width, e.g. 80 + 7 + 20 = 107.
            int editorWidth = (int)NameEditor.getTextField(editor).getPreferredSize().getWidth() + textWidth + (int)NameEditor.getTrailingComponent(editor).getPreferredSize().getWidth();
            editor.setSize(editorWidth, editor.getHeight());
            editor.validate();
            editor.doLayout();
            editor.repaint();
        }
    }
}
