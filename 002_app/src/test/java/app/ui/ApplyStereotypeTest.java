package app.ui;

import static app.ui.ApplicationLauncherTest.showingDialog;
import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static app.ui.ProjectCommandsTest.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A stereotype applied to a class from its shape's menu (Apply Stereotype...), as a new
 * stereotype of the project and then as one the project has.
 */
class ApplyStereotypeTest {

    /**
     * One main window for all tests; each drawClass starts a new project in it.
     */
    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    private static ApplyStereotypeDialog openDialog(final JComponent pane) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                // A right press flagged as popup trigger; (60, 60) has to fall on the class placed
                // by the click at (40, 40).
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.META_DOWN_MASK, 60, 60, 1,
                        true, MouseEvent.BUTTON3));
            }
        });
        // The popup may show later, so the test waits until it is the first element of the
        // selected path.
        JPopupMenu menu = waitFor(new Callable<JPopupMenu>() {
            public JPopupMenu call() {
                MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
                return path.length > 0 && path[0] instanceof JPopupMenu ? (JPopupMenu) path[0] : null;
            }
        });
        JMenuItem found = null;
        for (Component c : menu.getComponents()) {
            if (c instanceof JMenuItem && "Apply Stereotype...".equals(((JMenuItem) c).getText())) {
                found = (JMenuItem) c;
            }
        }
        final JMenuItem item = found;
        // The path is cleared first so the popup is closed before the dialog opens; invokeLater
        // lets the test thread go on to wait for the dialog even if the click blocks.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                MenuSelectionManager.defaultManager().clearSelectedPath();
                item.doClick();
            }
        });
        // The first showing dialog is taken to be the stereotype dialog.
        return (ApplyStereotypeDialog) showingDialog();
    }

    /** A new project with a class drawn on a new object diagram; gives the diagram's context. */
    private static DiagramContext2 drawClass() throws Exception {
        final AtomicReference<DiagramContext2> context = new AtomicReference<DiagramContext2>();
        onEdt(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ObjectDiagram");
                context.set(((DiagramEditorBase) frame.getActiveEditor()).getContext());
                // The Class tool is found by its tooltip, and the press and release below place a
                // class with it.
                for (Component c : context.get().getPalette().getComponents()) {
                    if (c instanceof JToggleButton && "Class".equals(((JToggleButton) c).getToolTipText())) {
                        ((JToggleButton) c).doClick();
                    }
                }
            }
        });
        final JComponent pane = context.get().getView().getDiagramPane();
        onEdt(new Runnable() {
            public void run() {
                // Press and release at the same point with no drag, a plain click.
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, 0, 40, 40, 1, false, MouseEvent.BUTTON1));
                pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, 0, 0, 40, 40, 1, false, MouseEvent.BUTTON1));
            }
        });
        return context.get();
    }

    @Test
    void aNewStereotypeIsAppliedAndThenOfferedForTheNextClass() throws Exception {
        DiagramContext2 context = drawClass();
        JComponent pane = context.getView().getDiagramPane();
        ModelElement2 order = context.getModel().getShapes()[0].getModelElement();

        final ApplyStereotypeDialog dialog = openDialog(pane);
        onEdt(new Runnable() {
            public void run() {
                // A new project has no stereotypes, so the chooser lists none.
                assertEquals(0, dialog.getChooser().getModel().getSize());
                // A name the list lacks, confirmed with the default button, makes a new stereotype
                // and applies it.
                dialog.getChooser().getFilterField().setText("entity");
                dialog.getRootPane().getDefaultButton().doClick();
            }
        });
        ModelElement2[] applied = order.getModelPropertyAsMetaModelElementCollection("stereotypes").toArray();
        assertEquals(1, applied.length);
        assertEquals("entity", applied[0].getName());
        assertEquals("Stereotype", applied[0].getModelType());
        // Applying is one undo step; the redo puts the stereotype back so the second dialog can
        // list it.
        assertEquals("Undo Apply Stereotype", ChangeRecorder.current().getUndoPresentationName());
        ChangeRecorder.current().undo();
        assertEquals(0, order.getModelPropertyAsMetaModelElementCollection("stereotypes").size());
        ChangeRecorder.current().redo();

        final ApplyStereotypeDialog again = openDialog(pane);
        onEdt(new Runnable() {
            public void run() {
                // The stereotype made by the first apply is now offered first.
                assertEquals("entity", again.getChooser().getModel().getElementAt(0));
                again.dispose();
            }
        });
    }

    @Test
    void aTaggedValueEqualToTheStereotypesDefaultGoesWhenItIsApplied() throws Exception {
        DiagramContext2 context = drawClass();
        ModelElement2 order = context.getModel().getShapes()[0].getModelElement();
        ModelRepository2 repository = order.getModelRepository();
        ModelElement2 entity = repository.createElement("Stereotype");
        entity.setNameForCreate("entity");
        ModelElement2 definitions = repository.createElement("TaggedValueContainer");
        entity.setModelPropertyAsCompositeMetaModelElement("taggedValueDefinitions", definitions);
        // "persistence" has the default "transient".
        definitions.createChild("TaggedValueDefinition", "persistence").setModelPropertyAsString("defaultValue", "transient");
        final ModelElement2 values = repository.createElement("TaggedValueContainer");
        order.setModelPropertyAsCompositeMetaModelElement("taggedValues", values);
        // Order's "persistence" equals the default, so applying removes it; "table" has no
        // definition and stays.
        values.createChild("TaggedValue", "persistence").setModelPropertyAsTextMetaModelElement("value", "transient");
        values.createChild("TaggedValue", "table").setModelPropertyAsTextMetaModelElement("value", "ORDERS");

        final ApplyStereotypeDialog dialog = openDialog(context.getView().getDiagramPane());
        onEdt(new Runnable() {
            public void run() {
                dialog.getChooser().getFilterField().setText("entity");
                dialog.getRootPane().getDefaultButton().doClick();
            }
        });
        assertEquals("table", values.toChildrenArray("TaggedValue")[0].getName());
        assertEquals(1, values.childrenCount("TaggedValue"));
        // Undo brings the removed value back together with the apply.
        ChangeRecorder.current().undo();
        assertEquals(2, values.childrenCount("TaggedValue"));
    }

    @Test
    void anUnnamedTaggedValueIsPassedOverByTheDefaults() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ModelElement2 order = repository.createElement("Class");
        ModelElement2 entity = repository.createElement("Stereotype");
        entity.setNameForCreate("entity");
        ModelElement2 definitions = repository.createElement("TaggedValueContainer");
        entity.setModelPropertyAsCompositeMetaModelElement("taggedValueDefinitions", definitions);
        definitions.createChild("TaggedValueDefinition", "persistence").setModelPropertyAsString("defaultValue", "transient");
        ModelElement2 values = repository.createElement("TaggedValueContainer");
        order.setModelPropertyAsCompositeMetaModelElement("taggedValues", values);
        // "stored" differs from the default and is kept.
        values.createChild("TaggedValue", "persistence").setModelPropertyAsTextMetaModelElement("value", "stored");
        // An unnamed tagged value, passed over without error.
        values.createChild("TaggedValue", null);

        // Called directly, without the dialog.
        TaggedValueDefaults.applyTaggedValueDefaults(order, "entity");
        assertEquals(2, values.childrenCount("TaggedValue"));
    }

    @Test
    void clearEmptiesTheFilterAndListsEveryStereotypeAgain() throws Exception {
        DiagramContext2 context = drawClass();
        ModelRepository2 repository = context.getModel().getShapes()[0].getModelElement().getModelRepository();
        repository.createElement("Stereotype").setNameForCreate("entity");
        repository.createElement("Stereotype").setNameForCreate("control");
        final ApplyStereotypeDialog dialog = openDialog(context.getView().getDiagramPane());
        onEdt(new Runnable() {
            public void run() {
                // "ent" matches "entity" but not "control".
                dialog.getChooser().getFilterField().setText("ent");
                assertEquals(1, dialog.getChooser().getModel().getSize());
                // The Clear button sits in the chooser's first child.
                ToolbarActionTest.buttonIn((java.awt.Container) dialog.getChooser().getComponent(0), "Clear").doClick();
                assertEquals("", dialog.getChooser().getFilterField().getText());
                // With the filter empty, both stereotypes are listed again.
                assertEquals(2, dialog.getChooser().getModel().getSize());
                dialog.dispose();
            }
        });
    }
}
