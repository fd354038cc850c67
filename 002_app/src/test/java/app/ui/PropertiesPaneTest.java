package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The Properties pane below the model explorer: it shows the properties of the selected shape's
 * model element, edits them as undo steps, follows the selection while Synchronize selection is
 * on, and empties when the project is closed.
 */
class PropertiesPaneTest {

    /**
     * Editing the Name cell changes the element as one undo step named after the property label.
     * Undo puts the old name back. The toggles decide whether the pane follows the selection.
     */
    @Test
    void theSelectedElementsPropertiesAreShownAndEditedAsUndoSteps() throws Exception {
        final ProjectFrame frame = startFrame();
        final PropertiesPane pane = frame.getPropertiesPane();
        final AtomicReference<ModelElement2> element = new AtomicReference<ModelElement2>();
        final AtomicReference<DiagramPanelBase> diagramPane = new AtomicReference<DiagramPanelBase>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                ModelElement2 order = frame.getCurrentProject().getModelRepository().createElement("Class");
                order.setName("Order");
                DiagramElement shape = editor.getDiagram().createNode("Class");
                shape.setModelElement(order);
                shape.setBounds(20, 20, 100, 60);
                element.set(order);
                diagramPane.set((DiagramPanelBase) editor.getView().getDiagramPane());
                diagramPane.get().selectDiagramElements(new DiagramElement[] {shape});
            }
        });
        final JTable table = pane.getTable();
        // Name is the first row of the pane's table; every check below relies on that order.
        final int nameRow = 0;
        onEdt(new Runnable() {
            public void run() {
                assertSame(element.get(), pane.getElement());
                assertEquals("Name", table.getValueAt(nameRow, 0));
                assertEquals("Order", table.getValueAt(nameRow, 1));
                // setValueAt goes through the table's model as an edit in the cell would, so the
                // change is recorded as an undo step.
                table.setValueAt("Invoice", nameRow, 1);
                assertEquals("Invoice", element.get().getName());
                assertEquals("Undo Name", ChangeRecorder.current().getUndoPresentationName());
                ChangeRecorder.current().undo();
                assertEquals("Order", element.get().getName());
            }
        });
        // The pane shows the value again once the element has told it of the change.
        onEdt(new Runnable() {
            public void run() {
                assertEquals("Order", table.getValueAt(nameRow, 1));
                // Off: the pane keeps its element when the selection changes; both toggles show it.
                pane.firstToggleAction.getButton().doClick();
                assertFalse(pane.secondToggleAction.getButton().isSelected());
                diagramPane.get().selectDiagramElements(new DiagramElement[0]);
                assertSame(element.get(), pane.getElement());
                // On again: it shows the selection, here the diagram itself.
                pane.secondToggleAction.getButton().doClick();
                assertSame(frame.getActiveEditor().getDiagram(), pane.getElement());
                frame.getCommands().closeProject();
            }
        });
        // This task is queued after the one that closed the project, so anything that close posted
        // to the EDT has run before the emptied pane is checked.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                assertNull(pane.getElement());
                assertEquals(0, table.getRowCount());
            }
        });
    }

    /** An element selected in the model tree is shown, with no diagram open. */
    @Test
    void theElementSelectedInTheModelTreeIsShown() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelElement2 order = frame.getCurrentProject().getModelRepository().createElement("Class");
                order.setName("Order");
                // The tree is refreshed so that it holds the element created above before that
                // element is selected.
                frame.refresh();
                frame.getTreePanel().select(order);
                assertSame(order, frame.getPropertiesPane().getElement());
                frame.getCommands().closeProject();
            }
        });
    }

    /** The row of the property table (the pane's or a specification's) whose label is the one given. */
    static int rowOf(JTable table, String label) {
        // The loop has no upper bound, so the label must be in the table; the first row bearing it
        // is returned.
        int row = 0;
        while (!label.equals(table.getValueAt(row, 0))) {
            row++;
        }
        return row;
    }

    /**
     * The Documentation row shows the documentation's text, as the specification does, not its HTML
     * form; a list row names an unnamed element as the model tree does.
     */
    @Test
    void theDocumentationRowShowsTheTextAndAListRowTheTreesLabels() throws Exception {
        final ProjectFrame frame = startFrame();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                ModelElement2 order = repository.createElement("Class");
                order.setName("Order");
                // The text holds &, < and double quotes, which an HTML form would escape; the
                // exact match shows the row gives the plain text.
                order.getModelPropertyByName("documentation").setValue("Sum in EUR & cents, < 1000000 \"gross\"");
                ModelBinding generalization = (ModelBinding) repository.createElement("Generalization");
                // Neither the generalization nor its source class is named, so the list shows it
                // as the tree does: "Unnamed Generalization".
                generalization.setFromModelElement(repository.createElement("Class"));
                generalization.setToModelElement(order);
                ModelBinding dependency = (ModelBinding) repository.createElement("Dependency");
                dependency.setName("lifts");
                dependency.setFromModelElement(repository.createElement("Class"));
                dependency.setToModelElement(order);
                frame.refresh();
                frame.getTreePanel().select(order);
                JTable table = frame.getPropertiesPane().getTable();
                assertEquals("Sum in EUR & cents, < 1000000 \"gross\"", table.getValueAt(rowOf(table, "Documentation"), 1));
                // Both relationships end at Order, so both are in its To Relationships row, joined
                // by ", ", here in the order they were created.
                assertEquals("Unnamed Generalization, lifts", table.getValueAt(rowOf(table, "To Relationships"), 1));
                frame.getCommands().closeProject();
            }
        });
    }

    /** The text editor under the grid edits the selected row's text property, as one undo step. */
    @Test
    void theTextEditorPutsTheTextTypedInTheSelectedProperty() throws Exception {
        final ProjectFrame frame = startFrame();
        final PropertiesPane pane = frame.getPropertiesPane();
        final AtomicReference<ModelElement2> element = new AtomicReference<ModelElement2>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                ModelElement2 order = frame.getCurrentProject().getModelRepository().createElement("Class");
                order.setName("Order");
                DiagramElement shape = editor.getDiagram().createNode("Class");
                shape.setModelElement(order);
                element.set(order);
                ((DiagramPanelBase) editor.getView().getDiagramPane()).selectDiagramElements(new DiagramElement[] {shape});
                // Selecting the Name row puts its value in the text editor below the grid.
                pane.getTable().setRowSelectionInterval(0, 0);
                javax.swing.JTextArea area = pane.getTextEditor().getTextArea();
                assertEquals("Order", area.getText());
                area.setText("Order line");
                // Each focus listener is told of a focus loss directly; that commits the text
                // without the area ever holding real focus.
                for (java.awt.event.FocusListener l : area.getFocusListeners()) {
                    l.focusLost(new java.awt.event.FocusEvent(area, java.awt.event.FocusEvent.FOCUS_LOST));
                }
                assertEquals("Order line", element.get().getName());
                assertEquals("Undo Name", ChangeRecorder.current().getUndoPresentationName());
                ChangeRecorder.current().undo();
                assertEquals("Order", element.get().getName());
                // Undo also brings the old name back into the text area.
                assertEquals("Order", area.getText());
                // The status line names the selected row's property; a rename shows in the grid at once.
                assertEquals("Name", pane.getController().getStatus().getText());
                final java.util.List<javax.swing.event.TableModelEvent> events = new java.util.ArrayList<javax.swing.event.TableModelEvent>();
                // The listener is added after the undo, so only events from the rename below are
                // collected.
                pane.getTable().getModel().addTableModelListener(new javax.swing.event.TableModelListener() {
                    public void tableChanged(javax.swing.event.TableModelEvent e) {
                        events.add(e);
                    }
                });
                // The rename bypasses the pane; the grid hears of it through the element, as an
                // UPDATE event, and shows it at once.
                element.get().setName("Order line");
                assertEquals(javax.swing.event.TableModelEvent.UPDATE, events.get(0).getType());
                assertEquals("Order line", pane.getTable().getValueAt(0, 1));
                // Its handle, dragged 60 pixels down, makes the text area taller.
                PropertyEditor.TextScrollPane scroll = PropertyEditor.getScrollPane(pane.getTextEditor());
                int before = scroll.getPreferredSize().height;
                PropertyEditorDragHandle handle = ToolbarActionTest.find(pane.getTextEditor(), PropertyEditorDragHandle.class);
                // MouseEvent fields: no time stamp, button 1 down, x 2, y 60, one click, no popup
                // trigger.
                handle.dispatchEvent(new java.awt.event.MouseEvent(handle, java.awt.event.MouseEvent.MOUSE_DRAGGED, 0,
                        java.awt.event.InputEvent.BUTTON1_DOWN_MASK, 2, 60, 1, false));
                assertTrue(scroll.getPreferredSize().height > before + 40);
                frame.getCommands().closeProject();
            }
        });
    }

    /** A stereotypes row is chosen with its selector ("..."): the stereotypes chosen, one undo step. */
    @Test
    void theStereotypesAreChosenWithTheSelector() throws Exception {
        final ProjectFrame frame = startFrame();
        final PropertiesPane pane = frame.getPropertiesPane();
        final AtomicReference<ModelElement2> element = new AtomicReference<ModelElement2>();
        final AtomicReference<ModelElement2> stereotype = new AtomicReference<ModelElement2>();
        final AtomicReference<javax.swing.JButton> choose = new AtomicReference<javax.swing.JButton>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                DiagramEditor editor = frame.getActiveEditor();
                ModelRepository2 repository = frame.getCurrentProject().getModelRepository();
                stereotype.set(repository.createElement("Stereotype"));
                stereotype.get().setName("entity");
                ModelElement2 order = repository.createElement("Class");
                order.setName("Order");
                DiagramElement shape = editor.getDiagram().createNode("Class");
                shape.setModelElement(order);
                element.set(order);
                ((DiagramPanelBase) editor.getView().getDiagramPane()).selectDiagramElements(new DiagramElement[] {shape});
                JTable table = pane.getTable();
                // Without a Stereotypes row, row stays -1; editCellAt then returns false and the
                // assertion fails. If several rows match, the last one wins.
                int row = -1;
                for (int r = 0; r < table.getRowCount(); r++) {
                    if ("Stereotypes".equals(table.getValueAt(r, 0))) {
                        row = r;
                    }
                }
                assertTrue(table.editCellAt(row, 1));
                choose.set(ToolbarActionTest.find((java.awt.Container) table.getEditorComponent(), javax.swing.JButton.class));
            }
        });
        // The click is posted and not waited for, so this thread can go on to find the dialog it
        // opens while that dialog stays up.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                choose.get().doClick();
            }
        });
        final javax.swing.JDialog dialog = ApplicationLauncherTest.showingDialog();
        onEdt(new Runnable() {
            public void run() {
                // The list's first entry is "entity", the only stereotype in this project.
                ToolbarActionTest.find(dialog.getContentPane(), javax.swing.JList.class).setSelectedIndex(0);
                dialog.getRootPane().getDefaultButton().doClick();
            }
        });
        onEdt(new Runnable() {
            public void run() {
                // The chosen stereotype is the first, here the only, one in the element's
                // collection.
                assertSame(stereotype.get(), element.get().getModelPropertyAsMetaModelElementCollection("stereotypes").toArray()[0]);
                assertEquals("Undo Stereotypes", ChangeRecorder.current().getUndoPresentationName());
                ChangeRecorder.current().undo();
                // One undo removes the whole choice, leaving no stereotypes.
                assertEquals(0, element.get().getModelPropertyAsMetaModelElementCollection("stereotypes").toArray().length);
                frame.getCommands().closeProject();
            }
        });
    }
}
