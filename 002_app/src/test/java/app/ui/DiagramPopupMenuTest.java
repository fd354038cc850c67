package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static app.ui.ToolbarActionTest.find;
import static app.ui.ToolbarActionTest.buttonIn;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The popup menu of a diagram's view, opened with a right click on the diagram as a user opens it,
 * and its items' actions on the diagram.
 */
class DiagramPopupMenuTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own project and repository.
     */
    private final Project2 project = new Project2();
    private final ModelRepository2 repository = project.getModelRepository();
    private JFrame frame;

    @AfterEach
    void close() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                // This closes any popup still open from the test and disposes the diagram window.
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
        // Turning the option on also stores it as the preference for new diagrams.
        assertTrue(AppContext.getInstance().getDiagramPreferences().getAutoExtendActivations());
        assertEquals("Undo Auto Extend Activations", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        assertFalse(diagram.isAutoExtendActivations());
        ChangeRecorder.current().redo();
        assertTrue(diagram.isAutoExtendActivations());

        // A fresh menu is opened, since the first one closed with the click.
        final JMenuItem shown = item(rightClick(diagram, 300, 200), "Show Sequence Numbers");
        onEdt(new Runnable() {
            public void run() {
                shown.doClick();
            }
        });
        assertTrue(AppContext.getInstance().getDiagramOptions().getInteractionShowSequenceNumbers());
        // The preferences belong to the shared AppContext, so they are reset here to keep other
        // tests starting from the defaults.
        AppContext.getInstance().getDiagramPreferences().setSequenceNumberingShown(false);
        AppContext.getInstance().getDiagramPreferences().setAutoExtendActivations(false);
    }

    @Test
    void theSequenceNumberingOfAnInteractionDiagramChangesOnlyWhereItMayBeEdited() {
        InteractionDiagram diagram = (InteractionDiagram) repository.createDiagram("InteractionDiagram");
        DiagramPopupMenu menu = new DiagramPopupMenu(diagram);
        // The action reads the new numbering from the event's command string, here "2".
        new SequenceNumberingAction(menu).performAction(null, null, new ActionEvent(menu, 0, "2"));
        assertEquals(2, diagram.getSequenceNumbering());
        assertEquals("Undo Sequence Numbering", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        assertEquals(0, diagram.getSequenceNumbering());
        new SequenceNumberHandlingAction(menu).performAction(null, null, new ActionEvent(menu, 0, "1"));
        assertEquals(1, diagram.getSequenceNumberHandling());

        // While the diagram may not be changed, both actions leave the values at 0 and 1.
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

        table.setName("ORDERS");
        DbColumn id = (DbColumn) repository.createElement("DBColumn");
        id.setName("ID");
        id.setSqlType(java.sql.Types.INTEGER);
        id.setPrimaryKey(true);
        table.addChild(id);
        DbColumn customer = (DbColumn) repository.createElement("DBColumn");
        customer.setName("CUSTOMER");
        customer.setSqlType(java.sql.Types.VARCHAR);
        customer.setLength(40);
        customer.setNullable(false);
        table.addChild(customer);
        // ID is NOT NULL because it is the primary key. CUSTOMER is NOT NULL because it is set not
        // nullable.
        assertEquals("CREATE TABLE ORDERS (\n  ID INTEGER NOT NULL,\n  CUSTOMER VARCHAR(40) NOT NULL,\n"
                + "  PRIMARY KEY (ID)\n);\n", generateSql(diagram));
    }

    @Test
    void generateSqlSavesTheStatementsOfTheTablesToTheFileChosen(@TempDir File folder) throws Exception {
        Diagram2 diagram = repository.createDiagram("ERDiagram");
        DbTable table = (DbTable) repository.createElement("DBTable");
        ((ActivityNode) diagram.createNode("DBTable")).setModelElement(table);
        table.setName("ORDERS");
        DbColumn id = (DbColumn) repository.createElement("DBColumn");
        id.setName("ID");
        id.setSqlType(java.sql.Types.INTEGER);
        table.addChild(id);
        final JMenuItem item = item(rightClick(diagram, 300, 200), "Generate SQL");
        // The click shows a modal dialog, and a call that waits for it would not return until the
        // dialog closed. So it is queued with invokeLater, and this thread then finds the dialog
        // with showingDialog.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                item.doClick();
            }
        });
        // Save... in the SQL dialog opens the file chooser.
        click(showingDialog(), "Save...");
        final JFileChooser chooser = waitFor(new Callable<JFileChooser>() {
            public JFileChooser call() {
                for (Window w : Window.getWindows()) {
                    // Only the dialog opened by Save... holds a file chooser.
                    if (w instanceof JDialog && w.isShowing() && XpdlExportTest.chooserIn((JDialog) w) != null) {
                        return XpdlExportTest.chooserIn((JDialog) w);
                    }
                }
                return null;
            }
        });
        final File file = new File(folder, "orders.sql");
        onEdt(new Runnable() {
            public void run() {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The file may be written after approveSelection returns, so the test waits until
                // it has content.
                return file.length() > 0 ? Boolean.TRUE : null;
            }
        });
        // The saved file ends with an extra blank line after the statement, unlike the text shown
        // in the dialog.
        assertEquals("CREATE TABLE ORDERS (\n  ID INTEGER\n);\n\n",
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    void anErDiagramsOptionsSetItsDefaultSchemaAndColumnDisplayAndGenerateSqlWritesItsTablesInIt() throws Exception {
        final Diagram2 diagram = repository.createDiagram("ERDiagram");
        DbTable table = (DbTable) repository.createElement("DBTable");
        table.setName("ORDERS");
        ((ActivityNode) diagram.createNode("DBTable")).setModelElement(table);
        DbColumn id = (DbColumn) table.createChild("DBColumn", "ID");
        id.setSqlType(java.sql.Types.INTEGER);
        final JMenuItem options = item(rightClick(diagram, 300, 200), "Diagram Options...");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                options.doClick();
            }
        });
        final JDialog dialog = showingDialog();
        onEdt(new Runnable() {
            public void run() {
                JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
                ((DiagramOptionsPanel) pane.getMessage()).getSchemaField().setText("shop");
                ((DiagramOptionsPanel) pane.getMessage()).getShowColumnTypesBox().setSelected(false);
                pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
            }
        });
        ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<String>() {
            public String call() {
                // A null answer tells waitFor to keep polling. The default schema stays null until
                // the dialog's OK has been applied.
                return ((SchemaContainer) diagram).getDefaultSchema();
            }
        });
        assertEquals("shop", ((SchemaContainer) diagram).getDefaultSchema());
        assertFalse(((ErDiagram) diagram).isShowColumnTypes());
        assertEquals("Undo Diagram Options", ChangeRecorder.current().getUndoPresentationName());
        // With no schema of its own, the table takes the diagram's default schema "shop".
        assertEquals("CREATE TABLE shop.ORDERS (\n  ID INTEGER\n);\n", generateSql(diagram));
        table.setSchema("sales");
        // A schema set on the table wins over the diagram default.
        assertEquals("CREATE TABLE sales.ORDERS (\n  ID INTEGER\n);\n", generateSql(diagram));
        ChangeRecorder.current().undo();
        // Undo takes the default schema back, so the option field shows empty text.
        assertEquals("", new DefaultSchemaOption(new DiagramOptionsPanel(diagram)).getText());
        assertTrue(((ErDiagram) diagram).isShowColumnTypes());
    }

    @Test
    void anErDiagramsMenuHidesItsStoredProceduresAsOneUndoStepOnlyWhereItMayBeChanged() throws Exception {
        final ErDiagram diagram = (ErDiagram) repository.createDiagram("ERDiagram");
        assertTrue(diagram.isShowStoredProcedures());
        final javax.swing.JMenu options = (javax.swing.JMenu) item(rightClick(diagram, 300, 200),
                "Stored Procedures Display Options");
        onEdt(new Runnable() {
            public void run() {
                // Selecting, deselecting and reselecting opens the submenu twice. If it were
                // filled on every opening, the count would be 4 rather than 2.
                options.setSelected(true);
                options.setSelected(false);
                options.setSelected(true);
                // the listener fills the submenu once, on its first opening
                assertEquals(2, options.getItemCount());
                // The second item shows stereotypes and starts checked, matching the diagram's
                // default.
                assertTrue(options.getItem(1).isSelected());
                options.getItem(0).doClick();
            }
        });
        assertFalse(diagram.isShowStoredProcedures());
        assertTrue(diagram.isShowStoredProcedureStereotypes());
        assertEquals("Undo Show Stored Procedures", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        assertTrue(diagram.isShowStoredProcedures());

        // While the diagram may not be changed, the click leaves the flag as it was and the check
        // box goes back to selected.
        diagram.setCanModify(false);
        onEdt(new Runnable() {
            public void run() {
                options.getItem(1).doClick();
            }
        });
        assertTrue(diagram.isShowStoredProcedureStereotypes());
        assertTrue(options.getItem(1).isSelected());
    }

    @Test
    void theBackgroundLaysTheShapesOutInAColumnOrAsTheLayoutDialogSaysAndAShapeHasTheShapeMenu() throws Exception {
        final Diagram2 diagram = repository.createDiagram("ClassDiagram");
        DiagramElement right = diagram.createNode("Class");
        right.setBounds(200, 10, 100, 60);
        DiagramElement low = diagram.createNode("Class");
        low.setBounds(10, 100, 100, 60);
        JPopupMenu menu = rightClick(diagram, 400, 300);
        final JMenuItem vertical = ((javax.swing.JMenu) item(menu, "Adjust Layout")).getItem(0);
        onEdt(new Runnable() {
            public void run() {
                vertical.doClick();
            }
        });
        // Vertical layout moves right to low's x of 10 and keeps its y of 10. Low keeps its
        // bounds.
        assertEquals(new java.awt.Rectangle(10, 10, 100, 60), right.getBounds());
        assertEquals(new java.awt.Rectangle(10, 100, 100, 60), low.getBounds());
        assertEquals("Undo Adjust Layout", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        assertEquals(new java.awt.Rectangle(200, 10, 100, 60), right.getBounds());

        final JMenuItem layout = item(rightClick(diagram, 400, 300), "Layout...");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                layout.doClick();
            }
        });
        final JDialog dialog = showingDialog();
        onEdt(new Runnable() {
            public void run() {
                java.util.List<javax.swing.AbstractButton> buttons = new java.util.ArrayList<javax.swing.AbstractButton>();
                collectButtons(dialog.getContentPane(), buttons);
                ((javax.swing.JSpinner) find(dialog.getContentPane(), javax.swing.JSpinner.class)).setValue(Integer.valueOf(5));
                for (javax.swing.AbstractButton b : buttons) {
                    if ("Horizontal".equals(b.getText())) {
                        b.doClick();
                    }
                }
                // Horizontal is pressed before OK, so the dialog applies that direction.
                for (javax.swing.AbstractButton b : buttons) {
                    if ("OK".equals(b.getText())) {
                        b.doClick();
                    }
                }
            }
        });
        assertFalse(dialog.isShowing());
        // Horizontal layout orders the shapes by x, so low (x 10) comes before right (x 200).
        // Right is then placed at 10 + 100 + 5 = 115, using the spinner's gap of 5.
        assertEquals(new java.awt.Rectangle(10, 10, 100, 60), low.getBounds());
        assertEquals(new java.awt.Rectangle(115, 10, 100, 60), right.getBounds());
        assertEquals("Undo Layout", ChangeRecorder.current().getUndoPresentationName());

        diagram.setCanModify(false);
        // With the diagram read-only, the layout command leaves the bounds from the Layout dialog
        // untouched.
        new AdjustLayoutAction(new DiagramPopupMenu(diagram)).performAction(null, null,
                new ActionEvent(menu, 0, Diagram2.LAYOUT_VERTICAL));
        assertEquals(new java.awt.Rectangle(115, 10, 100, 60), right.getBounds());

        Diagram2 interaction = repository.createDiagram("InteractionDiagram");
        interaction.createNode("InteractionLifeLine").setBounds(10, 10, 100, 60);
        // The click at 50, 30 lands on the lifeline, which opens the shape's ModelPopupMenu rather
        // than the diagram's menu.
        assertInstanceOf(ModelPopupMenu.class, rightClickMenu(interaction, 50, 30));
    }

    @Test
    void aShapesMenuBringsItToTheFrontAsOneUndoStepAndSaysWhenItIsAlreadyThere() throws Exception {
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        DiagramElement back = diagram.createNode("Class");
        // The point 20, 20 lies only inside back (10–110, 10–70), since front starts at 60, 40.
        back.setBounds(10, 10, 100, 60);
        DiagramElement front = diagram.createNode("Class");
        front.setBounds(60, 40, 100, 60);
        final JMenuItem toFront = item(rightClickMenu(diagram, 20, 20), "Bring to Front");
        onEdt(new Runnable() {
            public void run() {
                toFront.doClick();
            }
        });
        // The child drawn last is the front one, so bringing back forward puts it at the end of
        // the list.
        assertEquals(java.util.Arrays.asList(front, back), java.util.Arrays.asList(diagram.getChildren()));
        assertEquals("Undo Bring to Front", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        assertEquals(java.util.Arrays.asList(back, front), java.util.Arrays.asList(diagram.getChildren()));

        // The point 150, 90 lies only inside front, which is already last, so Bring Forward
        // refuses with a message and changes nothing.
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
        // The third Visibility item sets "private".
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
        // Each of the three clicks is its own undo step, and Visibility was the last one. Three
        // undos take all of them back.
        assertEquals("Undo Visibility", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        ChangeRecorder.current().undo();
        ChangeRecorder.current().undo();
        assertFalse(order.getModelPropertyAsBoolean("abstract"));
        assertFalse(order.getModelPropertyAsMetaModelElementCollection("stereotypes").contains(entity));
        assertEquals(visible, order.getModelPropertyAsStringSelection("visibility"));
    }

    @Test
    void editStereotypesAddsOneToTheProjectAndGivesItToTheElementAndCancelTakesBackTheDialogsChanges()
            throws Exception {
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        final ModelElement2 order = repository.createElement("Class");
        DiagramElement shape = diagram.createNode("Class");
        shape.setModelElement(order);
        shape.setBounds(10, 10, 100, 60);
        final ElementSelectionDialog dialog = editStereotypes(diagram);
        // Adding the same name a second time brings up the duplicate message instead of a second
        // stereotype.
        answerName(dialog, "Add...", "entity");
        answerName(dialog, "Add...", "entity");
        JDialog message = messageDialog();
        assertEquals("entity already exists.", ((JOptionPane) message.getContentPane().getComponent(0)).getMessage());
        close(message);
        // The stereotype reaches the class only after OK has been handled, so the test polls until
        // the collection is no longer empty.
        click(dialog, "OK");
        ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return order.getModelPropertyAsMetaModelElementCollection("stereotypes").isEmpty() ? null : Boolean.TRUE;
            }
        });
        ModelElement2 entity = (ModelElement2) repository.elementsOfType("Stereotype").next();
        assertEquals("entity", entity.getName());
        assertTrue(order.getModelPropertyAsMetaModelElementCollection("stereotypes").contains(entity));
        assertEquals("Undo Stereotypes", ChangeRecorder.current().getUndoPresentationName());

        final ElementSelectionDialog second = editStereotypes(diagram);
        // The list's right-click menu offers Remove for the stereotype under the click.
        final javax.swing.JList list = find(second.getContentPane(), javax.swing.JList.class);
        onEdt(new Runnable() {
            public void run() {
                java.awt.Rectangle cell = list.getCellBounds(0, 0);
                // The press lands 2 pixels inside the first cell, so the list's menu is for that
                // stereotype.
                list.dispatchEvent(new java.awt.event.MouseEvent(list, java.awt.event.MouseEvent.MOUSE_PRESSED, 0,
                        java.awt.event.InputEvent.BUTTON3_DOWN_MASK, cell.x + 2, cell.y + 2, 1, true,
                        java.awt.event.MouseEvent.BUTTON3));
                javax.swing.JPopupMenu popup = (javax.swing.JPopupMenu) javax.swing.MenuSelectionManager
                        .defaultManager().getSelectedPath()[0];
                ((JMenuItem) popup.getComponent(2)).doClick();
                javax.swing.MenuSelectionManager.defaultManager().clearSelectedPath();
            }
        });
        // Remove deletes the stereotype at once, before the dialog is confirmed or cancelled.
        assertTrue(entity.isDeleted());
        answerName(second, "Add...", "control");
        click(second, "Cancel");
        // An empty run on the event thread lets the work queued by Cancel finish before the
        // repository is checked.
        onEdt(new Runnable() {
            public void run() {
            }
        });
        java.util.Iterator stereotypes = repository.elementsOfType("Stereotype");
        // Cancel took back both of the dialog's changes. The removed "entity" is listed again and
        // "control" is gone, so exactly one stereotype remains.
        assertEquals(entity, stereotypes.next());
        assertFalse(stereotypes.hasNext());
        ChangeRecorder.current().undo();
        assertFalse(order.getModelPropertyAsMetaModelElementCollection("stereotypes").contains(entity));
        // Undoing the first dialog's OK takes "entity" off the class and deletes it again.
        assertTrue(entity.isDeleted());
    }

    @Test
    void editStereotypesCancelLeavesNothingToRedo() throws Exception {
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        DiagramElement shape = diagram.createNode("Class");
        shape.setModelElement(repository.createElement("Class"));
        shape.setBounds(10, 10, 100, 60);
        ElementSelectionDialog dialog = editStereotypes(diagram);
        answerName(dialog, "Add...", "control");
        click(dialog, "Cancel");
        onEdt(new Runnable() {
            public void run() {
            }
        });
        assertFalse(repository.elementsOfType("Stereotype").hasNext());
        // Cancelling must not leave the stereotype's creation on the redo stack.
        assertFalse(ChangeRecorder.current().canRedo(), "the cancelled stereotype cannot be redone");
    }

    @Test
    void editTaggedValuesWritesTheRowsInTheirOrderAsOneUndoStepAndRefusesARowWithoutAName() throws Exception {
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        final ModelElement2 order = repository.createElement("Class");
        DiagramElement shape = diagram.createNode("Class");
        shape.setModelElement(order);
        shape.setBounds(10, 10, 100, 60);
        final javax.swing.JMenu tagged = (javax.swing.JMenu) item(rightClickMenu(diagram, 20, 20), "Tagged Values");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The last item of the Tagged Values menu opens the editor dialog.
                tagged.getItem(tagged.getItemCount() - 1).doClick();
            }
        });
        final JDialog dialog = showingDialog();
        final EditorPanel panel = find(dialog.getContentPane(), EditorPanel.class);
        onEdt(new Runnable() {
            public void run() {
                // Add leaves a cell in editing, so editing is stopped before the model is written
                // directly.
                buttonIn(panel, "Add").doClick();
                buttonIn(panel, "Add").doClick();
                panel.table.getCellEditor().stopCellEditing();
                panel.model.setValueAt("author", 0, 0);
                panel.model.setValueAt("Ann", 0, 1);
            }
        });
        // The refusal is a modal message, so OK is queued rather than awaited.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                buttonIn(panel, "OK").doClick();
            }
        });
        // Row 1 has no name yet, so OK is refused and the dialog stays open.
        JDialog message = messageDialog();
        assertEquals("Every tagged value needs a name.", ((JOptionPane) message.getContentPane().getComponent(0)).getMessage());
        close(message);
        onEdt(new Runnable() {
            public void run() {
                panel.model.setValueAt("status", 1, 0);
                panel.model.setValueAt("draft", 1, 1);
                // Moving row 0 (author, Ann) down puts status first. The rows are written in that
                // order, so values[1] holds Ann.
                panel.table.setRowSelectionInterval(0, 0);
                buttonIn(panel, "Move Down").doClick();
                buttonIn(panel, "OK").doClick();
            }
        });
        assertFalse(dialog.isShowing());
        ModelElement2[] values = EditorPanel.taggedValues(order);
        assertEquals("status", values[0].getName());
        assertEquals("Ann", ((ElementType) values[1]).getValue());
        assertEquals("Undo Tagged Values", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        assertEquals(0, EditorPanel.taggedValues(order).length);
    }

    @Test
    void anAssociationsEndsBecomeAnAggregationOrACompositionOrPackageVisibleEachAsOneUndoStep() throws Exception {
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        ActivityNode a = (ActivityNode) diagram.createNode("Class");
        a.setBounds(10, 10, 100, 60);
        ActivityNode b = (ActivityNode) diagram.createNode("Class");
        b.setBounds(300, 10, 100, 60);
        ControlFlowEdge connector = (ControlFlowEdge) diagram.createEdge("Association");
        connector.setSource(a);
        connector.setTarget(b);
        // The connector runs between a (ending at x 110) and b (starting at x 300) at y 10–70, so
        // the click at 200, 40 lands on it.
        connector.reroute();
        connector.updateBounds();
        ActorNode association = (ActorNode) repository.createElement("Association");
        final RelationshipEnd2 from = (RelationshipEnd2) repository.createElement("AssociationEnd", false);
        association.setFrom(from);
        association.setTo((RelationshipEnd2) repository.createElement("AssociationEnd", false));
        connector.setModelElement(association);
        final JMenuItem ends = item(rightClickMenu(diagram, 200, 40), "Association Ends...");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ends.doClick();
            }
        });
        final JDialog dialog = showingDialog();
        final RelationshipPanel panel = find(dialog.getContentPane(), RelationshipPanel.class);
        onEdt(new Runnable() {
            public void run() {
                buttonIn(panel, "Composition").doClick();
                buttonIn(panel, "Package").doClick();
            }
        });
        // Each button is its own undo step, so two undos bring the aggregation back to "None".
        assertEquals("Composited", from.getModelPropertyAsStringSelection("aggregationKind"));
        assertEquals("package", from.getModelPropertyAsStringSelection("visibility"));
        ChangeRecorder.current().undo();
        ChangeRecorder.current().undo();
        assertEquals("None", from.getModelPropertyAsStringSelection("aggregationKind"));
        // Close shuts the dialog. The changes already made stay in the undo history.
        click(panel, "Close");
        assertFalse(dialog.isShowing());
    }

    @Test
    void documentationInsertsAPairOfBracketsAroundTheCaretAndWritesTheTextAsOneUndoStep() throws Exception {
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        final ModelElement2 order = repository.createElement("Class");
        DiagramElement shape = diagram.createNode("Class");
        shape.setModelElement(order);
        shape.setBounds(10, 10, 100, 60);
        final JMenuItem documentation = item(rightClickMenu(diagram, 20, 20), "Documentation...");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                documentation.doClick();
            }
        });
        final JDialog dialog = showingDialog();
        final SymbolEditorPanel panel = find(dialog.getContentPane(), SymbolEditorPanel.class);
        onEdt(new Runnable() {
            public void run() {
                panel.textComponent.setText("An ");
                // The caret sits at the end of "An ". The bracket button leaves it between the two
                // marks, so the typed text lands inside them.
                panel.textComponent.setCaretPosition(3);
                buttonIn(panel, "\u00ab\u00bb").doClick();
                panel.textComponent.replaceSelection("entity");
                buttonIn(panel, "OK").doClick();
            }
        });
        assertFalse(dialog.isShowing());
        assertEquals("An \u00abentity\u00bb", order.getModelPropertyAsString("documentation"));
        assertEquals("Undo Documentation", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        // After the undo, the documentation may be null or empty.
        assertTrue(order.getModelPropertyAsString("documentation") == null
                || order.getModelPropertyAsString("documentation").length() == 0);
    }

    /** Opens Stereotypes > Edit Stereotypes... on the menu of the shape at 20, 20. */
    private ElementSelectionDialog editStereotypes(Diagram2 diagram) throws Exception {
        final javax.swing.JMenu stereotypes = (javax.swing.JMenu) item(rightClickMenu(diagram, 20, 20), "Stereotypes");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The last item of the Stereotypes menu opens the stereotype editor, which is a
                // modal dialog, so the click is queued.
                stereotypes.getItem(stereotypes.getItemCount() - 1).doClick();
            }
        });
        return ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<ElementSelectionDialog>() {
            public ElementSelectionDialog call() {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w instanceof ElementSelectionDialog && w.isShowing()) {
                        return (ElementSelectionDialog) w;
                    }
                }
                return null;
            }
        });
    }

    /** Presses the dialog's button, then types the name into the dialog that asks for it. */
    private static void answerName(final java.awt.Container dialog, final String button, String name) throws Exception {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                buttonIn(dialog, button).doClick();
            }
        });
        final JDialog ask = messageDialog();
        final javax.swing.JTextField field = find(ask.getContentPane(), javax.swing.JTextField.class);
        field.setText(name);
        click(ask, "OK");
    }

    private static JDialog messageDialog() throws Exception {
        return ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<JDialog>() {
            public JDialog call() {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    // This matches the first showing dialog whose content pane starts with a
                    // JOptionPane, which covers messages and the name prompt alike.
                    if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                            && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
    }

    private static void click(final java.awt.Container container, final String button) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                buttonIn(container, button).doClick();
            }
        });
    }

    private static void close(final JDialog dialog) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
    }

    @Test
    void dataModelChoosesTheModelOfAnErDiagramWithTheKeys() throws Exception {
        final ErDiagram diagram = (ErDiagram) repository.createDiagram("ERDiagram");
        final JMenuItem item = item(rightClick(diagram, 40, 30), "Data Model...");
        onEdt(new Runnable() {
            public void run() {
                item.doClick();
            }
        });
        // The chooser is placed in the frame's own view, not in a separate dialog.
        final DataModelChooser chooser = find(frame.getContentPane(), DataModelChooser.class);
        onEdt(new Runnable() {
            public void run() {
                for (java.awt.Component shown : chooser.getComponents()) {
                    // Every part of the chooser has been laid out with a size.
                    assertFalse(shown.getBounds().isEmpty(), shown.toString());
                }
                assertTrue(chooser.getPhysicalButton().isSelected());
                javax.swing.JRadioButton physical = chooser.getPhysicalButton();
                // Up on the physical button moves the selection to logical, and Enter confirms the
                // choice.
                physical.dispatchEvent(new java.awt.event.KeyEvent(physical, java.awt.event.KeyEvent.KEY_PRESSED,
                        System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_UP, java.awt.event.KeyEvent.CHAR_UNDEFINED));
                javax.swing.JRadioButton logical = chooser.getLogicalButton();
                assertTrue(logical.isSelected());
                logical.dispatchEvent(new java.awt.event.KeyEvent(logical, java.awt.event.KeyEvent.KEY_PRESSED,
                        System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_ENTER, '\n'));
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return diagram.getModelKind() == ModelSettings.LOGICAL ? Boolean.TRUE : null;
            }
        });
        // The chooser fades out and leaves the view.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return chooser.getParent() == null ? Boolean.TRUE : null;
            }
        });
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
        // The pane's message stays readable after its dialog is disposed.
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
        frame.dispose();
        Object message = pane.getMessage();
        // The generated SQL is shown in a text area; the refusals are plain messages.
        return message instanceof javax.swing.JScrollPane
                ? ((javax.swing.JTextArea) ((javax.swing.JScrollPane) message).getViewport().getView()).getText()
                : message.toString();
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
                // Only one diagram window is kept. The previous one is closed before a new view is
                // built.
                if (frame != null) {
                    frame.dispose();
                }
                DiagramPanelBase pane = new DiagramPanelBase(diagram);
                frame = new JFrame();
                frame.setContentPane(pane);
                // The 500 by 400 size keeps click points such as 300, 200 and 400, 300 inside the
                // view.
                frame.setSize(500, 400);
                frame.setVisible(true);
                // Any popup left from an earlier click would still sit on the selection path and
                // be read as path[0], so the path is cleared before the new click. If no menu
                // opens, the path stays empty and the method gives null.
                MenuSelectionManager.defaultManager().clearSelectedPath();
                // The press carries the popup-trigger flag and the release does not, so the view
                // sees one trigger per click. The release completes the click.
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK,
                        x, y, 1, true, MouseEvent.BUTTON3));
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false,
                        MouseEvent.BUTTON3));
                MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
                // This is null when the click opened no menu.
                menu.set(path.length > 0 ? (JPopupMenu) path[0] : null);
            }
        });
        return menu.get();
    }

    /**
     * Buttons are collected from every nesting level, but a button's own children are not
     * searched.
     */
    private static void collectButtons(java.awt.Container container, java.util.List<javax.swing.AbstractButton> buttons) {
        for (java.awt.Component c : container.getComponents()) {
            if (c instanceof javax.swing.AbstractButton) {
                buttons.add((javax.swing.AbstractButton) c);
            } else if (c instanceof java.awt.Container) {
                collectButtons((java.awt.Container) c, buttons);
            }
        }
    }

    /**
     * Only the menu's top-level items are searched. Submenu items are reached through
     * JMenu.getItem. A missing item fails the test with its text.
     */
    private static JMenuItem item(JPopupMenu menu, String text) {
        for (int i = 0; i < menu.getComponentCount(); i++) {
            if (menu.getComponent(i) instanceof JMenuItem && text.equals(((JMenuItem) menu.getComponent(i)).getText())) {
                return (JMenuItem) menu.getComponent(i);
            }
        }
        throw new AssertionError("no item " + text);
    }

    @Test
    void aClassShapesStereotypesOfferTheClassStereotypesTheProjectLacks() throws Exception {
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        final ModelElement2 order = repository.createElement("Class");
        DiagramElement shape = diagram.createNode("Class");
        shape.setModelElement(order);
        shape.setBounds(10, 10, 100, 60);
        final javax.swing.JMenu stereotypes = (javax.swing.JMenu) item(rightClickMenu(diagram, 20, 20), "Stereotypes");
        // The project has no stereotypes yet, so the first item offered is "boundary", which is
        // created when clicked.
        assertEquals("boundary", stereotypes.getItem(0).getText());
        onEdt(new Runnable() {
            public void run() {
                stereotypes.getItem(0).doClick();
            }
        });
        // "boundary" is the only stereotype in the repository, made by the click.
        ModelElement2 boundary = (ModelElement2) repository.elementsOfType("Stereotype").next();
        assertEquals("boundary", boundary.getName());
        assertTrue(order.getModelPropertyAsMetaModelElementCollection("stereotypes").contains(boundary));
        assertEquals("Undo Stereotypes", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        assertFalse(order.getModelPropertyAsMetaModelElementCollection("stereotypes").contains(boundary));
    }

    @Test
    void aClassShapesStereotypesOfferTheCodeEngineeringStereotypesTheProjectLacks() throws Exception {
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        final ModelElement2 order = repository.createElement("Class");
        DiagramElement shape = diagram.createNode("Class");
        shape.setModelElement(order);
        shape.setBounds(10, 10, 100, 60);
        final javax.swing.JMenu stereotypes = (javax.swing.JMenu) item(rightClickMenu(diagram, 20, 20), "Stereotypes");
        // The fourth offered item is the code engineering stereotype "Interface".
        final JMenuItem item = stereotypes.getItem(3);
        assertEquals("Interface", item.getText());
        onEdt(new Runnable() {
            public void run() {
                item.doClick();
            }
        });
        ModelElement2 made = (ModelElement2) repository.elementsOfType("Stereotype").next();
        assertEquals("Interface", made.getName());
        assertTrue(order.getModelPropertyAsMetaModelElementCollection("stereotypes").contains(made));
        ChangeRecorder.current().undo();
        assertFalse(order.getModelPropertyAsMetaModelElementCollection("stereotypes").contains(made));
    }

    @Test
    void openSpecificationShowsTheDiagramsSpecificationOverItsWindow() throws Exception {
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        diagram.setName("Orders");
        final JMenuItem open = item(rightClick(diagram, 300, 200), "Open Specification...");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                open.doClick();
            }
        });
        final JDialog dialog = showingDialog();
        assertEquals("Orders Specification", dialog.getTitle());
        // The specification dialog is owned by the window the diagram is shown in.
        assertTrue(dialog.getOwner() == frame);
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
    }
}
