package app.ui;

import static app.ui.ApplicationLauncherTest.startFrame;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Stereotypes submenu of a model element's popup menu in the model tree. */
class StereotypeMenuTest {

    static ProjectFrame frame;

    @BeforeAll
    static void start() throws Exception {
        frame = startFrame();
    }

    static JMenu stereotypesOf(ModelElement2 element) {
        frame.refreshModelTree();
        TreeNodeItem node = (TreeNodeItem) frame.getTreePanel().pathOf(element).getLastPathComponent();
        JPopupMenu menu = new TreePopupMenu(frame.getTreePanel(), node);
        for (Component c : menu.getComponents()) {
            if (c instanceof JMenu && "Stereotypes".equals(((JMenu) c).getText())) {
                return (JMenu) c;
            }
        }
        return null;
    }

    static JMenuItem item(JMenu menu, String text) {
        for (int i = 0; i < menu.getItemCount(); i++) {
            if (menu.getItem(i) != null && text.equals(menu.getItem(i).getText())) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    @Test
    void aClassGetsARobustnessStereotypeAndAProjectStereotypeOfItsType() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.getCommands().newProject();
            }
        });
        final ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
        ModelElement2 model = repository.createElement("Model");
        final ModelElement2 order = model.createChild("Class", "Order");
        final ModelElement2 audited = repository.createElement("Stereotype");
        audited.setNameForCreate("audited");
        audited.setModelPropertyAsString("baseType", "Class");
        ModelElement2 forActors = repository.createElement("Stereotype");
        forActors.setNameForCreate("human");
        forActors.setModelPropertyAsString("baseType", "Actor");

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JMenu menu = stereotypesOf(order);
                assertNotNull(menu);
                assertEquals(null, item(menu, "human"));
                item(menu, "entity").doClick();
                ModelElement2 entity = StereotypeTarget.find("entity", repository);
                assertNotNull(entity);
                assertTrue(new StereotypeTarget(order).hasStereotype(entity));

                menu = stereotypesOf(order);
                assertTrue(((JCheckBoxMenuItem) item(menu, "entity")).isSelected());
                item(menu, "audited").doClick();
                assertTrue(new StereotypeTarget(order).hasStereotype(audited));
                item(stereotypesOf(order), "entity").doClick();
                assertFalse(new StereotypeTarget(order).hasStereotype(entity));
            }
        });
    }
}
