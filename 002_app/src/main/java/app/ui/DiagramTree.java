package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The diagrams a navigator offers by category: a folder for each category of File > New Diagram
 * (the types the menu does not offer in "Diagrams"), where the options ask for it a folder for
 * each diagram type, and the diagrams. Diagrams can carry a check mark (DiagramTreeCellRenderer
 * ticks them while check boxes are enabled); the items chosen are the checked diagrams, or the
 * node selected where none is checked.
 */
public class DiagramTree extends DiagramView4 {

    private static final long serialVersionUID = 1L;

    private final Set<Object> checked = new LinkedHashSet<Object>();

    private boolean checkBoxesEnabled;

    private TreeOptions2 options = new TreeOptions2(this);

    /** Shows the diagrams under a root labelled with the root element's name. */
    public void build(ModelElement2 root, TreeOptions2 opt, Diagram2[] diagrams) {
        options = opt;
        // Ticks on diagrams no longer given are dropped; the others survive the rebuild.
        checked.retainAll(Arrays.asList(diagrams));
        Map<String, String> categories = ModelTreeRoot.categoriesByType();
        String others = Localizer.getInstance().getText("Diagrams");
        // Duplicates are removed, keeping each diagram's first place.
        List<Diagram2> shown = new ArrayList<Diagram2>(new LinkedHashSet<Diagram2>(Arrays.asList(diagrams)));
        if (opt.isSorted()) {
            Collections.sort(shown, new Comparator<Diagram2>() {
                public int compare(Diagram2 a, Diagram2 b) {
                    // The sort is by name, ignoring case, and a null name sorts as "".
                    return labelOf(a).compareToIgnoreCase(labelOf(b));
                }
            });
        }
        Node top = new Node(root, root == null ? "" : labelOf(root));
        Map<String, Node> folders = new LinkedHashMap<String, Node>();
        Map<String, Node> groups = new LinkedHashMap<String, Node>();
        for (Diagram2 diagram : shown) {
            // With diagrams hidden, the loop stops at once and only the root is left.
            if (!opt.isShowDiagrams()) {
                break;
            }
            String type = diagram.getDiagramType();
            // A type with no category goes under the localized "Diagrams" folder.
            String category = categories.containsKey(type) ? categories.get(type) : others;
            Node folder = folders.get(category);
            if (folder == null) {
                folder = new Node(null, category);
                folders.put(category, folder);
                // Folders are made on first use, so their order follows the diagrams' order,
                // sorted or not.
                top.add(folder);
            }
            Node parent = folder;
            if (opt.isShowTypes()) {
                // Type groups are keyed by type alone, so each type's group is made under the
                // folder of its first diagram.
                parent = groups.get(type);
                if (parent == null) {
                    parent = new Node(null, TypeLabels.getInstance().getLabel(type));
                    groups.put(type, parent);
                    folder.add(parent);
                }
            }
            parent.add(new Node(diagram, labelOf(diagram)));
        }
        setModel(new DefaultTreeModel(top));
        // A root without a name (the project's own root element) is not shown; its folders are.
        setRootVisible(top.toString().length() > 0);
        setShowsRootHandles(true);
        // Check box clicks need both the enabled flag and checkable options.
        setEditable(checkBoxesEnabled && opt.isCheckable());
        if (opt.isExpandAll()) {
            expandAll();
        }
    }

    TreeOptions2 getOptions() {
        return options;
    }

    /** Whether a click on a diagram's check box ticks or unticks it. */
    public void setCheckBoxesEnabled(boolean enabled) {
        checkBoxesEnabled = enabled;
        // This uses the options of the last build; build itself applies the new ones.
        setEditable(enabled && options.isCheckable());
    }

    boolean isChecked(Object item) {
        return checked.contains(item);
    }

    void setChecked(Object item, boolean check) {
        if (check) {
            checked.add(item);
        } else {
            checked.remove(item);
        }
        // Repaints so the mark shows at once.
        repaint();
    }

    /** Selects the first diagram, or the root where there is none. */
    public void selectDefaultNode() {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) getModel().getRoot();
        // A root without children is its own first leaf. Where the leaf is not a diagram, the root
        // is selected.
        DefaultMutableTreeNode leaf = node.getFirstLeaf();
        if (leaf != null && leaf.getUserObject() instanceof Diagram2) {
            node = leaf;
        }
        TreePath path = new TreePath(node.getPath());
        setSelectionPath(path);
        scrollPathToVisible(path);
    }

    /** The checked diagrams in the tree's order, or the object selected where none is checked. */
    public Object[] getSelectedItems() {
        List<Object> items = new ArrayList<Object>();
        java.util.Enumeration<?> nodes = ((DefaultMutableTreeNode) getModel().getRoot()).preorderEnumeration();
        while (nodes.hasMoreElements()) {
            Object value = ((DefaultMutableTreeNode) nodes.nextElement()).getUserObject();
            // Items come in tree order, not tick order. A ticked item not in the tree is not
            // returned.
            if (value != null && checked.contains(value)) {
                items.add(value);
            }
        }
        // The selection is used only when nothing is ticked. With neither, the array is empty.
        if (items.isEmpty() && getSelectedObject() != null) {
            items.add(getSelectedObject());
        }
        return items.toArray();
    }

    static String labelOf(ModelElement2 element) {
        // A null name gives "".
        return element.getName() == null ? "" : element.getName();
    }

    // ---- as Export XML offers a project's diagrams (ExportXmlPanel) ----

    /**
     * Shows the repository's diagrams, sorted by name in their category folders, with check boxes
     * where checkable (DiagramTreeCellRenderer ticks them), all folders open with expandAll.
     */
    public void load(DiagramRepository repository, boolean checkable, boolean expandAll) {
        TreeOptions2 opt = new TreeOptions2(this);
        opt.setShowDiagrams(true);
        opt.setSorted(true);
        opt.setShowIcons(true);
        opt.setCheckable(checkable);
        opt.setExpandAll(expandAll);
        // Separate instances render and edit the cells.
        setCellRenderer(new DiagramTreeCellRenderer());
        setCellEditor(new DiagramTreeCellRenderer());
        build(repository.getRoot(), opt, repository.getDiagrams());
        // Called after build so the editable state uses the new options.
        setCheckBoxesEnabled(checkable);
    }

    /** Shows the repository's diagrams again as the options ask (diagrams or none, model elements). */
    public void load(DiagramRepository repository, TreeOptions options) {
        // The current options are reused, so sorting, icons and check boxes stay as they were set.
        TreeOptions2 opt = getOptions();
        opt.setShowDiagrams(options.isShowDiagrams());
        opt.setShowModelElements(options.isShowModels());
        build(repository.getRoot(), opt, repository.getDiagrams());
    }

    /** Ticks the diagrams (none for null). */
    public void setSelectedDiagrams(Diagram2[] diagrams) {
        // A null array ticks nothing. Each tick repaints the tree.
        for (int i = 0; diagrams != null && i < diagrams.length; i++) {
            setChecked(diagrams[i], true);
        }
    }

    /** The tree as it first shows: every folder open and the first diagram selected. */
    public void restoreDefault() {
        expandAll();
        selectDefaultNode();
    }

    /** Keeps the expanded and selected paths in the state (saveState). */
    public void applyState(ViewState state) {
        saveState(state);
    }

    /** The diagrams the tree shows, in its order. */
    public Object[] getItems() {
        List<Object> items = new ArrayList<Object>();
        java.util.Enumeration<?> nodes = ((DefaultMutableTreeNode) getModel().getRoot()).preorderEnumeration();
        while (nodes.hasMoreElements()) {
            Object value = ((DefaultMutableTreeNode) nodes.nextElement()).getUserObject();
            // Only diagram nodes are taken; the root and folders are skipped.
            if (value instanceof Diagram2) {
                items.add(value);
            }
        }
        return items.toArray();
    }
}
