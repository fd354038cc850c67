package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Open Term Editor on a business rule diagram's menu (BusinessRuleDiagramPanel): the first time it
 * makes the diagram's term editor diagram, of the same name, and opens it; the next time it opens
 * that one again.
 */
class OpenTermEditorTest {

    @Test
    void openTermEditorMakesTheTermEditorDiagramOnceAndOpensIt() throws Exception {
        final ProjectFrame frame = startFrame();
        final Diagram2[] rules = new Diagram2[1];
        final Diagram2[] opened = new Diagram2[2];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                rules[0] = repository.createDiagram("BusinessRuleEditorDiagram");
                rules[0].setName("Discounts");
                // Two rounds: the first must make the term editor diagram, the second must open
                // that same one again.
                for (int i = 0; i < 2; i++) {
                    // Shown again in each round because the click makes the term editor the active
                    // editor.
                    frame.showDiagram(rules[0]);
                    DiagramPanelBase pane = (DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane();
                    DiagramPopupMenu menu = pane.diagramMenu();
                    // Open Term Editor is expected as the first item of the diagram menu.
                    JMenuItem item = (JMenuItem) menu.getComponent(0);
                    assertEquals("Open Term Editor", item.getText());
                    item.doClick();
                    opened[i] = frame.getActiveEditor().getDiagram();
                }
            }
        });
        assertEquals("TermEditorDiagram", opened[0].getDiagramType());
        assertEquals("Discounts", opened[0].getName());
        assertSame(opened[0], opened[1]);
        // One sub-diagram after two clicks: the second click did not make another.
        assertEquals(1, rules[0].toSubDiagramArray().length);
        assertSame(opened[0], OpenTermEditorController.termEditorOf(rules[0]));
        // The term editor diagram must belong to a repository, not stand on its own.
        assertNotNull(opened[0].getModelRepository());
    }
}
