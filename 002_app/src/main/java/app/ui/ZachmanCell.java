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
        // Made on first read, so getRules never returns null; after setRules(null) the next read
        // makes a fresh one.
        if (rules == null) {
            rules = new CellViewModel();
        }
        return rules;
    }

    /**
     * Final and made with the cell, so these getters never return null and the lists are never
     * replaced.
     */
    private final CellViewModel diagramIds = new CellViewModel();
    private final CellViewModel glossaries = new CellViewModel();
    private final CellViewModel glossaryColumns = new CellViewModel();
    private final CellViewModel ruleColumns = new CellViewModel();
    private ZachmanCell sublevel;

    /** The value specifications holding the ids of the cell's diagrams. */
    public CellViewModel getDiagramIds() {
        return diagramIds;
    }

    /** The glossary terms the cell refers to (apart from those it owns). */
    public CellViewModel getGlossaries() {
        return glossaries;
    }

    /** The grid columns of the cell's glossary table. */
    public CellViewModel getGlossaryColumns() {
        return glossaryColumns;
    }

    /** The grid columns of the cell's rule table. */
    public CellViewModel getRuleColumns() {
        return ruleColumns;
    }

    /** The cell one level down, detailing this one; null for none. */
    public ZachmanCell getSublevel() {
        return sublevel;
    }

    public void setSublevel(ZachmanCell sublevel) {
        this.sublevel = sublevel;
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
        // The context is always returned; without a framework or repository it simply has no
        // active diagram.
        ModelContext context = new ModelContext(getModelRepository());
        ModelElement2 framework = getParent();
        if (framework != null && getModelRepository() != null) {
            ModelElement2 diagram = context.findElement(framework.getModelPropertyAsString(ZachmanDiagram.diagramIdKey));
            // If the id names nothing, or names an element that is not a diagram, no diagram is
            // made active.
            if (diagram instanceof Diagram2) {
                context.setActiveDiagram((Diagram2) diagram);
            }
        }
        return context;
    }

    /** The framework the cell is one of: its parent; null where it is in none. */
    public ZachmanFramework getFramework() {
        ModelElement2 parent = getParent();
        // A parent of any other type counts as no framework.
        return parent instanceof ZachmanFramework ? (ZachmanFramework) parent : null;
    }
}
