package app.ui;

import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * What feeds a ModelTree that shows a project's model elements (Export XML's model tab): the root
 * of the project's model and, below it, the elements given (setElements), the elements that hold
 * them and those inside them, as far as the model's filter lets them (ModelTreeFilter). It is the
 * MetaModelTree its ModelTreeNodes ask which children they list; it is not shown itself.
 */
class ElementTreeSource extends MetaModelTree implements TreeModelSource {

    private Project2 project;
    /**
     * Null means no restriction: every element the filter lets through is accepted.
     */
    private Set<ModelElement2> given;
    private ModelTreeModel model;

    void setProject(Project2 project) {
        this.project = project;
    }

    /** The elements shown, with those that hold them and those inside them; null for the whole model. */
    void setElements(ModelElement2[] elements) {
        if (elements == null) {
            given = null;
            return;
        }
        // An identity set matches elements by reference rather than equals, and an element given
        // twice counts once.
        given = Collections.newSetFromMap(new IdentityHashMap<ModelElement2, Boolean>());
        for (int i = 0; i < elements.length; i++) {
            given.add(elements[i]);
        }
    }

    /** A new root node: the project's model. */
    ModelTreeNode newRoot() {
        // setProject must be called first; with no project this throws a NullPointerException.
        return new ModelTreeNode(this, new ModelProxy(project, project.getRoot()));
    }

    public void setTreeModel(ModelTreeModel model) {
        this.model = model;
    }

    /** The model's filter changed: the tree is built again from a new root. */
    void filterChanged(ModelTreeModel changed) {
        // The changed model gets the new root; the model field kept here is not changed.
        changed.setRoot(newRoot());
    }

    @Override
    protected boolean accepts(ModelProxy proxy) {
        ModelElement2 element = proxy.getElement();
        ModelTreeFilter filter = model == null ? null : model.getFilter();
        // The filter is checked first, so an element it refuses stays hidden even when it was
        // given.
        if (filter != null && !filter.accepts(element)) {
            return false;
        }
        if (given == null) {
            return true;
        }
        // Accepted when the element or any element above it in its parent chain was given, that
        // is, when it lies inside a given element.
        for (ModelElement2 e = element; e != null; e = e.getParent()) {
            if (given.contains(e)) {
                return true;
            }
        }
        // Otherwise it is accepted when it holds a given element, so the path from the root down
        // to each given element stays visible. The cost grows with the number of given elements
        // times their depth.
        for (ModelElement2 e : given) {
            for (ModelElement2 holder = e.getParent(); holder != null; holder = holder.getParent()) {
                if (holder == element) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Not shown, so never clicked. */
    @Override
    protected void handleDoubleClick(MouseEvent event) {
    }

    /** Not shown, so nothing selected in it. */
    @Override
    protected void updateSelection() {
    }
}
