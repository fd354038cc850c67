package app.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;

/**
 * The Constraints page of an element's specification: the element's ConstraintPanel, held by a
 * DiagramWindow that knows the element's editor. What the panel changed goes into the model when
 * the specification closes, as one undo step.
 */
class ConstraintsPage extends ElementEditPart {

    private ConstraintPanel panel;

    ConstraintsPage(JComponent view, ModelRepository2 repository, ModelElement2 element) {
        super(view, repository, element, null);
    }

    /** True where the element's type keeps constraints. */
    static boolean hasConstraints(ModelElement2 element) {
        // An element without a repository never counts, even where its type has the constraints
        // attribute.
        return element instanceof AbstractModelElement && element.getModelRepository() != null
                && ((AbstractModelElement) element).getElementType().findAttribute(ConstraintPanel.CONSTRAINTS_KEY) != null;
    }

    void loadModel(DiagramContext2 context) {
        // The panel exists only after this runs; layout, update, apply, hasChanges and getPanel
        // all use it, so this comes first.
        panel = new ConstraintPanel(repository, new ConstraintContext(element));
    }

    void layoutComponents() {
        DiagramWindow window = new DiagramWindow(new ElementEditor(view, element));
        window.add(panel, BorderLayout.CENTER);
        contentPanel.setLayout(new BorderLayout());
        contentPanel.add(window, BorderLayout.CENTER);
    }

    /**
     * Both lists' models must be ConstraintListModels, or the cast fails.
     */
    void updateView() {
        ((ConstraintListModel) panel.constraintList.getModel()).refresh();
        ((ConstraintListModel) panel.secondaryList.getModel()).refresh();
    }

    void applyChanges(ChangeRecorder recorder) {
        panel.apply(recorder);
    }

    boolean hasChanges() {
        return panel.hasChanges();
    }

    /** The page's panel (built with its component). */
    ConstraintPanel getPanel() {
        return panel;
    }
}
