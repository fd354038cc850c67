package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static app.ui.ApplicationLauncherTest.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Window;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A shape's menu offers Create Model Element... (CreateElementMenu): the model type chosen in the
 * picker gives a new element named after the shape's element, linked to it and its shape.
 */
class CreateElementMenuTest {

    @Test
    void createModelElementMakesTheChosenTypeNamedAfterTheSelectionAndLinksIt() throws Exception {
        final ProjectFrame frame = startFrame();
        // This carries results out of the event thread runnable: 0 is the Order element, 1 its
        // shape, 2 the shape's popup menu.
        final Object[] made = new Object[3];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
                frame.getCommands().newDiagram("ClassDiagram");
                Diagram2 diagram = frame.getActiveEditor().getDiagram();
                DiagramPanelBase pane = (DiagramPanelBase) frame.getActiveEditor().getView().getDiagramPane();
                ModelElement2 order = diagram.getModelRepository().createElement("Class");
                order.setName("Order");
                DiagramElement shape = diagram.createNode("Class");
                shape.setModelElement(order);
                made[0] = order;
                made[1] = shape;
                // The menu is built straight for the shape rather than by a right click.
                made[2] = ModelPopupMenu.forShape(pane, shape);
            }
        });
        final JMenuItem create = TreePanelTest.item((JPopupMenu) made[2], "Create Model Element...");
        assertNotNull(create);
        // The click opens the picker dialog, so it runs with invokeLater and the test thread can
        // look for the dialog.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                create.doClick();
            }
        });
        // Polled until the picker shows, and found by its title.
        final JDialog picker = waitFor(new Callable<JDialog>() {
            public JDialog call() {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && "Create Model Element".equals(((JDialog) w).getTitle())) {
                        return (JDialog) w;
                    }
                }
                return null;
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The list entries are model type names, so UseCase is selected by value.
                TreePanelTest.find(picker, JList.class, null).setSelectedValue("UseCase", true);
                TreePanelTest.find(picker, AbstractButton.class, "OK").doClick();
            }
        });
        final ModelElement2 order = (ModelElement2) made[0];
        // The new element and its links appear after OK on the event thread. This polls until
        // Order has exactly one link.
        app.ui.link.ModelLink link = waitFor(new Callable<app.ui.link.ModelLink>() {
            public app.ui.link.ModelLink call() {
                app.ui.link.ModelLink[] links = ModelLinkUtil.getModelLinks(order);
                return links.length == 1 ? links[0] : null;
            }
        });
        // The created element is named after Order, not after its type.
        ModelElement2 useCase = link.getModelElement();
        assertEquals("UseCase", useCase.getModelType());
        assertEquals("Order", useCase.getName());
        assertSame(order.getModelRepository(), useCase.getModelRepository());
        // The link goes both ways: the use case's own link points back to Order and to its shape.
        app.ui.link.ModelLink back = ModelLinkUtil.getModelLinks(useCase)[0];
        assertSame(order, back.getModelElement());
        assertSame(made[1], back.getElement());
    }
}
