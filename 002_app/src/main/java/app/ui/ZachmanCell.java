package app.ui;

/**
 * One cell of a Zachman framework diagram (type ZachmanCell), which the diagram refers to by its
 * row and column.
 */
public class ZachmanCell extends AbstractModelElement {

    public ZachmanCell(ElementType2 elementType) {
        super(elementType);
    }

    private CellViewModel rules;
    private RuleContainer ruleContainer;

    /** The rules the cell lists. */
    public CellViewModel getRules() {
        return rules;
    }

    public void setRules(CellViewModel rules) {
        this.rules = rules;
    }

    /** The container of the cell's business rules; null where it has none yet. */
    public RuleContainer getRuleContainer() {
        return ruleContainer;
    }

    public void setRuleContainer(RuleContainer ruleContainer) {
        this.ruleContainer = ruleContainer;
    }

    /**
     * The model the cell is worked on in: its repository, the diagram active the one that its
     * framework (the parent) names by its "diagramId".
     */
    public ModelContext getModelContext() {
        ModelContext context = new ModelContext(getModelRepository());
        ModelElement2 framework = getParent();
        if (framework != null && getModelRepository() != null) {
            ModelElement2 diagram = context.findElement(framework.getModelPropertyAsString(ZachmanDiagram.diagramIdKey));
            if (diagram instanceof Diagram2) {
                context.setActiveDiagram((Diagram2) diagram);
            }
        }
        return context;
    }
}
