package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The diagrams of a project as the top of a tree: under a node for each diagram type (in words,
 * ordered as DiagramTypeComparator orders them), each type's diagrams by name; flat, the diagrams
 * by name without the type nodes. Only the diagrams whose name matches are shown (matches: all,
 * unless a subclass says; FilteredNameNode asks the Open Diagram chooser's filter). The nodes are
 * made when the tree first asks for them.
 */
public class ProjectTreeNode extends DefaultMutableTreeNode implements DiagramListView {

    private static final long serialVersionUID = 1L;

    private final Project2 project;
    private final boolean flat;
    private boolean built;

    public ProjectTreeNode(Project2 project, boolean flat) {
        super(project);
        this.project = project;
        this.flat = flat;
    }

    /** Whether a diagram of the name is shown. */
    protected boolean matches(String name) {
        return true;
    }

    @Override
    public int getChildCount() {
        // The children are made on the first question about them, not when the node is made.
        build();
        return super.getChildCount();
    }

    @Override
    public javax.swing.tree.TreeNode getChildAt(int index) {
        build();
        return super.getChildAt(index);
    }

    @Override
    public boolean isLeaf() {
        // Always false, so the tree shows an expand handle without building the children. A
        // project without diagrams also shows as expandable.
        return false;
    }

    private void build() {
        if (built) {
            return;
        }
        // Set before any child is added, because add calls getChildCount, which calls build again;
        // set later, this would recurse without end. It is never reset, so diagrams added
        // afterwards appear only in a new node.
        built = true;
        List<Diagram2> diagrams = new ArrayList<Diagram2>();
        // Walks every level below the project's root, so diagrams nested under other elements,
        // even under diagrams, are found.
        collect(project.getRoot().toChildrenArray(), diagrams);
        Comparator<Diagram2> byName = new Comparator<Diagram2>() {
            public int compare(Diagram2 a, Diagram2 b) {
                // A nameless diagram sorts as "null"; names compare ignoring case, so "abc" and
                // "ABC" are equal here.
                return String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
            }
        };
        // Sorted before grouping, so the diagrams under each type node stay in name order.
        Collections.sort(diagrams, byName);
        // The TreeMap uses only the comparator, so two labels it calls equal share one type node.
        Map<String, DefaultMutableTreeNode> byType = new TreeMap<String, DefaultMutableTreeNode>(
                new DiagramTypeComparator(this));
        for (Diagram2 diagram : diagrams) {
            // A null name is matched as the empty string.
            if (!matches(diagram.getName() == null ? "" : diagram.getName())) {
                continue;
            }
            DefaultMutableTreeNode leaf = new DiagramNode(diagram);
            if (flat) {
                add(leaf);
                continue;
            }
            // Grouped by the label, not the type, so two types with the same label share a node.
            String type = TypeLabels.getInstance().getLabel(diagram.getDiagramType());
            if (!byType.containsKey(type)) {
                byType.put(type, new DefaultMutableTreeNode(type));
            }
            byType.get(type).add(leaf);
        }
        for (DefaultMutableTreeNode typeNode : byType.values()) {
            add(typeNode);
        }
    }

    private static void collect(ModelElement2[] elements, List<Diagram2> diagrams) {
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof Diagram2) {
                diagrams.add((Diagram2) elements[i]);
            }
            collect(elements[i].toChildrenArray(), diagrams);
        }
    }

    /** A diagram in the tree, shown by its name. */
    static final class DiagramNode extends DefaultMutableTreeNode {

        private static final long serialVersionUID = 1L;

        DiagramNode(Diagram2 diagram) {
            // Made not to allow children: a diagram is always a leaf.
            super(diagram, false);
        }

        Diagram2 getDiagram() {
            return (Diagram2) getUserObject();
        }

        public String toString() {
            // A nameless diagram shows as an empty row.
            return getDiagram().getName() == null ? "" : getDiagram().getName();
        }
    }
}
