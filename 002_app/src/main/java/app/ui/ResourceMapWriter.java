/*
 * Generates the Java source file v/mrs.java under a given root directory, holding a class whose
 * initResources method registers a class name for each resource name. The main method calls
 * genResources, which opens the output file and then calls writeHeader, writeBody and writerFooter
 * in that order, so the generated method sits inside the class braces. writeBody looks up each
 * class once through loadClass and caches it in a static field, collects name-to-class pairs in a
 * sorted map, and prints one putClassName call per entry. A class that cannot be found stops
 * generation with a NoClassDefFoundError rather than an IOException.
 */
package app.ui;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Generates v/mrs.java, which registers the class name of each resource
 * under its resource name.
 */
public class ResourceMapWriter {

	/**
	 * Each static field caches one class after writeBody first looks it up, and stays null until
	 * then. Because the fields are static, a second genResources call in the same JVM, even on a
	 * new instance, reuses them and skips loadClass.
	 */
	static Class fixedAssetBMMAssetResourceClass;
	static Class offeringAssetBMMAssetResourceClass;
	static Class archiMateJunctionTriggeringResourceClass;
	static Class bPReceiveTaskMessageResourceClass;
	static Class bPSendTaskMessageResourceClass;
	static Class bPChoreographyTaskMessageResourceClass;
	static Class constraintElementResourceClass;
	static Class newSubordinateResourceClass;
	static Class newLeftCoworkerResourceClass;
	static Class newRightCoworkerResourceClass;
	static Class bPPoolShapeNotSharedResourceClass;
	static Class requirementResourceClass;
	static Class mindMapConnectorResourceClass;
	static Class mindLinkResourceClass;
	static Class formatMindMapNodeResourceClass;
	static Class analysisShapeResourceClass;
	static Class visualizeOverviewRelatedDiagramsResourceClass;
	static Class analysisDiagramResourceClass;
	static Class analysisSelectInTreeResourceClass;
	static Class analysisOpenViewResourceClass;
	static Class collapseMindMapNodeResourceClass;
	static Class expandMindMapNodeResourceClass;
	static Class classResourceClass;
	static Class createActivityFinalNodeResourceClass;
	static Class createBranchStructureResourceClass;
	static Class newPartResourceClass;
	static Class newBPIntermediateEventResourceClass;
	static Class jumpToBPShapeParentViewResourceClass;
	static Class bPGenericResourceClass;
	static Class bPPoolShapeResourceClass;
	static Class bPIntermediateEventSeqFlowResourceClass;
	static Class bPIntermediateEventSeqMsgFlowResourceClass;
	static Class ePCOperatorEventResourceClass;
	static Class ePCOperatorFunctionResourceClass;
	static Class dBPartialTableResourceClass;
	static Class dBTableResourceClass;
	static Class dBTableManyToManyRelationshipResourceClass;
	static Class splitControlFlowWithForkNodeResourceClass;
	static Class splitControlFlowWithDecisionNodeResourceClass;
	static Class entityBeanClassResourceClass;
	static Class entityBeanPrimaryKeyResourceClass;
	static Class linkMsgResourceClass;
	static Class uISwitchOrientationResourceClass;
	static Class uIMenubarFreezeResourceClass;
	static Class uIMenubarUnfreezeResourceClass;
	static Class activityDiagram2xResourceClass;
	static Class boundaryLinkMsgResourceClass;
	static Class controlLinkMsgResourceClass;
	static Class entityLinkMsgResourceClass;
	static Class oRMClassSmartResourceClass;
	static Class oRMImplResourceClass;
	static Class oRMClassTableResourceClass;
	static Class oRMClassResourceClass;
	static Class bPCreatePoolResourceClass;
	static Class splitBPSequenceFlowResourceClass;
	static Class returnMessageFlowResourceClass;
	static Class bPGatewayChoreographyResourceClass;
	static Class combinedFragmentOperatorKindResourceClass;

    /**
     * Writes relative to the working directory, so running from the project root puts the result
     * at src/v/mrs.java. An IOException is only printed, but a NoClassDefFoundError from loadClass
     * is not caught here and ends main with that error.
     */
    public static void main(String[] args) {
        ResourceMapWriter resourceMapWriter = new ResourceMapWriter();
        try {
            resourceMapWriter.genResources("src");  // $codepro.audit.disable questionableName
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * fromClassPath is the root directory; paths are built by appending "/v" and "/v/mrs.java" to
     * it, so it should not end with a separator that would double up.
     */
    public void genResources(String fromClassPath) throws IOException {
        File f = new File(fromClassPath + "/v");
        // If the directory cannot be created, the failure shows up as the IOException thrown by
        // the FileWriter constructor below.
        if (!f.exists()) {
            f.mkdirs();
        }
        f = new File(fromClassPath + "/v/mrs.java"); // $codepro.audit.disable fileNavigation
        // FileWriter truncates any existing mrs.java and uses the platform default charset, so
        // each run replaces the whole file.
        PrintWriter out = new PrintWriter(new FileWriter(f));
        // The three writers must run in this order: the header opens the package and class, the
        // body emits a method that is only valid inside that class, and the footer closes the
        // class brace.
        try {
            writeHeader(out);
            writeBody(out);
            writerFooter(out);
        } finally {
            out.close();
        }
    }

    private void writeBody(PrintWriter out) {
        // Entries are keyed by resource name and ordered by ResourceMapWriterComparator, so the
        // generated file lists them in that order and not in the order of the puts below. A second
        // put with the same name would replace the earlier class, leaving one line in the output.
        Map m = new TreeMap(new ResourceMapWriterComparator(this));
        // Each entry uses the cached class if its field is non-null; otherwise the assignment
        // inside the conditional stores loadClass's result in the field and also yields it as the
        // map value. Every lookup runs before any output is printed, so one missing class stops
        // generation before initResources is written.
        m.put("FixedAssetBMMAssetResource", (fixedAssetBMMAssetResourceClass != null) ? fixedAssetBMMAssetResourceClass : (fixedAssetBMMAssetResourceClass = loadClass("v.cdlt")));
        m.put("OfferingAssetBMMAssetResource", (offeringAssetBMMAssetResourceClass != null) ? offeringAssetBMMAssetResourceClass : (offeringAssetBMMAssetResourceClass = loadClass("v.qxo")));
        m.put("ArchiMateJunctionTriggeringResource", (archiMateJunctionTriggeringResourceClass != null) ? archiMateJunctionTriggeringResourceClass : (archiMateJunctionTriggeringResourceClass = loadClass("v.acgh")));
        m.put("BPReceiveTaskMessageResource", (bPReceiveTaskMessageResourceClass != null) ? bPReceiveTaskMessageResourceClass : (bPReceiveTaskMessageResourceClass = loadClass("v.cjzr")));
        m.put("BPSendTaskMessageResource", (bPSendTaskMessageResourceClass != null) ? bPSendTaskMessageResourceClass : (bPSendTaskMessageResourceClass = loadClass("v.bclj")));
        m.put("BPChoreographyTaskMessageResource", (bPChoreographyTaskMessageResourceClass != null) ? bPChoreographyTaskMessageResourceClass : (bPChoreographyTaskMessageResourceClass = loadClass("v.bxbc")));
        m.put("ConstraintElementResource", (constraintElementResourceClass != null) ? constraintElementResourceClass : (constraintElementResourceClass = loadClass("v.busl")));
        m.put("NewSubordinateResource", (newSubordinateResourceClass != null) ? newSubordinateResourceClass : (newSubordinateResourceClass = loadClass("v.bxsa")));
        m.put("NewLeftCoworkerResource", (newLeftCoworkerResourceClass != null) ? newLeftCoworkerResourceClass : (newLeftCoworkerResourceClass = loadClass("v.bxxe")));
        m.put("NewRightCoworkerResource", (newRightCoworkerResourceClass != null) ? newRightCoworkerResourceClass : (newRightCoworkerResourceClass = loadClass("v.awhg")));
        m.put("BPPoolShapeNotSharedResource", (bPPoolShapeNotSharedResourceClass != null) ? bPPoolShapeNotSharedResourceClass : (bPPoolShapeNotSharedResourceClass = loadClass("v.ykg")));
        m.put("RequirementResource", (requirementResourceClass != null) ? requirementResourceClass : (requirementResourceClass = loadClass("v.bidl")));
        m.put("MindMapConnectorResource", (mindMapConnectorResourceClass != null) ? mindMapConnectorResourceClass : (mindMapConnectorResourceClass = loadClass("v.brxj")));
        m.put("MindLinkResource", (mindLinkResourceClass != null) ? mindLinkResourceClass : (mindLinkResourceClass = loadClass("v.axjs")));
        m.put("FormatMindMapNodeResource", (formatMindMapNodeResourceClass != null) ? formatMindMapNodeResourceClass : (formatMindMapNodeResourceClass = loadClass("v.afed")));
        m.put("AnalysisShapeResource", (analysisShapeResourceClass != null) ? analysisShapeResourceClass : (analysisShapeResourceClass = loadClass("v.xqa")));
        m.put("VisualizeOverviewRelatedDiagramsResource", (visualizeOverviewRelatedDiagramsResourceClass != null) ? visualizeOverviewRelatedDiagramsResourceClass : (visualizeOverviewRelatedDiagramsResourceClass = loadClass("v.akke")));
        m.put("AnalysisDiagramResource", (analysisDiagramResourceClass != null) ? analysisDiagramResourceClass : (analysisDiagramResourceClass = loadClass("v.cjgs")));
        m.put("AnalysisSelectInTreeResource", (analysisSelectInTreeResourceClass != null) ? analysisSelectInTreeResourceClass : (analysisSelectInTreeResourceClass = loadClass("v.dor")));
        m.put("AnalysisOpenViewResource", (analysisOpenViewResourceClass != null) ? analysisOpenViewResourceClass : (analysisOpenViewResourceClass = loadClass("v.fme")));
        m.put("CollapseMindMapNodeResource", (collapseMindMapNodeResourceClass != null) ? collapseMindMapNodeResourceClass : (collapseMindMapNodeResourceClass = loadClass("v.bun")));
        m.put("ExpandMindMapNodeResource", (expandMindMapNodeResourceClass != null) ? expandMindMapNodeResourceClass : (expandMindMapNodeResourceClass = loadClass("v.aztw")));
        m.put("ClassResource", (classResourceClass != null) ? classResourceClass : (classResourceClass = loadClass("v.afuh")));
        m.put("CreateActivityFinalNodeResource", (createActivityFinalNodeResourceClass != null) ? createActivityFinalNodeResourceClass : (createActivityFinalNodeResourceClass = loadClass("v.aeqk")));
        m.put("CreateBranchStructureResource", (createBranchStructureResourceClass != null) ? createBranchStructureResourceClass : (createBranchStructureResourceClass = loadClass("v.bxgv")));
        m.put("NewPartResource", (newPartResourceClass != null) ? newPartResourceClass : (newPartResourceClass = loadClass("v.glc")));
        m.put("NewBPIntermediateEventResource", (newBPIntermediateEventResourceClass != null) ? newBPIntermediateEventResourceClass : (newBPIntermediateEventResourceClass = loadClass("v.bwde")));
        m.put("JumpToBPShapeParentViewResource", (jumpToBPShapeParentViewResourceClass != null) ? jumpToBPShapeParentViewResourceClass : (jumpToBPShapeParentViewResourceClass = loadClass("v.eaz")));
        m.put("BPGenericResource", (bPGenericResourceClass != null) ? bPGenericResourceClass : (bPGenericResourceClass = loadClass("v.bcos")));
        m.put("BPPoolShapeResource", (bPPoolShapeResourceClass != null) ? bPPoolShapeResourceClass : (bPPoolShapeResourceClass = loadClass("v.dzr")));
        m.put("BPIntermediateEventSeqFlowResource", (bPIntermediateEventSeqFlowResourceClass != null) ? bPIntermediateEventSeqFlowResourceClass : (bPIntermediateEventSeqFlowResourceClass = loadClass("v.ker")));
        m.put("BPIntermediateEventSeqMsgFlowResource", (bPIntermediateEventSeqMsgFlowResourceClass != null) ? bPIntermediateEventSeqMsgFlowResourceClass : (bPIntermediateEventSeqMsgFlowResourceClass = loadClass("v.auzb")));
        m.put("EPCOperatorEventResource", (ePCOperatorEventResourceClass != null) ? ePCOperatorEventResourceClass : (ePCOperatorEventResourceClass = loadClass("v.bss")));
        m.put("EPCOperatorFunctionResource", (ePCOperatorFunctionResourceClass != null) ? ePCOperatorFunctionResourceClass : (ePCOperatorFunctionResourceClass = loadClass("v.bztc")));
        m.put("DBPartialTableResource", (dBPartialTableResourceClass != null) ? dBPartialTableResourceClass : (dBPartialTableResourceClass = loadClass("v.bypz")));
        m.put("DBTableResource", (dBTableResourceClass != null) ? dBTableResourceClass : (dBTableResourceClass = loadClass("v.bsqo")));
        m.put("DBTableManyToManyRelationshipResource", (dBTableManyToManyRelationshipResourceClass != null) ? dBTableManyToManyRelationshipResourceClass : (dBTableManyToManyRelationshipResourceClass = loadClass("v.bvhf")));
        m.put("SplitControlFlowWithForkNodeResource", (splitControlFlowWithForkNodeResourceClass != null) ? splitControlFlowWithForkNodeResourceClass : (splitControlFlowWithForkNodeResourceClass = loadClass("v.fdc")));
        m.put("SplitControlFlowWithDecisionNodeResource", (splitControlFlowWithDecisionNodeResourceClass != null) ? splitControlFlowWithDecisionNodeResourceClass : (splitControlFlowWithDecisionNodeResourceClass = loadClass("v.auyv")));
        m.put("EntityBeanClassResource", (entityBeanClassResourceClass != null) ? entityBeanClassResourceClass : (entityBeanClassResourceClass = loadClass("v.chkp")));
        m.put("EntityBeanPrimaryKeyResource", (entityBeanPrimaryKeyResourceClass != null) ? entityBeanPrimaryKeyResourceClass : (entityBeanPrimaryKeyResourceClass = loadClass("v.anuk")));
        m.put("LinkMsgResource", (linkMsgResourceClass != null) ? linkMsgResourceClass : (linkMsgResourceClass = loadClass("v.bgln")));
        m.put("UISwitchOrientationResource", (uISwitchOrientationResourceClass != null) ? uISwitchOrientationResourceClass : (uISwitchOrientationResourceClass = loadClass("v.aooh")));
        m.put("UIMenubarFreezeResource", (uIMenubarFreezeResourceClass != null) ? uIMenubarFreezeResourceClass : (uIMenubarFreezeResourceClass = loadClass("v.aqmh")));
        m.put("UIMenubarUnfreezeResource", (uIMenubarUnfreezeResourceClass != null) ? uIMenubarUnfreezeResourceClass : (uIMenubarUnfreezeResourceClass = loadClass("v.bzne")));
        m.put("ActivityDiagram2xResource", (activityDiagram2xResourceClass != null) ? activityDiagram2xResourceClass : (activityDiagram2xResourceClass = loadClass("v.eip")));
        m.put("BoundaryLinkMsgResource", (boundaryLinkMsgResourceClass != null) ? boundaryLinkMsgResourceClass : (boundaryLinkMsgResourceClass = loadClass("v.elp")));
        m.put("ControlLinkMsgResource", (controlLinkMsgResourceClass != null) ? controlLinkMsgResourceClass : (controlLinkMsgResourceClass = loadClass("v.bdph")));
        m.put("EntityLinkMsgResource", (entityLinkMsgResourceClass != null) ? entityLinkMsgResourceClass : (entityLinkMsgResourceClass = loadClass("v.bjeo")));
        m.put("ORMClassSmartResource", (oRMClassSmartResourceClass != null) ? oRMClassSmartResourceClass : (oRMClassSmartResourceClass = loadClass("v.bfwu")));
        m.put("ORMImplResource", (oRMImplResourceClass != null) ? oRMImplResourceClass : (oRMImplResourceClass = loadClass("v.clqv")));
        m.put("ORMClassTableResource", (oRMClassTableResourceClass != null) ? oRMClassTableResourceClass : (oRMClassTableResourceClass = loadClass("v.rfj")));
        m.put("ORMClassResource", (oRMClassResourceClass != null) ? oRMClassResourceClass : (oRMClassResourceClass = loadClass("v.bey")));
        m.put("BPCreatePoolResource", (bPCreatePoolResourceClass != null) ? bPCreatePoolResourceClass : (bPCreatePoolResourceClass = loadClass("v.chic")));
        m.put("SplitBPSequenceFlowResource", (splitBPSequenceFlowResourceClass != null) ? splitBPSequenceFlowResourceClass : (splitBPSequenceFlowResourceClass = loadClass("v.akdc")));
        m.put("ReturnMessageFlowResource", (returnMessageFlowResourceClass != null) ? returnMessageFlowResourceClass : (returnMessageFlowResourceClass = loadClass("v.bfuk")));
        m.put("BPGatewayChoreographyResource", (bPGatewayChoreographyResourceClass != null) ? bPGatewayChoreographyResourceClass : (bPGatewayChoreographyResourceClass = loadClass("v.bsig")));
        m.put("CombinedFragmentOperatorKindResource", (combinedFragmentOperatorKindResourceClass != null) ? combinedFragmentOperatorKindResourceClass : (combinedFragmentOperatorKindResourceClass = loadClass("v.tzc")));
        // The generated method takes a parameter of type ml and calls its putClassName(String,
        // String); that type must exist in the v package for mrs.java to compile.
        out.println("  public static void initResources(ml aMap) {");
        // Raw Map and Iterator types are used, so the key and value are cast back to String and
        // Class for each entry.
        for (Iterator it = m.entrySet().iterator(); it.hasNext();) {
            Map.Entry element = (Map.Entry) it.next();
            String key = (String) element.getKey();
            Class clazz = (Class) element.getValue();
            // Class.forName returns a class whose getName equals the name it was loaded by, so the
            // class name emitted repeats the string passed to loadClass. For example,
            // "ClassResource" loaded from "v.afuh" yields aMap.putClassName("ClassResource",
            // "v.afuh");. Keys and class names are written without escaping, which holds only
            // while they contain no quotes or backslashes.
            out.println("    aMap.putClassName(\"" + key + "\", \"" + clazz.getName() + "\");");
        }
        out.println("  }");
    }
    /**
     * The header literal already ends with \r\n\r\n, and println adds the platform line separator
     * after it, so a blank line follows the class declaration before the body starts.
     */
    private void writeHeader(PrintWriter out) {
        out.println("// THIS IS GENERATED FILE, DO NOT MODIFY");
        out.println("package v;\r\n\r\npublic class mrs {\r\n");
    }
    /**
     * Closes the class opened in writeHeader; the body has already closed its own method brace.
     */
    private void writerFooter(PrintWriter out) {
        out.println("}");
    }

    /**
     * Class.forName uses this class's loader and initializes the class, so each loaded class's
     * static initializers run during generation. The checked ClassNotFoundException is turned into
     * an unchecked NoClassDefFoundError that keeps it as the cause, which lets writeBody avoid a
     * throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause returns Throwable, hence the cast back to NoClassDefFoundError before
            // throwing.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
