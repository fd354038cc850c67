package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tools > Options: a changed option is in force once OK is pressed and is put in force again at
 * the next start; a value an option does not take is reported and changes nothing.
 */
class OptionsDialogTest {

    @TempDir
    static File folder;

    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        // Set before startFrame, so the settings are read from and written to a file in the temp
        // folder, not the usual one.
        System.setProperty(Settings.FILE_PROPERTY, new File(folder, "options.properties").getPath());
        frame = startFrame();
    }

    /**
     * The options object is shared by every test in the run, so the grid is put back to off,
     * unaligned and 10 by 10.
     */
    @AfterAll
    static void stop() {
        System.clearProperty(Settings.FILE_PROPERTY);
        DiagramOptionValues options = AppContext.getInstance().getDiagramOptions();
        options.setGridVisible(false);
        options.setAlignToGrid(false);
        options.setGridWidth(10);
        options.setGridHeight(10);
    }

    /** setGrid with the width, then waits until the options have taken it. */
    static void setGridAndWait(final int width) throws Exception {
        setGrid(String.valueOf(width));
        // setGrid returns once OK is clicked; the options may take the width only later, so this
        // waits for it.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppContext.getInstance().getDiagramOptions().getGridWidth() == width ? Boolean.TRUE : null;
            }
        });
    }

    /** Opens Tools > Options, shows the grid, aligns to it and types the grid width (height 10), then presses OK. */
    static JDialog setGrid(final String width) throws Exception {
        // invokeLater because the Options dialog is modal and opening it would not return until it
        // closes.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JMenu tools = EditMenuTest.menu(frame, "Tools");
                TreePanelTest.find(tools.getPopupMenu(), AbstractButton.class, "Options").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ((JCheckBox) named(dialog, "diagram.gridVisible")).setSelected(true);
                ((JCheckBox) named(dialog, "diagram.alignToGrid")).setSelected(true);
                ((JTextField) named(dialog, "diagram.gridWidth")).setText(width);
                ((JTextField) named(dialog, "diagram.gridHeight")).setText("10");
                // The height is always 10, so only the width differs between callers.
                TreePanelTest.find(dialog, AbstractButton.class, "OK").doClick();
            }
        });
        return dialog;
    }

    /**
     * Depth-first search by component name, giving the first match or null.
     */
    static Component named(Container container, String name) {
        for (Component c : container.getComponents()) {
            if (name.equals(c.getName())) {
                return c;
            }
            if (c instanceof Container) {
                Component found = named((Container) c, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    void aChangedOptionIsAppliedAndKeptForTheNextStart() throws Exception {
        setGridAndWait(25);
        final DiagramOptionValues options = AppContext.getInstance().getDiagramOptions();
        assertTrue(options.getGridVisible());
        assertNull(OptionsDialog.getParentWindow(), "OK clears the window the dialog was over (DialogOkHandler)");
        assertEquals(25, options.getGridWidth());
        assertTrue(Files.readAllLines(Settings.getInstance().getFile().toPath()).contains("diagram.gridWidth=25"));

        // Changed in memory only; the next start must bring back 25 and the visible grid from the
        // settings file.
        options.setGridWidth(10);
        options.setGridVisible(false);
        // A second start reads the settings file again.
        startFrame();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return options.getGridWidth() == 25 ? Boolean.TRUE : null;
            }
        });
        assertTrue(options.getGridVisible());
    }

    @Test
    void theMainWindowsOpenDiagramsDrawTheGridUnderTheShapesAndSnapTheShapesMovedOntoIt() throws Exception {
        final DiagramOptionValues options = AppContext.getInstance().getDiagramOptions();
        final DiagramElement[] shape = new DiagramElement[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                options.setGridVisible(false);
                options.setAlignToGrid(false);
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                shape[0] = frame.getActiveEditor().getDiagram().createNode("Class");
                shape[0].setBounds(30, 30, 100, 60);
            }
        });
        setGridAndWait(25);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                javax.swing.JComponent pane = frame.getActiveEditor().getView().getDiagramPane();
                java.awt.image.BufferedImage image = DiagramViewTest.paint(pane);
                // With a grid 25 wide, pixel (25, 10) lies on a grid line outside the shape at
                // (30, 30) sized 100 by 60. Pixel (50, 80) is inside it, where the shape covers
                // the grid.
                assertEquals(options.getGridColor().getRGB(), image.getRGB(25, 10));
                assertNotEquals(options.getGridColor().getRGB(), image.getRGB(50, 80));
                // Pressing inside the shape and dragging by (12, 8) would put it at (42, 38).
                // Snapping to 25 by 10 gives (50, 40).
                DiagramViewTest.press(pane, 60, 60, 0);
                DiagramViewTest.drag(pane, 72, 68);
                DiagramViewTest.release(pane, 72, 68);
            }
        });
        assertEquals(new java.awt.Point(50, 40), shape[0].getBounds().getLocation());
    }

    @Test
    void aShapeSnapsOnlyWhenMovedOrDrawnAndInThatSameUndoStep() throws Exception {
        setGridAndWait(25);
        final DiagramOptionValues options = AppContext.getInstance().getDiagramOptions();
        final java.util.concurrent.atomic.AtomicReference<DiagramContext2> context = new java.util.concurrent.atomic.AtomicReference<DiagramContext2>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                context.set(((DiagramEditorBase) frame.getActiveEditor()).getContext());
            }
        });
        BusinessProcessPaletteTest.draw(context.get(), "Class", 30, 30);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                javax.swing.JComponent pane = context.get().getView().getDiagramPane();
                // The release ends the drawing. x 30 snaps to 25, the nearest multiple of 25; y 30
                // is already a multiple of 10.
                DiagramViewTest.release(pane, 30, 30);
                DiagramElement shape = context.get().getModel().getShapes()[0];
                assertEquals(new java.awt.Point(25, 30), shape.getBounds().getLocation());
                // A location set from code is not snapped.
                shape.setLocation(30, 30);
                // A press and release without moving is no move, so (30, 30) stays.
                DiagramViewTest.press(pane, 40, 40, 0);
                DiagramViewTest.release(pane, 40, 40);
                assertEquals(new java.awt.Point(30, 30), shape.getBounds().getLocation());
                // A single undo leaves no shapes, so the snap was part of the drawing's undo step,
                // not a step of its own.
                ChangeRecorder.current().undo();
                assertEquals(0, context.get().getModel().getShapes().length);
            }
        });
    }

    @Test
    void aGridWidthThatIsNoNumberIsReportedAndChangesNothing() throws Exception {
        // Set first so that the width can be checked as unchanged afterwards.
        AppContext.getInstance().getDiagramOptions().setGridWidth(10);
        final JDialog options = setGrid("wide");
        // The error is a dialog holding a JOptionPane, shown over the Options dialog.
        final JDialog error = waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && TreePanelTest.find((JDialog) w, JOptionPane.class, null) != null) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                error.dispose();
            }
        });
        // The Options dialog is open again after the error; Cancel closes it without applying
        // anything.
        final JDialog again = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                TreePanelTest.find(again, AbstractButton.class, "Cancel").doClick();
            }
        });
        assertEquals(10, AppContext.getInstance().getDiagramOptions().getGridWidth());
        assertFalse(options.isShowing());
    }

    @Test
    void resetShowsTheValuesInForceAgain() throws Exception {
        // 12 is the value in force, so Reset must show 12 again, not the 40 typed.
        AppContext.getInstance().getDiagramOptions().setGridHeight(12);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                TreePanelTest.find(EditMenuTest.menu(frame, "Tools").getPopupMenu(), AbstractButton.class, "Options").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JTextField height = (JTextField) named(dialog, "diagram.gridHeight");
                height.setText("40");
                TreePanelTest.find(dialog, AbstractButton.class, "Reset").doClick();
                assertEquals("12", height.getText());
                TreePanelTest.find(dialog, AbstractButton.class, "Cancel").doClick();
            }
        });
        // Cancel after Reset applies nothing, so the height stays 12.
        assertEquals(12, AppContext.getInstance().getDiagramOptions().getGridHeight());
    }

    @Test
    void theAutoSaveIntervalIsOnOnlyWhileAutoSaveIsTicked() throws Exception {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                TreePanelTest.find(EditMenuTest.menu(frame, "Tools").getPopupMenu(), AbstractButton.class, "Options").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JCheckBox autoSave = (JCheckBox) named(dialog, "general.autoSave");
                JTextField minutes = (JTextField) named(dialog, "general.autoSaveMinutes");
                // The minutes field is enabled only while auto-save is ticked.
                autoSave.setSelected(false);
                assertFalse(minutes.isEnabled());
                autoSave.setSelected(true);
                assertTrue(minutes.isEnabled());
                TreePanelTest.find(dialog, AbstractButton.class, "Cancel").doClick();
            }
        });
    }
}
