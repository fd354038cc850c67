package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Window > Show Stencil: the stencil window shows the library kept in the settings; New Stencil
 * names a stencil of the selected item and opens it, and its Save keeps the drawn shape in the
 * category's file; Delete asks first and takes a category with its file.
 */
class StencilWindowTest {

    /**
     * Static so both tests and the AfterAll hook share the folder holding options.properties and
     * genericShapeStencil.ini.
     */
    @TempDir
    static File folder;

    @AfterAll
    static void end() {
        // Clearing the property keeps later tests from reading settings out of the temp folder.
        System.clearProperty(Settings.FILE_PROPERTY);
    }

    @Test
    void newStencilOfTheSelectedItemIsNamedOpenedAndSavedWithItsShape() throws Exception {
        // Set before the frame starts. genericShapeStencil.ini is written next to this settings
        // file, and its ShapeDir points the library at root.
        System.setProperty(Settings.FILE_PROPERTY, new File(folder, "options.properties").getPath());
        File root = new File(folder, "shapes");
        // The path under root gives the tree levels default, Basic and Shapes. Box is the one
        // item.
        File category = new File(root, "default/Basic/Shapes.stencils");
        category.getParentFile().mkdirs();
        // Category files are written and read back as ISO-8859-1, the encoding of Java properties
        // files.
        Files.write(category.toPath(), "item.0=Box\n".getBytes(StandardCharsets.ISO_8859_1));
        Files.write(new File(folder, "genericShapeStencil.ini").toPath(),
                ("[GenericShapeStencil]\nShapeDir=" + root.getPath() + "\n").getBytes(StandardCharsets.UTF_8));

        final ProjectFrame frame = startFrame();
        final AtomicReference<JMenuItem> item = new AtomicReference<JMenuItem>();
        onEdt(new Runnable() {
            public void run() {
                JMenu window = EditMenuTest.menu(frame, "Window");
                window.doClick();
                // The Window menu is opened and its selection cleared again. The item second from
                // the end is expected to be Show Stencil.
                item.set(window.getItem(window.getItemCount() - 2));
                MenuSelectionManager.defaultManager().clearSelectedPath();
            }
        });
        assertEquals("Show Stencil", item.get().getText());
        final AtomicReference<EditorFrame> stencils = new AtomicReference<EditorFrame>();
        onEdt(new Runnable() {
            public void run() {
                item.get().doClick();
                stencils.set(frame.showStencilFrame());
                // Names are joined by commas: the category path, then the item.
                stencils.get().getController().selectByName("Basic,Shapes,Box");
            }
        });
        assertEquals("Box", stencils.get().getController().getView().getStencilArea().getSelectedItem().getName());

        // The click is posted later because New Stencil opens a dialog that showingDialog waits
        // for.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((AbstractButton) find(stencils.get().getContentPane(), "New Stencil")).doClick();
            }
        });
        final JDialog ask = showingDialog();
        onEdt(new Runnable() {
            public void run() {
                JTextField name = find(ask.getContentPane(), JTextField.class);
                // Stencil1 is the offered name, and Door replaces it.
                assertEquals("Stencil1", name.getText());
                name.setText("Door");
                ((AbstractButton) find(ask.getContentPane(), "OK")).doClick();
            }
        });
        // The new editor becomes the selected frame of the stencil window's desktop. Until then
        // this returns null.
        final ShapeEditorFrame editor = waitFor(new Callable<ShapeEditorFrame>() {
            public ShapeEditorFrame call() {
                return (ShapeEditorFrame) stencils.get().getDesktopPane().getSelectedFrame();
            }
        });
        // The title is the item's path joined by slashes, then the stencil's name.
        assertEquals("Basic/Shapes/Box: Door", editor.getTitle());
        onEdt(new Runnable() {
            public void run() {
                // The four drawn numbers are saved as doubles in the same order: bounds
                // 5.0,5.0,40.0,20.0.
                editor.draw(5, 5, 40, 20);
                ((AbstractButton) find(editor.getContentPane(), "Save")).doClick();
            }
        });
        String saved = new String(Files.readAllBytes(category.toPath()), StandardCharsets.ISO_8859_1);
        // Keys nest under the item: item.0.stencil.0 is the first stencil of the first item.
        assertTrue(saved.contains("item.0.stencil.0=Door"), saved);
        assertTrue(saved.contains("item.0.stencil.0.bounds=5.0,5.0,40.0,20.0"), saved);
        onEdt(new Runnable() {
            public void run() {
                stencils.get().dispose();
            }
        });
    }

    @Test
    void deleteAsksFirstAndTakesTheCategoryWithItsFile() throws Exception {
        System.setProperty(Settings.FILE_PROPERTY, new File(folder, "options.properties").getPath());
        File root = new File(folder, "shapes2");
        final File category = new File(root, "default/Flow/Steps.stencils");
        category.getParentFile().mkdirs();
        Files.write(category.toPath(), "item.0=Start\n".getBytes(StandardCharsets.ISO_8859_1));
        Files.write(new File(folder, "genericShapeStencil.ini").toPath(),
                ("[GenericShapeStencil]\nShapeDir=" + root.getPath() + "\n").getBytes(StandardCharsets.UTF_8));
        final AtomicReference<EditorFrame> stencils = new AtomicReference<EditorFrame>();
        onEdt(new Runnable() {
            public void run() {
                stencils.set(new EditorFrame());
                stencils.get().setVisible(true);
                stencils.get().getController().selectByName("Flow,Steps,Start");
                // Row 1 is selected so that Delete acts on it rather than on the item chosen by
                // name.
                stencils.get().getController().getView().getTree().setSelectionRow(1);
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((AbstractButton) find(stencils.get().getContentPane(), "Delete")).doClick();
            }
        });
        final JDialog ask = showingDialog();
        onEdt(new Runnable() {
            public void run() {
                ((AbstractButton) find(ask.getContentPane(), "Yes")).doClick();
            }
        });
        // The category's file disappearing marks the delete as done.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return category.exists() ? null : Boolean.TRUE;
            }
        });
        onEdt(new Runnable() {
            public void run() {
                // With the category gone, only one row is left.
                assertEquals(1, stencils.get().getController().getView().getTree().getRowCount());
                stencils.get().dispose();
            }
        });
    }

    /**
     * Depth-first search for a button by its text. Returns null if none matches.
     */
    private static Component find(Container container, String text) {
        for (Component c : container.getComponents()) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
                return c;
            }
            if (c instanceof Container) {
                Component found = find((Container) c, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first component of the given type. Returns null if there is none.
     */
    private static <T extends Component> T find(Container container, Class<T> type) {
        for (Component c : container.getComponents()) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
