package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Window > Open Diagram...: a diagram of the project is chosen by name, with its preview, and shown.
 */
class OpenDiagramTest {

    /**
     * One frame serves all tests; each test starts a new project in it.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    /**
     * Depth-first search that gives the first match in component order, or null when there is
     * none.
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

    /** A new project with the class diagrams Customers and Orders (a class on it); gives Orders. */
    private static Diagram2 newProjectWithOrders() throws Exception {
        final AtomicReference<Diagram2> orders = new AtomicReference<Diagram2>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                repository.createDiagram("ClassDiagram").setName("Customers");
                orders.set(repository.createDiagram("ClassDiagram"));
                orders.get().setName("Orders");
                orders.get().createNode("Class").setBounds(10, 10, 100, 60);
            }
        });
        return orders.get();
    }

    /** Chooses Window > Open Diagram... and gives the dialog it shows. */
    private static JDialog openDiagramDialog() throws Exception {
        final AtomicReference<JMenuItem> item = new AtomicReference<JMenuItem>();
        onEdt(new Runnable() {
            public void run() {
                JMenu window = EditMenuTest.menu(frame, "Window");
                window.doClick();
                // Open Diagram... is taken as the Window menu's last item; the text is asserted
                // below.
                item.set(window.getItem(window.getItemCount() - 1));
            }
        });
        assertEquals("Open Diagram...", item.get().getText());
        // invokeLater because the dialog is modal and doClick would not return until it closes.
        // Clearing the selected path first closes the open menu.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                item.get().doClick();
            }
        });
        return showingDialog();
    }

    @Test
    void aDiagramChosenByNameIsShown() throws Exception {
        final Diagram2 orders = newProjectWithOrders();
        final JDialog dialog = openDiagramDialog();
        onEdt(new Runnable() {
            public void run() {
                DiagramChooserPanel chooser = find(dialog.getContentPane(), DiagramChooserPanel.class);
                // "ord" matches Orders only, so two rows remain: the diagram type at row 0 and
                // Orders at row 1.
                chooser.getFilterField().setText("ord");
                DiagramChooserTree tree = DiagramChooserPanel.getDiagramTree(chooser);
                assertEquals(2, tree.getRowCount());
                tree.setSelectionRow(1);
                assertSame(orders, DiagramChooserPanel.getPreview(chooser).getDiagram());
                // The default button is the one Enter presses, here the one that opens the chosen
                // diagram.
                JButton open = dialog.getRootPane().getDefaultButton();
                open.doClick();
            }
        });
        assertSame(orders, frame.getActiveEditor().getDiagram());
    }

    @Test
    void thePreviewPaintsTheSelectedDiagram() throws Exception {
        final Diagram2 orders = newProjectWithOrders();
        final JDialog dialog = openDiagramDialog();
        final AtomicReference<Rectangle> preview = new AtomicReference<Rectangle>();
        onEdt(new Runnable() {
            public void run() {
                DiagramChooserPanel chooser = find(dialog.getContentPane(), DiagramChooserPanel.class);
                // Unfiltered, row 0 is the type, row 1 Customers and row 2 Orders.
                DiagramChooserPanel.getDiagramTree(chooser).setSelectionRow(2);
                DiagramPreview canvas = DiagramChooserPanel.getPreview(chooser);
                assertSame(orders, canvas.getDiagram());
                Rectangle visible = canvas.getVisibleRect();
                // getVisibleRect is in the canvas's own coordinates; Robot captures in screen
                // coordinates.
                visible.translate(canvas.getLocationOnScreen().x, canvas.getLocationOnScreen().y);
                preview.set(visible);
            }
        });
        // The class shape's fill colour; one pixel of it in the capture shows that the preview
        // painted Orders.
        final int fill = orders.getShapes()[0].getFill().getRGB();
        final Robot robot = new Robot();
        // the class of Orders is drawn in the preview, once Swing has painted the dialog
        ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                BufferedImage shown = robot.createScreenCapture(preview.get());
                for (int x = 0; x < shown.getWidth(); x++) {
                    for (int y = 0; y < shown.getHeight(); y++) {
                        if (shown.getRGB(x, y) == fill) {
                            return Boolean.TRUE;
                        }
                    }
                }
                // null makes waitFor try again until the preview has been painted.
                return null;
            }
        });
        onEdt(new Runnable() {
            public void run() {
                // Left open, the dialog would still be showing when a later test looks for its own
                // dialog.
                dialog.dispose();
            }
        });
    }

    @Test
    void diagramTypesAreOrderedByLabelIgnoringCase() throws Exception {
        final AtomicReference<DiagramChooserTree> tree = new AtomicReference<DiagramChooserTree>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                repository.createDiagram("ORMDiagram").setName("Mapping");
                repository.createDiagram("ObjectDiagram").setName("Snapshot");
                tree.set(new DiagramChooserTree(frame.getCurrentProject()));
            }
        });
        // Ordered ignoring case, "Object Diagram" comes before "ORM Diagram" since b < r.
        // Case-sensitive order would put "ORM" first, 'R' (82) < 'b' (98). Row 2 because Snapshot
        // is row 1 under Object Diagram.
        assertEquals("Object Diagram", tree.get().getPathForRow(0).getLastPathComponent().toString());
        assertEquals("ORM Diagram", tree.get().getPathForRow(2).getLastPathComponent().toString());
    }
}
