package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A CRC card diagram is a diagram class of its own (CrcCardDiagramBase), saved and reopened as one. */
class CrcCardDiagramTest {

    @TempDir
    File folder;

    @Test
    void newDiagramMakesACrcCardDiagramThatIsReopenedAsOneWithItsShapes() throws Exception {
        final ProjectFrame frame = startFrame();
        final File file = new File(folder, "cards.vpp");
        final String[] ids = new String[2];
        // This onEdt comes from ProjectCommandsTest and takes a lambda.
        onEdt(() -> {
            frame.getCommands().newProject();
            frame.getCommands().newDiagram(CrcCardDiagram.TYPE);
            Diagram2 diagram = frame.getActiveEditor().getDiagram();
            assertTrue(diagram instanceof CrcCardDiagram);
            // A new CRC card diagram starts with no documentation and with stereotypes hidden.
            assertNull(diagram.getDocumentation());
            assertFalse(diagram.isShowStereotypes());
            DiagramElement card = diagram.createNode("CRCCard");
            card.setBounds(10, 20, 150, 90);
            // The ids are kept so the diagram and the card can be found again after reopening.
            ids[0] = diagram.getId();
            ids[1] = card.getId();
            frame.getCurrentProject().saveAs(file, false);
        });
        // A fresh Project2 is used instead of the frame's project, so only what the file holds is
        // checked.
        Project2 reopened = new Project2();
        reopened.open(file, false, null);
        Diagram2 copy = (Diagram2) reopened.getModelRepository().getModelById(ids[0]);
        assertTrue(copy instanceof CrcCardDiagram);
        assertEquals(CrcCardDiagram.TYPE, copy.getDiagramType());
        // The bounds are x, y, width and height, and they survive the save.
        assertEquals(new java.awt.Rectangle(10, 20, 150, 90), copy.findElement(ids[1]).getBounds());
    }
}
