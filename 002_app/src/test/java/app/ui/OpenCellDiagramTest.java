package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * A Zachman cell with no diagram gets one from the New Cell Diagram panel (a diagram of the chosen
 * type and name among the cell's diagrams); OpenCellDiagramListener then shows it in the main
 * window and remembers the cell on it by the framework's key.
 */
class OpenCellDiagramTest {

    @Test
    void aNewCellDiagramIsOpenedAndRemembersTheCell() throws Exception {
        final ProjectFrame frame = startFrame();
        // Filled on the event thread and checked after onEdt returns. 0: the grid's diagram before
        // creation, 1: the new diagram, 2: the cell's first sub-diagram, 3: the remembered cell,
        // 4: the active editor's diagram.
        final Object[] seen = new Object[5];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ZachmanFramework framework = (ZachmanFramework) frame.getCurrentProject().getModelRepository()
                        .createElement("ZachmanDiagram");
                final ZachmanCell cell = new ComponentAssembliesTool().openCell(framework);
                ZachmanGrid grid = new ZachmanGrid() {
                    public ZachmanCell getCell() {
                        return cell;
                    }

                    // Moving is not used here; the grid only has to supply the cell.
                    public void moveUp() {
                    }

                    public void moveDown() {
                    }

                    public void moveLeft() {
                    }

                    public void moveRight() {
                    }
                };
                OpenCellDiagramListener listener = new OpenCellDiagramListener(new ZachmanCellPanel(grid));
                // Read before the panel runs, when the cell has no diagram yet.
                seen[0] = grid.getDiagram();
                NewCellDiagramPanel panel = new NewCellDiagramPanel(listener, grid);
                panel.setMode(0);
                panel.initialize();
                panel.typeBox.setSelectedItem("ClassDiagram");
                panel.nameField.setText("Inventory");
                Diagram2 diagram = panel.createDiagram();
                listener.actionPerformed(null);
                seen[1] = diagram;
                seen[2] = cell.toSubDiagramArray()[0];
                seen[3] = diagram.getProperty("0SltCell");
                seen[4] = frame.getActiveEditor() == null ? null : frame.getActiveEditor().getDiagram();
                // Slot 0 becomes an array, so the earlier value, the name with type, and the cell
                // id all cross from the event thread.
                seen[0] = new Object[] {seen[0], diagram.getName() + "/" + diagram.getDiagramType(), cell.getId()};
            }
        });
        Object[] first = (Object[]) seen[0];
        assertNull(first[0]);
        assertEquals("Inventory/ClassDiagram", first[1]);
        assertSame(seen[1], seen[2]);
        // The cell is remembered under "0SltCell" as "<diagram id>:<cell id>".
        assertEquals(((Diagram2) seen[1]).getId() + ":" + first[2], seen[3]);
        assertSame(seen[1], seen[4]);
    }
}
