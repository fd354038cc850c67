package app.ui;

import java.awt.event.ActionEvent;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;
import com.vp.plugin.action.VPContextActionController;

/**
 * Open Term Editor on a business rule diagram's menu (BusinessRuleDiagramPanel): opens the term
 * editor diagram of the rule whose shape the menu was built for (its owner context), else of the
 * business rule diagram; the first time, a term editor diagram of the same name is made as a
 * sub-diagram of the rule or the diagram. Nothing is made where the diagram may not be changed.
 */
public class OpenTermEditorController implements VPContextActionController {

    static final String TERM_EDITOR_DIAGRAM = "TermEditorDiagram";

    private final BusinessRuleDiagramPanel panel;

    public OpenTermEditorController(BusinessRuleDiagramPanel panel) {
        this.panel = panel;
    }

    public void performAction(VPAction action, VPContext context, ActionEvent event) {
        Diagram2 rules = panel.diagram;
        DiagramElement shape = BusinessRuleDiagramPanel.getOwnerContext(panel);
        // A shape without a model element falls back to the rules diagram itself.
        ModelElement2 owner = shape != null && shape.getModelElement() != null ? shape.getModelElement() : rules;
        // Without a diagram there is nowhere to make a term editor or open one from.
        if (rules == null || owner == null) {
            return;
        }
        Diagram2 terms = termEditorOf(owner);
        if (terms == null) {
            // Checked only when a new diagram must be made. An existing term editor still opens
            // from a read-only diagram.
            if (rules.isReadOnly() || rules.getModelRepository() == null) {
                return;
            }
            terms = rules.getModelRepository().createDiagram(TERM_EDITOR_DIAGRAM);
            terms.setName(owner.getName());
            owner.addSubDiagram(terms);
        }
        // Without a project repository the diagram, even a newly made one, is not opened.
        if (rules.getProjectRepository() != null) {
            rules.getProjectRepository().openDiagram(terms);
        }
    }

    /** The term editor diagram among the element's sub-diagrams; null where it has none. */
    static Diagram2 termEditorOf(ModelElement2 owner) {
        Diagram2[] diagrams = owner.toSubDiagramArray();
        for (int i = 0; i < diagrams.length; i++) {
            if (TERM_EDITOR_DIAGRAM.equals(diagrams[i].getDiagramType())) {
                return diagrams[i];
            }
        }
        return null;
    }
}
