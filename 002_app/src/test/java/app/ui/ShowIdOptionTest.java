package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Show ID Option on a business process diagram's popup menu: the shapes' IDs shown as a label,
 * one undo step; Show as Customized lets Configure Show ID Options... set the pattern.
 */
class ShowIdOptionTest {

    @Test
    void showIdOptionIsSetFromTheDiagramMenuAndUndone() throws Exception {
        final ProjectFrame frame = startFrame();
        final ProcessInfo[] process = new ProcessInfo[1];
        final ActivityNode[] task = new ActivityNode[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                process[0] = (ProcessInfo) repository.createDiagram("BusinessProcessDiagram");
                ModelElement2 model = repository.createElement("BPTask");
                task[0] = (ActivityNode) process[0].createNode("BPTask");
                task[0].setModelElement(model);
                task[0].setBounds(40, 80, 120, 60);
                // A menu for the diagram alone, with no shape.
                DiagramPopupMenu menu = new DiagramPopupMenu(process[0]);
                // Configuring the pattern is off until Show as Customized is chosen.
                assertFalse(item(menu, "Configure Show ID Options...").isEnabled());
                // doClick runs the item's action at once, so the option is set when this runnable
                // ends.
                item((JMenu) submenu(menu, "Show ID Option"), "Show as Label").doClick();
            }
        });
        assertEquals(ProcessInfo.AS_LABEL, process[0].getShowIdOption());
        // As a label, the shown ID is the model element's id unchanged.
        assertEquals(task[0].getModelElement().getId(), process[0].getShownId(task[0]));
        // The change is one named undo step; undoing it puts NOT_SHOW back.
        assertEquals("Show ID Option", ChangeRecorder.current().getUndoNames().get(0));
        onEdt(new Runnable() {
            public void run() {
                ChangeRecorder.current().undo();
            }
        });
        assertEquals(ProcessInfo.NOT_SHOW, process[0].getShowIdOption());

        // A shape's menu on the diagram offers the same submenu.
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newDiagram("BusinessProcessDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                process[0] = (ProcessInfo) editor.getDiagram();
                task[0] = (ActivityNode) process[0].createNode("BPTask");
                task[0].setModelElement(AppContext.getInstance().getProject().getModelRepository().createElement("BPTask"));
                task[0].setBounds(40, 80, 120, 60);
                // The pane needs a size and layout before painting into the 400 by 300 image draws
                // the shapes.
                DiagramPanelBase pane = (DiagramPanelBase) editor.getView().getDiagramPane();
                pane.setSize(400, 300);
                pane.doLayout();
                int[] before = picture(pane);
                // The shape's own menu offers the same Show ID Option submenu as the diagram's.
                item((JMenu) submenu(ModelPopupMenu.forShape(pane, task[0]), "Show ID Option"), "Show Below Caption")
                        .doClick();
                // The view draws the ID in the shape now.
                assertFalse(java.util.Arrays.equals(before, picture(pane)));
            }
        });
        assertEquals(ProcessInfo.BELOW_CAPTION, process[0].getShowIdOption());
        assertEquals(task[0].getModelElement().getId(), process[0].getShownId(task[0]));

        final DiagramPopupMenu[] menu = new DiagramPopupMenu[1];
        onEdt(new Runnable() {
            public void run() {
                item((JMenu) submenu(new DiagramPopupMenu(process[0]), "Show ID Option"), "Show as Customized").doClick();
                // A new menu is made after the switch, and its Configure item is checked.
                menu[0] = new DiagramPopupMenu(process[0]);
                assertTrue(item(menu[0], "Configure Show ID Options...").isEnabled());
            }
        });
        // Queued without waiting, because the item opens a dialog this thread must find and fill.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                item(menu[0], "Configure Show ID Options...").doClick();
            }
        });
        final JDialog dialog = showingDialog();
        onEdt(new Runnable() {
            public void run() {
                // The first text field is the pattern; {0} stands for the id.
                find(dialog, JTextField.class, null).setText("No. {0}");
                find(dialog, AbstractButton.class, "OK").doClick();
            }
        });
        // The callable returns null while the format is still unset.
        waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return "No. {0}".equals(process[0].getShowIdFormat()) ? Boolean.TRUE : null;
            }
        });
        // "No. {0}" with the id gives "No. " followed by the id.
        assertEquals("No. " + task[0].getModelElement().getId(), process[0].getShownId(task[0]));
        assertEquals("Configure Show ID Options", ChangeRecorder.current().getUndoNames().get(0));
        onEdt(new Runnable() {
            public void run() {
                ChangeRecorder.current().undo();
            }
        });
        // Undo restores the default pattern.
        assertEquals(ProcessInfo.DEFAULT_SHOW_ID_FORMAT, process[0].getShowIdFormat());
    }

    /**
     * Paints the pane into a 400 by 300 RGB image and returns its pixels row by row, 400 per row.
     */
    private static int[] picture(DiagramPanelBase pane) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(400, 300,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        pane.paint(g);
        g.dispose();
        return image.getRGB(0, 0, 400, 300, null, 0, 400);
    }

    /**
     * A JMenu is a JMenuItem, so a submenu is found like any item.
     */
    private static JMenuItem submenu(Container menu, String label) {
        return item(menu, label);
    }

    private static JMenuItem item(Container menu, String label) {
        // A JMenu keeps its items in its popup, so getMenuComponents is read instead of
        // getComponents.
        Component[] items = menu instanceof JMenu ? ((JMenu) menu).getMenuComponents() : menu.getComponents();
        for (Component c : items) {
            if (c instanceof JMenuItem && label.equals(((JMenuItem) c).getText())) {
                return (JMenuItem) c;
            }
        }
        throw new AssertionError("no item " + label);
    }

    /**
     * Searches depth-first. With text null, the first component of the type matches; otherwise the
     * match is cast to AbstractButton to read its label.
     */
    private static <T extends Component> T find(Container container, Class<T> type, String text) {
        for (Component c : container.getComponents()) {
            if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
