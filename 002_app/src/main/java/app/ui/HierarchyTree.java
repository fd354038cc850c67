package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;

/**
 * The diagrams a navigator offers where they stand in the model: under the project, the packages
 * (where the options show packages) and the other elements (where they show model elements) that
 * hold them; an element that is not shown gives its contents to its parent, and a branch without
 * any of the diagrams is left out.
 */
public class HierarchyTree extends DiagramView4 {

    private static final long serialVersionUID = 1L;

    /**
     * What getOptions gives before build is first called.
     */
    private TreeOptions2 options = new TreeOptions2(null);

    public void build(Project2 project, TreeOptions2 opt, Diagram2[] diagrams) {
        options = opt;
        // A fixed-size view over the array; contains on it is a linear search.
        List<Diagram2> offered = Arrays.asList(diagrams);
        Node top = new Node(null, project.getName());
        // The diagrams already placed, so a diagram met twice appears once in the tree.
        List<Diagram2> placed = new ArrayList<Diagram2>();
        addChildren(top, project.getRoot(), offered, placed);
        // Offered diagrams not found under the root go straight under the project, in the order
        // given.
        for (Diagram2 diagram : offered) {
            if (opt.isShowDiagrams() && !placed.contains(diagram)) {
                placed.add(diagram);
                top.add(new Node(diagram, DiagramTree.labelOf(diagram)));
            }
        }
        setModel(new DefaultTreeModel(top));
        // A project without a name (not saved yet) shows its elements without the root.
        setRootVisible(top.toString().length() > 0);
        setShowsRootHandles(true);
        if (opt.isExpandAll()) {
            expandAll();
        }
    }

    TreeOptions2 getOptions() {
        return options;
    }

    private void addChildren(Node node, ModelElement2 element, List<Diagram2> offered, List<Diagram2> placed) {
        // A modifiable copy, so the sort below can reorder it.
        List<ModelElement2> children = new ArrayList<ModelElement2>(Arrays.asList(element.toChildrenArray()));
        if (options.isSorted()) {
            Collections.sort(children, new Comparator<ModelElement2>() {
                public int compare(ModelElement2 a, ModelElement2 b) {
                    // Case is ignored, so "alpha" sorts before "Beta".
                    return DiagramTree.labelOf(a).compareToIgnoreCase(DiagramTree.labelOf(b));
                }
            });
        }
        for (ModelElement2 child : children) {
            if (child instanceof Diagram2) {
                if (options.isShowDiagrams() && offered.contains(child) && !placed.contains(child)) {
                    placed.add((Diagram2) child);
                    node.add(new Node(child, DiagramTree.labelOf(child)));
                }
                // A diagram is a leaf here; its own children are never searched.
                continue;
            }
            boolean shown = "Package".equals(child.getModelType()) ? options.isShowPackages() : options.isShowModelElements();
            // An element that is not shown passes its parent's node down, so its contents join the
            // parent.
            Node branch = shown ? new Node(child, DiagramTree.labelOf(child)) : node;
            addChildren(branch, child, offered, placed);
            // Added only after its subtree is built, so a branch with no diagrams under it is
            // dropped.
            if (shown && branch.getChildCount() > 0) {
                node.add(branch);
            }
        }
    }
}
