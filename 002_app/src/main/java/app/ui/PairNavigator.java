package app.ui;

import java.util.Vector;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * The sub-diagram picker of a model element: the project's diagrams that are not sub-diagrams of
 * the element yet; the diagrams checked become its sub-diagrams (each an undoable change).
 */
class PairNavigator extends AbstractDiagramNavigator {

    private static final long serialVersionUID = 1L;

    /** The single-root picker: OK adds the diagrams checked to the element. */
    PairNavigator(ModelElement2 element, DiagramElement[] children, Project2 project) {
        super(element, project);
    }

    /** The picker that offers the diagrams given first and hands back the diagrams chosen. */
    PairNavigator(ModelElement2 element, DiagramElement[] children, Diagram2[] selected, Project2 project) {
        super(element, selected, project);
    }

    /**
     * The search starts at the project's root, not at the element, so diagrams anywhere in the
     * project are offered.
     */
    protected void collectDiagrams(Vector diagrams, Object root, Project2 project) {
        collect(project.getRoot(), (ModelElement2) root, diagrams);
    }

    private static void collect(ModelElement2 element, ModelElement2 root, Vector diagrams) {
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            // Offers each diagram once, skipping deleted diagrams and those already under root.
            if (children[i] instanceof Diagram2 && !children[i].isDeleted() && !diagrams.contains(children[i])
                    && root.indexOfSubDiagram((Diagram2) children[i]) < 0) {
                diagrams.addElement(children[i]);
            }
            // Recurses into every child, skipped ones included, so diagrams nested below them are
            // still found.
            collect(children[i], root, diagrams);
        }
    }

    protected String getTitle(Object o) {
        return DiagramTree.labelOf((ModelElement2) o);
    }

    protected void addSubDiagram(Object parent, Diagram2 d) {
        final ModelElement2 element = (ModelElement2) parent;
        final Diagram2 diagram = d;
        // Adding a diagram twice would record an undo for a change that never happened, so this
        // returns first.
        if (element.indexOfSubDiagram(diagram) >= 0) {
            return;
        }
        element.addSubDiagram(diagram);
        ChangeRecorder recorder = ChangeRecorder.current();
        // Outside a recording the diagram is still added, but the addition cannot be undone.
        if (recorder.isRecording()) {
            recorder.record(new AbstractUndoableEdit() {
                private static final long serialVersionUID = 1L;

                public void undo() {
                    // super.undo runs first, so an edit that cannot be undone throws before the
                    // element changes.
                    super.undo();
                    element.removeSubDiagram(diagram);
                }

                public void redo() {
                    super.redo();
                    element.addSubDiagram(diagram);
                }
            });
        }
    }
}
