package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The popup menu of a diagram's view, opened with a right click on the diagram as a user opens it,
 * and its items' actions on the diagram.
 */
class DiagramPopupMenuTest {

    private final Project2 project = new Project2();
    private final ModelRepository2 repository = project.getModelRepository();
    private JFrame frame;

    @AfterEach
    void close() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                if (frame != null) {
                    frame.dispose();
                }
            }
        });
    }

    @Test
    void anInteractionDiagramsMenuTurnsAutoExtendingOnAsOneUndoStepAndRemembersTheChoice() throws Exception {
        final InteractionDiagram diagram = (InteractionDiagram) repository.createDiagram("InteractionDiagram");
        assertFalse(diagram.isAutoExtendActivations());
        final JPopupMenu menu = rightClick(diagram, 300, 200);
        final JCheckBoxMenuItem autoExtend = (JCheckBoxMenuItem) item(menu, "Auto Extend Activations");
        assertFalse(autoExtend.isSelected());
        assertFalse(item(menu, "Show Sequence Numbers").isSelected());

        onEdt(new Runnable() {
            public void run() {
                autoExtend.doClick();
            }
        });
        assertTrue(diagram.isAutoExtendActivations());
        assertTrue(AppContext.getInstance().getDiagramPreferences().getAutoExtendActivations());
        assertEquals("Undo Auto Extend Activations", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        assertFalse(diagram.isAutoExtendActivations());
        ChangeRecorder.current().redo();
        assertTrue(diagram.isAutoExtendActivations());

        final JMenuItem shown = item(rightClick(diagram, 300, 200), "Show Sequence Numbers");
        onEdt(new Runnable() {
            public void run() {
                shown.doClick();
            }
        });
        assertTrue(AppContext.getInstance().getDiagramOptions().getInteractionShowSequenceNumbers());
        AppContext.getInstance().getDiagramPreferences().setSequenceNumberingShown(false);
        AppContext.getInstance().getDiagramPreferences().setAutoExtendActivations(false);
    }

    @Test
    void theSequenceNumberingOfAnInteractionDiagramChangesOnlyWhereItMayBeEdited() {
        InteractionDiagram diagram = (InteractionDiagram) repository.createDiagram("InteractionDiagram");
        DiagramPopupMenu menu = new DiagramPopupMenu(diagram);
        new SequenceNumberingAction(menu).performAction(null, null, new ActionEvent(menu, 0, "2"));
        assertEquals(2, diagram.getSequenceNumbering());
        assertEquals("Undo Sequence Numbering", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        assertEquals(0, diagram.getSequenceNumbering());
        new SequenceNumberHandlingAction(menu).performAction(null, null, new ActionEvent(menu, 0, "1"));
        assertEquals(1, diagram.getSequenceNumberHandling());

        diagram.setCanModify(false);
        new SequenceNumberingAction(menu).performAction(null, null, new ActionEvent(menu, 0, "3"));
        new SequenceNumberHandlingAction(menu).performAction(null, null, new ActionEvent(menu, 0, "2"));
        assertEquals(0, diagram.getSequenceNumbering());
        assertEquals(1, diagram.getSequenceNumberHandling());
    }

    @Test
    void generatingSqlNeedsATableWithColumnsOnTheErDiagram() throws Exception {
        Diagram2 diagram = repository.createDiagram("ERDiagram");
        assertEquals("Cannot generate SQL, no table on this diagram.", generateSql(diagram));

        DbTable table = (DbTable) repository.createElement("DBTable");
        ((ActivityNode) diagram.createNode("DBTable")).setModelElement(table);
        assertEquals("Cannot generate SQL, no column on the table(s).", generateSql(diagram));

        table.addChild(repository.createElement("DBColumn"));
        assertEquals("Generate SQL is not available.", generateSql(diagram));
    }

    @Test
    void theBackgroundOfATypeWithoutItemsHasNoMenuAndAShapeHasTheShapeMenu() throws Exception {
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        assertNull(rightClickMenu(diagram, 300, 200));
        Diagram2 interaction = repository.createDiagram("InteractionDiagram");
        interaction.createNode("InteractionLifeLine").setBounds(10, 10, 100, 60);
        assertInstanceOf(ModelPopupMenu.class, rightClickMenu(interaction, 50, 30));
    }

    @Test
    void aShapesMenuBringsItToTheFrontAsOneUndoStepAndSaysWhenItIsAlreadyThere() throws Exception {
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        DiagramElement back = diagram.createNode("Class");
        back.setBounds(10, 10, 100, 60);
        DiagramElement front = diagram.createNode("Class");
        front.setBounds(60, 40, 100, 60);
        final JMenuItem toFront = item(rightClickMenu(diagram, 20, 20), "Bring to Front");
        onEdt(new Runnable() {
            public void run() {
                toFront.doClick();
            }
        });
        assertEquals(java.util.Arrays.asList(front, back), java.util.Arrays.asList(diagram.getChildren()));
        assertEquals("Undo Bring to Front", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        assertEquals(java.util.Arrays.asList(back, front), java.util.Arrays.asList(diagram.getChildren()));

        final JMenuItem again = item(rightClickMenu(diagram, 150, 90), "Bring Forward");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                again.doClick();
            }
        });
        final JDialog dialog = showingDialog();
        assertEquals("Cannot bring shape forward because it is already at front",
                ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage());
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
        assertEquals(java.util.Arrays.asList(back, front), java.util.Arrays.asList(diagram.getChildren()));
    }

    @Test
    void aClassShapesMenuSetsItsModifierStereotypesAndVisibilityEachAsOneUndoStep() throws Exception {
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        final ModelElement2 order = repository.createElement("Class");
        DiagramElement shape = diagram.createNode("Class");
        shape.setModelElement(order);
        shape.setBounds(10, 10, 100, 60);
        final ModelElement2 entity = repository.createElement("Stereotype");
        entity.setName("entity");
        String visible = order.getModelPropertyAsStringSelection("visibility");
        JPopupMenu menu = rightClickMenu(diagram, 20, 20);
        assertInstanceOf(ClassModifierMenu.class, menu);
        final JMenuItem modifier = item(menu, "Abstract");
        final JMenuItem stereotype = ((javax.swing.JMenu) item(menu, "Stereotypes")).getItem(0);
        final JMenuItem visibility = ((javax.swing.JMenu) item(menu, "Visibility")).getItem(2);
        onEdt(new Runnable() {
            public void run() {
                modifier.doClick();
                stereotype.doClick();
                visibility.doClick();
            }
        });
        assertTrue(order.getModelPropertyAsBoolean("abstract"));
        assertTrue(order.getModelPropertyAsMetaModelElementCollection("stereotypes").contains(entity));
        assertEquals("private", order.getModelPropertyAsStringSelection("visibility"));
        assertEquals("Undo Visibility", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        ChangeRecorder.current().undo();
        ChangeRecorder.current().undo();
        assertFalse(order.getModelPropertyAsBoolean("abstract"));
        assertFalse(order.getModelPropertyAsMetaModelElementCollection("stereotypes").contains(entity));
        assertEquals(visible, order.getModelPropertyAsStringSelection("visibility"));
    }

    /** Chooses Generate SQL on the diagram's menu and gives the message it shows, closing it. */
    private String generateSql(Diagram2 diagram) throws Exception {
        final JMenuItem item = item(rightClick(diagram, 300, 200), "Generate SQL");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                item.doClick();
            }
        });
        final JDialog dialog = showingDialog();
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
        frame.dispose();
        return pane.getMessage().toString();
    }

    private JPopupMenu rightClick(Diagram2 diagram, int x, int y) throws Exception {
        JPopupMenu menu = rightClickMenu(diagram, x, y);
        assertInstanceOf(DiagramPopupMenu.class, menu);
        return menu;
    }

    /** Shows the diagram in a window and right-clicks its view; the menu that shows, or null. */
    private JPopupMenu rightClickMenu(final Diagram2 diagram, final int x, final int y) throws Exception {
        final AtomicReference<JPopupMenu> menu = new AtomicReference<JPopupMenu>();
        onEdt(new Runnable() {
            public void run() {
                if (frame != null) {
                    frame.dispose();
                }
                DiagramPanelBase pane = new DiagramPanelBase(diagram);
                frame = new JFrame();
                frame.setContentPane(pane);
                frame.setSize(500, 400);
                frame.setVisible(true);
                MenuSelectionManager.defaultManager().clearSelectedPath();
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK,
                        x, y, 1, true, MouseEvent.BUTTON3));
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false,
                        MouseEvent.BUTTON3));
                MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
                menu.set(path.length > 0 ? (JPopupMenu) path[0] : null);
            }
        });
        return menu.get();
    }

    private static JMenuItem item(JPopupMenu menu, String text) {
        for (int i = 0; i < menu.getComponentCount(); i++) {
            if (menu.getComponent(i) instanceof JMenuItem && text.equals(((JMenuItem) menu.getComponent(i)).getText())) {
                return (JMenuItem) menu.getComponent(i);
            }
        }
        throw new AssertionError("no item " + text);
    }
}
