package app.ui;

/**
 * A conditional node with regions: the body and test regions and the clause of each clause
 * ("_clauseRegionsInfos.N."), and of its else clause ("_elseClauseRegionInfo.").
 */
public class ConditionalNodeWithRegionsModel extends ActivityNode {

    public ConditionalNodeWithRegionsModel(String elementType) {
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public ConditionalNodeWithRegionsModel(ElementType2 type) {
        super(type);
    }

    /** The regions of each clause, in order, up to the first not set. */
    public ClauseRegionInfo[] getClauseRegions() {
        java.util.List<ClauseRegionInfo> clauses = new java.util.ArrayList<ClauseRegionInfo>();
        // Keys run "_clauseRegionsInfos.0.", "_clauseRegionsInfos.1.", and so on; a gap ends the
        // list, so clauses after an unset index are not returned.
        for (int i = 0; ClauseRegionInfo.isSet(this, "_clauseRegionsInfos." + i + "."); i++) {
            clauses.add(new ClauseRegionInfo(this, "_clauseRegionsInfos." + i + "."));
        }
        // An empty array, never null, when clause 0 is not set.
        return clauses.toArray(new ClauseRegionInfo[clauses.size()]);
    }

    /** The regions of the else clause, or null where it is not set. */
    public ClauseRegionInfo getElseClauseRegion() {
        return ClauseRegionInfo.isSet(this, "_elseClauseRegionInfo.") ? new ClauseRegionInfo(this, "_elseClauseRegionInfo.") : null;
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private PortRef[] portRefs;
    private PortRef portRef;

    /** The ports of the node's clauses, or null. */
    public PortRef[] getPortRefs() {
        // Returns the stored array itself; null until a copy sets it.
        return portRefs;
    }

    public void setPortRefs(PortRef[] refs) {
        portRefs = refs;
    }

    /** The port of the node's else clause, or null. */
    public PortRef getPortRef() {
        return portRef;
    }

    public void setPortRef(PortRef ref) {
        portRef = ref;
    }
}
