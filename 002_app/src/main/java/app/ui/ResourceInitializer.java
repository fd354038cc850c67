/*
 * Fills a ClassNameRegistry with a fixed table that pairs each resource name with a class name
 * string. Nothing is read or computed, so every call registers the same entries in the same order.
 */
package app.ui;

public class ResourceInitializer {
    /**
     * The method is static and keeps no state of its own, so it acts only on the registry it is
     * given.
     */
    public static void initResources(ClassNameRegistry r) {
        // Entries are listed in case-sensitive alphabetical order of the resource name; keep that
        // order when adding one. Every class name starts with the same "v." prefix.
        r.putClassName("ActivityDiagram2xResource", "v.eip");
        r.putClassName("AnalysisDiagramResource", "v.cjgs");
        r.putClassName("AnalysisOpenViewResource", "v.fme");
        r.putClassName("AnalysisSelectInTreeResource", "v.dor");
        r.putClassName("AnalysisShapeResource", "v.xqa");
        r.putClassName("ArchiMateJunctionTriggeringResource", "v.acgh");
        r.putClassName("BPChoreographyTaskMessageResource", "v.bxbc");
        r.putClassName("BPCreatePoolResource", "v.chic");
        r.putClassName("BPGatewayChoreographyResource", "v.bsig");
        r.putClassName("BPGenericResource", "v.bcos");
        r.putClassName("BPIntermediateEventSeqFlowResource", "v.ker");
        r.putClassName("BPIntermediateEventSeqMsgFlowResource", "v.auzb");
        // BPPoolShapeNotSharedResource sorts ahead of BPPoolShapeResource because "N" comes before
        // "R".
        r.putClassName("BPPoolShapeNotSharedResource", "v.ykg");
        r.putClassName("BPPoolShapeResource", "v.dzr");
        r.putClassName("BPReceiveTaskMessageResource", "v.cjzr");
        r.putClassName("BPSendTaskMessageResource", "v.bclj");
        // BoundaryLinkMsgResource follows every BP entry because uppercase "P" sorts before
        // lowercase "o".
        r.putClassName("BoundaryLinkMsgResource", "v.elp");
        r.putClassName("ClassResource", "v.afuh");
        r.putClassName("CollapseMindMapNodeResource", "v.bun");
        r.putClassName("CombinedFragmentOperatorKindResource", "v.tzc");
        r.putClassName("ConstraintElementResource", "v.busl");
        r.putClassName("ControlLinkMsgResource", "v.bdph");
        r.putClassName("CreateActivityFinalNodeResource", "v.aeqk");
        r.putClassName("CreateBranchStructureResource", "v.bxgv");
        r.putClassName("DBPartialTableResource", "v.bypz");
        r.putClassName("DBTableManyToManyRelationshipResource", "v.bvhf");
        r.putClassName("DBTableResource", "v.bsqo");
        r.putClassName("EPCOperatorEventResource", "v.bss");
        r.putClassName("EPCOperatorFunctionResource", "v.bztc");
        // EntityBeanClassResource follows the EPC entries for the same reason: uppercase "P" sorts
        // before lowercase "n".
        r.putClassName("EntityBeanClassResource", "v.chkp");
        r.putClassName("EntityBeanPrimaryKeyResource", "v.anuk");
        r.putClassName("EntityLinkMsgResource", "v.bjeo");
        r.putClassName("ExpandMindMapNodeResource", "v.aztw");
        r.putClassName("FixedAssetBMMAssetResource", "v.cdlt");
        r.putClassName("FormatMindMapNodeResource", "v.afed");
        r.putClassName("JumpToBPShapeParentViewResource", "v.eaz");
        r.putClassName("LinkMsgResource", "v.bgln");
        r.putClassName("MindLinkResource", "v.axjs");
        r.putClassName("MindMapConnectorResource", "v.brxj");
        r.putClassName("NewBPIntermediateEventResource", "v.bwde");
        r.putClassName("NewLeftCoworkerResource", "v.bxxe");
        r.putClassName("NewPartResource", "v.glc");
        r.putClassName("NewRightCoworkerResource", "v.awhg");
        r.putClassName("NewSubordinateResource", "v.bxsa");
        r.putClassName("ORMClassResource", "v.bey");
        r.putClassName("ORMClassSmartResource", "v.bfwu");
        r.putClassName("ORMClassTableResource", "v.rfj");
        r.putClassName("ORMImplResource", "v.clqv");
        // OfferingAssetBMMAssetResource follows the ORM entries because uppercase "R" sorts before
        // lowercase "f".
        r.putClassName("OfferingAssetBMMAssetResource", "v.qxo");
        r.putClassName("RequirementResource", "v.bidl");
        r.putClassName("ReturnMessageFlowResource", "v.bfuk");
        r.putClassName("SplitBPSequenceFlowResource", "v.akdc");
        r.putClassName("SplitControlFlowWithDecisionNodeResource", "v.auyv");
        r.putClassName("SplitControlFlowWithForkNodeResource", "v.fdc");
        r.putClassName("UIMenubarFreezeResource", "v.aqmh");
        r.putClassName("UIMenubarUnfreezeResource", "v.bzne");
        r.putClassName("UISwitchOrientationResource", "v.aooh");
        r.putClassName("VisualizeOverviewRelatedDiagramsResource", "v.akke");
    }
}
