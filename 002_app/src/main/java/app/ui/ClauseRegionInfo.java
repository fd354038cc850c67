package app.ui;

/**
 * The regions of one clause of a conditional node (ConditionalNodeWithRegionsModel): its body and
 * test regions (shapes, by id) and the address of its clause, kept on the node under a prefix.
 */
public class ClauseRegionInfo {

    private final DiagramElement node;
    /**
     * The prefix keeps the properties of each clause apart when several clauses sit on the same
     * node.
     */
    private final String prefix;

    public ClauseRegionInfo(DiagramElement node, String prefix) {
        this.node = node;
        this.prefix = prefix;
    }

    /**
     * True when any one of the three properties is present; all three need not be.
     */
    static boolean isSet(DiagramElement node, String prefix) {
        return node.getProperty(prefix + "bodyRegionId") != null || node.getProperty(prefix + "testRegionId") != null
                || node.getProperty(prefix + "clauseModelId") != null;
    }

    /**
     * Returns the shape the stored id names, not the id itself.
     */
    public DiagramElement getBodyRegionId() {
        return node.findByProperty(prefix + "bodyRegionId");
    }

    public DiagramElement getTestRegionId() {
        return node.findByProperty(prefix + "testRegionId");
    }

    /** The address of the clause's model. */
    public String getClauseModelId() {
        return node.getProperty(prefix + "clauseModelId");
    }
}
