package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * ArchiMate diagrams are off in this edition (File > New Diagram offers none,
 * ProductFeatures.ARCHIMATE_DIAGRAM); behind that check, an ArchiMate artifact shape's menu has the
 * Display Option submenu (ArtifactDisplayOptionProvider): Follow Diagram, naming the diagram's
 * option, Show as Box and Show as Symbol, which sets the shape's option.
 */
class ArtifactDisplayOptionTest {

    @Test
    void theDisplayOptionSubmenuSetsTheArtifactsOption() throws Exception {
        final ProjectFrame frame = startFrame();
        // Results are gathered on the event thread and asserted after invokeAndWait returns.
        // Slots: 0 File menu offers ArchiMate, 1 Follow Diagram checked at first, 2 option after
        // the click, 3 and 4 checks after reopening.
        final Object[] seen = new Object[5];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                seen[0] = Boolean.valueOf(ZachmanCellToolTest.hasItem(EditMenuTest.menu(frame, "File"), "ArchiMate Diagram"));
                // A class diagram hosts the artifact, since no ArchiMate diagram can be made; the
                // node is created on it directly.
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramPanelBase pane = (DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane();
                ArchiMateArtifactModel artifact = (ArchiMateArtifactModel) frame.getActiveEditor().getDiagram()
                        .createNode(ArchiMateArtifactModel.ELEMENT_TYPE);
                JMenu options = (JMenu) TreePanelTest.find(ModelPopupMenu.forShape(pane, artifact), AbstractButton.class,
                        "Display Option");
                seen[1] = Boolean.valueOf(TreePanelTest.find(options.getPopupMenu(), AbstractButton.class, "Follow Diagram (Show as Box)").isSelected());
                TreePanelTest.find(options.getPopupMenu(), AbstractButton.class, "Show as Symbol").doClick();
                seen[2] = Integer.valueOf(artifact.getShowOption());
                // The menu is built again from the shape, so its checks show the stored option
                // rather than the first menu's state.
                options = (JMenu) TreePanelTest.find(ModelPopupMenu.forShape(pane, artifact), AbstractButton.class,
                        "Display Option");
                seen[3] = Boolean.valueOf(TreePanelTest.find(options.getPopupMenu(), AbstractButton.class, "Show as Symbol").isSelected());
                seen[4] = Boolean.valueOf(TreePanelTest.find(options.getPopupMenu(), AbstractButton.class, "Follow Diagram (Show as Box)").isSelected());
            }
        });
        assertFalse(((Boolean) seen[0]).booleanValue());
        assertTrue(((Boolean) seen[1]).booleanValue());
        // Show as Symbol stores option 3 on the shape.
        assertEquals(Integer.valueOf(3), seen[2]);
        assertTrue(((Boolean) seen[3]).booleanValue());
        assertFalse(((Boolean) seen[4]).booleanValue());
    }
}
