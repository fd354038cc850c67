package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The diagram template editor: a new template and category by name, stencils created and imported
 * from SVG, the selected stencil shown in the tree, the template saved and opened again.
 */
class TemplatePanelTest {

    @TempDir
    File folder;

    private static JButton button(JToolBar bar, String text) {
        for (Component c : bar.getComponents()) {
            if (c instanceof JButton && text.equals(((JButton) c).getText())) {
                return (JButton) c;
            }
        }
        // Throws rather than returning null, so a missing button fails with its text.
        throw new AssertionError(text);
    }

    private static <T extends Component> T find(Container container, Class<T> type, String text) {
        for (Component c : container.getComponents()) {
            // A text may only be given for button types, since any other type would fail the cast.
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

    /** Clicks the button, answers the name it asks with the text, and waits until the dialog is gone. */
    private static void answer(final JButton button, final String text) throws Exception {
        // Posted because the name dialog is modal and would block until answered.
        SwingUtilities.invokeLater(button::doClick);
        final JDialog dialog = showingDialog();
        SwingUtilities.invokeAndWait(() -> {
            // The first text field in the dialog takes the name.
            find(dialog, JTextField.class, null).setText(text);
            find(dialog, AbstractButton.class, "OK").doClick();
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return dialog.isShowing() ? null : Boolean.TRUE;
            }
        });
    }

    @Test
    void aTemplateIsMadeFilledSavedAndOpenedAgain() throws Exception {
        final TemplatePanel[] panel = new TemplatePanel[1];
        SwingUtilities.invokeAndWait(() -> panel[0] = new TemplatePanel("UML"));
        JButton save = button(panel[0].getTemplateToolBar(), "Save Diagram Template");
        // Save stays disabled until a template exists.
        assertFalse(save.isEnabled());

        answer(button(panel[0].getTemplateToolBar(), "New Diagram Template"), "Shapes");
        assertTrue(save.isEnabled());
        answer(button(panel[0].getCategoryToolBar(), "New Category"), "Flow");
        answer(button(panel[0].getStencilToolBar(), "Create Graphics2D Stencil"), "Arrow");

        final TemplateStencilView view = (TemplateStencilView) panel[0].getCurrentDiagram();
        final TemplateEditor editor = view.getEditor();
        File svg = new File(folder, "Start.svg");
        Files.write(svg.toPath(), "<svg><circle id=\"dot\" r=\"4\"/></svg>".getBytes("UTF-8"));
        // The imported stencil takes the file name without .svg, "Start".
        assertTrue(editor.importSvg(svg));
        // Row 1, because "Arrow" is on row 0; the columns are category, name and kind.
        assertEquals("Flow", view.getTable().getValueAt(1, 0));
        assertEquals("Start", view.getTable().getValueAt(1, 1));
        assertEquals("SVG", view.getTable().getValueAt(1, 2));

        // the selected stencil is shown in the tree; one without a definition leaves it as it is
        SwingUtilities.invokeAndWait(() -> view.getTable().setRowSelectionInterval(1, 1));
        assertEquals("Start", panel[0].getTemplateTree().getEntry().getName());
        // The SVG's circle shows in the tree by its element name and id.
        assertEquals("circle dot", panel[0].getTemplateTree().getTree().getPathForRow(4).getLastPathComponent().toString());
        // "Arrow" has no definition, so selecting it keeps "Start" in the tree.
        SwingUtilities.invokeAndWait(() -> view.getTable().setRowSelectionInterval(0, 0));
        assertEquals("Start", panel[0].getTemplateTree().getEntry().getName());
        SwingUtilities.invokeAndWait(() -> view.getTable().clearSelection());
        assertNull(panel[0].getTemplateTree().getEntry());

        // The rename comes before saving, so the reopened template holds "Flows" only.
        answer(button(panel[0].getCategoryToolBar(), "Rename Category"), "Flows");
        File saved = new File(folder, "shapes.xml");
        assertTrue(editor.saveTemplateAs(saved));
        TemplateEditor reopened = new TemplateEditor("UML");
        assertTrue(reopened.openTemplate(saved));
        assertEquals("Shapes", reopened.getName());
        assertEquals("[Flows]", reopened.getCategories().toString());
        assertEquals("[Arrow, Start]", reopened.getEntries().toString());
        // A Graphics2D stencil is stored with kind 'g'.
        assertEquals('g', reopened.getEntries().get(0).getKind());
        // The SVG definition is saved and read back unchanged.
        assertEquals("<svg><circle id=\"dot\" r=\"4\"/></svg>", reopened.getEntries().get(1).getDefinition());
    }
}
