package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.TreePanelTest.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * State Machine... on a class's popup menu in the model tree: the state machine chosen (or created
 * and named there) gets a state diagram, which becomes the class's sub-diagram and opens.
 */
class StateMachineChooserTest {

    private ProjectFrame frame;
    private ModelElement2 order;
    private StateMachineChooser chooser;
    private JDialog dialog;

    /** Opens the chooser of a class Order, with a state machine Life in the project, and fills its list. */
    private void openChooser() throws Exception {
        frame = startFrame();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
                order = repository.createElement("Model").createChild("Class", "Order");
                // as the chooser names one: by its name and its nickname
                ModelElement2 life = repository.createElement("StateMachine");
                life.setName("Life");
                life.setNickname("Life");
                // The tree is refreshed so that pathOf can find Order's node.
                frame.refreshModelTree();
                TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(order).getLastPathComponent();
                final JMenuItem item = find(new TreePopupMenu(frame.getTreePanel(), node), JMenuItem.class,
                        "State Machine...");
                // The click is posted rather than run here, so this invokeAndWait returns while
                // the dialog the click opens is showing.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        item.doClick();
                    }
                });
            }
        });
        dialog = showingDialog();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                chooser = find(dialog.getContentPane(), StateMachineChooser.class, null);
                // Opening the popup is what fills the combo's list. It is hidden again at once.
                chooser.comboBox.firePopupMenuWillBecomeVisible();
                chooser.comboBox.hidePopup();
            }
        });
    }

    /** The class's sub-diagram, once OK has given it one. */
    private Diagram2 subDiagram() throws Exception {
        // Polls until OK has given the class a sub-diagram. Null means not yet.
        return waitFor(new Callable<Diagram2>() {
            public Diagram2 call() {
                return order.subDiagramCount() > 0 ? order.toSubDiagramArray()[0] : null;
            }
        });
    }

    private ComboMenuItem item(int index) {
        return (ComboMenuItem) chooser.comboModel.getElementAt(index);
    }

    @Test
    void theChosenStateMachineGetsTheClassesStateDiagram() throws Exception {
        openChooser();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Three entries: index 0, which is not checked here, then Life, then the create
                // item last.
                assertEquals(3, chooser.comboModel.getSize());
                assertEquals("Life", item(1).getText());
                assertEquals("Create State Machine...", item(2).getText());
                chooser.comboBox.setSelectedIndex(1);
                assertTrue(chooser.nameButton.isEnabled());
                find(dialog.getContentPane(), JButton.class, "OK").doClick();
            }
        });
        Diagram2 diagram = subDiagram();
        assertEquals("StateDiagram", diagram.getDiagramType());
        assertEquals("Life", diagram.getName());
        // The diagram's owner is the state machine chosen, not the class.
        assertSame(item(1).getValue(), diagram.getOwnerElement());
    }

    @Test
    void createStateMachineAsksForANameNoOtherHas() throws Exception {
        openChooser();
        // The selection is posted later because choosing the create item opens the name dialog,
        // which this test then waits for.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                chooser.comboBox.setSelectedIndex(2);
            }
        });
        final NameDialogFactory.NameDialog named = waitFor(new Callable<NameDialogFactory.NameDialog>() {
            public NameDialogFactory.NameDialog call() {
                // Searches all windows for the showing name dialog. Null keeps waitFor polling.
                for (Window w : Window.getWindows()) {
                    if (w instanceof NameDialogFactory.NameDialog && w.isShowing()) {
                        return (NameDialogFactory.NameDialog) w;
                    }
                }
                return null;
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // "life" differs from "Life" only in case and is still taken. The dialog stays
                // open, showing the problem.
                named.getNameField().setText("life");
                find(named.getContentPane(), JButton.class, "OK").doClick();
                assertEquals("The name is taken.", named.getProblem());
                named.getNameField().setText("Checkout");
                find(named.getContentPane(), JButton.class, "OK").doClick();
            }
        });
        // Waits for the name dialog to close once "Checkout" is accepted.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return named.isShowing() ? null : Boolean.TRUE;
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // the new state machine is listed in name order and chosen
                assertEquals("Checkout", item(1).getText());
                assertEquals(1, chooser.comboBox.getSelectedIndex());
            }
        });
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // With Checkout listed, the create item has moved down from index 2 to index 3.
                chooser.comboBox.setSelectedIndex(3);
            }
        });
        final NameDialogFactory.NameDialog cancelled = waitFor(new Callable<NameDialogFactory.NameDialog>() {
            public NameDialogFactory.NameDialog call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof NameDialogFactory.NameDialog && w.isShowing()) {
                        return (NameDialogFactory.NameDialog) w;
                    }
                }
                return null;
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                find(cancelled.getContentPane(), JButton.class, "Cancel").doClick();
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return cancelled.isShowing() ? null : Boolean.TRUE;
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // a cancelled create chooses Checkout again, not the create item
                assertEquals(1, chooser.comboBox.getSelectedIndex());
                find(dialog.getContentPane(), JButton.class, "OK").doClick();
            }
        });
        assertEquals("Checkout", subDiagram().getName());
    }

    @Test
    void onlyTheStateMachinesCreateMadeAreDropped() throws Exception {
        Project2 project = new Project2();
        ModelElement2 element = project.getModelRepository().createElement("Model").createChild("Class", "Order");
        // held exists before the chooser is made, and made is created after it. Only state
        // machines created after the chooser count as its own, so only made is deleted.
        ModelElement2 held = project.createModelElement("StateMachine", false);
        StateMachineChooser chooser = new StateMachineChooser(project, element);
        ModelElement2 made = project.createModelElement("StateMachine", false);
        chooser.dropUnusedStateMachines();
        assertFalse(held.isDeleted());
        assertTrue(made.isDeleted());
    }
}
