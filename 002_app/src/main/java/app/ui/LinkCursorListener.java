/*
 * Shows the hand cursor while the mouse is over underlined text in the pane, otherwise the default
 * cursor. It maps the mouse point to a document offset and reads the attributes of the character
 * run at that offset.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JTextPane;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

class LinkCursorListener extends MouseMotionAdapter
{
    private final JTextPane view;

    LinkCursorListener(JTextPane view)
    {
        this.view = view;
    }

    public void mouseMoved(MouseEvent event)
    {
        Cursor cursor = Cursor.getDefaultCursor();
        int offset = view.viewToModel(event.getPoint());
        StyledDocument document = (StyledDocument)view.getDocument();
        Element element = document.getCharacterElement(offset);
        // Underlined character runs are treated as links and get the hand cursor.
        if(element != null && StyleConstants.isUnderline(element.getAttributes()))
            cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
        // The check skips setCursor when the pane already holds this very Cursor object, so moving
        // within the same kind of text does not reset the cursor.
        if(view.getCursor() != cursor)
            view.setCursor(cursor);
    }
}
