package app.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * The stencil library pane: the tree of folders, categories and items, the selected item's
 * stencils below it, and a tool bar whose buttons ask the controller (StencilController).
 */
public class StencilPanel extends JPanel {

    private final StencilTreeModel treeModel = new StencilTreeModel();

    private final JTree tree = new JTree(treeModel);

    private final StencilArea stencilArea = new StencilArea();

    private final StencilNavigator navigator = new StencilNavigator(tree, stencilArea);

    private final JToolBar toolBar = new JToolBar();

    private StencilController controller;

    public StencilPanel() {
        super(new BorderLayout());
        // The root is only the list of folders, so it is hidden. The handles still let the folders
        // be expanded.
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                Object node = tree.getLastSelectedPathComponent();
                // Selecting a folder or category, or clearing the selection, empties the stencil
                // area.
                stencilArea.show(node instanceof StencilItem ? (StencilItem) node : null);
            }
        });
        toolBar.setFloatable(false);
        button("New Folder", new Runnable() {
            public void run() {
                controller.addNewGroup();
            }
        });
        button("New Category", new Runnable() {
            public void run() {
                StencilFolder folder = selectedFolder();
                // With nothing selected, no category is made.
                if (folder != null) {
                    controller.insertGroup(folder);
                }
            }
        });
        button("New Stencil", new Runnable() {
            public void run() {
                // Passes true to the controller's updateCurrent.
                controller.updateCurrent(true);
            }
        });
        button("Rename", new Runnable() {
            public void run() {
                rename();
            }
        });
        button("Delete", new Runnable() {
            public void run() {
                delete();
            }
        });
        button("Directory...", new Runnable() {
            public void run() {
                controller.chooseDirectory();
            }
        });
        button("Reload", new Runnable() {
            public void run() {
                controller.reload();
            }
        });
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(tree), new JScrollPane(stencilArea));
        // The tree gets 60% of any extra height.
        split.setResizeWeight(0.6);
        add(toolBar, BorderLayout.NORTH);
        add(split, BorderLayout.CENTER);
    }

    private void button(String text, final Runnable action) {
        JButton button = new JButton(text);
        // Naming the button after its label lets it be looked up with getName.
        button.setName(text);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Until setController is called, every button does nothing.
                if (controller != null) {
                    action.run();
                }
            }
        });
        toolBar.add(button);
    }

    /** The folder selected, or the folder of the category or item selected. */
    private StencilFolder selectedFolder() {
        Object node = tree.getLastSelectedPathComponent();
        if (node instanceof StencilItem) {
            node = ((StencilItem) node).getCategory();
        }
        if (node instanceof StencilCategory) {
            return ((StencilCategory) node).getFolder();
        }
        return node instanceof StencilFolder ? (StencilFolder) node : null;
    }

    private void rename() {
        List stencils = stencilArea.getPalette().getSelection();
        Object node = tree.getLastSelectedPathComponent();
        // A single selected stencil comes before the tree selection. With none, or with two or
        // more, the kind of the selected tree node decides.
        if (stencils.size() == 1) {
            controller.renameStencil((Stencil) stencils.get(0));
        } else if (node instanceof StencilItem) {
            controller.renameShape((StencilItem) node);
        } else if (node instanceof StencilCategory) {
            controller.renameFolder((StencilCategory) node);
        } else if (node instanceof StencilFolder) {
            controller.renameGroup((StencilFolder) node);
        }
    }

    private void delete() {
        List stencils = stencilArea.getPalette().getSelection();
        // Selected stencils are deleted in place of the tree selection; tree nodes are deleted
        // only when no stencil is selected.
        if (!stencils.isEmpty()) {
            // The controller gets a copy, so later changes to the palette's live selection do not
            // alter its list.
            controller.removeStencils(new ArrayList(stencils));
            return;
        }
        TreePath[] paths = tree.getSelectionPaths();
        // getSelectionPaths gives null when nothing is selected.
        if (paths != null) {
            Object[] nodes = new Object[paths.length];
            for (int i = 0; i < paths.length; i++) {
                nodes[i] = paths[i].getLastPathComponent();
            }
            controller.deleteItems(nodes, "Delete");
        }
    }

    /** Joins the pane to its controller (the controller's library may not be set yet). */
    public void setController(StencilController controller) {
        this.controller = controller;
        stencilArea.setController(controller);
    }

    /** Shows the controller's library anew. */
    public void rebuild() {
        // Needs the controller to be set. The area is emptied, because the item it showed may no
        // longer be in the library.
        treeModel.setRoot(controller.getShapes());
        stencilArea.show(null);
    }

    /** Shows no library (it was let go). */
    public void reset() {
        treeModel.setRoot(null);
        stencilArea.show(null);
    }

    public void refresh() {
        revalidate();
        repaint();
    }

    public void setEnabled(boolean enabled) {
        // JPanel does not pass its enabled state on to its children, so the tree and each tool bar
        // button are set one by one.
        super.setEnabled(enabled);
        tree.setEnabled(enabled);
        for (int i = 0; i < toolBar.getComponentCount(); i++) {
            toolBar.getComponent(i).setEnabled(enabled);
        }
    }

    public JTree getTree() {
        return tree;
    }

    public StencilArea getStencilArea() {
        return stencilArea;
    }

    public StencilNavigator getNavigator() {
        return navigator;
    }
}
