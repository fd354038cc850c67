/*
 * Builds an ImageLinkRowModel over an ImageProperty and checks its two-row TableModel. Row 0 is
 * Image and row 1 is Linked file. Column 1 holds CellValue objects whose FilePathEditor sets the
 * path. The image is set only through its editor, which also loads the picture, while the linked
 * file also accepts a plain setValueAt. The second test shows a key typed in the editor's text
 * field reaching the element's linked file at once.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Image and Linked file entries of an element's property table: unspecified at first, then
 * the image file and the linked file chosen through their cells' editors.
 */
class ImageLinkRowModelTest {

    @TempDir
    File folder;

    @Test
    void theImageAndTheLinkedFileAreChosenThroughTheirCells() throws Exception {
        ImageLinkRowModel model = new ImageLinkRowModel();
        ImageProperty image = new ImageProperty();
        model.setElement(image);
        // The table is taken after setElement, so its rows read this ImageProperty.
        TableModel table = model.toTableModel();
        assertEquals(2, table.getRowCount());
        assertEquals("Image", table.getValueAt(0, 0));
        assertEquals("Linked file", table.getValueAt(1, 0));
        // Column 1 holds CellValue objects, not strings; with no path yet the text is
        // "<Unspecified>" and the path null.
        CellValue imageCell = (CellValue) table.getValueAt(0, 1);
        assertEquals("<Unspecified>", imageCell.getText());
        assertNull(imageCell.getPath());

        File png = new File(folder, "logo.png");
        // A real 4x4 PNG is written so the path given to the editor can be read as an image; the
        // width of 4 checked below proves it was loaded.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        ((FilePathEditor) imageCell.getEditor()).setPath(png.getPath());
        // The cell is fetched again from the table, so the new path is read through the model, not
        // the old CellValue.
        assertEquals(png.getPath(), ((CellValue) table.getValueAt(0, 1)).getPath());
        assertEquals(4, image.getImage().getWidth(null));

        ((FilePathEditor) ((CellValue) table.getValueAt(1, 1)).getEditor()).setPath("notes.txt");
        assertEquals("notes.txt", ((CellValue) table.getValueAt(1, 1)).getPath());
        // For the Linked file row, a plain string passed to setValueAt is stored as the element's
        // linked file.
        table.setValueAt("plan.doc", 1, 1);
        assertEquals("plan.doc", image.getLinkedFile());
        // the image changes only through its editor
        table.setValueAt("other.png", 0, 1);
        // The source path is still the PNG's, so "other.png" given through setValueAt was ignored.
        assertEquals(png.getPath(), image.getSourcePath());
    }

    @Test
    void aKeyTypedInTheLinkedFilesFieldLinksThePathWithIt() throws Exception {
        final ImageLinkRowModel model = new ImageLinkRowModel();
        final ImageProperty image = new ImageProperty();
        model.setElement(image);
        // The editor is placed in a shown frame on the EDT so its text field can receive the
        // dispatched key events.
        ProjectCommandsTest.onEdt(new Runnable() {
            public void run() {
                FilePathEditor editor = (FilePathEditor) ((CellValue) model.toTableModel().getValueAt(1, 1)).getEditor();
                editor.setPath("plan.do");
                javax.swing.JTextField field = FilePathEditor.getPathField(editor);
                javax.swing.JFrame frame = new javax.swing.JFrame();
                frame.add(editor);
                frame.pack();
                frame.setVisible(true);
                // The caret sits after "plan.do", so the typed 'c' is appended, giving "plan.doc".
                field.setCaretPosition(field.getText().length());
                long now = System.currentTimeMillis();
                // Press, typed and release together make one keystroke; the KEY_TYPED event
                // carries the character the field inserts.
                field.dispatchEvent(new java.awt.event.KeyEvent(field, java.awt.event.KeyEvent.KEY_PRESSED, now, 0,
                        java.awt.event.KeyEvent.VK_C, 'c'));
                field.dispatchEvent(new java.awt.event.KeyEvent(field, java.awt.event.KeyEvent.KEY_TYPED, now, 0,
                        java.awt.event.KeyEvent.VK_UNDEFINED, 'c'));
                field.dispatchEvent(new java.awt.event.KeyEvent(field, java.awt.event.KeyEvent.KEY_RELEASED, now, 0,
                        java.awt.event.KeyEvent.VK_C, 'c'));
                frame.dispose();
                // Nothing else commits the edit, so the linked file must already be updated by the
                // keystroke alone.
                assertEquals("plan.doc", image.getLinkedFile());
            }
        });
    }
}
