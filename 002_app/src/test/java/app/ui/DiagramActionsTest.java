package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The menu of a diagram in the model tree (Open, Save, Print..., Close), opened with a right click
 * as a user opens it, and the pages a diagram prints on.
 */
class DiagramActionsTest {

    /**
     * One frame is shared by all tests. Each test starts a new project in it.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    private Diagram2 diagramInNewProject() throws Exception {
        final AtomicReference<Diagram2> diagram = new AtomicReference<Diagram2>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                Diagram2 d = frame.getCurrentProject().getModelRepository().createDiagram("ClassDiagram");
                d.setName("Orders");
                // The shape reaches 820 x 560, more than one 400 x 300 page in both directions.
                d.createNode("Class").setBounds(700, 500, 120, 60);
                // Refreshes the model tree so the new diagram appears as a row in it.
                frame.refreshModelTree();
                diagram.set(d);
            }
        });
        return diagram.get();
    }

    /**
     * Right-clicks the tree row with the given label and returns the popup that opens.
     */
    private static JPopupMenu rightClickInTree(final String label) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                JTree tree = frame.getModelTree();
                for (int row = 0; row < tree.getRowCount(); row++) {
                    if (label.equals(tree.getPathForRow(row).getLastPathComponent().toString())) {
                        Rectangle r = tree.getRowBounds(row);
                        // The press is sent at the row's middle with button 3 and popupTrigger
                        // true, as a right press.
                        tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.META_DOWN_MASK,
                                r.x + 5, r.y + r.height / 2, 1, true, MouseEvent.BUTTON3));
                    }
                }
            }
        });
        // The popup may show after the event is handled, so this polls the menu selection path.
        // Its first element is the open popup.
        return waitFor(new Callable<JPopupMenu>() {
            public JPopupMenu call() {
                MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
                return path.length > 0 && path[0] instanceof JPopupMenu ? (JPopupMenu) path[0] : null;
            }
        });
    }

    private static JMenuItem item(JPopupMenu menu, String text) {
        for (int i = 0; i < menu.getComponentCount(); i++) {
            if (menu.getComponent(i) instanceof JMenuItem && text.equals(((JMenuItem) menu.getComponent(i)).getText())) {
                return (JMenuItem) menu.getComponent(i);
            }
        }
        // A missing item fails the test.
        throw new AssertionError("no item " + text);
    }

    private static void click(final JMenuItem item) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                item.doClick();
                // The path is cleared so the popup closes and the next right click does not find
                // this stale menu.
                MenuSelectionManager.defaultManager().clearSelectedPath();
            }
        });
    }

    @Test
    void theTreeMenuOfADiagramOpensItInATabAndClosesTheTab() throws Exception {
        final Diagram2 diagram = diagramInNewProject();
        JPopupMenu menu = rightClickInTree("Orders");
        // Close is off until the diagram is open in a tab.
        assertFalse(item(menu, "Close").isEnabled());
        click(item(menu, "Open"));
        assertEquals(diagram, frame.getActiveEditor().getDiagram());

        menu = rightClickInTree("Orders");
        assertTrue(item(menu, "Close").isEnabled());
        click(item(menu, "Close"));
        assertEquals(0, frame.getDiagramTabs().getTabCount());
    }

    @Test
    void aLargeDiagramPrintsOnAsManyPagesAsItNeedsWithItsShapes() throws Exception {
        Diagram2 diagram = diagramInNewProject();
        // The paper is 500 x 400 with a 400 x 300 printable area at (50,50). Each page covers 400
        // x 300 of the diagram.
        PageFormat format = new PageFormat();
        Paper paper = new Paper();
        paper.setSize(500, 400);
        paper.setImageableArea(50, 50, 400, 300);
        format.setPaper(paper);
        DiagramPanelBase pane = new DiagramPanelBase(diagram);
        DiagramPanePrintable printable = frame.getDiagramActions().createPrintable(diagram, pane, format);
        // the shape ends at 820 x 560 (plus the margin): 3 columns of 400 and 2 rows of 300
        assertEquals(3, printable.getColumnCount());
        assertEquals(2, printable.getRowCount());
        BufferedImage page = new BufferedImage(500, 400, BufferedImage.TYPE_INT_RGB);
        // the last page shows x 800-1200, y 300-600: the shape's right part (800-820, 500-560)
        assertEquals(Printable.PAGE_EXISTS, printable.print(page.createGraphics(), format, 5));
        // Pixel (60,280) maps to diagram (810,530), which is inside the shape. Pixel (150,150)
        // maps to (900,400), which is outside it and white.
        assertNotEquals(Color.WHITE.getRGB(), page.getRGB(50 + 10, 50 + 230));
        assertEquals(Color.WHITE.getRGB(), page.getRGB(50 + 100, 50 + 100));
        // Index 6 is past the 3 x 2 = 6 pages numbered 0 to 5.
        assertEquals(Printable.NO_SUCH_PAGE, printable.print(page.createGraphics(), format, 6));
        pane.dispose();
    }

    @Test
    void printingWhereNoPrinterIsInstalledSaysSo() throws Exception {
        // The test runs only where no print service is installed and is skipped otherwise.
        assumeTrue(PrinterJob.lookupPrintServices().length == 0);
        diagramInNewProject();
        final JMenuItem print = item(rightClickInTree("Orders"), "Print...");
        // Print... opens a dialog, so the click runs with invokeLater.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                print.doClick();
            }
        });
        final JDialog dialog = showingDialog();
        onEdt(new Runnable() {
            public void run() {
                // The menu and the dialog are closed so the next test starts with neither showing.
                MenuSelectionManager.defaultManager().clearSelectedPath();
                dialog.dispose();
            }
        });
    }
}
