/*
 * Describes the metadata of the BPSubProcess model type. The superclass receives the implementing
 * class, the type name, a list of related BP type names and a series of flags and counts, and the
 * constructor then registers the type's members. Each member is either a MetaAttribute with a name
 * and a numeric code, or a MetaRelation that also names the types it may refer to.
 */
package app.ui;

public class BpSubProcessProfile extends ModelProfile {

    public BpSubProcessProfile() {
        super(
                (Class)SubProcessElement.class,
                "BPSubProcess",
                true,
                0,
                new String[] {"BPSubProcess", "BPTask", "BPDataInput", "BPDataObject", "BPDataOutput", "BPDataStore", "BPGateway", "BPEndEvent", "BPIntermediateEvent", "BPStartEvent", "BPCallActivity", "BPCallChoreographyActivity", "BPChoreographySubProcess", "BPChoreographyTask", "BPPool", "BPTextAnnotation"},
                0,
                false,
                new String[0],
                new String[0],
                false,
                true,
                true,
                false
        );
        // The element type is set separately from the "BPSubProcess" name passed to super, so the
        // two values differ.
        setElementType("Process");

        // Members are added in a fixed order; relations that share a numeric code here, such as 7
        // or 10, differ only in their name and in their list of allowed type names.
        this.addMember(new MetaRelation("loopType", 10, new String[] {"BPLoopStandard", "BPLoopMultiInstance"}));
        this.addMember(new MetaAttribute("startQuantity", 5));
        this.addMember(new MetaAttribute("completionQuantity", 5));
        this.addMember(new MetaRelation("ioRules", 7, new String[] {"ValueSpecification"}));
        this.addMember(new MetaAttribute("suppressJoinFailure", 1));
        this.addMember(new MetaAttribute("enableInstanceCompensation", 1));
        this.addMember(new MetaRelation("inputSets", 7, new String[] {"BPInput"}));
        this.addMember(new MetaRelation("outputSets", 7, new String[] {"BPOutput"}));
        this.addMember(new MetaRelation("resources", 7,
                new String[] {"BPActivityResource", "BPPerformer", "BPHumanPerformer", "BPPotentialOwner"}));
        this.addMember(new MetaRelation("properties", 7, new String[] {"BPProperty"}));
        this.addMember(new MetaRelation("bpProcedures", 7, new String[] {"BPProcedure"}));
        this.addMember(new MetaAttribute("processType", 5));
        this.addMember(new MetaAttribute("status", 5));
        this.addMember(new MetaAttribute("proceduresEditorFontSize", 5));
        this.addMember(new MetaRelation("assignments", 7, new String[] {"BPAssignment"}));
        this.addMember(new MetaRelation("categories", 7, new String[] {"ValueSpecification"}));
        // Attributes with code 14 cover the identifier, transit, author, date, reason and diagram
        // fields, while documentation alone uses 16.
        this.addMember(new MetaAttribute("bpmnId", 14));
        this.addMember(new MetaRelation("checkListItems", 10, new String[] {"CheckListItemContainer"}));
        // Unlike every other relation here, stereotypes passes null in place of a type-name list.
        this.addMember(new MetaRelation("stereotypes", 8, null));
        this.addMember(new MetaRelation("taggedValues", 10, new String[] {"TaggedValueContainer"}));
        this.addMember(new MetaRelation("comments", 7, new String[] {"Comment"}));
        this.addMember(new MetaAttribute("documentation", 16));
        this.addMember(new MetaRelation("voices", 7, new String[] {"Voice"}));
        this.addMember(new MetaRelation("references", 7, new String[] {"Reference"}));
        this.addMember(new MetaAttribute("transitFrom", 14));
        this.addMember(new MetaAttribute("transitTo", 14));
        this.addMember(new MetaRelation("pmStatus", 9, new String[] {"PMStatus"}));
        this.addMember(new MetaRelation("pmDifficulty", 9, new String[] {"PMDifficulty"}));
        this.addMember(new MetaRelation("pmPriority", 9, new String[] {"PMPriority"}));
        this.addMember(new MetaRelation("pmVersion", 9, new String[] {"PMVersion"}));
        this.addMember(new MetaRelation("pmIteration", 9, new String[] {"PMIteration"}));
        this.addMember(new MetaRelation("pmPhase", 9, new String[] {"PMPhase"}));
        this.addMember(new MetaRelation("pmDiscipline", 9, new String[] {"PMDiscipline"}));
        this.addMember(new MetaAttribute("pmAuthor", 14));
        this.addMember(new MetaAttribute("pmCreateDateTime", 14));
        this.addMember(new MetaAttribute("pmLastModified", 14));
        this.addMember(new MetaAttribute("qualityScore", 5));
        this.addMember(new MetaAttribute("qualityReason", 14));
        // subProcessType accepts only the three listed BP subprocess type names.
        this.addMember(new MetaRelation("subProcessType", 10,
                new String[] {"BPEmbeddedSubProcess", "BPIndependentSubProcess", "BPReferenceSubProcess"}));
        this.addMember(new MetaRelation("transaction", 10, new String[] {"BPTransaction"}));
        this.addMember(new MetaAttribute("isTransaction", 1));
        this.addMember(new MetaAttribute("compensation", 1));
        this.addMember(new MetaAttribute("triggeredByEvent", 1));
        this.addMember(new MetaAttribute("diagramId", 14));
        this.addMember(new MetaAttribute("expandedDiagramContent", 5));
        // secondaryPools is the only member registered with code 6, and it accepts both pools and
        // lanes.
        this.addMember(new MetaRelation("secondaryPools", 6, new String[] {"BPPool", "BPLane"}));
    }

}
