package app.ui;

/**
 * File › New Diagram › Business Rule.
 */
public class NewBusinessRuleAction extends DiagramTypeAction {

    public NewBusinessRuleAction() {
        super("BusinessRuleEditorDiagram", ProductFeatures.BUSINESS_RULE, "New Business Rule", 'B', null);
    }
}
