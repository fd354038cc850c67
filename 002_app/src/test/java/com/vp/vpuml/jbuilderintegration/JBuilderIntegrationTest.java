package com.vp.vpuml.jbuilderintegration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.Action;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.node.RootNode;
import com.borland.primetime.vfs.Url;

import app.ui.ModelManager;
import app.ui.ProductInfo;
import app.ui.Project2;
import app.ui.ProjectSession;

/**
 * The host's part of the JBuilder OpenTool: JBuilder initializes it, opens a project, pops up the
 * project pane's context menu on the project and on a Java source of it, and exits; the OpenTool's
 * commands make the project's model, update it and delete a class from it, and the exit saves it.
 */
class JBuilderIntegrationTest {

    @AfterEach
    void stop() throws Exception {
        // The modeler's windows are Swing components, so shutdown runs on the event thread, and
        // the next test waits for it to end.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ModelManager.getInstance().shutdown();
            }
        });
    }

    @Test
    void theContextMenuMakesAndUpdatesTheModelAndTheExitSavesIt() throws Exception {
        File dir = Files.createTempDirectory("jbuilder").toFile();
        File source = new File(dir, "src/shop/Order.java");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), "package shop;\npublic class Order {\n    private int id;\n}\n".getBytes("UTF-8"));
        File item = new File(dir, "src/shop/Item.java");
        Files.write(item.toPath(), "package shop;\npublic class Item {\n}\n".getBytes("UTF-8"));
        final Project project = new Project("Shop", new Url(new File(dir, "Shop.jpx")));
        final Browser browser = Browser.getActiveBrowser();
        // Initialization, the active project and opening run in one event-thread task, so the
        // browser opens with the project already active.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JBuilderInit.initOpenTool((byte) 4, (byte) 0);
                browser.setActiveProject(project);
                browser.open();
            }
        });
        // The main window shows some time after the browser opens, so this polls for up to 100 ×
        // 50 ms = 5 s.
        for (int i = 0; i < 100 && app.ui.ProjectFrame.getInstance() == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull(app.ui.ProjectFrame.getInstance(), "the opened browser made the modeler's main window");
        String product = ProductInfo.productName;
        assertEquals(product, Browser.getMenuGroups()[0].getValue(Action.NAME), "the product's menu is on the menu bar");
        assertFalse(find(Browser.getMenuGroups()[0], "Open " + product + " Model").isEnabled(), "no model yet");

        // New acts on the project's root node, and the model file takes the project's name in the
        // same folder: Shop.jpx gives Shop.vpp.
        browser.getProjectView().setSelectedNodes(new Node[] {new RootNode(project)});
        perform(find(browser.getProjectView().getContextActions()[0], "New " + product + " Project"));
        File model = new File(dir, "Shop.vpp");
        assertTrue(model.isFile());
        assertEquals(model.getAbsoluteFile(), ProjectSession.getInstance().getProject().getFile().getAbsoluteFile());

        // Both sources are selected at once, and one update brings both classes in.
        browser.getProjectView().setSelectedNodes(new Node[] {new JavaFileNode(new Url(source)), new JavaFileNode(new Url(item))});
        Action update = find(browser.getProjectView().getContextActions()[0], "Update " + product + " Model");
        assertTrue(update.isEnabled());
        perform(update);
        assertEquals(2, classes().size(), "the sources' classes are in the model");

        browser.getProjectView().setSelectedNodes(new Node[] {new JavaFileNode(new Url(item))});
        final Action delete = find(browser.getProjectView().getContextActions()[0], "Delete from " + product + " Model");
        // Delete shows a modal question, so it is queued with invokeLater; invokeAndWait would
        // block this thread, and agree() could never answer it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                delete.actionPerformed(new ActionEvent(browser, ActionEvent.ACTION_PERFORMED, null));
            }
        });
        agree();
        // classes() leaves out elements marked deleted, so this holds whether the class is dropped
        // or only marked.
        assertEquals(java.util.Arrays.asList("Order"), classes(), "the selected source's class left the model once the user agreed");

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Browser.exit(0);
            }
        });
        assertFalse(ProjectSession.getInstance().isOpen(), "the model is closed at the exit");
        Project2 saved = new Project2();
        // A new Project2 reads the file itself, not the session's model in memory.
        saved.open(model, false, null);
        assertTrue(saved.getModelRepository().iteratorFor("Class").hasNext(), "the exit saved the model");
    }

    /**
     * Names of the classes not marked deleted in the open session's model, in the repository's
     * order.
     */
    private static java.util.List<String> classes() {
        java.util.List<String> names = new java.util.ArrayList<String>();
        for (java.util.Iterator i = ProjectSession.getInstance().getProject().getModelRepository().iteratorFor("Class"); i.hasNext();) {
            app.ui.ModelElement2 element = (app.ui.ModelElement2) i.next();
            if (!element.isDeleted()) {
                names.add(element.getName());
            }
        }
        return names;
    }

    /** Answers Yes in the question dialog that shows next, and waits until it is gone. */
    private static void agree() throws Exception {
        // Polls up to 100 × 50 ms for a showing dialog; its content pane's first component must be
        // the option pane, or the cast fails.
        for (int i = 0; i < 100; i++) {
            for (java.awt.Window window : java.awt.Window.getWindows()) {
                if (window.isShowing() && window instanceof javax.swing.JDialog) {
                    final javax.swing.JOptionPane pane = (javax.swing.JOptionPane) ((javax.swing.JDialog) window).getContentPane().getComponent(0);
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            pane.setValue(Integer.valueOf(javax.swing.JOptionPane.YES_OPTION));
                        }
                    });
                    // An empty task waits until the events queued by the answer have run, so the
                    // command has finished before this returns.
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                        }
                    });
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no question");
    }

    /** The action of the name in the group or the groups in it. */
    private static Action find(Action action, String name) {
        // A group is never returned even when its name matches, so a submenu named like its action
        // is searched into.
        if (name.equals(action.getValue(Action.NAME)) && !(action instanceof ActionGroup)) {
            return action;
        }
        if (action instanceof ActionGroup) {
            Action[] actions = ((ActionGroup) action).getActions();
            for (int i = 0; i < actions.length; i++) {
                Action found = find(actions[i], name);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no action has the name; perform() asserts against that.
        return null;
    }

    private static void perform(final Action action) throws Exception {
        assertNotNull(action);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                action.actionPerformed(new ActionEvent(Browser.getActiveBrowser(), ActionEvent.ACTION_PERFORMED, null));
            }
        });
    }
}
