package com.vp.vpuml.jdevintegration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import oracle.ide.Ide;
import oracle.ide.IdeActions;
import oracle.ide.addin.Context;
import oracle.ide.model.Element;
import oracle.ide.navigator.NavigatorManager;
import oracle.jdeveloper.model.JProject;
import oracle.jdeveloper.model.JavaSourceNode;

import app.ui.ModelElement2;
import app.ui.ProductInfo;
import app.ui.Project2;
import app.ui.ProjectFrame;
import app.ui.ProjectSession;

/**
 * The host's part of the JDeveloper add-in: JDeveloper loads the add-in, opens its main window and
 * pops up the navigator's context menus on a project and on a Java source of it; the add-in's
 * commands make, update and save the project's model.
 */
class JDeveloperAddinTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own add-in, and stop() shuts
     * down that one.
     */
    private final JDeveloperVPUMLAddin addin = new JDeveloperVPUMLAddin();

    @AfterEach
    void stop() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                addin.shutdown();
            }
        });
    }

    @Test
    void theProjectMenuMakesTheModelUpdatesAndSearchesItAndExportsAndImportsIt() throws Exception {
        File dir = Files.createTempDirectory("jdev").toFile();
        final JProject project = new JProject();
        project.setURL(new File(dir, "Shop.jpr").toURI().toURL());
        File source = new File(dir, "src/shop/Order.java");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), "package shop;\npublic class Order {\n    private int id;\n}\n".getBytes("UTF-8"));
        final JavaSourceNode node = new JavaSourceNode();
        node.setURL(source.toURI().toURL());

        // The IDE's order: the add-in is initialized before the main window is opened, and its
        // menu is on the menu bar only after both.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                addin.initialize();
                Ide.mainWindowOpened();
            }
        });
        String product = ProductInfo.productName;
        JMenu productMenu = null;
        // Without a break, the last menu with the product's name is the one kept.
        for (int i = 0; i < Ide.getMenubar().getMenuCount(); i++) {
            if (product.equals(Ide.getMenubar().getMenu(i).getText())) {
                productMenu = Ide.getMenubar().getMenu(i);
            }
        }
        assertNotNull(productMenu, "the product's menu is on the IDE's menu bar");

        // Each pop-up builds a new menu, with enabled states set at that moment; this is why the
        // menu is popped up again after each command below.
        JPopupMenu projectMenu = popUp(new Context(project, new Element[] {project}));
        assertFalse(item(projectMenu, "Open " + product + " Model").isEnabled(), "no model yet");
        assertFalse(item(projectMenu, "Commit Project").isEnabled(), "no teamwork client in this build");
        click(item(projectMenu, "New " + product + " Project"));
        // The model file takes the project's name in the same folder: Shop.jpr gives Shop.vpp.
        File model = new File(dir, "Shop.vpp");
        assertTrue(model.isFile());
        assertEquals(model.getAbsoluteFile(), ProjectSession.getInstance().getProject().getFile().getAbsoluteFile());
        assertTrue(ProjectFrame.getInstance().isVisible(), "the modeler is shown");

        // Popped up again after the model exists, and this item is enabled only now.
        assertTrue(item(popUp(new Context(project, new Element[] {project})), "Open Teamwork Client...").isEnabled(),
                "the modeler's teamwork client can be shown");

        JPopupMenu sourceMenu = popUp(new Context(project, new Element[] {node}));
        JMenuItem update = item(sourceMenu, "Update " + product + " Model");
        assertTrue(update.isEnabled());
        click(update);
        ModelElement2 order = null;
        // Without a break, the last class named Order is the one kept.
        for (java.util.Iterator i = ProjectSession.getInstance().getProject().getModelRepository().iteratorFor("Class"); i.hasNext();) {
            ModelElement2 element = (ModelElement2) i.next();
            if ("Order".equals(element.getName())) {
                order = element;
            }
        }
        assertNotNull(order, "the source's class is in the model");
        click(item(popUp(new Context(project, new Element[] {node})), "Select in " + product + " Project"));
        // The command selects the source's model element in the modeler's tree.
        assertSame(order, ProjectFrame.getInstance().getTreePanel().getSelectedElements()[0]);

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The IDE's Save All also saves the model, which the file reopened below shows.
                IdeActions.getFileSaveAllAction().performAction(new Context(project, new Element[] {project}));
            }
        });
        Project2 saved = new Project2();
        saved.open(model, false, null);
        assertTrue(saved.getModelRepository().iteratorFor("Class").hasNext(), "Save All saved the model");

        File copy = new File(dir, "copy.vpp");
        // Export asks first for a file, then for an option, answered in this order.
        answer(submenuItem(popUp(new Context(project, new Element[] {project})), "Export " + product + " Project"),
                copy, Integer.valueOf(JOptionPane.OK_OPTION));
        Project2 exported = new Project2();
        exported.open(copy, false, null);
        assertTrue(exported.getModelRepository().iteratorFor("Class").hasNext(), "the copy holds the model");

        File other = new File(dir, "other.vpp");
        // other.vpp holds an empty project, so no classes after the import proves the model was
        // replaced.
        new Project2().saveAs(other, false);
        answer(submenuItem(popUp(new Context(project, new Element[] {project})), "Import " + product + " Project"),
                other, Integer.valueOf(JOptionPane.NO_OPTION));
        assertTrue(ProjectSession.getInstance().getProject().getModelRepository().iteratorFor("Class").hasNext(),
                "the model stays unless the user agrees to replace it");
        answer(submenuItem(popUp(new Context(project, new Element[] {project})), "Import " + product + " Project"),
                other, Integer.valueOf(JOptionPane.YES_OPTION));
        assertFalse(ProjectSession.getInstance().getProject().getModelRepository().iteratorFor("Class").hasNext(),
                "the imported project is the model now");
    }

    /** Clicks the item and answers the dialogs it shows in turn: a file to choose, or an option. */
    private static void answer(final JMenuItem item, Object... answers) throws Exception {
        // The item shows modal dialogs, so the click is queued and the answers come from this
        // thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                item.doClick();
            }
        });
        // Each answer waits for a showing dialog: a File goes to the dialog's file chooser and is
        // approved, any other answer becomes the option pane's value.
        for (final Object answer : answers) {
            final java.awt.Window dialog = showing();
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    if (answer instanceof File) {
                        javax.swing.JFileChooser chooser = find(dialog, javax.swing.JFileChooser.class);
                        chooser.setSelectedFile((File) answer);
                        chooser.approveSelection();
                    } else {
                        find(dialog, JOptionPane.class).setValue(answer);
                    }
                }
            });
            // Waits up to 5 s for this dialog to close, so the next showing() does not find the
            // same dialog again.
            for (int i = 0; i < 100 && dialog.isShowing(); i++) {
                Thread.sleep(50);
            }
        }
        // An empty task waits until the events already queued have run, so the command's last
        // steps are done before the test checks.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    private static java.awt.Window showing() throws Exception {
        // Polls up to 200 × 50 ms = 10 s.
        for (int i = 0; i < 200; i++) {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                if (w instanceof javax.swing.JDialog && w.isShowing()) {
                    return w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog");
    }

    /**
     * Depth-first, it returns the first match; null when none matches.
     */
    private static <T> T find(java.awt.Container container, Class<T> type) {
        for (java.awt.Component c : container.getComponents()) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
            T inner = c instanceof java.awt.Container ? find((java.awt.Container) c, type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Looks one level deep, in the items of the menu's direct submenus.
     */
    private static JMenuItem submenuItem(JPopupMenu menu, String text) {
        for (java.awt.Component c : menu.getComponents()) {
            if (c instanceof JMenu) {
                for (int i = 0; i < ((JMenu) c).getItemCount(); i++) {
                    if (text.equals(((JMenu) c).getItem(i).getText())) {
                        return ((JMenu) c).getItem(i);
                    }
                }
            }
        }
        throw new AssertionError("no item " + text);
    }

    private static JPopupMenu popUp(final Context context) throws Exception {
        // The one-element array carries the menu out of the runnable, which can only read final
        // locals.
        final JPopupMenu[] menu = new JPopupMenu[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                menu[0] = NavigatorManager.getApplicationNavigatorManager().popUp(context);
            }
        });
        return menu[0];
    }

    /**
     * Only the menu's own items are searched; a missing item fails the test instead of giving
     * null.
     */
    private static JMenuItem item(JPopupMenu menu, String text) {
        for (java.awt.Component c : menu.getComponents()) {
            if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
                return (JMenuItem) c;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /**
     * invokeAndWait returns once the item's action has run; use it only for items that show no
     * modal dialog.
     */
    private static void click(final JMenuItem item) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                item.doClick();
            }
        });
    }
}
