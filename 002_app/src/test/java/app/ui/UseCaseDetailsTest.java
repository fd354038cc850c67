/*
 * Drives the Use Case Details dialog of a running application through its own menus and buttons. A
 * frame started once is shared by every test; openDetails makes a new project and use case on it,
 * picks Open Use Case Details from the tree menu and waits for the dialog. Right presses are
 * dispatched as synthetic mouse events, and choose closes the shown popup before clicking the
 * named item on the event thread. Edits are checked through the rows of the flow and undone with
 * ChangeRecorder.current(), and each test disposes or closes its dialog at the end.
 */
package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A use case's menu in the model tree: Open Use Case Details shows its flow of events; Add Control
 * puts an if there, its block menu's Create Else adds the else, and Clear control turns both back
 * into plain steps as one undo step.
 */
class UseCaseDetailsTest {

    /**
     * Shared by all tests; each openDetails starts a new project on this frame rather than
     * starting another frame.
     */
    static ProjectFrame frame;
    /** The use case openDetails made. */
    static ModelElement2 useCase;

    @BeforeAll
    static void start() throws Exception {
        // Runs once for the class, before any test.
        frame = startFrame();
    }

    @Test
    void anIfGetsAnElseAndClearingThemIsOneUndoStep() throws Exception {
        final JDialog dialog = openDetails("Checkout");
        // The dialog's title is the use case's name followed by "Details".
        assertEquals("Checkout Details", dialog.getTitle());
        final ProjectPanel panel = ToolbarActionTest.find(dialog.getContentPane(), ProjectPanel.class);

        onEdt(new Runnable() {
            public void run() {
                // The button opens the control menu that choose("if") then picks from.
                ToolbarActionTest.buttonIn(dialog.getContentPane(), "Add Control").doClick();
            }
        });
        choose("if");
        final InlineEditorControls ifRow = panel.primaryList.getItems()[0];
        assertEquals(DataNode.IF, ifRow.stateMachine.getCategory());

        openBlockMenu(ifRow);
        choose("Create Else");
        final InlineEditorControls elseRow = panel.primaryList.getItems()[1];
        assertEquals(DataNode.ELSE, elseRow.stateMachine.getCategory());
        // outline shows the path and start keyword of each row: the else follows the if as row 2.
        assertEquals("1 if\n2 else", outline(ifRow.controller));

        openBlockMenu(ifRow);
        // Clearing from the if's menu turns both the if and its else back into steps.
        choose("Clear control");
        assertEquals(DataNode.STEP, ifRow.stateMachine.getCategory());
        assertEquals(DataNode.STEP, elseRow.stateMachine.getCategory());

        onEdt(new Runnable() {
            public void run() {
                // One undo brings both categories back, so the clear was recorded as a single
                // change.
                ChangeRecorder.current().undo();
            }
        });
        assertEquals(DataNode.IF, ifRow.stateMachine.getCategory());
        assertEquals(DataNode.ELSE, elseRow.stateMachine.getCategory());
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
    }

    /** A press on a mark of a block's end line, the block not being edited, focuses the active row's text as the row's number does. */
    @Test
    void aPressOnABlocksEndMarkFocusesTheRowsTextWhenTheBlockIsNotEdited() throws Exception {
        final JDialog dialog = openDetails("Cancel");
        final ProjectPanel panel = ToolbarActionTest.find(dialog.getContentPane(), ProjectPanel.class);
        final DescriptionPane flow = ToolbarActionTest.find(dialog.getContentPane(), DescriptionPane.class);
        onEdt(new Runnable() {
            public void run() {
                ToolbarActionTest.buttonIn(dialog.getContentPane(), "Add Control").doClick();
            }
        });
        choose("if");
        final InlineEditorControls ifRow = panel.primaryList.getItems()[0];
        onEdt(new Runnable() {
            public void run() {
                // Focus starts on the flow pane, so the wait below shows that the press moved it
                // to the row's editor.
                flow.requestFocusInWindow();
            }
        });
        // Judging by its use here, waitFor keeps calling until it gets a non-null value, since
        // focus changes arrive later on the event thread.
        ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return flow.isFocusOwner() ? Boolean.TRUE : null;
            }
        });
        onEdt(new Runnable() {
            public void run() {
                // The row is made the active one before the press, while the block itself is not
                // being edited.
                ifRow.setActive(true);
                // The press goes to the left label of the block's end row.
                javax.swing.JLabel mark = ifRow.host.getEndRow().getLeft();
                // A left press at (1, 1) with button 1 held, not flagged as a popup trigger.
                mark.dispatchEvent(new java.awt.event.MouseEvent(mark, java.awt.event.MouseEvent.MOUSE_PRESSED,
                        System.currentTimeMillis(), java.awt.event.InputEvent.BUTTON1_DOWN_MASK, 1, 1, 1, false,
                        java.awt.event.MouseEvent.BUTTON1));
            }
        });
        ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return ifRow.editor.isFocusOwner() ? Boolean.TRUE : null;
            }
        });
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
    }

    @Test
    void clearingAnElseMovesItsRowIntoTheIfAndUndoPutsItBack() throws Exception {
        final JDialog dialog = openDetails("Refund");
        final ProjectPanel panel = ToolbarActionTest.find(dialog.getContentPane(), ProjectPanel.class);
        onEdt(new Runnable() {
            public void run() {
                ToolbarActionTest.buttonIn(dialog.getContentPane(), "Add Control").doClick();
            }
        });
        choose("if");
        InlineEditorControls ifRow = panel.primaryList.getItems()[0];
        openBlockMenu(ifRow);
        choose("Create Else");
        InlineEditorControls elseRow = panel.primaryList.getItems()[1];

        openBlockMenu(elseRow);
        choose("Clear control");
        assertEquals(DataNode.STEP, elseRow.stateMachine.getCategory());
        // Cleared, the else becomes a step nested under the if: its parent is the if's row and its
        // path is 1.2.
        assertEquals(ifRow.stateMachine, elseRow.stateMachine.getParent());
        assertEquals("1.2", elseRow.stateMachine.getPath());

        onEdt(new Runnable() {
            public void run() {
                ChangeRecorder.current().undo();
            }
        });
        assertEquals(DataNode.ELSE, elseRow.stateMachine.getCategory());
        // Undo returns it to the top level as row 2 with the ELSE category.
        assertEquals("2", elseRow.stateMachine.getPath());
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
    }

    @Test
    void aJumpGetsItsTargetFromTheComboOfSelectTargetAsOneUndoStep() throws Exception {
        final JDialog dialog = openDetails("Ship");
        final ProjectPanel panel = ToolbarActionTest.find(dialog.getContentPane(), ProjectPanel.class);
        onEdt(new Runnable() {
            public void run() {
                // Both clicks run in one task, so the step is row 0 and the jump is row 1.
                ToolbarActionTest.buttonIn(dialog.getContentPane(), "Add Step").doClick();
                ToolbarActionTest.buttonIn(dialog.getContentPane(), "Add Control").doClick();
            }
        });
        choose("jump to");
        final InlineEditorControls jump = panel.primaryList.getItems()[1];
        openBlockMenu(jump);
        // Select target gives the jump row a combo box; choosing "1" in it names the first row as
        // the target.
        choose("Select target");
        onEdt(new Runnable() {
            public void run() {
                jump.getComboBox().setSelectedItem("1");
            }
        });
        // The choice is written as the row's text, and the combo goes away.
        assertEquals("1", jump.editor.getText());
        assertEquals(null, jump.getComboBox());
        // The jump index resolves the target to the first row's editor controls.
        assertEquals(panel.primaryList.getItems()[0], jump.controller.getJumpIndex().findTarget(jump.stateMachine).getEditor());
        onEdt(new Runnable() {
            public void run() {
                // Undo and dispose share a task; the text is checked afterwards, and a single undo
                // emptied it.
                ChangeRecorder.current().undo();
                dialog.dispose();
            }
        });
        assertEquals("", jump.editor.getText());
    }

    @Test
    void thePanelMenuAddsStepsToTheFlowAndTheExtensionsAndUndoes() throws Exception {
        final JDialog dialog = openDetails("Register");
        final ProjectPanel panel = ToolbarActionTest.find(dialog.getContentPane(), ProjectPanel.class);
        // The panel's own menu: Add Step adds to the flow's list, and Add Extension Step adds to
        // the extensions list.
        rightClick(panel.editable);
        choose("Add Step");
        rightClick(panel.editable);
        choose("Add Extension Step");
        assertEquals(1, panel.primaryList.getItems().length);
        assertEquals(1, panel.secondaryList.getItems().length);
        // Undo from the extensions area's menu takes back only the last change, the extension
        // step.
        rightClick(panel.secondaryArea);
        choose("Undo");
        assertEquals(1, panel.primaryList.getItems().length);
        assertEquals(0, panel.secondaryList.getItems().length);
        rightClick(panel.editable);
        // Close from the menu hides the dialog, which ends this test in place of dispose.
        choose("Close");
        assertFalse(dialog.isShowing());
    }

    @Test
    void aStepLeftForGoodIsNoLongerActiveButOneLeftForAnOpenMenuStays() throws Exception {
        final JDialog dialog = openDetails("Pay");
        final ProjectPanel panel = ToolbarActionTest.find(dialog.getContentPane(), ProjectPanel.class);
        rightClick(panel.editable);
        choose("Add Step");
        final InlineEditorControls step = panel.primaryList.getItems()[0];
        // Opens the panel menu while the step is still active.
        rightClick(panel.editable);
        onEdt(new Runnable() {
            public void run() {
                // A temporary focus loss, as when focus moves to the open menu, leaves the row
                // active.
                step.getFocusListener().focusLost(new java.awt.event.FocusEvent(step.editor, java.awt.event.FocusEvent.FOCUS_LOST, true));
            }
        });
        assertTrue(step.isActive(), "the focus went to the open menu");
        onEdt(new Runnable() {
            public void run() {
                javax.swing.MenuSelectionManager.defaultManager().clearSelectedPath();
                // With the menu closed, a permanent loss ends the row's active state.
                step.getFocusListener().focusLost(new java.awt.event.FocusEvent(step.editor, java.awt.event.FocusEvent.FOCUS_LOST, false));
                dialog.dispose();
            }
        });
        assertFalse(step.isActive());
    }

    @Test
    void thePanelMenuMakesGivesTakesAndGivesAgainAStereotype() throws Exception {
        final JDialog dialog = openDetails("Invoice");
        final ProjectPanel panel = ToolbarActionTest.find(dialog.getContentPane(), ProjectPanel.class);
        // The first choice also makes the stereotype, so it can be looked up by name afterwards.
        chooseStereotype(panel, "business use case");
        ModelElement2 business = StereotypeTarget.find("business use case", useCase.getModelRepository());
        StereotypeTarget target = new StereotypeTarget(useCase);
        assertTrue(target.hasStereotype(business));
        // Choosing the same item again takes the stereotype off, and a third time puts it back.
        chooseStereotype(panel, "business use case");
        assertFalse(target.hasStereotype(business));
        chooseStereotype(panel, "business use case");
        assertTrue(target.hasStereotype(business));
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
    }

    @Test
    void deleteStepAsksFirstThenTakesTheFocusedRowOutAsOneUndoStep() throws Exception {
        final JDialog dialog = openDetails("Return");
        final ProjectPanel panel = ToolbarActionTest.find(dialog.getContentPane(), ProjectPanel.class);
        rightClick(panel.editable);
        choose("Add Step");
        final InlineEditorControls row = panel.primaryList.getItems()[0];
        onEdt(new Runnable() {
            public void run() {
                // The focused row is the one Delete Step acts on, so the test waits until the
                // editor really has focus.
                row.editor.requestFocusInWindow();
            }
        });
        ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return row.editor.isFocusOwner() ? Boolean.TRUE : null;
            }
        });
        rightClick(panel.editable);
        // The shown panel menu is searched for Delete Step while the row's editor still has focus.
        final JMenuItem delete = StyleClassMenuTest.item(StyleClassMenuTest.shownMenu(JPopupMenu.class), "Delete Step");
        // Posted without waiting, since the click asks in a dialog that the test thread must
        // answer.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                delete.doClick();
            }
        });
        // Polls every window until a showing dialog titled "Delete" appears.
        final JDialog ask = ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<JDialog>() {
            public JDialog call() {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && "Delete".equals(((JDialog) w).getTitle())) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        onEdt(new Runnable() {
            public void run() {
                ToolbarActionTest.buttonIn(ask.getContentPane(), "Yes").doClick();
            }
        });
        // The count is polled rather than read once, because the removal follows the answer in the
        // dialog.
        ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return panel.primaryList.getItems().length == 0 ? Boolean.TRUE : null;
            }
        });
        onEdt(new Runnable() {
            public void run() {
                ChangeRecorder.current().undo();
            }
        });
        // One undo restores the deleted row.
        assertEquals(1, panel.primaryList.getItems().length);
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
    }

    @Test
    void cutOnTheMenuOfASelectedRowTakesItOutAsOneUndoStep() throws Exception {
        final JDialog dialog = openDetails("Browse");
        final DescriptionPane flow = twoStepsAndRightClickTheSecond(dialog, false);
        // Only the second row is selected, so Cut takes out one row.
        choose("Cut");
        // The remaining row is a plain step, whose start text is null and so prints as "null".
        assertEquals("1 null", outline(flow));
        // Cut put exactly the one selected row on the clipboard.
        assertEquals(1, ChangeRecorder.getClipboardSelection().items.length);
        onEdt(new Runnable() {
            public void run() {
                ChangeRecorder.current().undo();
            }
        });
        assertEquals(2, flow.getRows().length);
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
    }

    @Test
    void copyOnTheRowsMenuPutsTheSelectedRowsOnTheClipboard() throws Exception {
        final JDialog dialog = openDetails("Search");
        // With both true, the first row is clicked and the second shift-clicked, so both are
        // selected.
        final DescriptionPane flow = twoStepsAndRightClickTheSecond(dialog, true);
        choose("Copy");
        // Copy puts both rows on the clipboard and leaves the flow as it was.
        assertEquals(2, ChangeRecorder.getClipboardSelection().items.length);
        assertEquals(2, flow.getRows().length);
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
    }

    @Test
    void deleteOnTheRowsMenuAsksThenTakesTheSelectedRowOut() throws Exception {
        final JDialog dialog = openDetails("Archive");
        final DescriptionPane flow = twoStepsAndRightClickTheSecond(dialog, false);
        // The rows' menu names the item "Delete", unlike the panel menu's "Delete Step".
        final JMenuItem delete = StyleClassMenuTest.item(StyleClassMenuTest.shownMenu(JPopupMenu.class), "Delete");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                delete.doClick();
            }
        });
        final JDialog ask = ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<JDialog>() {
            public JDialog call() {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && "Delete".equals(((JDialog) w).getTitle())) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        onEdt(new Runnable() {
            public void run() {
                ToolbarActionTest.buttonIn(ask.getContentPane(), "Yes").doClick();
            }
        });
        ApplicationLauncherTest.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                // Two rows were added, so one row left shows that the selected one was removed.
                return flow.getRows().length == 1 ? Boolean.TRUE : null;
            }
        });
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
    }

    @Test
    void pasteOnTheRowsMenuWritesTheCopiedRowOverTheRowClickedAsOneUndoStep() throws Exception {
        final JDialog dialog = openDetails("Order");
        final DescriptionPane flow = twoStepsAndRightClickTheSecond(dialog, false);
        final InlineEditorControls[] rows = flow.getEditorRegistry().getEditors();
        onEdt(new Runnable() {
            public void run() {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                rows[0].editor.setText("choose");
                rows[1].editor.setText("pay");
                // Selects only the first row, from and to the same node.
                flow.selectRows(rows[0].stateMachine, rows[0].stateMachine);
                new OpenRelatedAction(flow).performAction(rows[0], rows[0].editor);
                // Relayout and validate give the pane's line components their new bounds before
                // the second line is located.
                flow.relayout();
                dialog.validate();
            }
        });
        onEdt(new Runnable() {
            public void run() {
                java.awt.Component second = flow.getComponent(1);
                // A right press, flagged as a popup trigger, two pixels inside the second line.
                flow.dispatchEvent(new java.awt.event.MouseEvent(flow, java.awt.event.MouseEvent.MOUSE_PRESSED,
                        System.currentTimeMillis(), java.awt.event.InputEvent.BUTTON3_DOWN_MASK, second.getX() + 2,
                        second.getY() + 2, 1, true, java.awt.event.MouseEvent.BUTTON3));
            }
        });
        choose("Paste");
        // The copied first row's text now also fills the second line.
        assertEquals("1. choose\n2. choose", lines(flow));
        onEdt(new Runnable() {
            public void run() {
                ChangeRecorder.current().undo();
            }
        });
        // Undo brings back "pay", so the paste was one change.
        assertEquals("1. choose\n2. pay", lines(flow));
        onEdt(new Runnable() {
            public void run() {
                dialog.dispose();
            }
        });
    }

    /** The lines the pane shows, one a line. */
    private static String lines(DescriptionPane pane) {
        // Each component of the pane is cast to JLabel and its text taken, joined by newlines with
        // none before the first.
        StringBuilder lines = new StringBuilder();
        for (java.awt.Component line : pane.getComponents()) {
            lines.append(lines.length() == 0 ? "" : "\n").append(((javax.swing.JLabel) line).getText());
        }
        return lines.toString();
    }

    @Test
    void addToGlossaryStaysOffInThisEdition() throws Exception {
        final JDialog dialog = openDetails("Login");
        final ProjectPanel panel = ToolbarActionTest.find(dialog.getContentPane(), ProjectPanel.class);
        rightClick(panel.editable);
        choose("Add Step");
        final InlineEditorControls row = panel.primaryList.getItems()[0];
        onEdt(new Runnable() {
            public void run() {
                row.editor.setText("enter the password");
                // Selects "password": "enter the " is 10 characters, and the word runs from 10 to
                // 18.
                row.editor.select(10, 18);
                row.editor.dispatchEvent(new java.awt.event.MouseEvent(row.editor,
                        java.awt.event.MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                        java.awt.event.InputEvent.BUTTON3_DOWN_MASK, 2, 2, 1, true, java.awt.event.MouseEvent.BUTTON3));
            }
        });
        assertFalse(ProductFeatures.glossaryEnabled);
        // the text's menu (DescriptionPaneMouseListener) has its row commands, but no Add to Glossary
        JPopupMenu menu = StyleClassMenuTest.shownMenu(JPopupMenu.class);
        for (java.awt.Component c : menu.getComponents()) {
            assertFalse(c instanceof JMenuItem && ((JMenuItem) c).getText().endsWith("to Glossary"));
        }
        onEdt(new Runnable() {
            public void run() {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                dialog.dispose();
            }
        });
    }

    /**
     * Behind the edition's stop: Add "term" to Glossary (GlossaryActionListener, as the text's
     * menu item runs it) makes a Glossary element of the term next to the use case.
     */
    @Test
    void behindTheStopAddToGlossaryMakesAGlossaryElementOfTheTerm() throws Exception {
        final JDialog dialog = openDetails("Register");
        final ProjectPanel panel = ToolbarActionTest.find(dialog.getContentPane(), ProjectPanel.class);
        final DescriptionPane flow = ToolbarActionTest.find(dialog.getContentPane(), DescriptionPane.class);
        rightClick(panel.editable);
        choose("Add Step");
        onEdt(new Runnable() {
            public void run() {
                // The listener is built and run directly, with a null event, the way the menu item
                // would run it.
                new GlossaryActionListener(new ElementPopupMenu(flow), "password").actionPerformed(null);
                ModelElement2 term = useCase.getModelRepository().findElement("Glossary", "password");
                assertTrue(term != null);
                // The term is placed under the same parent as the use case.
                assertSame(useCase.getParentElement(), term.getParentElement());
                dialog.dispose();
            }
        });
    }

    /**
     * A right click in a row's text opens its menu (DescriptionPaneMouseListener): Add Control's
     * while puts a block after the row, and Synchronize to Activity Diagram writes the flow's steps
     * to the use case's activity diagram, after which the row's menu offers to open its action.
     */
    @Test
    void aRowsTextMenuAddsABlockAfterItAndWritesTheFlowToAnActivityDiagram() throws Exception {
        final JDialog dialog = openDetails("Checkout");
        final ProjectPanel panel = ToolbarActionTest.find(dialog.getContentPane(), ProjectPanel.class);
        final DescriptionPane flow = ToolbarActionTest.find(dialog.getContentPane(), DescriptionPane.class);
        rightClick(panel.editable);
        choose("Add Step");
        rightClick(panel.editable);
        choose("Add Step");
        // Items of the primary list, row 0 then row 1, in the order added.
        final InlineEditorControls[] rows = panel.primaryList.getItems();
        onEdt(new Runnable() {
            public void run() {
                rows[0].editor.setText("pay the order");
                rows[1].editor.setText("ship it");
            }
        });
        // rightClickText makes the row active first, so the text's own menu opens.
        rightClickText(rows[0]);
        JPopupMenu menu = StyleClassMenuTest.shownMenu(JPopupMenu.class);
        javax.swing.JMenu control = null;
        // Looks for the Add Control submenu among the text menu's items; its while item is then
        // taken from the submenu's popup.
        for (java.awt.Component c : menu.getComponents()) {
            if (c instanceof javax.swing.JMenu && "Add Control".equals(((javax.swing.JMenu) c).getText())) {
                control = (javax.swing.JMenu) c;
            }
        }
        final JMenuItem whileItem = StyleClassMenuTest.item(control.getPopupMenu(), "while");
        onEdt(new Runnable() {
            public void run() {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                whileItem.doClick();
            }
        });
        // Row 0 stays a step, the new block comes right after it, and "ship it" is still the last
        // row.
        DataNode[] children = flow.getRows();
        assertEquals(DataNode.STEP, children[0].getCategory());
        assertEquals(4, children[1].getCategory());
        assertEquals("ship it", children[children.length - 1].getName2());

        rightClickText(rows[0]);
        choose("Synchronize to Activity Diagram");
        // The diagram is found under the flow's activity diagrams: it is named after the use case,
        // owned by it, has two shapes starting with the first row's text, and the shapes are
        // joined by one connector.
        Diagram2 diagram = flow.activityDiagrams.findDiagram(null);
        assertEquals("Checkout", diagram.getName());
        assertSame(useCase, diagram.getParent());
        assertEquals(2, diagram.getShapes().length);
        assertEquals("pay the order", diagram.getShapes()[0].getModelElement().getName());
        assertEquals(1, diagram.getConnectors().length);

        rightClickText(rows[0]);
        JPopupMenu again = StyleClassMenuTest.shownMenu(JPopupMenu.class);
        boolean open = false;
        // Accumulates over all items: true once any item reads Open ... "pay the order".
        for (java.awt.Component c : again.getComponents()) {
            open |= c instanceof JMenuItem && ((JMenuItem) c).getText().startsWith("Open ")
                    && ((JMenuItem) c).getText().endsWith("\"pay the order\"");
        }
        assertTrue(open);
        onEdt(new Runnable() {
            public void run() {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                dialog.dispose();
            }
        });
    }

    @Test
    void synchronizeToSequenceDiagramWritesTheStepsAsMessagesAndAgainAddsNothing() throws Exception {
        final JDialog dialog = openDetails("Withdraw");
        final ProjectPanel panel = ToolbarActionTest.find(dialog.getContentPane(), ProjectPanel.class);
        final DescriptionPane flow = ToolbarActionTest.find(dialog.getContentPane(), DescriptionPane.class);
        rightClick(panel.editable);
        choose("Add Step");
        rightClick(panel.editable);
        choose("Add Step");
        final InlineEditorControls[] rows = panel.primaryList.getItems();
        onEdt(new Runnable() {
            public void run() {
                rows[0].editor.setText("insert the card");
                rows[1].editor.setText("take the cash");
            }
        });
        rightClickText(rows[0]);
        choose("Synchronize to Sequence Diagram");
        Diagram2 diagram = flow.sequenceDiagrams.findDiagram(null);
        // The synchronized diagram is an interaction diagram named after the use case, with two
        // messages for the two steps.
        assertEquals("InteractionDiagram", diagram.getDiagramType());
        assertEquals("Withdraw", diagram.getName());
        int messages = diagram.findElementsByType("Message").length;
        assertEquals(2, messages);

        rightClickText(rows[0]);
        boolean open = false;
        for (java.awt.Component c : StyleClassMenuTest.shownMenu(JPopupMenu.class).getComponents()) {
            // True once any item starts with "Open ", the row's message now being there to open.
            open |= c instanceof JMenuItem && ((JMenuItem) c).getText().startsWith("Open ");
        }
        assertTrue(open, "the row's message is offered to open");
        // Once the diagram exists the item names it; running it again reuses the diagram and adds
        // no message.
        choose("Synchronize to Sequence Diagram \"Withdraw\"");
        assertSame(diagram, flow.sequenceDiagrams.findDiagram(null));
        assertEquals(messages, diagram.findElementsByType("Message").length);
        onEdt(new Runnable() {
            public void run() {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                dialog.dispose();
            }
        });
    }

    /**
     * Adds two steps to the flow and right-clicks the second one's line, after a click on the first
     * one's where both are to be selected (shift-click on the second).
     */
    private static DescriptionPane twoStepsAndRightClickTheSecond(final JDialog dialog, final boolean both)
            throws Exception {
        final DescriptionPane flow = ToolbarActionTest.find(dialog.getContentPane(), DescriptionPane.class);
        onEdt(new Runnable() {
            public void run() {
                ToolbarActionTest.buttonIn(dialog.getContentPane(), "Add Step").doClick();
                ToolbarActionTest.buttonIn(dialog.getContentPane(), "Add Step").doClick();
                // validate lays out the two new lines so their bounds can be used for the presses.
                dialog.validate();
                java.awt.Component first = flow.getComponent(0);
                java.awt.Component second = flow.getComponent(1);
                if (both) {
                    // A plain left press on the first line, then a shift press on the second,
                    // extends the selection over both.
                    flow.dispatchEvent(new java.awt.event.MouseEvent(flow, java.awt.event.MouseEvent.MOUSE_PRESSED,
                            System.currentTimeMillis(), 0, first.getX() + 2, first.getY() + 2, 1, false,
                            java.awt.event.MouseEvent.BUTTON1));
                    flow.dispatchEvent(new java.awt.event.MouseEvent(flow, java.awt.event.MouseEvent.MOUSE_PRESSED,
                            System.currentTimeMillis(), java.awt.event.InputEvent.SHIFT_DOWN_MASK, second.getX() + 2,
                            second.getY() + 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
                }
                // Finally the right press on the second line opens the rows' menu.
                flow.dispatchEvent(new java.awt.event.MouseEvent(flow, java.awt.event.MouseEvent.MOUSE_PRESSED,
                        System.currentTimeMillis(), java.awt.event.InputEvent.BUTTON3_DOWN_MASK, second.getX() + 2,
                        second.getY() + 2, 1, true, java.awt.event.MouseEvent.BUTTON3));
            }
        });
        return flow;
    }

    /** Chooses the item of the panel menu's Stereotypes. */
    private static void chooseStereotype(ProjectPanel panel, String name) throws Exception {
        // If no item of that name is under Stereotypes, item[0] stays null.
        rightClick(panel.editable);
        JPopupMenu menu = StyleClassMenuTest.shownMenu(JPopupMenu.class);
        final JMenuItem[] item = new JMenuItem[1];
        for (java.awt.Component c : menu.getComponents()) {
            if (c instanceof javax.swing.JMenu && "Stereotypes".equals(((javax.swing.JMenu) c).getText())) {
                // Only the Stereotypes submenu's items are searched, and they must match the name
                // exactly.
                for (java.awt.Component i : ((javax.swing.JMenu) c).getMenuComponents()) {
                    if (i instanceof JMenuItem && name.equals(((JMenuItem) i).getText())) {
                        item[0] = (JMenuItem) i;
                    }
                }
            }
        }
        onEdt(new Runnable() {
            public void run() {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                item[0].doClick();
            }
        });
    }

    /** Opens Use Case Details on a new use case of the name, from its menu in the model tree. */
    private static JDialog openDetails(final String name) throws Exception {
        // One-slot array so the event-thread task can return the item.
        final JMenuItem[] open = new JMenuItem[1];
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                // useCase is overwritten by every call, so tests read it after their own
                // openDetails.
                useCase = frame.getCurrentProject().getModelRepository().createElement("UseCase");
                useCase.setName(name);
                // The tree is refreshed so that pathOf finds a node for the new use case.
                frame.refreshModelTree();
                TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(useCase).getLastPathComponent();
                // The popup menu is built for the node only to take its item, which is clicked
                // later.
                open[0] = StyleClassMenuTest.item(new TreePopupMenu(frame.getTreePanel(), node), "Open Use Case Details");
            }
        });
        // Posted without waiting; showingDialog then waits on the test thread for the dialog the
        // click opens.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                open[0].doClick();
            }
        });
        return showingDialog();
    }

    /** A right click in the row's text while the row is the one being edited (active, as when its text has the focus). */
    private static void rightClickText(final InlineEditorControls row) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                // Made active first, because the text's menu is the one of the row being edited.
                row.setActive(true);
                row.editor.dispatchEvent(new java.awt.event.MouseEvent(row.editor, java.awt.event.MouseEvent.MOUSE_PRESSED,
                        System.currentTimeMillis(), java.awt.event.InputEvent.BUTTON3_DOWN_MASK, 2, 2, 1, true,
                        java.awt.event.MouseEvent.BUTTON3));
            }
        });
    }

    private static void rightClick(final java.awt.Component component) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                // A right press at (2, 2) marked as a popup trigger, which is what opens the
                // component's menu here.
                component.dispatchEvent(new java.awt.event.MouseEvent(component, java.awt.event.MouseEvent.MOUSE_PRESSED,
                        System.currentTimeMillis(), java.awt.event.InputEvent.BUTTON3_DOWN_MASK, 2, 2, 1, true,
                        java.awt.event.MouseEvent.BUTTON3));
            }
        });
    }

    private static void openBlockMenu(final InlineEditorControls row) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                // Clicks the button on the start row of the block holding the row, which shows its
                // block menu.
                row.host.startRow.button.doClick();
            }
        });
    }

    /** Chooses the item of the menu shown. */
    private static void choose(String text) throws Exception {
        final JMenuItem item = StyleClassMenuTest.item(StyleClassMenuTest.shownMenu(JPopupMenu.class), text);
        onEdt(new Runnable() {
            public void run() {
                // Closes the shown popup before running the item, as picking it would.
                MenuSelectionManager.defaultManager().clearSelectedPath();
                item.doClick();
            }
        });
    }

    /** Each row's number and start keyword, a line each. */
    private static String outline(DescriptionPane pane) {
        StringBuilder lines = new StringBuilder();
        for (DataNode row : pane.getRows()) {
            // For a plain step describeBlock gives a null start text, which append prints as
            // "null".
            lines.append(lines.length() == 0 ? "" : "\n").append(row.getPath()).append(' ')
                    .append(ConditionEditor.describeBlock(row.getCategory()).startText);
        }
        return lines.toString();
    }
}
