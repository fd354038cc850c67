package app.ui;

/**
 * File › New Diagram › Business Rule Grid.
 */
public class NewBusinessRuleGridAction extends DiagramTypeAction {

    public NewBusinessRuleGridAction() {
        super("GridDiagram", ProductFeatures.BUSINESS_RULE_GRID, "New Business Rule Grid", 'B', null);
    }
}
