package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The diagrams of a project in a tree, under a node for each diagram type (in words, ordered by
 * DiagramTypeComparator), each type's diagrams by name; only those whose name holds the filter text are shown.
 */
public class DiagramChooserTree extends JTree implements DiagramListView {

    private static final long serialVersionUID = 1L;
    private final Project2 project;

    public DiagramChooserTree(Project2 project) {
        super(new DefaultTreeModel(new DefaultMutableTreeNode()));
        this.project = project;
        setRootVisible(false);
        setShowsRootHandles(true);
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // This fills the tree at once, so it lists all diagrams before any filter is set.
        setFilter("");
    }

    /** Shows the diagrams whose name holds the text (ignoring case); all for an empty text. */
    public void setFilter(String text) {
        // A null text counts as empty. The text is trimmed and lower-cased once here; each name is
        // lower-cased as it is checked.
        String filter = text == null ? "" : text.trim().toLowerCase();
        // Keyed by the type's label, so types with the same label share one node; the comparator
        // decides the order of the nodes.
        Map<String, List<Diagram2>> byType = new TreeMap<String, List<Diagram2>>(new DiagramTypeComparator(this));
        ModelElement2[] elements = project.getRoot().toChildrenArray();
        List<Diagram2> diagrams = new ArrayList<Diagram2>();
        collect(elements, diagrams);
        for (Diagram2 diagram : diagrams) {
            // A diagram without a name is treated as "", so it matches only the empty filter.
            String name = diagram.getName() == null ? "" : diagram.getName();
            if (filter.length() == 0 || name.toLowerCase().indexOf(filter) >= 0) {
                String type = TypeLabels.getInstance().getLabel(diagram.getDiagramType());
                if (!byType.containsKey(type)) {
                    byType.put(type, new ArrayList<Diagram2>());
                }
                byType.get(type).add(diagram);
            }
        }
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        for (Map.Entry<String, List<Diagram2>> entry : byType.entrySet()) {
            DefaultMutableTreeNode typeNode = new DefaultMutableTreeNode(entry.getKey());
            List<Diagram2> list = entry.getValue();
            Collections.sort(list, new Comparator<Diagram2>() {
                public int compare(Diagram2 a, Diagram2 b) {
                    // String.valueOf turns a null name into "null", so an unnamed diagram sorts as
                    // if it had that name.
                    return String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
                }
            });
            for (Diagram2 diagram : list) {
                typeNode.add(new DefaultMutableTreeNode(new Entry(diagram), false));
            }
            root.add(typeNode);
        }
        // A new model drops the selection and expansion, which is why every row is expanded again
        // below.
        setModel(new DefaultTreeModel(root));
        // getRowCount grows as rows expand, so the loop also opens the nodes that only just became
        // visible.
        for (int row = 0; row < getRowCount(); row++) {
            expandRow(row);
        }
    }

    private static void collect(ModelElement2[] elements, List<Diagram2> diagrams) {
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof Diagram2) {
                diagrams.add((Diagram2) elements[i]);
            }
            // Every element is searched, diagrams included, so diagrams nested under another
            // diagram are found too.
            collect(elements[i].toChildrenArray(), diagrams);
        }
    }

    /** The diagram selected, or null where a type or nothing is selected. */
    public Diagram2 getSelectedDiagram() {
        TreePath path = getSelectionPath();
        Object node = path == null ? null : ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
        // Trees filled through showNodes hold ProjectTreeNode.DiagramNode nodes instead of Entry
        // objects, and both kinds are handled.
        if (path != null && path.getLastPathComponent() instanceof ProjectTreeNode.DiagramNode) {
            return ((ProjectTreeNode.DiagramNode) path.getLastPathComponent()).getDiagram();
        }
        return node instanceof Entry ? ((Entry) node).diagram : null;
    }

    /** Selects the diagram, where the tree shows it. */
    public void selectDiagram(Diagram2 diagram) {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) getModel().getRoot();
        for (java.util.Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements();) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
            if (node.getUserObject() instanceof Entry && ((Entry) node.getUserObject()).diagram == diagram
                    || node instanceof ProjectTreeNode.DiagramNode && node.getUserObject() == diagram) {
                // The loop does not stop at the first match. Where a diagram appears twice, the
                // last node found ends up selected.
                setSelectionPath(new TreePath(node.getPath()));
            }
        }
    }

    /** A diagram in the tree, shown by its name. */
    private static final class Entry {
        final Diagram2 diagram;

        Entry(Diagram2 diagram) {
            this.diagram = diagram;
        }

        public String toString() {
            return diagram.getName() == null ? "" : diagram.getName();
        }
    }

    /** Shows the diagrams under the node (a ProjectTreeNode), all of them expanded. */
    public void showNodes(javax.swing.tree.TreeNode root) {
        // Replacing the model drops the selection; only the expansion is restored below.
        setModel(new DefaultTreeModel(root));
        for (int row = 0; row < getRowCount(); row++) {
            expandRow(row);
        }
    }
}
