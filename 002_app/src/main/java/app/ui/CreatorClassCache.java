/*
 * Builds Java source text that maps string keys to binary class names. writeBody looks up each
 * class through classForName and keeps it in a matching static Class field, so later calls skip
 * the lookup. It collects every key–class pair in a CreatorMap before printing anything, then
 * prints an initCreators method with one putClassName call per map entry. writeHeader opens a
 * class in package v and writerFooter closes it, so the generated text compiles only when the
 * three are written in header, body, footer order. The static fields are the only state, and every
 * instance shares them.
 */
package app.ui;

import java.io.PrintWriter;
import java.util.Iterator;

/**
 * Holds lazily resolved creator classes and writes a generated source file whose initCreators
 * method registers each shape type name with its creator's class name.
 *
 * Declares no fields or methods; holds no state.
 * Declares no fields or methods, so instances carry no state.
 */
public class CreatorClassCache {

  /**
   * One static cache slot for one looked-up class. It stays null until writeBody first evaluates
   * the conditional that reads it. That conditional then stores whatever classForName returns, and
   * every later evaluation, by this or any other instance, takes the stored Class instead. The
   * field is package-private and not final, so code elsewhere in app.ui that assigns it first
   * decides which class writeBody prints, and no lookup happens for that key.
   */
  static Class class$vpuml$umldiagram$activitydiagram$AcceptEventActionCreator;

  /**
   * Read and filled only by the put for key AcceptTimeEventAction. No lock guards the null test
   * and the store, so two threads inside writeBody at once may both call classForName for this
   * slot. Class.forName with the same loader and name returns the same Class object, so both
   * threads store the same value either way.
   */
  static Class class$vpuml$umldiagram$activitydiagram$AcceptTimeEventActionCreator;

  static Class class$vpuml$umldiagram$activitydiagram$ActionStateCreator;

  static Class class$vpuml$umldiagram$activitydiagram$ActivityActionCreator;

  static Class class$vpuml$umldiagram$activitydiagram$ActivityCreator;

  static Class class$vpuml$umldiagram$activitydiagram$ActivityEdgeConnectorShapeCreator;

  static Class class$vpuml$umldiagram$activitydiagram$ActivityFinalCreator;

  static Class class$vpuml$umldiagram$activitydiagram$ActivityObjectFlowCreator;

  static Class class$vpuml$umldiagram$activitydiagram$ActivityParameterNodeCreator;

  /**
   * Used only by the put for key ActivitySwimlane2. The keys HorizontalSwimlane, VerticalSwimlane
   * and ActivitySwimLane read other fields and pass other names to classForName, so each is
   * resolved and cached on its own. The name passed to classForName, not the look of the key,
   * decides which class a key ends up naming.
   */
  static Class class$vpuml$umldiagram$activitydiagram$ActivitySwimlane2NewCreator;

  static Class class$vpuml$umldiagram$activitydiagram$CentralBufferNodeCreator;

  /**
   * Backs the key ConstraintElement. The key Constraint reads ConstraintCreator, declared much
   * later, and looks up a different name. The two slots never share a value, so the generated
   * source gets two separate putClassName lines even though one key is a prefix of the other.
   */
  static Class class$vpuml$umldiagram$core$ConstraintElementCreator;

  /**
   * Backs the key PortBehavior, while the key Port reads PortCreator. Like every field here, it is
   * written only through its own conditional in writeBody. Sharing one field between two different
   * lookup names would make the second key silently reuse the first class, because the null test
   * would already fail.
   */
  static Class class$vpuml$umldiagram$compositestructurediagram$PortBehaviorCreator;

  static Class class$vpuml$umldiagram$factdiagram$GlossaryFactConnectorCreator;

  /**
   * First of the slots read by the fifteen puts whose keys begin with Analysis. Those puts sit
   * together in writeBody, so on a first call their classes resolve one after another. If one name
   * is missing, writeBody stops there: the earlier slots in the run keep their values, and the
   * later ones stay null until a later call reaches them.
   */
  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisModelNodeCreator;

  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisViewNodeCreator;

  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisDiagramNodeCreator;

  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisDiagramGroupNodeCreator;

  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisViewGroupNodeCreator;

  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisModelGroupNodeCreator;

  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisTransitorCreator;

  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisDiagramTransitorCreator;

  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisReferenceCreator;

  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisParentChildCreator;

  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisSubDiagramCreator;

  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisRelationshipCreator;

  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisUsedCreator;

  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisCompositionCreator;

  static Class class$vpuml$umldiagram$analysisdiagram$AnalysisViewCreator;

  /**
   * Backs the key Requirement. RequirementModel and RequirementDerive use their own fields and
   * lookup names. The three keys are distinct Strings, so they reach CreatorMap.put as three
   * separate entries rather than overwriting one another on account of a shared prefix.
   */
  static Class class$vpuml$umldiagram$requirementdiagram$RequirementCreator;

  static Class class$vpuml$umldiagram$core$GenericResourceShapeCreator;

  static Class class$vpuml$umldiagram$core$TextBoxCreator;

  /**
   * Backs the key StructuredConnector. Fields in this first block of declarations hold no special
   * rank over those in the later block. When a slot is filled depends only on where writeBody's
   * put for it stands, not on where the field is declared.
   */
  static Class class$vpuml$umldiagram$compositestructurediagram$StructuredConnectorCreator;

  static Class class$vpuml$umldiagram$activitydiagram$StructuredActivityRegionCreator;

  static Class class$vpuml$umldiagram$requirementdiagram$SatisfyCreator;

  static Class class$vpuml$umldiagram$requirementdiagram$RQRefineCreator;

  static Class class$vpuml$umldiagram$requirementdiagram$RQTraceCreator;

  /**
   * Backs the key Verify. ReversedVerifyCreator backs ReversedVerify with its own lookup name. The
   * two keys get two independent lines in the generated method, each naming the class that its own
   * classForName call resolved.
   */
  static Class class$vpuml$umldiagram$requirementdiagram$VerifyCreator;

  static Class class$vpuml$umldiagram$requirementdiagram$RequirementDeriveCreator;

  /**
   * Backs the key DFDataStore. The keys DataStoreNode and BPDataStore read DataStoreCreator and
   * BPDataStoreCreator, so three similarly named keys give three cache slots, three lookups on a
   * first call and three distinct putClassName lines.
   */
  static Class class$vpuml$umldiagram$dataflowdiagram$DFDataStoreCreator;

  static Class class$vpuml$umldiagram$processmapdiagram$PMProcessCreator;

  static Class class$vpuml$umldiagram$processmapdiagram$PMProcessLinkCreator;

  static Class class$vpuml$umldiagram$processmapdiagram$PMReceiveCreator;

  static Class class$vpuml$umldiagram$processmapdiagram$PMSendCreator;

  static Class class$vpuml$umldiagram$interactiondiagram$ReentrantMessageCreator;

  static Class class$vpuml$umldiagram$requirementdiagram$ReversedVerifyCreator;

  static Class class$vpuml$umldiagram$interactiondiagram$TimeConstraintCreator;

  /**
   * First of four slots for keys beginning with BP that are declared in this block. The other
   * BP-prefixed fields, such as BPNormalTaskCreator, sit in the later block. That split has no
   * effect on the output, because writeBody reads every field by name wherever it is declared.
   */
  static Class class$vpuml$umldiagram$bpmn$BPChoreographyTaskCreator;

  static Class class$vpuml$umldiagram$bpmn$BPChoreographySubProcessCreator;

  static Class class$vpuml$umldiagram$bpmn$BPCallChoreographyActivityCreator;

  static Class class$vpuml$umldiagram$bpmn$BPCallActivityCreator;

  static Class class$vpuml$umldiagram$conversationdiagram$ConversationCommunicationCreator;

  /**
   * Read by the put for key Access, which writeBody reaches long after the puts for the fields
   * declared around this one. Declaration order among these fields changes neither when they are
   * filled nor the generated text. Only the order of the puts sets the lookup order.
   */
  static Class class$vpuml$umldiagram$classdiagram$AccessCreator;

  // Writes an initCreators method that maps each shape type name to the name of its creator class.
  protected void writeBody(PrintWriter writer) {
    // A new namer and a new map are built on every call, and each is handed this instance. The map
    // is a local, so no entries carry over from an earlier call; only the static Class fields
    // persist between calls. writeBody itself calls nothing on the namer after handing it to the
    // map.
    CreatorNamer namer = new CreatorNamer(this);
    // convenient gathers every pair before anything is printed. Each value handed to put is a
    // non-null Class, because Class.forName either returns a class or throws, and the conditional
    // hands over either that result or a stored field that passed the non-null test.
    CreatorMap convenient = new CreatorMap(this, namer);
    // Trace of a first call in a fresh JVM: the field is null, so the expression runs
    // classForName("v.btku"), stores the Class in the field and passes that same object to put
    // under key AcceptEventAction. On a second call the null test fails and the stored Class goes
    // straight to put. If the class cannot be found, a NoClassDefFoundError leaves writeBody here,
    // before any text has reached the writer.
    convenient.put("AcceptEventAction", class$vpuml$umldiagram$activitydiagram$AcceptEventActionCreator == null ? (class$vpuml$umldiagram$activitydiagram$AcceptEventActionCreator = (classForName("v.btku"))) : class$vpuml$umldiagram$activitydiagram$AcceptEventActionCreator);
    // Every put below has the same three parts: a key string that is later printed verbatim into
    // the generated source, a null test on a static field, and a binary name for classForName.
    // Only the key and the resolved class reach the map; the field is purely a cache and has no
    // effect on the output.
    convenient.put("AcceptTimeEventAction", class$vpuml$umldiagram$activitydiagram$AcceptTimeEventActionCreator == null ? (class$vpuml$umldiagram$activitydiagram$AcceptTimeEventActionCreator = (classForName("v.cfkh"))) : class$vpuml$umldiagram$activitydiagram$AcceptTimeEventActionCreator);
    convenient.put("ActionState", class$vpuml$umldiagram$activitydiagram$ActionStateCreator == null ? (class$vpuml$umldiagram$activitydiagram$ActionStateCreator = (classForName("v.cdjm"))) : class$vpuml$umldiagram$activitydiagram$ActionStateCreator);
    convenient.put("ActivityAction", class$vpuml$umldiagram$activitydiagram$ActivityActionCreator == null ? (class$vpuml$umldiagram$activitydiagram$ActivityActionCreator = (classForName("v.bhgj"))) : class$vpuml$umldiagram$activitydiagram$ActivityActionCreator);
    convenient.put("Activity", class$vpuml$umldiagram$activitydiagram$ActivityCreator == null ? (class$vpuml$umldiagram$activitydiagram$ActivityCreator = (classForName("v.amlh"))) : class$vpuml$umldiagram$activitydiagram$ActivityCreator);
    // The key here is ActivityEdgeConnector, while the field ends in
    // ActivityEdgeConnectorShapeCreator. The printed key always comes from the literal in the put,
    // never from the field name. Renaming a field changes nothing in the generated source, but
    // editing a literal changes the string that every reader of the generated map must ask for.
    convenient.put("ActivityEdgeConnector", class$vpuml$umldiagram$activitydiagram$ActivityEdgeConnectorShapeCreator == null ? (class$vpuml$umldiagram$activitydiagram$ActivityEdgeConnectorShapeCreator = (classForName("v.aqcy"))) : class$vpuml$umldiagram$activitydiagram$ActivityEdgeConnectorShapeCreator);
    convenient.put("ActivityFinalNode", class$vpuml$umldiagram$activitydiagram$ActivityFinalCreator == null ? (class$vpuml$umldiagram$activitydiagram$ActivityFinalCreator = (classForName("v.bzjs"))) : class$vpuml$umldiagram$activitydiagram$ActivityFinalCreator);
    convenient.put("ActivityObjectFlow", class$vpuml$umldiagram$activitydiagram$ActivityObjectFlowCreator == null ? (class$vpuml$umldiagram$activitydiagram$ActivityObjectFlowCreator = (classForName("v.vng"))) : class$vpuml$umldiagram$activitydiagram$ActivityObjectFlowCreator);
    convenient.put("ActivityParameterNode", class$vpuml$umldiagram$activitydiagram$ActivityParameterNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$ActivityParameterNodeCreator = (classForName("v.brgo"))) : class$vpuml$umldiagram$activitydiagram$ActivityParameterNodeCreator);
    // The key ActivitySwimlane2 differs in case and suffix from ActivitySwimLane further down.
    // Java String equality is case-sensitive, so the two are separate keys with separate classes,
    // and anything that looks them up must use the exact spelling of each.
    convenient.put("ActivitySwimlane2", class$vpuml$umldiagram$activitydiagram$ActivitySwimlane2NewCreator == null ? (class$vpuml$umldiagram$activitydiagram$ActivitySwimlane2NewCreator = (classForName("v.akge"))) : class$vpuml$umldiagram$activitydiagram$ActivitySwimlane2NewCreator);
    convenient.put("CentralBufferNode", class$vpuml$umldiagram$activitydiagram$CentralBufferNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$CentralBufferNodeCreator = (classForName("v.gmu"))) : class$vpuml$umldiagram$activitydiagram$CentralBufferNodeCreator);
    // ConstraintElement and the later Constraint key are independent. A first call resolves both
    // classes, at different points in this method, and each later call reuses both cached values.
    convenient.put("ConstraintElement", class$vpuml$umldiagram$core$ConstraintElementCreator == null ? (class$vpuml$umldiagram$core$ConstraintElementCreator = (classForName("v.zyn"))) : class$vpuml$umldiagram$core$ConstraintElementCreator);
    convenient.put("PortBehavior", class$vpuml$umldiagram$compositestructurediagram$PortBehaviorCreator == null ? (class$vpuml$umldiagram$compositestructurediagram$PortBehaviorCreator = (classForName("v.bgba"))) : class$vpuml$umldiagram$compositestructurediagram$PortBehaviorCreator);
    convenient.put("GlossaryFactConnector", class$vpuml$umldiagram$factdiagram$GlossaryFactConnectorCreator == null ? (class$vpuml$umldiagram$factdiagram$GlossaryFactConnectorCreator = (classForName("v.aedp"))) : class$vpuml$umldiagram$factdiagram$GlossaryFactConnectorCreator);
    convenient.put("AnalysisModelNode", class$vpuml$umldiagram$analysisdiagram$AnalysisModelNodeCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisModelNodeCreator = (classForName("v.dqn"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisModelNodeCreator);
    convenient.put("AnalysisViewNode", class$vpuml$umldiagram$analysisdiagram$AnalysisViewNodeCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisViewNodeCreator = (classForName("v.amz"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisViewNodeCreator);
    convenient.put("AnalysisDiagramNode", class$vpuml$umldiagram$analysisdiagram$AnalysisDiagramNodeCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisDiagramNodeCreator = (classForName("v.brzh"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisDiagramNodeCreator);
    convenient.put("AnalysisDiagramGroupNode", class$vpuml$umldiagram$analysisdiagram$AnalysisDiagramGroupNodeCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisDiagramGroupNodeCreator = (classForName("v.bdgt"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisDiagramGroupNodeCreator);
    convenient.put("AnalysisViewGroupNode", class$vpuml$umldiagram$analysisdiagram$AnalysisViewGroupNodeCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisViewGroupNodeCreator = (classForName("v.jur"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisViewGroupNodeCreator);
    convenient.put("AnalysisModelGroupNode", class$vpuml$umldiagram$analysisdiagram$AnalysisModelGroupNodeCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisModelGroupNodeCreator = (classForName("v.ckes"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisModelGroupNodeCreator);
    convenient.put("AnalysisTransitor", class$vpuml$umldiagram$analysisdiagram$AnalysisTransitorCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisTransitorCreator = (classForName("v.asup"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisTransitorCreator);
    convenient.put("AnalysisDiagramTransitor", class$vpuml$umldiagram$analysisdiagram$AnalysisDiagramTransitorCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisDiagramTransitorCreator = (classForName("v.awvx"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisDiagramTransitorCreator);
    convenient.put("AnalysisReference", class$vpuml$umldiagram$analysisdiagram$AnalysisReferenceCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisReferenceCreator = (classForName("v.bobi"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisReferenceCreator);
    convenient.put("AnalysisParentChild", class$vpuml$umldiagram$analysisdiagram$AnalysisParentChildCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisParentChildCreator = (classForName("v.evb"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisParentChildCreator);
    convenient.put("AnalysisSubDiagram", class$vpuml$umldiagram$analysisdiagram$AnalysisSubDiagramCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisSubDiagramCreator = (classForName("v.cmbl"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisSubDiagramCreator);
    convenient.put("AnalysisRelationship", class$vpuml$umldiagram$analysisdiagram$AnalysisRelationshipCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisRelationshipCreator = (classForName("v.cihb"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisRelationshipCreator);
    convenient.put("AnalysisUsed", class$vpuml$umldiagram$analysisdiagram$AnalysisUsedCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisUsedCreator = (classForName("v.bxhs"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisUsedCreator);
    convenient.put("AnalysisComposition", class$vpuml$umldiagram$analysisdiagram$AnalysisCompositionCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisCompositionCreator = (classForName("v.fec"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisCompositionCreator);
    convenient.put("AnalysisView", class$vpuml$umldiagram$analysisdiagram$AnalysisViewCreator == null ? (class$vpuml$umldiagram$analysisdiagram$AnalysisViewCreator = (classForName("v.cche"))) : class$vpuml$umldiagram$analysisdiagram$AnalysisViewCreator);
    // Requirement, RequirementModel and RequirementDerive are resolved at three different points
    // in the method. A missing class for one of them still aborts the whole call, because
    // writeBody has no per-key recovery; no key is printed unless every lookup before the printing
    // loop succeeds.
    convenient.put("Requirement", class$vpuml$umldiagram$requirementdiagram$RequirementCreator == null ? (class$vpuml$umldiagram$requirementdiagram$RequirementCreator = (classForName("v.ckeo"))) : class$vpuml$umldiagram$requirementdiagram$RequirementCreator);
    convenient.put("GenericResourceShape", class$vpuml$umldiagram$core$GenericResourceShapeCreator == null ? (class$vpuml$umldiagram$core$GenericResourceShapeCreator = (classForName("v.yzd"))) : class$vpuml$umldiagram$core$GenericResourceShapeCreator);
    convenient.put("TextBox", class$vpuml$umldiagram$core$TextBoxCreator == null ? (class$vpuml$umldiagram$core$TextBoxCreator = (classForName("v.bpya"))) : class$vpuml$umldiagram$core$TextBoxCreator);
    convenient.put("StructuredConnector", class$vpuml$umldiagram$compositestructurediagram$StructuredConnectorCreator == null ? (class$vpuml$umldiagram$compositestructurediagram$StructuredConnectorCreator = (classForName("v.bejs"))) : class$vpuml$umldiagram$compositestructurediagram$StructuredConnectorCreator);
    convenient.put("StructuredActivityRegion", class$vpuml$umldiagram$activitydiagram$StructuredActivityRegionCreator == null ? (class$vpuml$umldiagram$activitydiagram$StructuredActivityRegionCreator = (classForName("v.akun"))) : class$vpuml$umldiagram$activitydiagram$StructuredActivityRegionCreator);
    convenient.put("Satisfy", class$vpuml$umldiagram$requirementdiagram$SatisfyCreator == null ? (class$vpuml$umldiagram$requirementdiagram$SatisfyCreator = (classForName("v.bcds"))) : class$vpuml$umldiagram$requirementdiagram$SatisfyCreator);
    convenient.put("RQRefine", class$vpuml$umldiagram$requirementdiagram$RQRefineCreator == null ? (class$vpuml$umldiagram$requirementdiagram$RQRefineCreator = (classForName("v.anfx"))) : class$vpuml$umldiagram$requirementdiagram$RQRefineCreator);
    convenient.put("RQTrace", class$vpuml$umldiagram$requirementdiagram$RQTraceCreator == null ? (class$vpuml$umldiagram$requirementdiagram$RQTraceCreator = (classForName("v.azfm"))) : class$vpuml$umldiagram$requirementdiagram$RQTraceCreator);
    // Verify and ReversedVerify are put here and a few lines further on. On a first call each
    // costs one Class.forName; on later calls each costs only a null test.
    convenient.put("Verify", class$vpuml$umldiagram$requirementdiagram$VerifyCreator == null ? (class$vpuml$umldiagram$requirementdiagram$VerifyCreator = (classForName("v.bxvg"))) : class$vpuml$umldiagram$requirementdiagram$VerifyCreator);
    convenient.put("RequirementDerive", class$vpuml$umldiagram$requirementdiagram$RequirementDeriveCreator == null ? (class$vpuml$umldiagram$requirementdiagram$RequirementDeriveCreator = (classForName("v.ccja"))) : class$vpuml$umldiagram$requirementdiagram$RequirementDeriveCreator);
    // First of the keys beginning with DF. DFProcess, DFDataFlow, DFExternalEntity and
    // DFBidirectionalDataFlow are put much later, between unrelated keys. The placement of the
    // puts sets only the lookup order, never which pairs end up in the map.
    convenient.put("DFDataStore", class$vpuml$umldiagram$dataflowdiagram$DFDataStoreCreator == null ? (class$vpuml$umldiagram$dataflowdiagram$DFDataStoreCreator = (classForName("v.bcun"))) : class$vpuml$umldiagram$dataflowdiagram$DFDataStoreCreator);
    convenient.put("PMProcess", class$vpuml$umldiagram$processmapdiagram$PMProcessCreator == null ? (class$vpuml$umldiagram$processmapdiagram$PMProcessCreator = (classForName("v.bogp"))) : class$vpuml$umldiagram$processmapdiagram$PMProcessCreator);
    convenient.put("PMProcessLink", class$vpuml$umldiagram$processmapdiagram$PMProcessLinkCreator == null ? (class$vpuml$umldiagram$processmapdiagram$PMProcessLinkCreator = (classForName("v.zi"))) : class$vpuml$umldiagram$processmapdiagram$PMProcessLinkCreator);
    convenient.put("PMReceive", class$vpuml$umldiagram$processmapdiagram$PMReceiveCreator == null ? (class$vpuml$umldiagram$processmapdiagram$PMReceiveCreator = (classForName("v.bxo"))) : class$vpuml$umldiagram$processmapdiagram$PMReceiveCreator);
    convenient.put("PMSend", class$vpuml$umldiagram$processmapdiagram$PMSendCreator == null ? (class$vpuml$umldiagram$processmapdiagram$PMSendCreator = (classForName("v.bawd"))) : class$vpuml$umldiagram$processmapdiagram$PMSendCreator);
    convenient.put("ReentrantMessage", class$vpuml$umldiagram$interactiondiagram$ReentrantMessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$ReentrantMessageCreator = (classForName("v.aklt"))) : class$vpuml$umldiagram$interactiondiagram$ReentrantMessageCreator);
    convenient.put("ReversedVerify", class$vpuml$umldiagram$requirementdiagram$ReversedVerifyCreator == null ? (class$vpuml$umldiagram$requirementdiagram$ReversedVerifyCreator = (classForName("v.cash"))) : class$vpuml$umldiagram$requirementdiagram$ReversedVerifyCreator);
    convenient.put("TimeConstraint", class$vpuml$umldiagram$interactiondiagram$TimeConstraintCreator == null ? (class$vpuml$umldiagram$interactiondiagram$TimeConstraintCreator = (classForName("v.bvcy"))) : class$vpuml$umldiagram$interactiondiagram$TimeConstraintCreator);
    // BPChoreographyTask is the first BP-prefixed key to be looked up. The other BP keys follow
    // later in one longer run. The generated lines follow the map's iteration order, not this
    // placement.
    convenient.put("BPChoreographyTask", class$vpuml$umldiagram$bpmn$BPChoreographyTaskCreator == null ? (class$vpuml$umldiagram$bpmn$BPChoreographyTaskCreator = (classForName("v.bbmb"))) : class$vpuml$umldiagram$bpmn$BPChoreographyTaskCreator);
    convenient.put("BPChoreographySubProcess", class$vpuml$umldiagram$bpmn$BPChoreographySubProcessCreator == null ? (class$vpuml$umldiagram$bpmn$BPChoreographySubProcessCreator = (classForName("v.cahh"))) : class$vpuml$umldiagram$bpmn$BPChoreographySubProcessCreator);
    convenient.put("BPCallChoreographyActivity", class$vpuml$umldiagram$bpmn$BPCallChoreographyActivityCreator == null ? (class$vpuml$umldiagram$bpmn$BPCallChoreographyActivityCreator = (classForName("v.bmy"))) : class$vpuml$umldiagram$bpmn$BPCallChoreographyActivityCreator);
    convenient.put("BPCallActivity", class$vpuml$umldiagram$bpmn$BPCallActivityCreator == null ? (class$vpuml$umldiagram$bpmn$BPCallActivityCreator = (classForName("v.alvy"))) : class$vpuml$umldiagram$bpmn$BPCallActivityCreator);
    convenient.put("ConversationCommunication", class$vpuml$umldiagram$conversationdiagram$ConversationCommunicationCreator == null ? (class$vpuml$umldiagram$conversationdiagram$ConversationCommunicationCreator = (classForName("v.alzc"))) : class$vpuml$umldiagram$conversationdiagram$ConversationCommunicationCreator);
    // The field named here is declared in the later block of static fields. A method body may read
    // and assign static fields declared anywhere in its class, so only one thing matters: the null
    // test, the assignment and the final operand must all name the same field.
    convenient.put("CallConversation", class$vpuml$umldiagram$conversationdiagram$CallConversationCreator == null ? (class$vpuml$umldiagram$conversationdiagram$CallConversationCreator = (classForName("v.sjo"))) : class$vpuml$umldiagram$conversationdiagram$CallConversationCreator);
    convenient.put("SubConversation", class$vpuml$umldiagram$conversationdiagram$SubConversationCreator == null ? (class$vpuml$umldiagram$conversationdiagram$SubConversationCreator = (classForName("v.ciuo"))) : class$vpuml$umldiagram$conversationdiagram$SubConversationCreator);
    convenient.put("ConversationLink", class$vpuml$umldiagram$conversationdiagram$ConversationLinkCreator == null ? (class$vpuml$umldiagram$conversationdiagram$ConversationLinkCreator = (classForName("v.afov"))) : class$vpuml$umldiagram$conversationdiagram$ConversationLinkCreator);
    convenient.put("InteractionDiagramDurationConstraintConnector", class$vpuml$umldiagram$interactiondiagram$InteractionDiagramDurationConstraintConnectorCreator == null ? (class$vpuml$umldiagram$interactiondiagram$InteractionDiagramDurationConstraintConnectorCreator = (classForName("v.bnzf"))) : class$vpuml$umldiagram$interactiondiagram$InteractionDiagramDurationConstraintConnectorCreator);
    convenient.put("MindMapNode", class$vpuml$umldiagram$mindmapdiagram$MindMapNodeCreator == null ? (class$vpuml$umldiagram$mindmapdiagram$MindMapNodeCreator = (classForName("v.ankc"))) : class$vpuml$umldiagram$mindmapdiagram$MindMapNodeCreator);
    convenient.put("MindConnector", class$vpuml$umldiagram$mindmapdiagram$MindConnectorCreator == null ? (class$vpuml$umldiagram$mindmapdiagram$MindConnectorCreator = (classForName("v.cjsr"))) : class$vpuml$umldiagram$mindmapdiagram$MindConnectorCreator);
    convenient.put("GlossaryFactTypeAssociation", class$vpuml$umldiagram$factdiagram$GlossaryFactTypeAssociationCreator == null ? (class$vpuml$umldiagram$factdiagram$GlossaryFactTypeAssociationCreator = (classForName("v.aejn"))) : class$vpuml$umldiagram$factdiagram$GlossaryFactTypeAssociationCreator);
    convenient.put("FactType", class$vpuml$umldiagram$factdiagram$FactTypeCreator == null ? (class$vpuml$umldiagram$factdiagram$FactTypeCreator = (classForName("v.bwwd"))) : class$vpuml$umldiagram$factdiagram$FactTypeCreator);
    convenient.put("OppositeFactType", class$vpuml$umldiagram$factdiagram$OppositeFactTypeCreator == null ? (class$vpuml$umldiagram$factdiagram$OppositeFactTypeCreator = (classForName("v.awoo"))) : class$vpuml$umldiagram$factdiagram$OppositeFactTypeCreator);
    convenient.put("MindLink", class$vpuml$umldiagram$mindmapdiagram$MindLinkCreator == null ? (class$vpuml$umldiagram$mindmapdiagram$MindLinkCreator = (classForName("v.qnl"))) : class$vpuml$umldiagram$mindmapdiagram$MindLinkCreator);
    convenient.put("BidirectionalMindLink", class$vpuml$umldiagram$mindmapdiagram$BidirectionalMindLinkCreator == null ? (class$vpuml$umldiagram$mindmapdiagram$BidirectionalMindLinkCreator = (classForName("v.assj"))) : class$vpuml$umldiagram$mindmapdiagram$BidirectionalMindLinkCreator);
    convenient.put("FromMindLink", class$vpuml$umldiagram$mindmapdiagram$FromMindLinkCreator == null ? (class$vpuml$umldiagram$mindmapdiagram$FromMindLinkCreator = (classForName("v.jk"))) : class$vpuml$umldiagram$mindmapdiagram$FromMindLinkCreator);
    convenient.put("ToMindLink", class$vpuml$umldiagram$mindmapdiagram$ToMindLinkCreator == null ? (class$vpuml$umldiagram$mindmapdiagram$ToMindLinkCreator = (classForName("v.boyd"))) : class$vpuml$umldiagram$mindmapdiagram$ToMindLinkCreator);
    // Start of the run of keys beginning with UI, each backed by its own slot in the later block.
    // If one of these classes is missing, the earlier UI slots in the run are already filled and
    // stay filled. A retrying call therefore skips those lookups and resumes real work at the slot
    // that failed.
    convenient.put("UIButton", class$vpuml$umldiagram$userinterfacediagram$UIButtonCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIButtonCreator = (classForName("v.icp"))) : class$vpuml$umldiagram$userinterfacediagram$UIButtonCreator);
    convenient.put("UICheckBox", class$vpuml$umldiagram$userinterfacediagram$UICheckBoxCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UICheckBoxCreator = (classForName("v.ayct"))) : class$vpuml$umldiagram$userinterfacediagram$UICheckBoxCreator);
    convenient.put("UIComboBox", class$vpuml$umldiagram$userinterfacediagram$UIComboBoxCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIComboBoxCreator = (classForName("v.wby"))) : class$vpuml$umldiagram$userinterfacediagram$UIComboBoxCreator);
    convenient.put("UILabel", class$vpuml$umldiagram$userinterfacediagram$UILabelCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UILabelCreator = (classForName("v.alis"))) : class$vpuml$umldiagram$userinterfacediagram$UILabelCreator);
    convenient.put("UIList", class$vpuml$umldiagram$userinterfacediagram$UIListCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIListCreator = (classForName("v.cjgy"))) : class$vpuml$umldiagram$userinterfacediagram$UIListCreator);
    convenient.put("UIPanel", class$vpuml$umldiagram$userinterfacediagram$UIPanelCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIPanelCreator = (classForName("v.eau"))) : class$vpuml$umldiagram$userinterfacediagram$UIPanelCreator);
    convenient.put("UIRadioButton", class$vpuml$umldiagram$userinterfacediagram$UIRadioButtonCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIRadioButtonCreator = (classForName("v.zfd"))) : class$vpuml$umldiagram$userinterfacediagram$UIRadioButtonCreator);
    convenient.put("UISlider", class$vpuml$umldiagram$userinterfacediagram$UISliderCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UISliderCreator = (classForName("v.zlm"))) : class$vpuml$umldiagram$userinterfacediagram$UISliderCreator);
    convenient.put("UIScrollBar", class$vpuml$umldiagram$userinterfacediagram$UIScrollBarCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIScrollBarCreator = (classForName("v.bewj"))) : class$vpuml$umldiagram$userinterfacediagram$UIScrollBarCreator);
    convenient.put("HorizontalUIScrollBar", class$vpuml$umldiagram$userinterfacediagram$HorizontalUIScrollBarCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$HorizontalUIScrollBarCreator = (classForName("v.amsb"))) : class$vpuml$umldiagram$userinterfacediagram$HorizontalUIScrollBarCreator);
    convenient.put("VerticalUIScrollBar", class$vpuml$umldiagram$userinterfacediagram$VerticalUIScrollBarCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$VerticalUIScrollBarCreator = (classForName("v.bzsq"))) : class$vpuml$umldiagram$userinterfacediagram$VerticalUIScrollBarCreator);
    convenient.put("UIProgressBar", class$vpuml$umldiagram$userinterfacediagram$UIProgressBarCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIProgressBarCreator = (classForName("v.ruf"))) : class$vpuml$umldiagram$userinterfacediagram$UIProgressBarCreator);
    convenient.put("UISeparator", class$vpuml$umldiagram$userinterfacediagram$UISeparatorCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UISeparatorCreator = (classForName("v.aoqu"))) : class$vpuml$umldiagram$userinterfacediagram$UISeparatorCreator);
    convenient.put("UIPasswordField", class$vpuml$umldiagram$userinterfacediagram$UIPasswordFieldCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIPasswordFieldCreator = (classForName("v.bpua"))) : class$vpuml$umldiagram$userinterfacediagram$UIPasswordFieldCreator);
    convenient.put("UITabbedHeader", class$vpuml$umldiagram$userinterfacediagram$UITabbedHeaderCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UITabbedHeaderCreator = (classForName("v.ckyn"))) : class$vpuml$umldiagram$userinterfacediagram$UITabbedHeaderCreator);
    convenient.put("UISpinner", class$vpuml$umldiagram$userinterfacediagram$UISpinnerCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UISpinnerCreator = (classForName("v.ymv"))) : class$vpuml$umldiagram$userinterfacediagram$UISpinnerCreator);
    convenient.put("UIFrame", class$vpuml$umldiagram$userinterfacediagram$UIFrameCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIFrameCreator = (classForName("v.aaty"))) : class$vpuml$umldiagram$userinterfacediagram$UIFrameCreator);
    convenient.put("UIToggleButton", class$vpuml$umldiagram$userinterfacediagram$UIToggleButtonCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIToggleButtonCreator = (classForName("v.auol"))) : class$vpuml$umldiagram$userinterfacediagram$UIToggleButtonCreator);
    convenient.put("UITable", class$vpuml$umldiagram$userinterfacediagram$UITableCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UITableCreator = (classForName("v.bifh"))) : class$vpuml$umldiagram$userinterfacediagram$UITableCreator);
    convenient.put("UITextArea", class$vpuml$umldiagram$userinterfacediagram$UITextAreaCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UITextAreaCreator = (classForName("v.ymg"))) : class$vpuml$umldiagram$userinterfacediagram$UITextAreaCreator);
    convenient.put("UITextField", class$vpuml$umldiagram$userinterfacediagram$UITextFieldCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UITextFieldCreator = (classForName("v.sey"))) : class$vpuml$umldiagram$userinterfacediagram$UITextFieldCreator);
    convenient.put("UITree", class$vpuml$umldiagram$userinterfacediagram$UITreeCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UITreeCreator = (classForName("v.nwr"))) : class$vpuml$umldiagram$userinterfacediagram$UITreeCreator);
    convenient.put("UIWebButtonInput", class$vpuml$umldiagram$userinterfacediagram$UIWebButtonInputCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIWebButtonInputCreator = (classForName("v.cfaa"))) : class$vpuml$umldiagram$userinterfacediagram$UIWebButtonInputCreator);
    convenient.put("UIWebCheckBoxInput", class$vpuml$umldiagram$userinterfacediagram$UIWebCheckBoxInputCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIWebCheckBoxInputCreator = (classForName("v.aaab"))) : class$vpuml$umldiagram$userinterfacediagram$UIWebCheckBoxInputCreator);
    convenient.put("UIWebComboBox", class$vpuml$umldiagram$userinterfacediagram$UIWebComboBoxCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIWebComboBoxCreator = (classForName("v.aqzs"))) : class$vpuml$umldiagram$userinterfacediagram$UIWebComboBoxCreator);
    convenient.put("UIWebFileInput", class$vpuml$umldiagram$userinterfacediagram$UIWebFileInputCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIWebFileInputCreator = (classForName("v.xcb"))) : class$vpuml$umldiagram$userinterfacediagram$UIWebFileInputCreator);
    convenient.put("UIWebLabel", class$vpuml$umldiagram$userinterfacediagram$UIWebLabelCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIWebLabelCreator = (classForName("v.bcn"))) : class$vpuml$umldiagram$userinterfacediagram$UIWebLabelCreator);
    convenient.put("UIWebList", class$vpuml$umldiagram$userinterfacediagram$UIWebListCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIWebListCreator = (classForName("v.bfge"))) : class$vpuml$umldiagram$userinterfacediagram$UIWebListCreator);
    convenient.put("UIWebPanel", class$vpuml$umldiagram$userinterfacediagram$UIWebPanelCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIWebPanelCreator = (classForName("v.buuj"))) : class$vpuml$umldiagram$userinterfacediagram$UIWebPanelCreator);
    convenient.put("UIWebPasswordInput", class$vpuml$umldiagram$userinterfacediagram$UIWebPasswordInputCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIWebPasswordInputCreator = (classForName("v.fbu"))) : class$vpuml$umldiagram$userinterfacediagram$UIWebPasswordInputCreator);
    convenient.put("UIWebRadioInput", class$vpuml$umldiagram$userinterfacediagram$UIWebRadioInputCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIWebRadioInputCreator = (classForName("v.rxz"))) : class$vpuml$umldiagram$userinterfacediagram$UIWebRadioInputCreator);
    convenient.put("UIWebResetInput", class$vpuml$umldiagram$userinterfacediagram$UIWebResetInputCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIWebResetInputCreator = (classForName("v.bad"))) : class$vpuml$umldiagram$userinterfacediagram$UIWebResetInputCreator);
    convenient.put("UIWebSubmitInput", class$vpuml$umldiagram$userinterfacediagram$UIWebSubmitInputCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIWebSubmitInputCreator = (classForName("v.clsa"))) : class$vpuml$umldiagram$userinterfacediagram$UIWebSubmitInputCreator);
    convenient.put("UIWebTextArea", class$vpuml$umldiagram$userinterfacediagram$UIWebTextAreaCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIWebTextAreaCreator = (classForName("v.zbt"))) : class$vpuml$umldiagram$userinterfacediagram$UIWebTextAreaCreator);
    convenient.put("UIWebTextInput", class$vpuml$umldiagram$userinterfacediagram$UIWebTextInputCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIWebTextInputCreator = (classForName("v.akgn"))) : class$vpuml$umldiagram$userinterfacediagram$UIWebTextInputCreator);
    convenient.put("UIMenubar", class$vpuml$umldiagram$userinterfacediagram$UIMenubarCreator == null ? (class$vpuml$umldiagram$userinterfacediagram$UIMenubarCreator = (classForName("v.bumu"))) : class$vpuml$umldiagram$userinterfacediagram$UIMenubarCreator);
    // ArchiMateAccess is resolved here and ReversedArchiMateAccess a few puts later, from
    // different names into different fields. The ArchiMate keys come in two separate runs, with
    // most of the second run after the BMM keys. Like any reordering of puts, that changes only
    // the order in which classes are first loaded and initialised.
    convenient.put("ArchiMateAccess", class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAccessCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAccessCreator = (classForName("v.ebu"))) : class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAccessCreator);
    convenient.put("ArchiMateNetworkBox", class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateNetworkBoxCreator == null ? (class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateNetworkBoxCreator = (classForName("v.azvg"))) : class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateNetworkBoxCreator);
    convenient.put("ArchiMateCommunicationPathBox", class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateCommunicationPathBoxCreator == null ? (class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateCommunicationPathBoxCreator = (classForName("v.agrz"))) : class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateCommunicationPathBoxCreator);
    convenient.put("ReversedArchiMateAccess", class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAccessCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAccessCreator = (classForName("v.bnhk"))) : class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAccessCreator);
    convenient.put("ReversedArchiMateAggregation", class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAggregationCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAggregationCreator = (classForName("v.ckod"))) : class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAggregationCreator);
    convenient.put("ReversedArchiMateComposition", class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateCompositionCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateCompositionCreator = (classForName("v.wal"))) : class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateCompositionCreator);
    convenient.put("ReversedArchiMateRealization", class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateRealizationCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateRealizationCreator = (classForName("v.vds"))) : class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateRealizationCreator);
    convenient.put("ReversedArchiMateAssignment", class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAssignmentCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAssignmentCreator = (classForName("v.rns"))) : class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAssignmentCreator);
    convenient.put("ReversedArchiMateUsedBy", class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateUsedByCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateUsedByCreator = (classForName("v.bksg"))) : class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateUsedByCreator);
    convenient.put("ReversedArchiMateProvide", class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateProvideCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateProvideCreator = (classForName("v.ysf"))) : class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateProvideCreator);
    convenient.put("ReversedArchiMateRequire", class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateRequireCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateRequireCreator = (classForName("v.byph"))) : class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateRequireCreator);
    convenient.put("ReversedArchiMateAssociation", class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAssociationCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAssociationCreator = (classForName("v.abch"))) : class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAssociationCreator);
    convenient.put("ArchiMateUndirectedAccess", class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateUndirectedAccessCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateUndirectedAccessCreator = (classForName("v.azyy"))) : class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateUndirectedAccessCreator);
    // First of the long run of keys ending in BMMRelationship, each with a field of the same stem.
    // Every one of them triggers class initialisation on a first call, because Class.forName loads
    // and initialises the class, so static initialisers in these classes run here rather than at
    // first real use.
    convenient.put("ClaimBMMRelationship", class$vpuml$umldiagram$bmmdiagram$ClaimBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$ClaimBMMRelationshipCreator = (classForName("v.bprs"))) : class$vpuml$umldiagram$bmmdiagram$ClaimBMMRelationshipCreator);
    convenient.put("DischargeBMMRelationship", class$vpuml$umldiagram$bmmdiagram$DischargeBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$DischargeBMMRelationshipCreator = (classForName("v.cbst"))) : class$vpuml$umldiagram$bmmdiagram$DischargeBMMRelationshipCreator);
    convenient.put("AmplifyBMMRelationship", class$vpuml$umldiagram$bmmdiagram$AmplifyBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$AmplifyBMMRelationshipCreator = (classForName("v.cdcv"))) : class$vpuml$umldiagram$bmmdiagram$AmplifyBMMRelationshipCreator);
    convenient.put("MakeOperativeBMMRelationship", class$vpuml$umldiagram$bmmdiagram$MakeOperativeBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$MakeOperativeBMMRelationshipCreator = (classForName("v.bnev"))) : class$vpuml$umldiagram$bmmdiagram$MakeOperativeBMMRelationshipCreator);
    convenient.put("ComponentOfPlanForBMMRelationship", class$vpuml$umldiagram$bmmdiagram$ComponentOfPlanForBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$ComponentOfPlanForBMMRelationshipCreator = (classForName("v.cinm"))) : class$vpuml$umldiagram$bmmdiagram$ComponentOfPlanForBMMRelationshipCreator);
    convenient.put("DetermineBMMRelationship", class$vpuml$umldiagram$bmmdiagram$DetermineBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$DetermineBMMRelationshipCreator = (classForName("v.bjmz"))) : class$vpuml$umldiagram$bmmdiagram$DetermineBMMRelationshipCreator);
    convenient.put("SupportAchievementBMMRelationship", class$vpuml$umldiagram$bmmdiagram$SupportAchievementBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$SupportAchievementBMMRelationshipCreator = (classForName("v.bgii"))) : class$vpuml$umldiagram$bmmdiagram$SupportAchievementBMMRelationshipCreator);
    convenient.put("ActAsRegulationBMMRelationship", class$vpuml$umldiagram$bmmdiagram$ActAsRegulationBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$ActAsRegulationBMMRelationshipCreator = (classForName("v.ngk"))) : class$vpuml$umldiagram$bmmdiagram$ActAsRegulationBMMRelationshipCreator);
    convenient.put("BasisForBMMRelationship", class$vpuml$umldiagram$bmmdiagram$BasisForBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BasisForBMMRelationshipCreator = (classForName("v.bmpw"))) : class$vpuml$umldiagram$bmmdiagram$BasisForBMMRelationshipCreator);
    convenient.put("EstablishBMMRelationship", class$vpuml$umldiagram$bmmdiagram$EstablishBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$EstablishBMMRelationshipCreator = (classForName("v.bykn"))) : class$vpuml$umldiagram$bmmdiagram$EstablishBMMRelationshipCreator);
    convenient.put("MakeBMMRelationship", class$vpuml$umldiagram$bmmdiagram$MakeBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$MakeBMMRelationshipCreator = (classForName("v.bkmv"))) : class$vpuml$umldiagram$bmmdiagram$MakeBMMRelationshipCreator);
    convenient.put("RecognizeBMMRelationship", class$vpuml$umldiagram$bmmdiagram$RecognizeBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$RecognizeBMMRelationshipCreator = (classForName("v.azpv"))) : class$vpuml$umldiagram$bmmdiagram$RecognizeBMMRelationshipCreator);
    convenient.put("DeployBMMRelationship", class$vpuml$umldiagram$bmmdiagram$DeployBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$DeployBMMRelationshipCreator = (classForName("v.aum"))) : class$vpuml$umldiagram$bmmdiagram$DeployBMMRelationshipCreator);
    convenient.put("FormulatedBasedOnBMMRelationship", class$vpuml$umldiagram$bmmdiagram$FormulatedBasedOnBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$FormulatedBasedOnBMMRelationshipCreator = (classForName("v.abqk"))) : class$vpuml$umldiagram$bmmdiagram$FormulatedBasedOnBMMRelationshipCreator);
    convenient.put("ProvideBMMRelationship", class$vpuml$umldiagram$bmmdiagram$ProvideBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$ProvideBMMRelationshipCreator = (classForName("v.ekg"))) : class$vpuml$umldiagram$bmmdiagram$ProvideBMMRelationshipCreator);
    convenient.put("DefineBMMRelationship", class$vpuml$umldiagram$bmmdiagram$DefineBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$DefineBMMRelationshipCreator = (classForName("v.cduk"))) : class$vpuml$umldiagram$bmmdiagram$DefineBMMRelationshipCreator);
    convenient.put("RequireBMMRelationship", class$vpuml$umldiagram$bmmdiagram$RequireBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$RequireBMMRelationshipCreator = (classForName("v.cdy"))) : class$vpuml$umldiagram$bmmdiagram$RequireBMMRelationshipCreator);
    convenient.put("DeliverBMMRelationship", class$vpuml$umldiagram$bmmdiagram$DeliverBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$DeliverBMMRelationshipCreator = (classForName("v.bpyj"))) : class$vpuml$umldiagram$bmmdiagram$DeliverBMMRelationshipCreator);
    convenient.put("AffectAchievementBMMRelationship", class$vpuml$umldiagram$bmmdiagram$AffectAchievementBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$AffectAchievementBMMRelationshipCreator = (classForName("v.axw"))) : class$vpuml$umldiagram$bmmdiagram$AffectAchievementBMMRelationshipCreator);
    convenient.put("AffectEmploymentBMMRelationship", class$vpuml$umldiagram$bmmdiagram$AffectEmploymentBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$AffectEmploymentBMMRelationshipCreator = (classForName("v.aypt"))) : class$vpuml$umldiagram$bmmdiagram$AffectEmploymentBMMRelationshipCreator);
    convenient.put("ResourceBMMAsset", class$vpuml$umldiagram$bmmdiagram$ResourceBMMAssetCreator == null ? (class$vpuml$umldiagram$bmmdiagram$ResourceBMMAssetCreator = (classForName("v.ageq"))) : class$vpuml$umldiagram$bmmdiagram$ResourceBMMAssetCreator);
    convenient.put("FixedAssetBMMAsset", class$vpuml$umldiagram$bmmdiagram$FixedAssetBMMAssetCreator == null ? (class$vpuml$umldiagram$bmmdiagram$FixedAssetBMMAssetCreator = (classForName("v.bfck"))) : class$vpuml$umldiagram$bmmdiagram$FixedAssetBMMAssetCreator);
    convenient.put("RegulationBMMExternalInfluencer", class$vpuml$umldiagram$bmmdiagram$RegulationBMMExternalInfluencerCreator == null ? (class$vpuml$umldiagram$bmmdiagram$RegulationBMMExternalInfluencerCreator = (classForName("v.alll"))) : class$vpuml$umldiagram$bmmdiagram$RegulationBMMExternalInfluencerCreator);
    // The key OfferingBMMAsset is read from a field whose name says OfferingAssetBMMAssetCreator.
    // The printed key is the literal and the printed class name comes from the resolved Class, so
    // the field's wording never reaches the generated source.
    convenient.put("OfferingBMMAsset", class$vpuml$umldiagram$bmmdiagram$OfferingAssetBMMAssetCreator == null ? (class$vpuml$umldiagram$bmmdiagram$OfferingAssetBMMAssetCreator = (classForName("v.cdxf"))) : class$vpuml$umldiagram$bmmdiagram$OfferingAssetBMMAssetCreator);
    convenient.put("IdentifyBMMRelationship", class$vpuml$umldiagram$bmmdiagram$IdentifyBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$IdentifyBMMRelationshipCreator = (classForName("v.unm"))) : class$vpuml$umldiagram$bmmdiagram$IdentifyBMMRelationshipCreator);
    convenient.put("QuantifyBMMRelationship", class$vpuml$umldiagram$bmmdiagram$QuantifyBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$QuantifyBMMRelationshipCreator = (classForName("v.fxw"))) : class$vpuml$umldiagram$bmmdiagram$QuantifyBMMRelationshipCreator);
    convenient.put("RealizeBMMRelationship", class$vpuml$umldiagram$bmmdiagram$RealizeBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$RealizeBMMRelationshipCreator = (classForName("v.fmy"))) : class$vpuml$umldiagram$bmmdiagram$RealizeBMMRelationshipCreator);
    convenient.put("GuideBMMRelationship", class$vpuml$umldiagram$bmmdiagram$GuideBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$GuideBMMRelationshipCreator = (classForName("v.gsk"))) : class$vpuml$umldiagram$bmmdiagram$GuideBMMRelationshipCreator);
    convenient.put("ManageBMMRelationship", class$vpuml$umldiagram$bmmdiagram$ManageBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$ManageBMMRelationshipCreator = (classForName("v.fhd"))) : class$vpuml$umldiagram$bmmdiagram$ManageBMMRelationshipCreator);
    convenient.put("ChannelEffortsBMMRelationship", class$vpuml$umldiagram$bmmdiagram$ChannelEffortsBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$ChannelEffortsBMMRelationshipCreator = (classForName("v.ajie"))) : class$vpuml$umldiagram$bmmdiagram$ChannelEffortsBMMRelationshipCreator);
    convenient.put("EffectEnforcementLevelBMMRelationship", class$vpuml$umldiagram$bmmdiagram$EffectEnforcementLevelBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$EffectEnforcementLevelBMMRelationshipCreator = (classForName("v.brae"))) : class$vpuml$umldiagram$bmmdiagram$EffectEnforcementLevelBMMRelationshipCreator);
    convenient.put("EnableBMMRelationship", class$vpuml$umldiagram$bmmdiagram$EnableBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$EnableBMMRelationshipCreator = (classForName("v.faw"))) : class$vpuml$umldiagram$bmmdiagram$EnableBMMRelationshipCreator);
    convenient.put("GovernBMMRelationship", class$vpuml$umldiagram$bmmdiagram$GovernBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$GovernBMMRelationshipCreator = (classForName("v.aikg"))) : class$vpuml$umldiagram$bmmdiagram$GovernBMMRelationshipCreator);
    convenient.put("ImplementBMMRelationship", class$vpuml$umldiagram$bmmdiagram$ImplementBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$ImplementBMMRelationshipCreator = (classForName("v.ajbq"))) : class$vpuml$umldiagram$bmmdiagram$ImplementBMMRelationshipCreator);
    convenient.put("JudgeBMMRelationship", class$vpuml$umldiagram$bmmdiagram$JudgeBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$JudgeBMMRelationshipCreator = (classForName("v.aao"))) : class$vpuml$umldiagram$bmmdiagram$JudgeBMMRelationshipCreator);
    convenient.put("ProvideImpetusBMMRelationship", class$vpuml$umldiagram$bmmdiagram$ProvideImpetusBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$ProvideImpetusBMMRelationshipCreator = (classForName("v.tbn"))) : class$vpuml$umldiagram$bmmdiagram$ProvideImpetusBMMRelationshipCreator);
    convenient.put("ResponsibleBMMRelationship", class$vpuml$umldiagram$bmmdiagram$ResponsibleBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$ResponsibleBMMRelationshipCreator = (classForName("v.glo"))) : class$vpuml$umldiagram$bmmdiagram$ResponsibleBMMRelationshipCreator);
    convenient.put("SourceBMMRelationship", class$vpuml$umldiagram$bmmdiagram$SourceBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$SourceBMMRelationshipCreator = (classForName("v.bxmu"))) : class$vpuml$umldiagram$bmmdiagram$SourceBMMRelationshipCreator);
    convenient.put("UseBMMRelationship", class$vpuml$umldiagram$bmmdiagram$UseBMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$UseBMMRelationshipCreator = (classForName("v.agku"))) : class$vpuml$umldiagram$bmmdiagram$UseBMMRelationshipCreator);
    // The plain BMM-prefixed keys begin here, after the relationship and asset keys.
    // BMMRelationship appears among them as a key of its own, separate from every key that merely
    // ends in BMMRelationship, because map keys compare whole strings.
    convenient.put("BMMAssessment", class$vpuml$umldiagram$bmmdiagram$BMMAssessmentCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMAssessmentCreator = (classForName("v.airk"))) : class$vpuml$umldiagram$bmmdiagram$BMMAssessmentCreator);
    convenient.put("BMMAsset", class$vpuml$umldiagram$bmmdiagram$BMMAssetCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMAssetCreator = (classForName("v.bqol"))) : class$vpuml$umldiagram$bmmdiagram$BMMAssetCreator);
    convenient.put("BMMLiability", class$vpuml$umldiagram$bmmdiagram$BMMLiabilityCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMLiabilityCreator = (classForName("v.altt"))) : class$vpuml$umldiagram$bmmdiagram$BMMLiabilityCreator);
    convenient.put("BMMBusinessPolicy", class$vpuml$umldiagram$bmmdiagram$BMMBusinessPolicyCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMBusinessPolicyCreator = (classForName("v.bvzu"))) : class$vpuml$umldiagram$bmmdiagram$BMMBusinessPolicyCreator);
    convenient.put("BMMComposition", class$vpuml$umldiagram$bmmdiagram$BMMCompositionCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMCompositionCreator = (classForName("v.adgy"))) : class$vpuml$umldiagram$bmmdiagram$BMMCompositionCreator);
    convenient.put("BMMEnd", class$vpuml$umldiagram$bmmdiagram$BMMEndCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMEndCreator = (classForName("v.xtn"))) : class$vpuml$umldiagram$bmmdiagram$BMMEndCreator);
    convenient.put("BMMExternalInfluencer", class$vpuml$umldiagram$bmmdiagram$BMMExternalInfluencerCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMExternalInfluencerCreator = (classForName("v.acyf"))) : class$vpuml$umldiagram$bmmdiagram$BMMExternalInfluencerCreator);
    convenient.put("BMMGoal", class$vpuml$umldiagram$bmmdiagram$BMMGoalCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMGoalCreator = (classForName("v.atde"))) : class$vpuml$umldiagram$bmmdiagram$BMMGoalCreator);
    convenient.put("BMMInternalInfluencer", class$vpuml$umldiagram$bmmdiagram$BMMInternalInfluencerCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMInternalInfluencerCreator = (classForName("v.bofr"))) : class$vpuml$umldiagram$bmmdiagram$BMMInternalInfluencerCreator);
    convenient.put("BMMMeans", class$vpuml$umldiagram$bmmdiagram$BMMMeansCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMMeansCreator = (classForName("v.arbm"))) : class$vpuml$umldiagram$bmmdiagram$BMMMeansCreator);
    convenient.put("BMMMission", class$vpuml$umldiagram$bmmdiagram$BMMMissionCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMMissionCreator = (classForName("v.afog"))) : class$vpuml$umldiagram$bmmdiagram$BMMMissionCreator);
    convenient.put("BMMObjective", class$vpuml$umldiagram$bmmdiagram$BMMObjectiveCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMObjectiveCreator = (classForName("v.atmy"))) : class$vpuml$umldiagram$bmmdiagram$BMMObjectiveCreator);
    convenient.put("BMMOrganizationUnit", class$vpuml$umldiagram$bmmdiagram$BMMOrganizationUnitCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMOrganizationUnitCreator = (classForName("v.vus"))) : class$vpuml$umldiagram$bmmdiagram$BMMOrganizationUnitCreator);
    convenient.put("BMMPotentialReward", class$vpuml$umldiagram$bmmdiagram$BMMPotentialRewardCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMPotentialRewardCreator = (classForName("v.okx"))) : class$vpuml$umldiagram$bmmdiagram$BMMPotentialRewardCreator);
    convenient.put("BMMRelationship", class$vpuml$umldiagram$bmmdiagram$BMMRelationshipCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMRelationshipCreator = (classForName("v.bork"))) : class$vpuml$umldiagram$bmmdiagram$BMMRelationshipCreator);
    convenient.put("BMMRisk", class$vpuml$umldiagram$bmmdiagram$BMMRiskCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMRiskCreator = (classForName("v.bxha"))) : class$vpuml$umldiagram$bmmdiagram$BMMRiskCreator);
    convenient.put("BMMStrategy", class$vpuml$umldiagram$bmmdiagram$BMMStrategyCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMStrategyCreator = (classForName("v.bjtc"))) : class$vpuml$umldiagram$bmmdiagram$BMMStrategyCreator);
    convenient.put("BMMTactic", class$vpuml$umldiagram$bmmdiagram$BMMTacticCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMTacticCreator = (classForName("v.iej"))) : class$vpuml$umldiagram$bmmdiagram$BMMTacticCreator);
    convenient.put("BMMVision", class$vpuml$umldiagram$bmmdiagram$BMMVisionCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMVisionCreator = (classForName("v.xjk"))) : class$vpuml$umldiagram$bmmdiagram$BMMVisionCreator);
    convenient.put("BMMBusinessProcess", class$vpuml$umldiagram$bmmdiagram$BMMBusinessProcessCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMBusinessProcessCreator = (classForName("v.awaj"))) : class$vpuml$umldiagram$bmmdiagram$BMMBusinessProcessCreator);
    // The second run of ArchiMate keys starts here. ArchiMateAggregation is backed by a different
    // field and lookup name from ReversedArchiMateAggregation in the first run, so the two keys
    // name different classes in the output.
    convenient.put("ArchiMateAggregation", class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAggregationCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAggregationCreator = (classForName("v.qb"))) : class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAggregationCreator);
    convenient.put("ArchiMateApplicationCollaboration", class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationCollaborationCreator == null ? (class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationCollaborationCreator = (classForName("v.tpa"))) : class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationCollaborationCreator);
    convenient.put("ArchiMateApplicationComponent", class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationComponentCreator == null ? (class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationComponentCreator = (classForName("v.bjpg"))) : class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationComponentCreator);
    convenient.put("ArchiMateApplicationFunction", class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationFunctionCreator == null ? (class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationFunctionCreator = (classForName("v.awhs"))) : class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationFunctionCreator);
    convenient.put("ArchiMateApplicationInteraction", class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationInteractionCreator == null ? (class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationInteractionCreator = (classForName("v.gik"))) : class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationInteractionCreator);
    convenient.put("ArchiMateApplicationInterface", class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationInterfaceCreator == null ? (class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationInterfaceCreator = (classForName("v.afk"))) : class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationInterfaceCreator);
    convenient.put("ArchiMateApplicationService", class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationServiceCreator == null ? (class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationServiceCreator = (classForName("v.btpo"))) : class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationServiceCreator);
    convenient.put("ArchiMateArtifact", class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateArtifactCreator == null ? (class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateArtifactCreator = (classForName("v.hwx"))) : class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateArtifactCreator);
    convenient.put("ArchiMateAssignment", class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAssignmentCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAssignmentCreator = (classForName("v.tbe"))) : class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAssignmentCreator);
    convenient.put("ArchiMateAssociation", class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAssociationCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAssociationCreator = (classForName("v.baxd"))) : class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAssociationCreator);
    convenient.put("ArchiMateBusinessActor", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessActorCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessActorCreator = (classForName("v.zjz"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessActorCreator);
    convenient.put("ArchiMateBusinessCollaboration", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessCollaborationCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessCollaborationCreator = (classForName("v.esx"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessCollaborationCreator);
    convenient.put("ArchiMateBusinessEvent", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessEventCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessEventCreator = (classForName("v.batw"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessEventCreator);
    convenient.put("ArchiMateBusinessFunction", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessFunctionCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessFunctionCreator = (classForName("v.lbk"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessFunctionCreator);
    convenient.put("ArchiMateBusinessInteraction", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessInteractionCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessInteractionCreator = (classForName("v.avih"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessInteractionCreator);
    convenient.put("ArchiMateBusinessInterface", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessInterfaceCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessInterfaceCreator = (classForName("v.aupt"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessInterfaceCreator);
    convenient.put("ArchiMateBusinessObject", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessObjectCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessObjectCreator = (classForName("v.cmqs"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessObjectCreator);
    convenient.put("ArchiMateBusinessProcess", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessProcessCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessProcessCreator = (classForName("v.lvf"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessProcessCreator);
    convenient.put("ArchiMateBusinessRole", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessRoleCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessRoleCreator = (classForName("v.wvc"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessRoleCreator);
    convenient.put("ArchiMateBusinessService", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessServiceCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessServiceCreator = (classForName("v.nje"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessServiceCreator);
    convenient.put("ArchiMateCommunicationPath", class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateCommunicationPathCreator == null ? (class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateCommunicationPathCreator = (classForName("v.na"))) : class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateCommunicationPathCreator);
    convenient.put("ArchiMateContract", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateContractCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateContractCreator = (classForName("v.bvnf"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateContractCreator);
    convenient.put("ArchiMateDataObject", class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateDataObjectCreator == null ? (class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateDataObjectCreator = (classForName("v.bevz"))) : class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateDataObjectCreator);
    convenient.put("ArchiMateDevice", class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateDeviceCreator == null ? (class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateDeviceCreator = (classForName("v.bdau"))) : class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateDeviceCreator);
    convenient.put("ArchiMateFlow", class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateFlowCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateFlowCreator = (classForName("v.aozk"))) : class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateFlowCreator);
    convenient.put("ArchiMateSpecialization", class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateSpecializationCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateSpecializationCreator = (classForName("v.ahjr"))) : class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateSpecializationCreator);
    convenient.put("ArchiMateGrouping", class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateGroupingCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateGroupingCreator = (classForName("v.myc"))) : class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateGroupingCreator);
    convenient.put("ArchiMateInfrastructureInterface", class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateInfrastructureInterfaceCreator == null ? (class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateInfrastructureInterfaceCreator = (classForName("v.cmty"))) : class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateInfrastructureInterfaceCreator);
    convenient.put("ArchiMateInfrastructureService", class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateInfrastructureServiceCreator == null ? (class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateInfrastructureServiceCreator = (classForName("v.fjq"))) : class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateInfrastructureServiceCreator);
    convenient.put("ArchiMateJunction", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateJunctionCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateJunctionCreator = (classForName("v.tfn"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateJunctionCreator);
    convenient.put("ArchiMateMeaning", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateMeaningCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateMeaningCreator = (classForName("v.aa"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateMeaningCreator);
    convenient.put("ArchiMateNetwork", class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateNetworkCreator == null ? (class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateNetworkCreator = (classForName("v.yce"))) : class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateNetworkCreator);
    convenient.put("ArchiMateNode", class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateNodeCreator == null ? (class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateNodeCreator = (classForName("v.binp"))) : class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateNodeCreator);
    convenient.put("ArchiMateProduct", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateProductCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateProductCreator = (classForName("v.aqlg"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateProductCreator);
    convenient.put("ArchiMateProvide", class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateProvideCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateProvideCreator = (classForName("v.botn"))) : class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateProvideCreator);
    convenient.put("ArchiMateRealization", class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateRealizationCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateRealizationCreator = (classForName("v.anwq"))) : class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateRealizationCreator);
    convenient.put("ArchiMateRepresentation", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateRepresentationCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateRepresentationCreator = (classForName("v.yag"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateRepresentationCreator);
    convenient.put("ArchiMateRequire", class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateRequireCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateRequireCreator = (classForName("v.caba"))) : class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateRequireCreator);
    convenient.put("ArchiMateSystemSoftware", class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateSystemSoftwareCreator == null ? (class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateSystemSoftwareCreator = (classForName("v.akku"))) : class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateSystemSoftwareCreator);
    convenient.put("ArchiMateTriggering", class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateTriggeringCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateTriggeringCreator = (classForName("v.btl"))) : class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateTriggeringCreator);
    convenient.put("ArchiMateUsedBy", class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateUsedByCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateUsedByCreator = (classForName("v.bkzu"))) : class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateUsedByCreator);
    convenient.put("ArchiMateValue", class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateValueCreator == null ? (class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateValueCreator = (classForName("v.zit"))) : class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateValueCreator);
    convenient.put("ArchiMateComposition", class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateCompositionCreator == null ? (class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateCompositionCreator = (classForName("v.hcl"))) : class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateCompositionCreator);
    // Start of the keys beginning with EPC. Each has its own slot and name. A first call performs
    // one Class.forName per key in this run; a later call in the same JVM performs none.
    convenient.put("EPCEvent", class$vpuml$umldiagram$epcdiagram$EPCEventCreator == null ? (class$vpuml$umldiagram$epcdiagram$EPCEventCreator = (classForName("v.bsqf"))) : class$vpuml$umldiagram$epcdiagram$EPCEventCreator);
    convenient.put("EPCFunction", class$vpuml$umldiagram$epcdiagram$EPCFunctionCreator == null ? (class$vpuml$umldiagram$epcdiagram$EPCFunctionCreator = (classForName("v.whx"))) : class$vpuml$umldiagram$epcdiagram$EPCFunctionCreator);
    convenient.put("EPCAndOperator", class$vpuml$umldiagram$epcdiagram$EPCAndOperatorCreator == null ? (class$vpuml$umldiagram$epcdiagram$EPCAndOperatorCreator = (classForName("v.apex"))) : class$vpuml$umldiagram$epcdiagram$EPCAndOperatorCreator);
    convenient.put("EPCOrOperator", class$vpuml$umldiagram$epcdiagram$EPCOrOperatorCreator == null ? (class$vpuml$umldiagram$epcdiagram$EPCOrOperatorCreator = (classForName("v.bxjz"))) : class$vpuml$umldiagram$epcdiagram$EPCOrOperatorCreator);
    // The key spells XOR in upper case, while the field reads EPCXorOperatorCreator. Only the key
    // literal is printed. Anything that later looks up this entry must use EPCXOROperator exactly
    // as written here, since String comparison is case-sensitive.
    convenient.put("EPCXOROperator", class$vpuml$umldiagram$epcdiagram$EPCXorOperatorCreator == null ? (class$vpuml$umldiagram$epcdiagram$EPCXorOperatorCreator = (classForName("v.bopb"))) : class$vpuml$umldiagram$epcdiagram$EPCXorOperatorCreator);
    convenient.put("EPCOrganizationUnit", class$vpuml$umldiagram$epcdiagram$EPCOrganizationUnitCreator == null ? (class$vpuml$umldiagram$epcdiagram$EPCOrganizationUnitCreator = (classForName("v.blfs"))) : class$vpuml$umldiagram$epcdiagram$EPCOrganizationUnitCreator);
    convenient.put("EPCControlFlow", class$vpuml$umldiagram$epcdiagram$EPCControlFlowCreator == null ? (class$vpuml$umldiagram$epcdiagram$EPCControlFlowCreator = (classForName("v.alwo"))) : class$vpuml$umldiagram$epcdiagram$EPCControlFlowCreator);
    convenient.put("EPCProcessPath", class$vpuml$umldiagram$epcdiagram$EPCProcessPathCreator == null ? (class$vpuml$umldiagram$epcdiagram$EPCProcessPathCreator = (classForName("v.cnfq"))) : class$vpuml$umldiagram$epcdiagram$EPCProcessPathCreator);
    convenient.put("EPCOrganizationUnitAssignment", class$vpuml$umldiagram$epcdiagram$EPCOrganizationUnitAssignmentCreator == null ? (class$vpuml$umldiagram$epcdiagram$EPCOrganizationUnitAssignmentCreator = (classForName("v.azyn"))) : class$vpuml$umldiagram$epcdiagram$EPCOrganizationUnitAssignmentCreator);
    convenient.put("EPCInformationResource", class$vpuml$umldiagram$epcdiagram$EPCInformationResourceCreator == null ? (class$vpuml$umldiagram$epcdiagram$EPCInformationResourceCreator = (classForName("v.mtg"))) : class$vpuml$umldiagram$epcdiagram$EPCInformationResourceCreator);
    convenient.put("EPCInformationFlow", class$vpuml$umldiagram$epcdiagram$EPCInformationFlowCreator == null ? (class$vpuml$umldiagram$epcdiagram$EPCInformationFlowCreator = (classForName("v.bjvo"))) : class$vpuml$umldiagram$epcdiagram$EPCInformationFlowCreator);
    // GeneralizationSet has its own slot. It is unrelated to the three later puts for key
    // Generalization, because the keys are different strings.
    convenient.put("GeneralizationSet", class$vpuml$umldiagram$classdiagram$GeneralizationSetCreator == null ? (class$vpuml$umldiagram$classdiagram$GeneralizationSetCreator = (classForName("v.acvk"))) : class$vpuml$umldiagram$classdiagram$GeneralizationSetCreator);
    convenient.put("OCUnit", class$vpuml$umldiagram$organizationchart$OCUnitCreator == null ? (class$vpuml$umldiagram$organizationchart$OCUnitCreator = (classForName("v.byw"))) : class$vpuml$umldiagram$organizationchart$OCUnitCreator);
    convenient.put("OCLine", class$vpuml$umldiagram$organizationchart$OCLineCreator == null ? (class$vpuml$umldiagram$organizationchart$OCLineCreator = (classForName("v.bwmm"))) : class$vpuml$umldiagram$organizationchart$OCLineCreator);
    convenient.put("BusinessRuleAssociation", class$vpuml$umldiagram$factdiagram$BusinessRuleAssociationCreator == null ? (class$vpuml$umldiagram$factdiagram$BusinessRuleAssociationCreator = (classForName("v.cljl"))) : class$vpuml$umldiagram$factdiagram$BusinessRuleAssociationCreator);
    convenient.put("DFProcess", class$vpuml$umldiagram$dataflowdiagram$DFProcessCreator == null ? (class$vpuml$umldiagram$dataflowdiagram$DFProcessCreator = (classForName("v.mtr"))) : class$vpuml$umldiagram$dataflowdiagram$DFProcessCreator);
    convenient.put("DFDataFlow", class$vpuml$umldiagram$dataflowdiagram$DFDataFlowCreator == null ? (class$vpuml$umldiagram$dataflowdiagram$DFDataFlowCreator = (classForName("v.aagh"))) : class$vpuml$umldiagram$dataflowdiagram$DFDataFlowCreator);
    convenient.put("DFExternalEntity", class$vpuml$umldiagram$dataflowdiagram$DFExternalEntityCreator == null ? (class$vpuml$umldiagram$dataflowdiagram$DFExternalEntityCreator = (classForName("v.anib"))) : class$vpuml$umldiagram$dataflowdiagram$DFExternalEntityCreator);
    convenient.put("RequirementModel", class$vpuml$umldiagram$requirementdiagram$RequirementModelCreator == null ? (class$vpuml$umldiagram$requirementdiagram$RequirementModelCreator = (classForName("v.wsi"))) : class$vpuml$umldiagram$requirementdiagram$RequirementModelCreator);
    convenient.put("TestCase", class$vpuml$umldiagram$requirementdiagram$TestCaseCreator == null ? (class$vpuml$umldiagram$requirementdiagram$TestCaseCreator = (classForName("v.rhw"))) : class$vpuml$umldiagram$requirementdiagram$TestCaseCreator);
    convenient.put("GenericResourceConnector", class$vpuml$umldiagram$core$GenericResourceConnectorCreator == null ? (class$vpuml$umldiagram$core$GenericResourceConnectorCreator = (classForName("v.avdq"))) : class$vpuml$umldiagram$core$GenericResourceConnectorCreator);
    convenient.put("LoopNode", class$vpuml$umldiagram$activitydiagram$LoopNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$LoopNodeCreator = (classForName("v.bpku"))) : class$vpuml$umldiagram$activitydiagram$LoopNodeCreator);
    convenient.put("LoopNodeWithRegions", class$vpuml$umldiagram$activitydiagram$LoopNodeWithRegionsCreator == null ? (class$vpuml$umldiagram$activitydiagram$LoopNodeWithRegionsCreator = (classForName("v.ceff"))) : class$vpuml$umldiagram$activitydiagram$LoopNodeWithRegionsCreator);
    convenient.put("SequenceNode", class$vpuml$umldiagram$activitydiagram$SequenceNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$SequenceNodeCreator = (classForName("v.bxkm"))) : class$vpuml$umldiagram$activitydiagram$SequenceNodeCreator);
    convenient.put("ProcedureContainer", class$vpuml$umldiagram$erdiagram$ProcedureContainerCreator == null ? (class$vpuml$umldiagram$erdiagram$ProcedureContainerCreator = (classForName("v.itt"))) : class$vpuml$umldiagram$erdiagram$ProcedureContainerCreator);
    convenient.put("DBTriggerContainer", class$vpuml$umldiagram$erdiagram$DBTriggerContainerCreator == null ? (class$vpuml$umldiagram$erdiagram$DBTriggerContainerCreator = (classForName("v.bgw"))) : class$vpuml$umldiagram$erdiagram$DBTriggerContainerCreator);
    convenient.put("ProcedureResultSet", class$vpuml$umldiagram$erdiagram$ProcedureResultSetCreator == null ? (class$vpuml$umldiagram$erdiagram$ProcedureResultSetCreator = (classForName("v.bhcb"))) : class$vpuml$umldiagram$erdiagram$ProcedureResultSetCreator);
    convenient.put("ConditionalNode", class$vpuml$umldiagram$activitydiagram$ConditionalNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$ConditionalNodeCreator = (classForName("v.cjzi"))) : class$vpuml$umldiagram$activitydiagram$ConditionalNodeCreator);
    convenient.put("ConditionalNodeWithRegions", class$vpuml$umldiagram$activitydiagram$ConditionalNodeWithRegionsCreator == null ? (class$vpuml$umldiagram$activitydiagram$ConditionalNodeWithRegionsCreator = (classForName("v.byuk"))) : class$vpuml$umldiagram$activitydiagram$ConditionalNodeWithRegionsCreator);
    convenient.put("StructuredActivityNode", class$vpuml$umldiagram$activitydiagram$StructuredActivityNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$StructuredActivityNodeCreator = (classForName("v.ccby"))) : class$vpuml$umldiagram$activitydiagram$StructuredActivityNodeCreator);
    convenient.put("ControlFlow", class$vpuml$umldiagram$activitydiagram$ControlFlowCreator == null ? (class$vpuml$umldiagram$activitydiagram$ControlFlowCreator = (classForName("v.aeep"))) : class$vpuml$umldiagram$activitydiagram$ControlFlowCreator);
    convenient.put("DataStoreNode", class$vpuml$umldiagram$activitydiagram$DataStoreCreator == null ? (class$vpuml$umldiagram$activitydiagram$DataStoreCreator = (classForName("v.nep"))) : class$vpuml$umldiagram$activitydiagram$DataStoreCreator);
    convenient.put("DecisionNode", class$vpuml$umldiagram$activitydiagram$DecisionNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$DecisionNodeCreator = (classForName("v.ozz"))) : class$vpuml$umldiagram$activitydiagram$DecisionNodeCreator);
    convenient.put("DecisionPoint", class$vpuml$umldiagram$activitydiagram$DecisionPointCreator == null ? (class$vpuml$umldiagram$activitydiagram$DecisionPointCreator = (classForName("v.byjb"))) : class$vpuml$umldiagram$activitydiagram$DecisionPointCreator);
    // The key GraphicShape is backed by FreehandShapeCreator, a field whose name shares no word
    // with the key. This shows again that field names are private bookkeeping and play no part in
    // matching keys to classes.
    convenient.put("GraphicShape", class$vpuml$umldiagram$freehand$FreehandShapeCreator == null ? (class$vpuml$umldiagram$freehand$FreehandShapeCreator = (classForName("v.clwb"))) : class$vpuml$umldiagram$freehand$FreehandShapeCreator);
    convenient.put("ExceptionHandler", class$vpuml$umldiagram$activitydiagram$ExceptionHandlerCreator == null ? (class$vpuml$umldiagram$activitydiagram$ExceptionHandlerCreator = (classForName("v.bzgm"))) : class$vpuml$umldiagram$activitydiagram$ExceptionHandlerCreator);
    convenient.put("ExpansionNode", class$vpuml$umldiagram$activitydiagram$ExpansionNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$ExpansionNodeCreator = (classForName("v.tqj"))) : class$vpuml$umldiagram$activitydiagram$ExpansionNodeCreator);
    convenient.put("ExpansionRegion", class$vpuml$umldiagram$activitydiagram$ExpansionRegionCreator == null ? (class$vpuml$umldiagram$activitydiagram$ExpansionRegionCreator = (classForName("v.ansh"))) : class$vpuml$umldiagram$activitydiagram$ExpansionRegionCreator);
    convenient.put("FlowFinalNode", class$vpuml$umldiagram$activitydiagram$FlowFinalCreator == null ? (class$vpuml$umldiagram$activitydiagram$FlowFinalCreator = (classForName("v.cpm"))) : class$vpuml$umldiagram$activitydiagram$FlowFinalCreator);
    convenient.put("ForkNode", class$vpuml$umldiagram$activitydiagram$ForkNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$ForkNodeCreator = (classForName("v.vmo"))) : class$vpuml$umldiagram$activitydiagram$ForkNodeCreator);
    // The field is used exactly as spelled in its declaration. The key
    // HorizontalSynchronizationbar is unrelated to the field's wording. Editing either side alone
    // breaks the match: changing the field in only one place stops compilation, and changing the
    // key changes the generated text.
    convenient.put("HorizontalSynchronizationbar", class$vpuml$umldiagram$activitydiagram$HorizationalSynchCreator == null ? (class$vpuml$umldiagram$activitydiagram$HorizationalSynchCreator = (classForName("v.aaql"))) : class$vpuml$umldiagram$activitydiagram$HorizationalSynchCreator);
    convenient.put("HorizontalSwimlane", class$vpuml$umldiagram$activitydiagram$HorizontalActivitySwimlane2Creator == null ? (class$vpuml$umldiagram$activitydiagram$HorizontalActivitySwimlane2Creator = (classForName("v.bedy"))) : class$vpuml$umldiagram$activitydiagram$HorizontalActivitySwimlane2Creator);
    convenient.put("InitialNode", class$vpuml$umldiagram$activitydiagram$InitialNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$InitialNodeCreator = (classForName("v.bnij"))) : class$vpuml$umldiagram$activitydiagram$InitialNodeCreator);
    convenient.put("InputActivityParameterNode", class$vpuml$umldiagram$activitydiagram$InputActivityParameterNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$InputActivityParameterNodeCreator = (classForName("v.aoof"))) : class$vpuml$umldiagram$activitydiagram$InputActivityParameterNodeCreator);
    convenient.put("InputPin", class$vpuml$umldiagram$activitydiagram$InputPinCreator == null ? (class$vpuml$umldiagram$activitydiagram$InputPinCreator = (classForName("v.bbde"))) : class$vpuml$umldiagram$activitydiagram$InputPinCreator);
    convenient.put("InterruptibleActivityRegion", class$vpuml$umldiagram$activitydiagram$InterruptibleActivityRegionCreator == null ? (class$vpuml$umldiagram$activitydiagram$InterruptibleActivityRegionCreator = (classForName("v.fhu"))) : class$vpuml$umldiagram$activitydiagram$InterruptibleActivityRegionCreator);
    convenient.put("JoinNode", class$vpuml$umldiagram$activitydiagram$JoinNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$JoinNodeCreator = (classForName("v.omp"))) : class$vpuml$umldiagram$activitydiagram$JoinNodeCreator);
    convenient.put("MergeNode", class$vpuml$umldiagram$activitydiagram$MergeNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$MergeNodeCreator = (classForName("v.oun"))) : class$vpuml$umldiagram$activitydiagram$MergeNodeCreator);
    // The key ActivityObject is backed by a field named simply ObjectCreator. ObjectFlowCreator
    // and ObjectNodeCreator follow for the keys ObjectFlow and ObjectNode, each with its own
    // lookup.
    convenient.put("ActivityObject", class$vpuml$umldiagram$activitydiagram$ObjectCreator == null ? (class$vpuml$umldiagram$activitydiagram$ObjectCreator = (classForName("v.slt"))) : class$vpuml$umldiagram$activitydiagram$ObjectCreator);
    convenient.put("ObjectFlow", class$vpuml$umldiagram$activitydiagram$ObjectFlowCreator == null ? (class$vpuml$umldiagram$activitydiagram$ObjectFlowCreator = (classForName("v.cmvm"))) : class$vpuml$umldiagram$activitydiagram$ObjectFlowCreator);
    convenient.put("ObjectNode", class$vpuml$umldiagram$activitydiagram$ObjectNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$ObjectNodeCreator = (classForName("v.soh"))) : class$vpuml$umldiagram$activitydiagram$ObjectNodeCreator);
    convenient.put("OutputActivityParameterNode", class$vpuml$umldiagram$activitydiagram$OutputActivityParameterNodeCreator == null ? (class$vpuml$umldiagram$activitydiagram$OutputActivityParameterNodeCreator = (classForName("v.vlc"))) : class$vpuml$umldiagram$activitydiagram$OutputActivityParameterNodeCreator);
    convenient.put("OutputPin", class$vpuml$umldiagram$activitydiagram$OutputPinCreator == null ? (class$vpuml$umldiagram$activitydiagram$OutputPinCreator = (classForName("v.qkm"))) : class$vpuml$umldiagram$activitydiagram$OutputPinCreator);
    convenient.put("ParameterSet", class$vpuml$umldiagram$activitydiagram$ParameterSetCreator == null ? (class$vpuml$umldiagram$activitydiagram$ParameterSetCreator = (classForName("v.ccmx"))) : class$vpuml$umldiagram$activitydiagram$ParameterSetCreator);
    convenient.put("SendSignalAction", class$vpuml$umldiagram$activitydiagram$SendSignalActionCreator == null ? (class$vpuml$umldiagram$activitydiagram$SendSignalActionCreator = (classForName("v.cezz"))) : class$vpuml$umldiagram$activitydiagram$SendSignalActionCreator);
    convenient.put("SignalReceipt", class$vpuml$umldiagram$activitydiagram$SignalReceiptCreator == null ? (class$vpuml$umldiagram$activitydiagram$SignalReceiptCreator = (classForName("v.qhn"))) : class$vpuml$umldiagram$activitydiagram$SignalReceiptCreator);
    convenient.put("SignalSending", class$vpuml$umldiagram$activitydiagram$SignalSendingCreator == null ? (class$vpuml$umldiagram$activitydiagram$SignalSendingCreator = (classForName("v.smt"))) : class$vpuml$umldiagram$activitydiagram$SignalSendingCreator);
    convenient.put("SubActivity", class$vpuml$umldiagram$activitydiagram$SubActivityCreator == null ? (class$vpuml$umldiagram$activitydiagram$SubActivityCreator = (classForName("v.cnaf"))) : class$vpuml$umldiagram$activitydiagram$SubActivityCreator);
    convenient.put("ActivitySwimLane", class$vpuml$umldiagram$activitydiagram$SwimlaneCreator == null ? (class$vpuml$umldiagram$activitydiagram$SwimlaneCreator = (classForName("v.bbym"))) : class$vpuml$umldiagram$activitydiagram$SwimlaneCreator);
    // One of the few puts with a third string, here ActivityDiagram. The key Transition is put
    // again near the end of the method with a different class and no third argument.
    // CreatorMap.put decides how it treats the third argument and a repeated key; the loop below
    // just prints each entry the map's entry set yields.
    convenient.put("Transition", class$vpuml$umldiagram$activitydiagram$TransitionCreator == null ? (class$vpuml$umldiagram$activitydiagram$TransitionCreator = (classForName("v.azqd"))) : class$vpuml$umldiagram$activitydiagram$TransitionCreator, "ActivityDiagram");
    convenient.put("ValuePin", class$vpuml$umldiagram$activitydiagram$ValuePinCreator == null ? (class$vpuml$umldiagram$activitydiagram$ValuePinCreator = (classForName("v.aprr"))) : class$vpuml$umldiagram$activitydiagram$ValuePinCreator);
    convenient.put("VerticalSwimlane", class$vpuml$umldiagram$activitydiagram$VerticalActivitySwimlane2Creator == null ? (class$vpuml$umldiagram$activitydiagram$VerticalActivitySwimlane2Creator = (classForName("v.kia"))) : class$vpuml$umldiagram$activitydiagram$VerticalActivitySwimlane2Creator);
    // The key VerticalSynchronizationbar is also put twice: here with ActivityDiagram, and near
    // the end with the field VerticalSynchBar and no third argument. Each occurrence has its own
    // field and lookup name, so both classes are always resolved, whatever the map keeps.
    convenient.put("VerticalSynchronizationbar", class$vpuml$umldiagram$activitydiagram$VerticalSynchCreator == null ? (class$vpuml$umldiagram$activitydiagram$VerticalSynchCreator = (classForName("v.aatk"))) : class$vpuml$umldiagram$activitydiagram$VerticalSynchCreator, "ActivityDiagram");
    convenient.put("ActivityPartitionHeader", class$vpuml$umldiagram$activitydiagram$ActivityPartitionHeaderCreator == null ? (class$vpuml$umldiagram$activitydiagram$ActivityPartitionHeaderCreator = (classForName("v.bwtp"))) : class$vpuml$umldiagram$activitydiagram$ActivityPartitionHeaderCreator);
    convenient.put("ActivitySwimlane2Compartment", class$vpuml$umldiagram$activitydiagram$ActivitySwimlane2CompartmentCreator == null ? (class$vpuml$umldiagram$activitydiagram$ActivitySwimlane2CompartmentCreator = (classForName("v.ayvg"))) : class$vpuml$umldiagram$activitydiagram$ActivitySwimlane2CompartmentCreator);
    convenient.put("BPPoolLane", class$vpuml$umldiagram$bpmn$BPPoolLaneCreator == null ? (class$vpuml$umldiagram$bpmn$BPPoolLaneCreator = (classForName("v.afqj"))) : class$vpuml$umldiagram$bpmn$BPPoolLaneCreator);
    convenient.put("BPMessageFlow", class$vpuml$umldiagram$bpmn$BPMessageFlowCreator == null ? (class$vpuml$umldiagram$bpmn$BPMessageFlowCreator = (classForName("v.apmh"))) : class$vpuml$umldiagram$bpmn$BPMessageFlowCreator);
    convenient.put("HorizontalBPPool", class$vpuml$umldiagram$bpmn$HorizontalBPPoolCreator == null ? (class$vpuml$umldiagram$bpmn$HorizontalBPPoolCreator = (classForName("v.cgzz"))) : class$vpuml$umldiagram$bpmn$HorizontalBPPoolCreator);
    convenient.put("VerticalBPPool", class$vpuml$umldiagram$bpmn$VerticalBPPoolCreator == null ? (class$vpuml$umldiagram$bpmn$VerticalBPPoolCreator = (classForName("v.cbrs"))) : class$vpuml$umldiagram$bpmn$VerticalBPPoolCreator);
    convenient.put("BPTextAnnotation", class$vpuml$umldiagram$bpmn$BPTextAnnotationCreator == null ? (class$vpuml$umldiagram$bpmn$BPTextAnnotationCreator = (classForName("v.ckcc"))) : class$vpuml$umldiagram$bpmn$BPTextAnnotationCreator);
    convenient.put("BPSeqMsgFlow", class$vpuml$umldiagram$bpmn$BPSeqMsgFlowCreator == null ? (class$vpuml$umldiagram$bpmn$BPSeqMsgFlowCreator = (classForName("v.akky"))) : class$vpuml$umldiagram$bpmn$BPSeqMsgFlowCreator);
    convenient.put("BPPool", class$vpuml$umldiagram$bpmn$BPPoolCreator == null ? (class$vpuml$umldiagram$bpmn$BPPoolCreator = (classForName("v.becn"))) : class$vpuml$umldiagram$bpmn$BPPoolCreator);
    convenient.put("BPCompensationAssociation", class$vpuml$umldiagram$bpmn$BPCompensationAssociationCreator == null ? (class$vpuml$umldiagram$bpmn$BPCompensationAssociationCreator = (classForName("v.aelc"))) : class$vpuml$umldiagram$bpmn$BPCompensationAssociationCreator);
    convenient.put("DFBidirectionalDataFlow", class$vpuml$umldiagram$dataflowdiagram$DFBidirectionalDataFlowCreator == null ? (class$vpuml$umldiagram$dataflowdiagram$DFBidirectionalDataFlowCreator = (classForName("v.ipg"))) : class$vpuml$umldiagram$dataflowdiagram$DFBidirectionalDataFlowCreator);
    convenient.put("BPAssociation", class$vpuml$umldiagram$bpmn$BPAssociationCreator == null ? (class$vpuml$umldiagram$bpmn$BPAssociationCreator = (classForName("v.abxx"))) : class$vpuml$umldiagram$bpmn$BPAssociationCreator);
    convenient.put("BPLane", class$vpuml$umldiagram$bpmn$BPLaneCreator == null ? (class$vpuml$umldiagram$bpmn$BPLaneCreator = (classForName("v.awqj"))) : class$vpuml$umldiagram$bpmn$BPLaneCreator);
    convenient.put("BPGroup", class$vpuml$umldiagram$bpmn$BPGroupCreator == null ? (class$vpuml$umldiagram$bpmn$BPGroupCreator = (classForName("v.azlq"))) : class$vpuml$umldiagram$bpmn$BPGroupCreator);
    convenient.put("BPDataObject", class$vpuml$umldiagram$bpmn$BPDataObjectCreator == null ? (class$vpuml$umldiagram$bpmn$BPDataObjectCreator = (classForName("v.aekp"))) : class$vpuml$umldiagram$bpmn$BPDataObjectCreator);
    convenient.put("BPDataStore", class$vpuml$umldiagram$bpmn$BPDataStoreCreator == null ? (class$vpuml$umldiagram$bpmn$BPDataStoreCreator = (classForName("v.bfbd"))) : class$vpuml$umldiagram$bpmn$BPDataStoreCreator);
    convenient.put("BPDataInput", class$vpuml$umldiagram$bpmn$BPDataInputCreator == null ? (class$vpuml$umldiagram$bpmn$BPDataInputCreator = (classForName("v.bxyr"))) : class$vpuml$umldiagram$bpmn$BPDataInputCreator);
    convenient.put("BPMessage", class$vpuml$umldiagram$bpmn$BPMessageCreator == null ? (class$vpuml$umldiagram$bpmn$BPMessageCreator = (classForName("v.bayi"))) : class$vpuml$umldiagram$bpmn$BPMessageCreator);
    convenient.put("BPDataOutput", class$vpuml$umldiagram$bpmn$BPDataOutputCreator == null ? (class$vpuml$umldiagram$bpmn$BPDataOutputCreator = (classForName("v.aifv"))) : class$vpuml$umldiagram$bpmn$BPDataOutputCreator);
    convenient.put("BPDataAssociation", class$vpuml$umldiagram$bpmn$BPDataAssociationCreator == null ? (class$vpuml$umldiagram$bpmn$BPDataAssociationCreator = (classForName("v.alch"))) : class$vpuml$umldiagram$bpmn$BPDataAssociationCreator);
    convenient.put("Stereotype", class$vpuml$umldiagram$profilediagram$StereotypeCreator == null ? (class$vpuml$umldiagram$profilediagram$StereotypeCreator = (classForName("v.bggu"))) : class$vpuml$umldiagram$profilediagram$StereotypeCreator);
    convenient.put("FactTypeArrow", class$vpuml$umldiagram$factdiagram$FactTypeArrowCreator == null ? (class$vpuml$umldiagram$factdiagram$FactTypeArrowCreator = (classForName("v.bfmt"))) : class$vpuml$umldiagram$factdiagram$FactTypeArrowCreator);
    convenient.put("Glossary", class$vpuml$umldiagram$factdiagram$GlossaryCreator == null ? (class$vpuml$umldiagram$factdiagram$GlossaryCreator = (classForName("v.cgqb"))) : class$vpuml$umldiagram$factdiagram$GlossaryCreator);
    convenient.put("BusinessRule", class$vpuml$umldiagram$factdiagram$BusinessRuleCreator == null ? (class$vpuml$umldiagram$factdiagram$BusinessRuleCreator = (classForName("v.cfdt"))) : class$vpuml$umldiagram$factdiagram$BusinessRuleCreator);
    convenient.put("BMMBusinessRule", class$vpuml$umldiagram$bmmdiagram$BMMBusinessRuleCreator == null ? (class$vpuml$umldiagram$bmmdiagram$BMMBusinessRuleCreator = (classForName("v.atnu"))) : class$vpuml$umldiagram$bmmdiagram$BMMBusinessRuleCreator);
    convenient.put("BusinessRuleGroup", class$vpuml$umldiagram$factdiagram$BusinessRuleGroupCreator == null ? (class$vpuml$umldiagram$factdiagram$BusinessRuleGroupCreator = (classForName("v.bwjb"))) : class$vpuml$umldiagram$factdiagram$BusinessRuleGroupCreator);
    // The key BPTask reads a field named BPNormalTaskCreator. The eight task keys after it end in
    // BPTask but are full, distinct strings, each with its own slot and lookup.
    convenient.put("BPTask", class$vpuml$umldiagram$bpmn$BPNormalTaskCreator == null ? (class$vpuml$umldiagram$bpmn$BPNormalTaskCreator = (classForName("v.yfg"))) : class$vpuml$umldiagram$bpmn$BPNormalTaskCreator);
    convenient.put("ServiceBPTask", class$vpuml$umldiagram$bpmn$BPServiceTaskCreator == null ? (class$vpuml$umldiagram$bpmn$BPServiceTaskCreator = (classForName("v.axmc"))) : class$vpuml$umldiagram$bpmn$BPServiceTaskCreator);
    convenient.put("BusinessRuleBPTask", class$vpuml$umldiagram$bpmn$BPBusinessRuleTaskCreator == null ? (class$vpuml$umldiagram$bpmn$BPBusinessRuleTaskCreator = (classForName("v.buor"))) : class$vpuml$umldiagram$bpmn$BPBusinessRuleTaskCreator);
    convenient.put("ReceiveBPTask", class$vpuml$umldiagram$bpmn$BPReceiveTaskCreator == null ? (class$vpuml$umldiagram$bpmn$BPReceiveTaskCreator = (classForName("v.xbm"))) : class$vpuml$umldiagram$bpmn$BPReceiveTaskCreator);
    convenient.put("SendBPTask", class$vpuml$umldiagram$bpmn$BPSendTaskCreator == null ? (class$vpuml$umldiagram$bpmn$BPSendTaskCreator = (classForName("v.bdw"))) : class$vpuml$umldiagram$bpmn$BPSendTaskCreator);
    convenient.put("UserBPTask", class$vpuml$umldiagram$bpmn$BPUserTaskCreator == null ? (class$vpuml$umldiagram$bpmn$BPUserTaskCreator = (classForName("v.cmdd"))) : class$vpuml$umldiagram$bpmn$BPUserTaskCreator);
    convenient.put("ScriptBPTask", class$vpuml$umldiagram$bpmn$BPScriptTaskCreator == null ? (class$vpuml$umldiagram$bpmn$BPScriptTaskCreator = (classForName("v.aofa"))) : class$vpuml$umldiagram$bpmn$BPScriptTaskCreator);
    convenient.put("ManualBPTask", class$vpuml$umldiagram$bpmn$BPManualTaskCreator == null ? (class$vpuml$umldiagram$bpmn$BPManualTaskCreator = (classForName("v.jlu"))) : class$vpuml$umldiagram$bpmn$BPManualTaskCreator);
    convenient.put("ReferenceBPTask", class$vpuml$umldiagram$bpmn$BPReferenceTaskCreator == null ? (class$vpuml$umldiagram$bpmn$BPReferenceTaskCreator = (classForName("v.jps"))) : class$vpuml$umldiagram$bpmn$BPReferenceTaskCreator);
    convenient.put("Access", class$vpuml$umldiagram$classdiagram$AccessCreator == null ? (class$vpuml$umldiagram$classdiagram$AccessCreator = (classForName("v.qep"))) : class$vpuml$umldiagram$classdiagram$AccessCreator);
    convenient.put("AssociationClass", class$vpuml$umldiagram$classdiagram$AssociationClassCreator == null ? (class$vpuml$umldiagram$classdiagram$AssociationClassCreator = (classForName("v.aynf"))) : class$vpuml$umldiagram$classdiagram$AssociationClassCreator);
    // First of three puts for key Association. This one passes ClassDiagram, a later one passes
    // CompositeStructureDiagram, and a third passes no diagram argument. All three classes are
    // looked up on a first call, whatever the map later keeps for the shared key.
    convenient.put("Association", class$vpuml$umldiagram$classdiagram$ClassAssociationCreator == null ? (class$vpuml$umldiagram$classdiagram$ClassAssociationCreator = (classForName("v.ced"))) : class$vpuml$umldiagram$classdiagram$ClassAssociationCreator, "ClassDiagram");
    convenient.put("Class", class$vpuml$umldiagram$classdiagram$ClassCreator == null ? (class$vpuml$umldiagram$classdiagram$ClassCreator = (classForName("v.byof"))) : class$vpuml$umldiagram$classdiagram$ClassCreator);
    convenient.put("Derive", class$vpuml$umldiagram$classdiagram$DeriveCreator == null ? (class$vpuml$umldiagram$classdiagram$DeriveCreator = (classForName("v.bqtp"))) : class$vpuml$umldiagram$classdiagram$DeriveCreator);
    convenient.put("Enumeration", class$vpuml$umldiagram$classdiagram$EnumerationCreator == null ? (class$vpuml$umldiagram$classdiagram$EnumerationCreator = (classForName("v.alry"))) : class$vpuml$umldiagram$classdiagram$EnumerationCreator);
    convenient.put("Import", class$vpuml$umldiagram$classdiagram$ImportCreator == null ? (class$vpuml$umldiagram$classdiagram$ImportCreator = (classForName("v.bkrp"))) : class$vpuml$umldiagram$classdiagram$ImportCreator);
    convenient.put("Instantiation", class$vpuml$umldiagram$classdiagram$InstantiationCreator == null ? (class$vpuml$umldiagram$classdiagram$InstantiationCreator = (classForName("v.brvv"))) : class$vpuml$umldiagram$classdiagram$InstantiationCreator);
    convenient.put("InterfaceClass", class$vpuml$umldiagram$classdiagram$InterfaceClassCreator == null ? (class$vpuml$umldiagram$classdiagram$InterfaceClassCreator = (classForName("v.baqp"))) : class$vpuml$umldiagram$classdiagram$InterfaceClassCreator);
    convenient.put("ManyToManyAssociation", class$vpuml$umldiagram$classdiagram$ManyToManyAssociationCreator == null ? (class$vpuml$umldiagram$classdiagram$ManyToManyAssociationCreator = (classForName("v.bpe"))) : class$vpuml$umldiagram$classdiagram$ManyToManyAssociationCreator);
    convenient.put("BiDirectionalManyToManyAssociation", class$vpuml$umldiagram$classdiagram$ManyToManyBidirectionalAssociationCreator == null ? (class$vpuml$umldiagram$classdiagram$ManyToManyBidirectionalAssociationCreator = (classForName("v.ova"))) : class$vpuml$umldiagram$classdiagram$ManyToManyBidirectionalAssociationCreator);
    convenient.put("Merge", class$vpuml$umldiagram$classdiagram$MergeCreator == null ? (class$vpuml$umldiagram$classdiagram$MergeCreator = (classForName("v.eyu"))) : class$vpuml$umldiagram$classdiagram$MergeCreator);
    // NARY is an all-capital key, as is NOTE further on. Keys are printed unchanged, so their case
    // passes into the generated source exactly as written.
    convenient.put("NARY", class$vpuml$umldiagram$classdiagram$NAryCreator == null ? (class$vpuml$umldiagram$classdiagram$NAryCreator = (classForName("v.acuk"))) : class$vpuml$umldiagram$classdiagram$NAryCreator);
    convenient.put("OneToManyAssociation", class$vpuml$umldiagram$classdiagram$OneToManyAssociationCreator == null ? (class$vpuml$umldiagram$classdiagram$OneToManyAssociationCreator = (classForName("v.clvq"))) : class$vpuml$umldiagram$classdiagram$OneToManyAssociationCreator);
    convenient.put("BiDirectionalOneToManyAssociation", class$vpuml$umldiagram$classdiagram$OneToManyBidirectionalAssociationCreator == null ? (class$vpuml$umldiagram$classdiagram$OneToManyBidirectionalAssociationCreator = (classForName("v.jjk"))) : class$vpuml$umldiagram$classdiagram$OneToManyBidirectionalAssociationCreator);
    convenient.put("OneToOneAssociation", class$vpuml$umldiagram$classdiagram$OneToOneAssociationCreator == null ? (class$vpuml$umldiagram$classdiagram$OneToOneAssociationCreator = (classForName("v.bzcy"))) : class$vpuml$umldiagram$classdiagram$OneToOneAssociationCreator);
    convenient.put("BiDirectionalOneToOneAssociation", class$vpuml$umldiagram$classdiagram$OneToOneBidirectionalAssociationCreator == null ? (class$vpuml$umldiagram$classdiagram$OneToOneBidirectionalAssociationCreator = (classForName("v.bigi"))) : class$vpuml$umldiagram$classdiagram$OneToOneBidirectionalAssociationCreator);
    convenient.put("Primitive", class$vpuml$umldiagram$classdiagram$PrimitiveCreator == null ? (class$vpuml$umldiagram$classdiagram$PrimitiveCreator = (classForName("v.vtu"))) : class$vpuml$umldiagram$classdiagram$PrimitiveCreator);
    convenient.put("Qualifier", class$vpuml$umldiagram$classdiagram$QualifierCreator == null ? (class$vpuml$umldiagram$classdiagram$QualifierCreator = (classForName("v.banb"))) : class$vpuml$umldiagram$classdiagram$QualifierCreator);
    convenient.put("Realization", class$vpuml$umldiagram$classdiagram$RealizationCreator == null ? (class$vpuml$umldiagram$classdiagram$RealizationCreator = (classForName("v.whj"))) : class$vpuml$umldiagram$classdiagram$RealizationCreator);
    convenient.put("Refine", class$vpuml$umldiagram$classdiagram$RefineCreator == null ? (class$vpuml$umldiagram$classdiagram$RefineCreator = (classForName("v.ual"))) : class$vpuml$umldiagram$classdiagram$RefineCreator);
    convenient.put("Substitution", class$vpuml$umldiagram$classdiagram$SubstitutionCreator == null ? (class$vpuml$umldiagram$classdiagram$SubstitutionCreator = (classForName("v.bzya"))) : class$vpuml$umldiagram$classdiagram$SubstitutionCreator);
    convenient.put("Trace", class$vpuml$umldiagram$classdiagram$TraceCreator == null ? (class$vpuml$umldiagram$classdiagram$TraceCreator = (classForName("v.bhgo"))) : class$vpuml$umldiagram$classdiagram$TraceCreator);
    // First put for key Usage, with no third argument. The very next put uses the same key with a
    // different field and the argument CompositeStructureDiagram, so both classes are resolved on
    // every first call.
    convenient.put("Usage", class$vpuml$umldiagram$classdiagram$UsageCreator == null ? (class$vpuml$umldiagram$classdiagram$UsageCreator = (classForName("v.aesr"))) : class$vpuml$umldiagram$classdiagram$UsageCreator);
    // Second Usage put. Its class comes from StructuredUsageCreator, not UsageCreator. The two
    // fields stay independent, and neither null test is ever affected by the other.
    convenient.put("Usage", class$vpuml$umldiagram$compositestructurediagram$StructuredUsageCreator == null ? (class$vpuml$umldiagram$compositestructurediagram$StructuredUsageCreator = (classForName("v.cgoh"))) : class$vpuml$umldiagram$compositestructurediagram$StructuredUsageCreator, "CompositeStructureDiagram");
    convenient.put("AssociationRole", class$vpuml$umldiagram$collaborationdiagram$CollaborationAssociationRoleCreator == null ? (class$vpuml$umldiagram$collaborationdiagram$CollaborationAssociationRoleCreator = (classForName("v.btmb"))) : class$vpuml$umldiagram$collaborationdiagram$CollaborationAssociationRoleCreator);
    convenient.put("CollaborationLink", class$vpuml$umldiagram$collaborationdiagram$CollaborationLinkCreator == null ? (class$vpuml$umldiagram$collaborationdiagram$CollaborationLinkCreator = (classForName("v.bthx"))) : class$vpuml$umldiagram$collaborationdiagram$CollaborationLinkCreator);
    convenient.put("CollaborationSwimLane", class$vpuml$umldiagram$collaborationdiagram$CollaborationSwimlaneCreator == null ? (class$vpuml$umldiagram$collaborationdiagram$CollaborationSwimlaneCreator = (classForName("v.bcuo"))) : class$vpuml$umldiagram$collaborationdiagram$CollaborationSwimlaneCreator);
    convenient.put("BoundaryCommunicationLifeLine", class$vpuml$umldiagram$communicationdiagram$BoundaryCommunicationLifeLineCreator == null ? (class$vpuml$umldiagram$communicationdiagram$BoundaryCommunicationLifeLineCreator = (classForName("v.aazr"))) : class$vpuml$umldiagram$communicationdiagram$BoundaryCommunicationLifeLineCreator);
    convenient.put("CallCommunicationMessage", class$vpuml$umldiagram$communicationdiagram$CallCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$CallCommunicationMessageCreator = (classForName("v.ckpf"))) : class$vpuml$umldiagram$communicationdiagram$CallCommunicationMessageCreator);
    convenient.put("CallCommunicationReverseMessage", class$vpuml$umldiagram$communicationdiagram$CallReverseCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$CallReverseCommunicationMessageCreator = (classForName("v.aphr"))) : class$vpuml$umldiagram$communicationdiagram$CallReverseCommunicationMessageCreator);
    convenient.put("CommunicationActor", class$vpuml$umldiagram$communicationdiagram$CommunicationActorCreator == null ? (class$vpuml$umldiagram$communicationdiagram$CommunicationActorCreator = (classForName("v.bxbp"))) : class$vpuml$umldiagram$communicationdiagram$CommunicationActorCreator);
    convenient.put("CommunicationLifeLine", class$vpuml$umldiagram$communicationdiagram$CommunicationLifeLineCreator == null ? (class$vpuml$umldiagram$communicationdiagram$CommunicationLifeLineCreator = (classForName("v.attf"))) : class$vpuml$umldiagram$communicationdiagram$CommunicationLifeLineCreator);
    convenient.put("ControlCommunicationLifeLine", class$vpuml$umldiagram$communicationdiagram$ControlCommunicationLifeLineCreator == null ? (class$vpuml$umldiagram$communicationdiagram$ControlCommunicationLifeLineCreator = (classForName("v.eay"))) : class$vpuml$umldiagram$communicationdiagram$ControlCommunicationLifeLineCreator);
    convenient.put("DestroyCommunicationMessage", class$vpuml$umldiagram$communicationdiagram$DestroyCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$DestroyCommunicationMessageCreator = (classForName("v.epb"))) : class$vpuml$umldiagram$communicationdiagram$DestroyCommunicationMessageCreator);
    convenient.put("DestroyCommunicationReverseMessage", class$vpuml$umldiagram$communicationdiagram$DestroyReverseCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$DestroyReverseCommunicationMessageCreator = (classForName("v.cbli"))) : class$vpuml$umldiagram$communicationdiagram$DestroyReverseCommunicationMessageCreator);
    convenient.put("EntityCommunicationLifeLine", class$vpuml$umldiagram$communicationdiagram$EntityCommunicationLifeLineCreator == null ? (class$vpuml$umldiagram$communicationdiagram$EntityCommunicationLifeLineCreator = (classForName("v.cgxm"))) : class$vpuml$umldiagram$communicationdiagram$EntityCommunicationLifeLineCreator);
    convenient.put("InteractionLifeLineLink", class$vpuml$umldiagram$communicationdiagram$InteractionLifeLineLinkCreator == null ? (class$vpuml$umldiagram$communicationdiagram$InteractionLifeLineLinkCreator = (classForName("v.beco"))) : class$vpuml$umldiagram$communicationdiagram$InteractionLifeLineLinkCreator);
    convenient.put("CommunicationMessage", class$vpuml$umldiagram$communicationdiagram$NormalCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$NormalCommunicationMessageCreator = (classForName("v.bhc"))) : class$vpuml$umldiagram$communicationdiagram$NormalCommunicationMessageCreator);
    convenient.put("ReturnCommunicationMessage", class$vpuml$umldiagram$communicationdiagram$ReturnCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$ReturnCommunicationMessageCreator = (classForName("v.axgz"))) : class$vpuml$umldiagram$communicationdiagram$ReturnCommunicationMessageCreator);
    convenient.put("ReturnCommunicationReverseMessage", class$vpuml$umldiagram$communicationdiagram$ReturnReverseCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$ReturnReverseCommunicationMessageCreator = (classForName("v.auqa"))) : class$vpuml$umldiagram$communicationdiagram$ReturnReverseCommunicationMessageCreator);
    convenient.put("CommunicationReverseMessage", class$vpuml$umldiagram$communicationdiagram$ReverseCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$ReverseCommunicationMessageCreator = (classForName("v.bdgs"))) : class$vpuml$umldiagram$communicationdiagram$ReverseCommunicationMessageCreator);
    convenient.put("SendCommunicationMessage", class$vpuml$umldiagram$communicationdiagram$SendCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$SendCommunicationMessageCreator = (classForName("v.xvo"))) : class$vpuml$umldiagram$communicationdiagram$SendCommunicationMessageCreator);
    convenient.put("SendCommunicationReverseMessage", class$vpuml$umldiagram$communicationdiagram$SendReverseCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$SendReverseCommunicationMessageCreator = (classForName("v.cage"))) : class$vpuml$umldiagram$communicationdiagram$SendReverseCommunicationMessageCreator);
    convenient.put("SequenceCommunicationMessage", class$vpuml$umldiagram$communicationdiagram$SequenceCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$SequenceCommunicationMessageCreator = (classForName("v.gx"))) : class$vpuml$umldiagram$communicationdiagram$SequenceCommunicationMessageCreator);
    convenient.put("SequenceCommunicationReverseMessage", class$vpuml$umldiagram$communicationdiagram$SequenceReverseCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$SequenceReverseCommunicationMessageCreator = (classForName("v.hbs"))) : class$vpuml$umldiagram$communicationdiagram$SequenceReverseCommunicationMessageCreator);
    convenient.put("TerminateCommunicationMessage", class$vpuml$umldiagram$communicationdiagram$TerminateCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$TerminateCommunicationMessageCreator = (classForName("v.bgpt"))) : class$vpuml$umldiagram$communicationdiagram$TerminateCommunicationMessageCreator);
    convenient.put("TerminateCommunicationReverseMessage", class$vpuml$umldiagram$communicationdiagram$TerminateReverseCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$TerminateReverseCommunicationMessageCreator = (classForName("v.cdik"))) : class$vpuml$umldiagram$communicationdiagram$TerminateReverseCommunicationMessageCreator);
    convenient.put("UninterpretedCommunicationMessage", class$vpuml$umldiagram$communicationdiagram$UninterpretedCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$UninterpretedCommunicationMessageCreator = (classForName("v.aeut"))) : class$vpuml$umldiagram$communicationdiagram$UninterpretedCommunicationMessageCreator);
    convenient.put("UninterpretedCommunicationReverseMessage", class$vpuml$umldiagram$communicationdiagram$UninterpretedReverseCommunicationMessageCreator == null ? (class$vpuml$umldiagram$communicationdiagram$UninterpretedReverseCommunicationMessageCreator = (classForName("v.akwy"))) : class$vpuml$umldiagram$communicationdiagram$UninterpretedReverseCommunicationMessageCreator);
    // The key Aggregation is put here with CompositeStructureDiagram and again later from
    // AggregationCreator with no third argument. Composition has the same split across the put
    // just below and a later one.
    convenient.put("Aggregation", class$vpuml$umldiagram$componentdiagram$AggregationStructuredAssociationCreator == null ? (class$vpuml$umldiagram$componentdiagram$AggregationStructuredAssociationCreator = (classForName("v.aeci"))) : class$vpuml$umldiagram$componentdiagram$AggregationStructuredAssociationCreator, "CompositeStructureDiagram");
    convenient.put("Component", class$vpuml$umldiagram$componentdiagram$ComponentCreator == null ? (class$vpuml$umldiagram$componentdiagram$ComponentCreator = (classForName("v.anfk"))) : class$vpuml$umldiagram$componentdiagram$ComponentCreator);
    convenient.put("ComponentInterface", class$vpuml$umldiagram$componentdiagram$ComponentInterfaceCreator == null ? (class$vpuml$umldiagram$componentdiagram$ComponentInterfaceCreator = (classForName("v.amdg"))) : class$vpuml$umldiagram$componentdiagram$ComponentInterfaceCreator);
    convenient.put("Composition", class$vpuml$umldiagram$componentdiagram$CompositionStructuredAssociationCreator == null ? (class$vpuml$umldiagram$componentdiagram$CompositionStructuredAssociationCreator = (classForName("v.aigg"))) : class$vpuml$umldiagram$componentdiagram$CompositionStructuredAssociationCreator, "CompositeStructureDiagram");
    convenient.put("ReversedRealization", class$vpuml$umldiagram$componentdiagram$ReversedRealizationCreator == null ? (class$vpuml$umldiagram$componentdiagram$ReversedRealizationCreator = (classForName("v.aewa"))) : class$vpuml$umldiagram$componentdiagram$ReversedRealizationCreator);
    convenient.put("ReversedStructuredUsage", class$vpuml$umldiagram$componentdiagram$ReversedStructuredUsageCreator == null ? (class$vpuml$umldiagram$componentdiagram$ReversedStructuredUsageCreator = (classForName("v.spp"))) : class$vpuml$umldiagram$componentdiagram$ReversedStructuredUsageCreator);
    convenient.put("ReversedDeployment", class$vpuml$umldiagram$deploymentdiagram$ReversedDeploymentCreator == null ? (class$vpuml$umldiagram$deploymentdiagram$ReversedDeploymentCreator = (classForName("v.ahan"))) : class$vpuml$umldiagram$deploymentdiagram$ReversedDeploymentCreator);
    convenient.put("ReversedMessage", class$vpuml$umldiagram$interactiondiagram$ReversedMessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$ReversedMessageCreator = (classForName("v.tnl"))) : class$vpuml$umldiagram$interactiondiagram$ReversedMessageCreator);
    convenient.put("Collaboration2", class$vpuml$umldiagram$compositestructurediagram$Collaboration2Creator == null ? (class$vpuml$umldiagram$compositestructurediagram$Collaboration2Creator = (classForName("v.boik"))) : class$vpuml$umldiagram$compositestructurediagram$Collaboration2Creator);
    convenient.put("CollaborationOccurrence", class$vpuml$umldiagram$compositestructurediagram$CollaborationOccurrenceCreator == null ? (class$vpuml$umldiagram$compositestructurediagram$CollaborationOccurrenceCreator = (classForName("v.atfg"))) : class$vpuml$umldiagram$compositestructurediagram$CollaborationOccurrenceCreator);
    convenient.put("Occurrence", class$vpuml$umldiagram$compositestructurediagram$OccurrenceCreator == null ? (class$vpuml$umldiagram$compositestructurediagram$OccurrenceCreator = (classForName("v.bdhv"))) : class$vpuml$umldiagram$compositestructurediagram$OccurrenceCreator);
    convenient.put("Part", class$vpuml$umldiagram$compositestructurediagram$PartCreator == null ? (class$vpuml$umldiagram$compositestructurediagram$PartCreator = (classForName("v.btky"))) : class$vpuml$umldiagram$compositestructurediagram$PartCreator);
    convenient.put("Port", class$vpuml$umldiagram$compositestructurediagram$PortCreator == null ? (class$vpuml$umldiagram$compositestructurediagram$PortCreator = (classForName("v.btzy"))) : class$vpuml$umldiagram$compositestructurediagram$PortCreator);
    convenient.put("Property", class$vpuml$umldiagram$compositestructurediagram$PropertyCreator == null ? (class$vpuml$umldiagram$compositestructurediagram$PropertyCreator = (classForName("v.ckxs"))) : class$vpuml$umldiagram$compositestructurediagram$PropertyCreator);
    convenient.put("Represents", class$vpuml$umldiagram$compositestructurediagram$RepresentsCreator == null ? (class$vpuml$umldiagram$compositestructurediagram$RepresentsCreator = (classForName("v.rrh"))) : class$vpuml$umldiagram$compositestructurediagram$RepresentsCreator);
    // Second of the three Association puts, this time from StructuredAssociationCreator with
    // CompositeStructureDiagram. Its class is resolved separately from ClassAssociationCreator's,
    // even though both calls pass the same key string.
    convenient.put("Association", class$vpuml$umldiagram$compositestructurediagram$StructuredAssociationCreator == null ? (class$vpuml$umldiagram$compositestructurediagram$StructuredAssociationCreator = (classForName("v.jmv"))) : class$vpuml$umldiagram$compositestructurediagram$StructuredAssociationCreator, "CompositeStructureDiagram");
    convenient.put("StructuredClass", class$vpuml$umldiagram$compositestructurediagram$StructuredClassCreator == null ? (class$vpuml$umldiagram$compositestructurediagram$StructuredClassCreator = (classForName("v.biwf"))) : class$vpuml$umldiagram$compositestructurediagram$StructuredClassCreator);
    // The key Generalization is put here with CompositeStructureDiagram and later from
    // GeneralizationCreator without a third argument. Realization follows the same pattern across
    // its two puts.
    convenient.put("Generalization", class$vpuml$umldiagram$compositestructurediagram$StructuredGeneralizationCreator == null ? (class$vpuml$umldiagram$compositestructurediagram$StructuredGeneralizationCreator = (classForName("v.anpz"))) : class$vpuml$umldiagram$compositestructurediagram$StructuredGeneralizationCreator, "CompositeStructureDiagram");
    convenient.put("StructuredInterface", class$vpuml$umldiagram$compositestructurediagram$StructuredInterfaceCreator == null ? (class$vpuml$umldiagram$compositestructurediagram$StructuredInterfaceCreator = (classForName("v.ahqf"))) : class$vpuml$umldiagram$compositestructurediagram$StructuredInterfaceCreator);
    convenient.put("Realization", class$vpuml$umldiagram$compositestructurediagram$StructuredRealizationCreator == null ? (class$vpuml$umldiagram$compositestructurediagram$StructuredRealizationCreator = (classForName("v.pmi"))) : class$vpuml$umldiagram$compositestructurediagram$StructuredRealizationCreator, "CompositeStructureDiagram");
    convenient.put("Abstraction", class$vpuml$umldiagram$core$AbstractionCreator == null ? (class$vpuml$umldiagram$core$AbstractionCreator = (classForName("v.fyp"))) : class$vpuml$umldiagram$core$AbstractionCreator);
    convenient.put("Aggregation", class$vpuml$umldiagram$core$AggregationCreator == null ? (class$vpuml$umldiagram$core$AggregationCreator = (classForName("v.bdil"))) : class$vpuml$umldiagram$core$AggregationCreator);
    convenient.put("SubConversationLink", class$vpuml$umldiagram$conversationdiagram$SubConversationLinkCreator == null ? (class$vpuml$umldiagram$conversationdiagram$SubConversationLinkCreator = (classForName("v.zdx"))) : class$vpuml$umldiagram$conversationdiagram$SubConversationLinkCreator);
    convenient.put("CallConversationLink", class$vpuml$umldiagram$conversationdiagram$CallConversationLinkCreator == null ? (class$vpuml$umldiagram$conversationdiagram$CallConversationLinkCreator = (classForName("v.oxd"))) : class$vpuml$umldiagram$conversationdiagram$CallConversationLinkCreator);
    convenient.put("Anchor", class$vpuml$umldiagram$core$AnchorCreator == null ? (class$vpuml$umldiagram$core$AnchorCreator = (classForName("v.akxp"))) : class$vpuml$umldiagram$core$AnchorCreator);
    convenient.put("Link", class$vpuml$umldiagram$objectdiagram$LinkCreator == null ? (class$vpuml$umldiagram$objectdiagram$LinkCreator = (classForName("v.jpi"))) : class$vpuml$umldiagram$objectdiagram$LinkCreator);
    // Third Association put, and the only one of the three without a diagram argument.
    // CreatorMap.put settles how the three are told apart; writeBody relies on nothing beyond what
    // the entry set returns.
    convenient.put("Association", class$vpuml$umldiagram$core$AssociationCreator == null ? (class$vpuml$umldiagram$core$AssociationCreator = (classForName("v.bflp"))) : class$vpuml$umldiagram$core$AssociationCreator);
    convenient.put("BindingDependency", class$vpuml$umldiagram$core$BindingDependencyCreator == null ? (class$vpuml$umldiagram$core$BindingDependencyCreator = (classForName("v.alyb"))) : class$vpuml$umldiagram$core$BindingDependencyCreator);
    convenient.put("Collaboration", class$vpuml$umldiagram$core$CollaborationCreator == null ? (class$vpuml$umldiagram$core$CollaborationCreator = (classForName("v.bpjh"))) : class$vpuml$umldiagram$core$CollaborationCreator);
    convenient.put("Composition", class$vpuml$umldiagram$core$CompositionCreator == null ? (class$vpuml$umldiagram$core$CompositionCreator = (classForName("v.awuv"))) : class$vpuml$umldiagram$core$CompositionCreator);
    convenient.put("Constraint", class$vpuml$umldiagram$core$ConstraintCreator == null ? (class$vpuml$umldiagram$core$ConstraintCreator = (classForName("v.aomx"))) : class$vpuml$umldiagram$core$ConstraintCreator);
    convenient.put("Containment", class$vpuml$umldiagram$core$ContainmentCreator == null ? (class$vpuml$umldiagram$core$ContainmentCreator = (classForName("v.awcu"))) : class$vpuml$umldiagram$core$ContainmentCreator);
    convenient.put("Dependency", class$vpuml$umldiagram$core$DependencyCreator == null ? (class$vpuml$umldiagram$core$DependencyCreator = (classForName("v.cflz"))) : class$vpuml$umldiagram$core$DependencyCreator);
    convenient.put("DiagramInfo", class$vpuml$umldiagram$core$DiagramInfoShapeCreator == null ? (class$vpuml$umldiagram$core$DiagramInfoShapeCreator = (classForName("v.btja"))) : class$vpuml$umldiagram$core$DiagramInfoShapeCreator);
    convenient.put("Generalization", class$vpuml$umldiagram$core$GeneralizationCreator == null ? (class$vpuml$umldiagram$core$GeneralizationCreator = (classForName("v.anbc"))) : class$vpuml$umldiagram$core$GeneralizationCreator);
    // First of four puts for key Label, at four different points in the method, each with its own
    // field and lookup name. A first call therefore always runs four lookups for this key, and
    // each later call reuses all four cached classes.
    convenient.put("Label", class$vpuml$umldiagram$core$GenericLabelCreator == null ? (class$vpuml$umldiagram$core$GenericLabelCreator = (classForName("v.ybz"))) : class$vpuml$umldiagram$core$GenericLabelCreator);
    convenient.put("GenericShape", class$vpuml$umldiagram$core$GenericShapeCreator == null ? (class$vpuml$umldiagram$core$GenericShapeCreator = (classForName("v.bvhk"))) : class$vpuml$umldiagram$core$GenericShapeCreator);
    convenient.put("ImageShape", class$vpuml$umldiagram$core$ImageShapeCreator == null ? (class$vpuml$umldiagram$core$ImageShapeCreator = (classForName("v.xdx"))) : class$vpuml$umldiagram$core$ImageShapeCreator);
    convenient.put("Label", class$vpuml$umldiagram$core$LabelCreator == null ? (class$vpuml$umldiagram$core$LabelCreator = (classForName("v.xmq"))) : class$vpuml$umldiagram$core$LabelCreator);
    convenient.put("Model", class$vpuml$umldiagram$core$ModelCreator == null ? (class$vpuml$umldiagram$core$ModelCreator = (classForName("v.autf"))) : class$vpuml$umldiagram$core$ModelCreator);
    convenient.put("Label", class$vpuml$umldiagram$core$MultiplicityInfoShapeCreator == null ? (class$vpuml$umldiagram$core$MultiplicityInfoShapeCreator = (classForName("v.cdnc"))) : class$vpuml$umldiagram$core$MultiplicityInfoShapeCreator);
    // NOTE is an all-capital key and its field is NoteCreator. As elsewhere, the field name plays
    // no part in what is printed.
    convenient.put("NOTE", class$vpuml$umldiagram$core$NoteCreator == null ? (class$vpuml$umldiagram$core$NoteCreator = (classForName("v.chzi"))) : class$vpuml$umldiagram$core$NoteCreator);
    convenient.put("Callout", class$vpuml$umldiagram$core$CalloutShapeCreator == null ? (class$vpuml$umldiagram$core$CalloutShapeCreator = (classForName("v.agvy"))) : class$vpuml$umldiagram$core$CalloutShapeCreator);
    convenient.put("Rectangle", class$vpuml$umldiagram$core$RectangleShapeCreator == null ? (class$vpuml$umldiagram$core$RectangleShapeCreator = (classForName("v.bzts"))) : class$vpuml$umldiagram$core$RectangleShapeCreator);
    // First key backed by ShapeEditorShapeCreator. On a first call the field is null here, so this
    // put alone runs the lookup. Every later put that names the same field and the same lookup
    // name finds it non-null and reuses this one Class.
    convenient.put("SECurveShape", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("ConversationParticipant", class$vpuml$umldiagram$conversationdiagram$ConversationParticipantCreator == null ? (class$vpuml$umldiagram$conversationdiagram$ConversationParticipantCreator = (classForName("v.gev"))) : class$vpuml$umldiagram$conversationdiagram$ConversationParticipantCreator);
    // Same field and same lookup name as the SECurveShape put. By now the field is non-null, so
    // SELabelLine is mapped to the class already resolved there without another Class.forName. The
    // ConversationParticipant put just above uses a different field and leaves this one untouched.
    convenient.put("SELabelLine", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SERoundedRectangle", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SERoundRectangleShape", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SEIsoscelesTrapezoid", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SESingleArrowShape", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SERegularPolygonShape", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SEText", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SESpiralShape", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SERectangleShape", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    // Still reusing the SECurveShape lookup. Whatever class that first lookup produced, every
    // SE-prefixed key down to SEDiamond will print the same binary name in the generated lines.
    convenient.put("SEVPRectangle", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SEDoubleArrowShape", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SETrapezoid", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SEParallelogram", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SEArc", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SEChord", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SEPie", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SEEllipse", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SEHexagon", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SEIsoscelesTriangle", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    convenient.put("SEBezierSurfaceTextShape", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    // Last key sharing ShapeEditorShapeCreator. From the next put on, each key ending in
    // ShapeEditorShape has its own field and lookup name, so DiamondShapeEditorShape and SEDiamond
    // generate lines naming different classes.
    convenient.put("SEDiamond", class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator = (classForName("v.cfkk"))) : class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator);
    // The puts from here to WordArtShapeEditorShape each resolve a separate class. A missing class
    // anywhere in this run stops writeBody after the shared ShapeEditorShapeCreator slot and the
    // earlier ones in the run have already been filled.
    convenient.put("DiamondShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$DiamondShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$DiamondShapeEditorShapeCreator = (classForName("v.cfpo"))) : class$vpuml$umldiagram$shapeeditorshape$DiamondShapeEditorShapeCreator);
    convenient.put("ParallelogramShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$ParallelogramShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ParallelogramShapeEditorShapeCreator = (classForName("v.dub"))) : class$vpuml$umldiagram$shapeeditorshape$ParallelogramShapeEditorShapeCreator);
    convenient.put("PencilShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$PencilShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$PencilShapeEditorShapeCreator = (classForName("v.aygu"))) : class$vpuml$umldiagram$shapeeditorshape$PencilShapeEditorShapeCreator);
    convenient.put("PenShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$PenShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$PenShapeEditorShapeCreator = (classForName("v.dwo"))) : class$vpuml$umldiagram$shapeeditorshape$PenShapeEditorShapeCreator);
    convenient.put("CalligraphicToolShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$CalligraphicToolShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$CalligraphicToolShapeEditorShapeCreator = (classForName("v.bqqs"))) : class$vpuml$umldiagram$shapeeditorshape$CalligraphicToolShapeEditorShapeCreator);
    convenient.put("TrapezoidShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$TrapezoidShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$TrapezoidShapeEditorShapeCreator = (classForName("v.bjtx"))) : class$vpuml$umldiagram$shapeeditorshape$TrapezoidShapeEditorShapeCreator);
    convenient.put("IsoscelesTrapezoidShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$IsoscelesTrapezoidShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$IsoscelesTrapezoidShapeEditorShapeCreator = (classForName("v.bgjf"))) : class$vpuml$umldiagram$shapeeditorshape$IsoscelesTrapezoidShapeEditorShapeCreator);
    convenient.put("ArcShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$ArcShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ArcShapeEditorShapeCreator = (classForName("v.chys"))) : class$vpuml$umldiagram$shapeeditorshape$ArcShapeEditorShapeCreator);
    convenient.put("ArrowShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$ArrowShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ArrowShapeEditorShapeCreator = (classForName("v.nud"))) : class$vpuml$umldiagram$shapeeditorshape$ArrowShapeEditorShapeCreator);
    convenient.put("ChordShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$ChordShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ChordShapeEditorShapeCreator = (classForName("v.cllq"))) : class$vpuml$umldiagram$shapeeditorshape$ChordShapeEditorShapeCreator);
    convenient.put("EllipseShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$EllipseShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$EllipseShapeEditorShapeCreator = (classForName("v.azky"))) : class$vpuml$umldiagram$shapeeditorshape$EllipseShapeEditorShapeCreator);
    convenient.put("HexagonShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$HexagonShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$HexagonShapeEditorShapeCreator = (classForName("v.wfl"))) : class$vpuml$umldiagram$shapeeditorshape$HexagonShapeEditorShapeCreator);
    convenient.put("IsoscelesTriangleShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$IsoscelesTriangleShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$IsoscelesTriangleShapeEditorShapeCreator = (classForName("v.edp"))) : class$vpuml$umldiagram$shapeeditorshape$IsoscelesTriangleShapeEditorShapeCreator);
    convenient.put("LineShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$LineShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$LineShapeEditorShapeCreator = (classForName("v.awhy"))) : class$vpuml$umldiagram$shapeeditorshape$LineShapeEditorShapeCreator);
    convenient.put("ConnectorShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$ConnectorShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$ConnectorShapeEditorShapeCreator = (classForName("v.byqw"))) : class$vpuml$umldiagram$shapeeditorshape$ConnectorShapeEditorShapeCreator);
    convenient.put("LabelLineShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$LabelLineShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$LabelLineShapeEditorShapeCreator = (classForName("v.aujn"))) : class$vpuml$umldiagram$shapeeditorshape$LabelLineShapeEditorShapeCreator);
    convenient.put("PathEllipseeShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$PathEllipseShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$PathEllipseShapeEditorShapeCreator = (classForName("v.nlm"))) : class$vpuml$umldiagram$shapeeditorshape$PathEllipseShapeEditorShapeCreator);
    convenient.put("PieShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$PieShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$PieShapeEditorShapeCreator = (classForName("v.btqz"))) : class$vpuml$umldiagram$shapeeditorshape$PieShapeEditorShapeCreator);
    convenient.put("RectangleShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$RectangleShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$RectangleShapeEditorShapeCreator = (classForName("v.bnrc"))) : class$vpuml$umldiagram$shapeeditorshape$RectangleShapeEditorShapeCreator);
    convenient.put("RoundedRectangleShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$RoundedRectangleShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$RoundedRectangleShapeEditorShapeCreator = (classForName("v.zct"))) : class$vpuml$umldiagram$shapeeditorshape$RoundedRectangleShapeEditorShapeCreator);
    convenient.put("RoundedRectangle2ShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$RoundedRectangle2ShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$RoundedRectangle2ShapeEditorShapeCreator = (classForName("v.bgcb"))) : class$vpuml$umldiagram$shapeeditorshape$RoundedRectangle2ShapeEditorShapeCreator);
    convenient.put("PathRectangleShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$PathRectangleShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$PathRectangleShapeEditorShapeCreator = (classForName("v.bwax"))) : class$vpuml$umldiagram$shapeeditorshape$PathRectangleShapeEditorShapeCreator);
    convenient.put("RegularPolygonShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$RegularPolygonShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$RegularPolygonShapeEditorShapeCreator = (classForName("v.ajyb"))) : class$vpuml$umldiagram$shapeeditorshape$RegularPolygonShapeEditorShapeCreator);
    convenient.put("SpeechBubbleShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$SpeechBubbleShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$SpeechBubbleShapeEditorShapeCreator = (classForName("v.bquz"))) : class$vpuml$umldiagram$shapeeditorshape$SpeechBubbleShapeEditorShapeCreator);
    convenient.put("SpiralShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$SpiralShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$SpiralShapeEditorShapeCreator = (classForName("v.akrf"))) : class$vpuml$umldiagram$shapeeditorshape$SpiralShapeEditorShapeCreator);
    convenient.put("TextShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$TextShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$TextShapeEditorShapeCreator = (classForName("v.hsi"))) : class$vpuml$umldiagram$shapeeditorshape$TextShapeEditorShapeCreator);
    convenient.put("TwoHeadArrowShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$TwoHeadArrowShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$TwoHeadArrowShapeEditorShapeCreator = (classForName("v.btjv"))) : class$vpuml$umldiagram$shapeeditorshape$TwoHeadArrowShapeEditorShapeCreator);
    convenient.put("WordArtShapeEditorShape", class$vpuml$umldiagram$shapeeditorshape$WordArtShapeEditorShapeCreator == null ? (class$vpuml$umldiagram$shapeeditorshape$WordArtShapeEditorShapeCreator = (classForName("v.bpea"))) : class$vpuml$umldiagram$shapeeditorshape$WordArtShapeEditorShapeCreator);
    // Polygon, Oval and Freehand each have their own slot. They are separate keys from Rectangle
    // further up, which is backed by RectangleShapeCreator rather than any field used by the
    // shape-editor keys.
    convenient.put("Polygon", class$vpuml$umldiagram$core$PolygonShapeCreator == null ? (class$vpuml$umldiagram$core$PolygonShapeCreator = (classForName("v.alz"))) : class$vpuml$umldiagram$core$PolygonShapeCreator);
    convenient.put("Oval", class$vpuml$umldiagram$core$OvalShapeCreator == null ? (class$vpuml$umldiagram$core$OvalShapeCreator = (classForName("v.avjt"))) : class$vpuml$umldiagram$core$OvalShapeCreator);
    convenient.put("Freehand", class$vpuml$umldiagram$core$GenericFreehandShapeCreator == null ? (class$vpuml$umldiagram$core$GenericFreehandShapeCreator = (classForName("v.bsuj"))) : class$vpuml$umldiagram$core$GenericFreehandShapeCreator);
    convenient.put("Package", class$vpuml$umldiagram$core$PackageCreator == null ? (class$vpuml$umldiagram$core$PackageCreator = (classForName("v.ajrj"))) : class$vpuml$umldiagram$core$PackageCreator);
    convenient.put("Permission", class$vpuml$umldiagram$core$PermissionCreator == null ? (class$vpuml$umldiagram$core$PermissionCreator = (classForName("v.awmn"))) : class$vpuml$umldiagram$core$PermissionCreator);
    // Fourth and last Label put, from RolenameCreator. No put for Label passes a third argument,
    // so the four entries for this key differ only in their classes. What CreatorMap keeps for
    // them is decided by its put.
    convenient.put("Label", class$vpuml$umldiagram$core$RolenameCreator == null ? (class$vpuml$umldiagram$core$RolenameCreator = (classForName("v.arvg"))) : class$vpuml$umldiagram$core$RolenameCreator);
    convenient.put("Subsystem", class$vpuml$umldiagram$core$SubSystemCreator == null ? (class$vpuml$umldiagram$core$SubSystemCreator = (classForName("v.cmmh"))) : class$vpuml$umldiagram$core$SubSystemCreator);
    convenient.put("SVGShape", class$vpuml$umldiagram$core$SVGShapeCreator == null ? (class$vpuml$umldiagram$core$SVGShapeCreator = (classForName("v.ackz"))) : class$vpuml$umldiagram$core$SVGShapeCreator);
    convenient.put("VisioShape", class$vpuml$umldiagram$core$VisioShapeCreator == null ? (class$vpuml$umldiagram$core$VisioShapeCreator = (classForName("v.ahhu"))) : class$vpuml$umldiagram$core$VisioShapeCreator);
    convenient.put("Artifact", class$vpuml$umldiagram$deploymentdiagram$ArtifactCreator == null ? (class$vpuml$umldiagram$deploymentdiagram$ArtifactCreator = (classForName("v.ahii"))) : class$vpuml$umldiagram$deploymentdiagram$ArtifactCreator);
    convenient.put("Deployment", class$vpuml$umldiagram$deploymentdiagram$DeploymentCreator == null ? (class$vpuml$umldiagram$deploymentdiagram$DeploymentCreator = (classForName("v.azrb"))) : class$vpuml$umldiagram$deploymentdiagram$DeploymentCreator);
    convenient.put("DeploymentSpecification", class$vpuml$umldiagram$deploymentdiagram$DeploymentSpecificationCreator == null ? (class$vpuml$umldiagram$deploymentdiagram$DeploymentSpecificationCreator = (classForName("v.cils"))) : class$vpuml$umldiagram$deploymentdiagram$DeploymentSpecificationCreator);
    convenient.put("DeviceNode", class$vpuml$umldiagram$deploymentdiagram$DeviceNodeCreator == null ? (class$vpuml$umldiagram$deploymentdiagram$DeviceNodeCreator = (classForName("v.cccu"))) : class$vpuml$umldiagram$deploymentdiagram$DeviceNodeCreator);
    convenient.put("ExecutionEnvironmentNode", class$vpuml$umldiagram$deploymentdiagram$ExecutionEnvironmentNodeCreator == null ? (class$vpuml$umldiagram$deploymentdiagram$ExecutionEnvironmentNodeCreator = (classForName("v.axtz"))) : class$vpuml$umldiagram$deploymentdiagram$ExecutionEnvironmentNodeCreator);
    convenient.put("Manifestation", class$vpuml$umldiagram$deploymentdiagram$ManifestationCreator == null ? (class$vpuml$umldiagram$deploymentdiagram$ManifestationCreator = (classForName("v.xwy"))) : class$vpuml$umldiagram$deploymentdiagram$ManifestationCreator);
    convenient.put("Node", class$vpuml$umldiagram$deploymentdiagram$NodeCreator == null ? (class$vpuml$umldiagram$deploymentdiagram$NodeCreator = (classForName("v.ebs"))) : class$vpuml$umldiagram$deploymentdiagram$NodeCreator);
    convenient.put("NodeInstance", class$vpuml$umldiagram$deploymentdiagram$NodeInstanceCreator == null ? (class$vpuml$umldiagram$deploymentdiagram$NodeInstanceCreator = (classForName("v.hjj"))) : class$vpuml$umldiagram$deploymentdiagram$NodeInstanceCreator);
    convenient.put("EntityBeanClass", class$vpuml$umldiagram$ejbdiagram$EntityBeanClassCreator == null ? (class$vpuml$umldiagram$ejbdiagram$EntityBeanClassCreator = (classForName("v.aara"))) : class$vpuml$umldiagram$ejbdiagram$EntityBeanClassCreator);
    convenient.put("EntityBeanPrimaryKeyClass", class$vpuml$umldiagram$ejbdiagram$EntityBeanPrimaryKeyClassCreator == null ? (class$vpuml$umldiagram$ejbdiagram$EntityBeanPrimaryKeyClassCreator = (classForName("v.gye"))) : class$vpuml$umldiagram$ejbdiagram$EntityBeanPrimaryKeyClassCreator);
    convenient.put("EntityBeanPrimaryKeyLink", class$vpuml$umldiagram$ejbdiagram$EntityBeanPrimaryKeyLinkCreator == null ? (class$vpuml$umldiagram$ejbdiagram$EntityBeanPrimaryKeyLinkCreator = (classForName("v.upa"))) : class$vpuml$umldiagram$ejbdiagram$EntityBeanPrimaryKeyLinkCreator);
    convenient.put("MessageDrivenBeanClass", class$vpuml$umldiagram$ejbdiagram$MessageDrivenBeanClassCreator == null ? (class$vpuml$umldiagram$ejbdiagram$MessageDrivenBeanClassCreator = (classForName("v.aypr"))) : class$vpuml$umldiagram$ejbdiagram$MessageDrivenBeanClassCreator);
    convenient.put("SessionBeanClass", class$vpuml$umldiagram$ejbdiagram$SessionBeanClassCreator == null ? (class$vpuml$umldiagram$ejbdiagram$SessionBeanClassCreator = (classForName("v.aeub"))) : class$vpuml$umldiagram$ejbdiagram$SessionBeanClassCreator);
    convenient.put("DBForeignKey", class$vpuml$umldiagram$erdiagram$DBForeignKeyCreator == null ? (class$vpuml$umldiagram$erdiagram$DBForeignKeyCreator = (classForName("v.afmc"))) : class$vpuml$umldiagram$erdiagram$DBForeignKeyCreator);
    convenient.put("DBTable", class$vpuml$umldiagram$erdiagram$DBTableCreator == null ? (class$vpuml$umldiagram$erdiagram$DBTableCreator = (classForName("v.cho"))) : class$vpuml$umldiagram$erdiagram$DBTableCreator);
    convenient.put("DBView", class$vpuml$umldiagram$erdiagram$DBViewCreator == null ? (class$vpuml$umldiagram$erdiagram$DBViewCreator = (classForName("v.ccdq"))) : class$vpuml$umldiagram$erdiagram$DBViewCreator);
    convenient.put("DBSequence", class$vpuml$umldiagram$erdiagram$DBSequenceCreator == null ? (class$vpuml$umldiagram$erdiagram$DBSequenceCreator = (classForName("v.acxq"))) : class$vpuml$umldiagram$erdiagram$DBSequenceCreator);
    // The key GenericConnector is put twice in a row: first with FreehandDiagram from
    // FlowConnectorCreator, then with no third argument from FreehandConnectorCreator. Both
    // lookups run on a first call.
    convenient.put("GenericConnector", class$vpuml$umldiagram$freehand$FlowConnectorCreator == null ? (class$vpuml$umldiagram$freehand$FlowConnectorCreator = (classForName("v.becw"))) : class$vpuml$umldiagram$freehand$FlowConnectorCreator, "FreehandDiagram");
    convenient.put("GenericConnector", class$vpuml$umldiagram$freehand$FreehandConnectorCreator == null ? (class$vpuml$umldiagram$freehand$FreehandConnectorCreator = (classForName("v.boax"))) : class$vpuml$umldiagram$freehand$FreehandConnectorCreator);
    convenient.put("Activation", class$vpuml$umldiagram$interactiondiagram$ActivationCreator == null ? (class$vpuml$umldiagram$interactiondiagram$ActivationCreator = (classForName("v.znh"))) : class$vpuml$umldiagram$interactiondiagram$ActivationCreator);
    convenient.put("AltCombinedFragment", class$vpuml$umldiagram$interactiondiagram$AltCombinedFragmentCreator == null ? (class$vpuml$umldiagram$interactiondiagram$AltCombinedFragmentCreator = (classForName("v.apfa"))) : class$vpuml$umldiagram$interactiondiagram$AltCombinedFragmentCreator);
    convenient.put("BoundaryInteractionLifeline", class$vpuml$umldiagram$interactiondiagram$BoundaryInteractionLifeLineCreator == null ? (class$vpuml$umldiagram$interactiondiagram$BoundaryInteractionLifeLineCreator = (classForName("v.dql"))) : class$vpuml$umldiagram$interactiondiagram$BoundaryInteractionLifeLineCreator);
    convenient.put("CallMessage", class$vpuml$umldiagram$interactiondiagram$CallMessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$CallMessageCreator = (classForName("v.iuj"))) : class$vpuml$umldiagram$interactiondiagram$CallMessageCreator);
    convenient.put("CombinedFragment", class$vpuml$umldiagram$interactiondiagram$CombinedFragmentCreator == null ? (class$vpuml$umldiagram$interactiondiagram$CombinedFragmentCreator = (classForName("v.cbqe"))) : class$vpuml$umldiagram$interactiondiagram$CombinedFragmentCreator);
    convenient.put("Concurrent", class$vpuml$umldiagram$interactiondiagram$ConcurrentCreator == null ? (class$vpuml$umldiagram$interactiondiagram$ConcurrentCreator = (classForName("v.rnx"))) : class$vpuml$umldiagram$interactiondiagram$ConcurrentCreator);
    convenient.put("Continuation", class$vpuml$umldiagram$interactiondiagram$ContinuationCreator == null ? (class$vpuml$umldiagram$interactiondiagram$ContinuationCreator = (classForName("v.yvw"))) : class$vpuml$umldiagram$interactiondiagram$ContinuationCreator);
    convenient.put("ControlInteractionLifeline", class$vpuml$umldiagram$interactiondiagram$ControlInteractionLifeLineCreator == null ? (class$vpuml$umldiagram$interactiondiagram$ControlInteractionLifeLineCreator = (classForName("v.bfip"))) : class$vpuml$umldiagram$interactiondiagram$ControlInteractionLifeLineCreator);
    convenient.put("CreateMessage", class$vpuml$umldiagram$interactiondiagram$CreateMessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$CreateMessageCreator = (classForName("v.arsq"))) : class$vpuml$umldiagram$interactiondiagram$CreateMessageCreator);
    convenient.put("DestroyMessage", class$vpuml$umldiagram$interactiondiagram$DestroyMessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$DestroyMessageCreator = (classForName("v.xhj"))) : class$vpuml$umldiagram$interactiondiagram$DestroyMessageCreator);
    convenient.put("DurationMessage", class$vpuml$umldiagram$interactiondiagram$DurationMessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$DurationMessageCreator = (classForName("v.caab"))) : class$vpuml$umldiagram$interactiondiagram$DurationMessageCreator);
    convenient.put("EntityInteractionLifeline", class$vpuml$umldiagram$interactiondiagram$EntityInteractionLifeLineCreator == null ? (class$vpuml$umldiagram$interactiondiagram$EntityInteractionLifeLineCreator = (classForName("v.nft"))) : class$vpuml$umldiagram$interactiondiagram$EntityInteractionLifeLineCreator);
    convenient.put("Frame", class$vpuml$umldiagram$interactiondiagram$FrameCreator == null ? (class$vpuml$umldiagram$interactiondiagram$FrameCreator = (classForName("v.cen"))) : class$vpuml$umldiagram$interactiondiagram$FrameCreator);
    convenient.put("Gate", class$vpuml$umldiagram$interactiondiagram$GateCreator == null ? (class$vpuml$umldiagram$interactiondiagram$GateCreator = (classForName("v.ajjp"))) : class$vpuml$umldiagram$interactiondiagram$GateCreator);
    convenient.put("InteractionActor", class$vpuml$umldiagram$interactiondiagram$InteractionActorCreator == null ? (class$vpuml$umldiagram$interactiondiagram$InteractionActorCreator = (classForName("v.cjvm"))) : class$vpuml$umldiagram$interactiondiagram$InteractionActorCreator);
    convenient.put("InteractionLifeLine", class$vpuml$umldiagram$interactiondiagram$InteractionLifeLineCreator == null ? (class$vpuml$umldiagram$interactiondiagram$InteractionLifeLineCreator = (classForName("v.adta"))) : class$vpuml$umldiagram$interactiondiagram$InteractionLifeLineCreator);
    convenient.put("InteractionOccurrence", class$vpuml$umldiagram$interactiondiagram$InteractionOccurrenceCreator == null ? (class$vpuml$umldiagram$interactiondiagram$InteractionOccurrenceCreator = (classForName("v.jnm"))) : class$vpuml$umldiagram$interactiondiagram$InteractionOccurrenceCreator);
    convenient.put("InteractionOperand", class$vpuml$umldiagram$interactiondiagram$InteractionOperandCreator == null ? (class$vpuml$umldiagram$interactiondiagram$InteractionOperandCreator = (classForName("v.uk"))) : class$vpuml$umldiagram$interactiondiagram$InteractionOperandCreator);
    convenient.put("LoopCombinedFragment", class$vpuml$umldiagram$interactiondiagram$LoopCombinedFragmentCreator == null ? (class$vpuml$umldiagram$interactiondiagram$LoopCombinedFragmentCreator = (classForName("v.ccvu"))) : class$vpuml$umldiagram$interactiondiagram$LoopCombinedFragmentCreator);
    convenient.put("LostFoundMessageEnd", class$vpuml$umldiagram$interactiondiagram$LostFoundMessageEndCreator == null ? (class$vpuml$umldiagram$interactiondiagram$LostFoundMessageEndCreator = (classForName("v.raa"))) : class$vpuml$umldiagram$interactiondiagram$LostFoundMessageEndCreator);
    convenient.put("LostMessage", class$vpuml$umldiagram$interactiondiagram$LostMessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$LostMessageCreator = (classForName("v.ayud"))) : class$vpuml$umldiagram$interactiondiagram$LostMessageCreator);
    convenient.put("Message", class$vpuml$umldiagram$interactiondiagram$MessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$MessageCreator = (classForName("v.bzop"))) : class$vpuml$umldiagram$interactiondiagram$MessageCreator);
    convenient.put("RecursiveMessage", class$vpuml$umldiagram$interactiondiagram$RecursiveMessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$RecursiveMessageCreator = (classForName("v.bcet"))) : class$vpuml$umldiagram$interactiondiagram$RecursiveMessageCreator);
    convenient.put("ReturnMessage", class$vpuml$umldiagram$interactiondiagram$ReturnMessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$ReturnMessageCreator = (classForName("v.wdr"))) : class$vpuml$umldiagram$interactiondiagram$ReturnMessageCreator);
    convenient.put("SelfMessage", class$vpuml$umldiagram$interactiondiagram$SelfMessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$SelfMessageCreator = (classForName("v.ckie"))) : class$vpuml$umldiagram$interactiondiagram$SelfMessageCreator);
    convenient.put("SendMessage", class$vpuml$umldiagram$interactiondiagram$SendMessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$SendMessageCreator = (classForName("v.avzk"))) : class$vpuml$umldiagram$interactiondiagram$SendMessageCreator);
    convenient.put("SequenceTypeMessage", class$vpuml$umldiagram$interactiondiagram$SequenceMessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$SequenceMessageCreator = (classForName("v.avxy"))) : class$vpuml$umldiagram$interactiondiagram$SequenceMessageCreator);
    convenient.put("TerminateMessage", class$vpuml$umldiagram$interactiondiagram$TerminateMessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$TerminateMessageCreator = (classForName("v.jts"))) : class$vpuml$umldiagram$interactiondiagram$TerminateMessageCreator);
    convenient.put("UninterpretedMessage", class$vpuml$umldiagram$interactiondiagram$UninterpretedMessageCreator == null ? (class$vpuml$umldiagram$interactiondiagram$UninterpretedMessageCreator = (classForName("v.amfd"))) : class$vpuml$umldiagram$interactiondiagram$UninterpretedMessageCreator);
    convenient.put("Interaction", class$vpuml$umldiagram$interactionoverviewdiagram$InteractionCreator == null ? (class$vpuml$umldiagram$interactionoverviewdiagram$InteractionCreator = (classForName("v.lvq"))) : class$vpuml$umldiagram$interactionoverviewdiagram$InteractionCreator);
    convenient.put("InstanceSpecification", class$vpuml$umldiagram$objectdiagram$InstanceSpecificationCreator == null ? (class$vpuml$umldiagram$objectdiagram$InstanceSpecificationCreator = (classForName("v.bkvl"))) : class$vpuml$umldiagram$objectdiagram$InstanceSpecificationCreator);
    convenient.put("AttributeColumnMapping", class$vpuml$umldiagram$ormdiagram$AttributeColumnMappingCreator == null ? (class$vpuml$umldiagram$ormdiagram$AttributeColumnMappingCreator = (classForName("v.bnzb"))) : class$vpuml$umldiagram$ormdiagram$AttributeColumnMappingCreator);
    convenient.put("ClassEntityMapping", class$vpuml$umldiagram$ormdiagram$ClassEntityMappingCreator == null ? (class$vpuml$umldiagram$ormdiagram$ClassEntityMappingCreator = (classForName("v.kwx"))) : class$vpuml$umldiagram$ormdiagram$ClassEntityMappingCreator);
    convenient.put("ManyToManyRelationship", class$vpuml$umldiagram$ormdiagram$ManyToManyDBForeignKeyCreator == null ? (class$vpuml$umldiagram$ormdiagram$ManyToManyDBForeignKeyCreator = (classForName("v.casm"))) : class$vpuml$umldiagram$ormdiagram$ManyToManyDBForeignKeyCreator);
    convenient.put("OneToManyRelationship", class$vpuml$umldiagram$ormdiagram$OneToManyDBForeignKeyCreator == null ? (class$vpuml$umldiagram$ormdiagram$OneToManyDBForeignKeyCreator = (classForName("v.llh"))) : class$vpuml$umldiagram$ormdiagram$OneToManyDBForeignKeyCreator);
    convenient.put("ManyToOneRelationship", class$vpuml$umldiagram$ormdiagram$ManyToOneDBForeignKeyCreator == null ? (class$vpuml$umldiagram$ormdiagram$ManyToOneDBForeignKeyCreator = (classForName("v.cib"))) : class$vpuml$umldiagram$ormdiagram$ManyToOneDBForeignKeyCreator);
    convenient.put("OneToOneRelationship", class$vpuml$umldiagram$ormdiagram$OneToOneDBForeignKeyCreator == null ? (class$vpuml$umldiagram$ormdiagram$OneToOneDBForeignKeyCreator = (classForName("v.bcqv"))) : class$vpuml$umldiagram$ormdiagram$OneToOneDBForeignKeyCreator);
    convenient.put("ORMContainer", class$vpuml$umldiagram$ormdiagram$ORMContainerCreator == null ? (class$vpuml$umldiagram$ormdiagram$ORMContainerCreator = (classForName("v.blrf"))) : class$vpuml$umldiagram$ormdiagram$ORMContainerCreator);
    convenient.put("ORMPersistableClass", class$vpuml$umldiagram$ormdiagram$ORMPersistableClassCreator == null ? (class$vpuml$umldiagram$ormdiagram$ORMPersistableClassCreator = (classForName("v.cheg"))) : class$vpuml$umldiagram$ormdiagram$ORMPersistableClassCreator);
    convenient.put("AbstractPersistableClass", class$vpuml$umldiagram$ormdiagram$AbstractPersistableClassCreator == null ? (class$vpuml$umldiagram$ormdiagram$AbstractPersistableClassCreator = (classForName("v.bjxr"))) : class$vpuml$umldiagram$ormdiagram$AbstractPersistableClassCreator);
    convenient.put("ORMUserTypeClass", class$vpuml$umldiagram$ormdiagram$ORMUserTypeClassCreator == null ? (class$vpuml$umldiagram$ormdiagram$ORMUserTypeClassCreator = (classForName("v.canv"))) : class$vpuml$umldiagram$ormdiagram$ORMUserTypeClassCreator);
    convenient.put("ORMParameterizedTypeClass", class$vpuml$umldiagram$ormdiagram$ORMParameterizedTypeClassCreator == null ? (class$vpuml$umldiagram$ormdiagram$ORMParameterizedTypeClassCreator = (classForName("v.beut"))) : class$vpuml$umldiagram$ormdiagram$ORMParameterizedTypeClassCreator);
    convenient.put("ORMComponentClass", class$vpuml$umldiagram$ormdiagram$ORMComponentClassCreator == null ? (class$vpuml$umldiagram$ormdiagram$ORMComponentClassCreator = (classForName("v.xfx"))) : class$vpuml$umldiagram$ormdiagram$ORMComponentClassCreator);
    // The key diagramContainment starts with a lower-case letter, unlike its neighbours. It is
    // printed exactly so, and any reader of the generated map must ask for it with that case.
    convenient.put("diagramContainment", class$vpuml$umldiagram$overviewdiagram$DiagramContainmentCreator == null ? (class$vpuml$umldiagram$overviewdiagram$DiagramContainmentCreator = (classForName("v.bqdf"))) : class$vpuml$umldiagram$overviewdiagram$DiagramContainmentCreator);
    convenient.put("DiagramOverview", class$vpuml$umldiagram$overviewdiagram$DiagramOverviewCreator == null ? (class$vpuml$umldiagram$overviewdiagram$DiagramOverviewCreator = (classForName("v.ajig"))) : class$vpuml$umldiagram$overviewdiagram$DiagramOverviewCreator);
    // The key DirectionalGenericConnector reads DirectionalFreehandConnectorCreator. It is
    // separate from both GenericConnector entries above and has its own lookup.
    convenient.put("DirectionalGenericConnector", class$vpuml$umldiagram$overviewdiagram$DirectionalFreehandConnectorCreator == null ? (class$vpuml$umldiagram$overviewdiagram$DirectionalFreehandConnectorCreator = (classForName("v.alza"))) : class$vpuml$umldiagram$overviewdiagram$DirectionalFreehandConnectorCreator);
    convenient.put("CallState", class$vpuml$umldiagram$statediagram$CallStateCreator == null ? (class$vpuml$umldiagram$statediagram$CallStateCreator = (classForName("v.jek"))) : class$vpuml$umldiagram$statediagram$CallStateCreator);
    convenient.put("Choice", class$vpuml$umldiagram$statediagram$ChoiceCreator == null ? (class$vpuml$umldiagram$statediagram$ChoiceCreator = (classForName("v.bmgb"))) : class$vpuml$umldiagram$statediagram$ChoiceCreator);
    convenient.put("ConcurrentState", class$vpuml$umldiagram$statediagram$ConcurrentStateCreator == null ? (class$vpuml$umldiagram$statediagram$ConcurrentStateCreator = (classForName("v.chxm"))) : class$vpuml$umldiagram$statediagram$ConcurrentStateCreator);
    convenient.put("DeepHistory", class$vpuml$umldiagram$statediagram$DeepHistoryCreator == null ? (class$vpuml$umldiagram$statediagram$DeepHistoryCreator = (classForName("v.cikl"))) : class$vpuml$umldiagram$statediagram$DeepHistoryCreator);
    convenient.put("DynamicPoint", class$vpuml$umldiagram$statediagram$DynamicPointCreator == null ? (class$vpuml$umldiagram$statediagram$DynamicPointCreator = (classForName("v.aqvh"))) : class$vpuml$umldiagram$statediagram$DynamicPointCreator);
    convenient.put("EntryPoint", class$vpuml$umldiagram$statediagram$EntryPointCreator == null ? (class$vpuml$umldiagram$statediagram$EntryPointCreator = (classForName("v.sdu"))) : class$vpuml$umldiagram$statediagram$EntryPointCreator);
    convenient.put("ExitPoint", class$vpuml$umldiagram$statediagram$ExitPointCreator == null ? (class$vpuml$umldiagram$statediagram$ExitPointCreator = (classForName("v.vvh"))) : class$vpuml$umldiagram$statediagram$ExitPointCreator);
    convenient.put("FinalState2", class$vpuml$umldiagram$statediagram$FinalState2Creator == null ? (class$vpuml$umldiagram$statediagram$FinalState2Creator = (classForName("v.adda"))) : class$vpuml$umldiagram$statediagram$FinalState2Creator);
    convenient.put("FinalState", class$vpuml$umldiagram$statediagram$FinalStateCreator == null ? (class$vpuml$umldiagram$statediagram$FinalStateCreator = (classForName("v.asnx"))) : class$vpuml$umldiagram$statediagram$FinalStateCreator);
    convenient.put("Fork", class$vpuml$umldiagram$statediagram$ForkCreator == null ? (class$vpuml$umldiagram$statediagram$ForkCreator = (classForName("v.bryl"))) : class$vpuml$umldiagram$statediagram$ForkCreator);
    convenient.put("HistoryState", class$vpuml$umldiagram$statediagram$HistoryStateCreator == null ? (class$vpuml$umldiagram$statediagram$HistoryStateCreator = (classForName("v.jex"))) : class$vpuml$umldiagram$statediagram$HistoryStateCreator);
    convenient.put("InitialPseudoState", class$vpuml$umldiagram$statediagram$InitialPseudoStateCreator == null ? (class$vpuml$umldiagram$statediagram$InitialPseudoStateCreator = (classForName("v.brjq"))) : class$vpuml$umldiagram$statediagram$InitialPseudoStateCreator);
    convenient.put("InitialState", class$vpuml$umldiagram$statediagram$InitialStateCreator == null ? (class$vpuml$umldiagram$statediagram$InitialStateCreator = (classForName("v.azto"))) : class$vpuml$umldiagram$statediagram$InitialStateCreator);
    convenient.put("Join", class$vpuml$umldiagram$statediagram$JoinCreator == null ? (class$vpuml$umldiagram$statediagram$JoinCreator = (classForName("v.bep"))) : class$vpuml$umldiagram$statediagram$JoinCreator);
    convenient.put("Junction", class$vpuml$umldiagram$statediagram$JunctionCreator == null ? (class$vpuml$umldiagram$statediagram$JunctionCreator = (classForName("v.auiz"))) : class$vpuml$umldiagram$statediagram$JunctionCreator);
    convenient.put("JunctionPoint", class$vpuml$umldiagram$statediagram$JunctionPointCreator == null ? (class$vpuml$umldiagram$statediagram$JunctionPointCreator = (classForName("v.asuv"))) : class$vpuml$umldiagram$statediagram$JunctionPointCreator);
    convenient.put("Region", class$vpuml$umldiagram$statediagram$RegionCreator == null ? (class$vpuml$umldiagram$statediagram$RegionCreator = (classForName("v.assc"))) : class$vpuml$umldiagram$statediagram$RegionCreator);
    convenient.put("ShallowHistory", class$vpuml$umldiagram$statediagram$ShallowHistoryCreator == null ? (class$vpuml$umldiagram$statediagram$ShallowHistoryCreator = (classForName("v.ska"))) : class$vpuml$umldiagram$statediagram$ShallowHistoryCreator);
    convenient.put("State2", class$vpuml$umldiagram$statediagram$State2Creator == null ? (class$vpuml$umldiagram$statediagram$State2Creator = (classForName("v.ckbm"))) : class$vpuml$umldiagram$statediagram$State2Creator);
    convenient.put("State", class$vpuml$umldiagram$statediagram$StateCreator == null ? (class$vpuml$umldiagram$statediagram$StateCreator = (classForName("v.cjcx"))) : class$vpuml$umldiagram$statediagram$StateCreator);
    convenient.put("StubState", class$vpuml$umldiagram$statediagram$StubStateCreator == null ? (class$vpuml$umldiagram$statediagram$StubStateCreator = (classForName("v.ckoh"))) : class$vpuml$umldiagram$statediagram$StubStateCreator);
    convenient.put("SubmachineState2", class$vpuml$umldiagram$statediagram$SubmachineState2Creator == null ? (class$vpuml$umldiagram$statediagram$SubmachineState2Creator = (classForName("v.ahgp"))) : class$vpuml$umldiagram$statediagram$SubmachineState2Creator);
    convenient.put("SubmachineState", class$vpuml$umldiagram$statediagram$SubmachineStateCreator == null ? (class$vpuml$umldiagram$statediagram$SubmachineStateCreator = (classForName("v.cfoo"))) : class$vpuml$umldiagram$statediagram$SubmachineStateCreator);
    convenient.put("SynchState", class$vpuml$umldiagram$statediagram$SynchStateCreator == null ? (class$vpuml$umldiagram$statediagram$SynchStateCreator = (classForName("v.almq"))) : class$vpuml$umldiagram$statediagram$SynchStateCreator);
    convenient.put("Terminate", class$vpuml$umldiagram$statediagram$TerminateCreator == null ? (class$vpuml$umldiagram$statediagram$TerminateCreator = (classForName("v.cfpl"))) : class$vpuml$umldiagram$statediagram$TerminateCreator);
    convenient.put("Transition2", class$vpuml$umldiagram$statediagram$Transition2Creator == null ? (class$vpuml$umldiagram$statediagram$Transition2Creator = (classForName("v.axpr"))) : class$vpuml$umldiagram$statediagram$Transition2Creator);
    // Second Transition put, from the field TransitionCreator declared with the statediagram-named
    // fields. It passes no third argument, unlike the earlier Transition put that passes
    // ActivityDiagram.
    convenient.put("Transition", class$vpuml$umldiagram$statediagram$TransitionCreator == null ? (class$vpuml$umldiagram$statediagram$TransitionCreator = (classForName("v.adaa"))) : class$vpuml$umldiagram$statediagram$TransitionCreator);
    // Second VerticalSynchronizationbar put. Its field name VerticalSynchBar lacks the Creator
    // suffix, but it caches its class exactly like the others: null until this conditional stores
    // the lookup result.
    convenient.put("VerticalSynchronizationbar", class$vpuml$umldiagram$statediagram$VerticalSynchBar == null ? (class$vpuml$umldiagram$statediagram$VerticalSynchBar = (classForName("v.sbv"))) : class$vpuml$umldiagram$statediagram$VerticalSynchBar);
    convenient.put("TimingFrame", class$vpuml$umldiagram$timingdiagram$TimingFrameShapeCreator == null ? (class$vpuml$umldiagram$timingdiagram$TimingFrameShapeCreator = (classForName("v.btxq"))) : class$vpuml$umldiagram$timingdiagram$TimingFrameShapeCreator);
    convenient.put("Actor", class$vpuml$umldiagram$usecasediagram$ActorCreator == null ? (class$vpuml$umldiagram$usecasediagram$ActorCreator = (classForName("v.ig"))) : class$vpuml$umldiagram$usecasediagram$ActorCreator);
    convenient.put("Extend", class$vpuml$umldiagram$usecasediagram$ExtendCreator == null ? (class$vpuml$umldiagram$usecasediagram$ExtendCreator = (classForName("v.xdz"))) : class$vpuml$umldiagram$usecasediagram$ExtendCreator);
    convenient.put("Include", class$vpuml$umldiagram$usecasediagram$IncludeCreator == null ? (class$vpuml$umldiagram$usecasediagram$IncludeCreator = (classForName("v.acbd"))) : class$vpuml$umldiagram$usecasediagram$IncludeCreator);
    convenient.put("System", class$vpuml$umldiagram$usecasediagram$SystemCreator == null ? (class$vpuml$umldiagram$usecasediagram$SystemCreator = (classForName("v.amri"))) : class$vpuml$umldiagram$usecasediagram$SystemCreator);
    // Last registration. Every lookup has now succeeded, since a failure at any put would have
    // thrown out of writeBody before this point. The printing below therefore always sees the full
    // set of puts, and the writer never receives a partial method from a failed lookup.
    convenient.put("UseCase", class$vpuml$umldiagram$usecasediagram$UseCaseCreator == null ? (class$vpuml$umldiagram$usecasediagram$UseCaseCreator = (classForName("v.hrv"))) : class$vpuml$umldiagram$usecasediagram$UseCaseCreator);
    // Opens the generated method. Its parameter type is the bare name ml, and writeHeader emits no
    // imports, so that name has to resolve in package v, the package the header declares.
    writer.println("  public static void initCreators(ml aMap) {");
    // The generated putClassName calls come out in whatever order the map's entry set yields,
    // which need not match the order of the puts above.
    Iterator iterator = convenient.entrySet().iterator();
    // Raw Iterator and Map.Entry types are used, so nothing is checked at compile time.
    while (iterator.hasNext()) {
      // The casts to Map.Entry, String and Class are checked only at run time. If some entry's key
      // were not a String or its value not a Class, writeBody would end with ClassCastException
      // after earlier lines had already been printed, leaving an unclosed method in the output.
      java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
      String key = (String) entry.getKey();
      Class value = (Class) entry.getValue();
      // Worked example: for key AcceptEventAction with the class resolved from v.btku, getName
      // returns that same binary name, so the line printed is `
      // aMap.putClassName("AcceptEventAction", "v.btku");`. Keys and names are written without
      // escaping, so a key containing a double quote or backslash would produce source that does
      // not compile.
      writer.println(new StringBuffer().append("    aMap.putClassName(\"").append(key).append("\", \"")
              .append(value.getName()).append("\");").toString());
    }
    // Closes initCreators only. The enclosing class is closed by writerFooter, which must come
    // after this.
    writer.println("  }");
  }

  /**
   * Opens the generated file. It writes before writeBody and, together with writerFooter, gives
   * writeBody's method a class to live in.
   */
  protected void writeHeader(PrintWriter writer) {
    // A line comment at the very top of the generated text, before the package clause.
    writer.println("// THIS IS GENERATED FILE, DO NOT MODIFY");
    // The literal holds \r\n pairs and println then appends the platform line separator. On a
    // system whose separator is \n, the output is the package line, a blank line, the class line
    // ending in \r\n, and then one more \n. Java source accepts that mix of line endings.
    writer.println("package v;\r\n\r\npublic class msc {\r\n");
  }

  /**
   * Closes the class opened by writeHeader and adds nothing else, so every member of the generated
   * class must come from writeBody in between.
   */
  protected void writerFooter(PrintWriter writer) {
    writer.println("}");
  }

  /**
   * Looks up a class by binary name and turns a missing class into an unchecked
   * NoClassDefFoundError. writeBody can then use it inside its expressions without declaring
   * checked exceptions.
   */
  static Class classForName(String className) {
    try {
      try {
        // Class.forName with one argument uses the loader that defined CreatorClassCache and
        // initialises the class. Static initialisers of each looked-up class therefore run during
        // the first writeBody that reaches it.
        return Class.forName(className);
      } catch (ClassNotFoundException ex) {
        // A ClassNotFoundException becomes a NoClassDefFoundError whose cause is the original
        // exception, so the missing name stays available through getCause.
        NoClassDefFoundError error = new NoClassDefFoundError();
        error.initCause(ex);
        throw error;
      }
    } catch (Throwable thrown) {
      // The NoClassDefFoundError thrown above lands here too, and it is rethrown unchanged, as is
      // an ExceptionInInitializerError or LinkageError from loading. The throw keyword only
      // satisfies Java's rule that the method must return or throw, because rethrow itself never
      // returns.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
    // T is inferred as RuntimeException at the call site, so no checked exception has to be
    // declared. The cast is unchecked and erased, so the throwable keeps its real type when
    // thrown.
    throw (T) ex;
  }

  // The rest of the lazily resolved creator classes that writeBody fills, one field each, in the
  // order writeBody first names them.
  static Class class$vpuml$umldiagram$conversationdiagram$CallConversationCreator;
  /**
   * Backs the key SubConversation. SubConversationLink, put much later, has its own field, so the
   * two keys never share a lookup.
   */
  static Class class$vpuml$umldiagram$conversationdiagram$SubConversationCreator;
  static Class class$vpuml$umldiagram$conversationdiagram$ConversationLinkCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$InteractionDiagramDurationConstraintConnectorCreator;
  static Class class$vpuml$umldiagram$mindmapdiagram$MindMapNodeCreator;
  static Class class$vpuml$umldiagram$mindmapdiagram$MindConnectorCreator;
  static Class class$vpuml$umldiagram$factdiagram$GlossaryFactTypeAssociationCreator;
  static Class class$vpuml$umldiagram$factdiagram$FactTypeCreator;
  static Class class$vpuml$umldiagram$factdiagram$OppositeFactTypeCreator;
  static Class class$vpuml$umldiagram$mindmapdiagram$MindLinkCreator;
  static Class class$vpuml$umldiagram$mindmapdiagram$BidirectionalMindLinkCreator;
  static Class class$vpuml$umldiagram$mindmapdiagram$FromMindLinkCreator;
  static Class class$vpuml$umldiagram$mindmapdiagram$ToMindLinkCreator;
  /**
   * First of the slots for the keys beginning with UI. Each one is filled by its own put, in the
   * same order these declarations follow, and stays filled for the life of the loaded class.
   */
  static Class class$vpuml$umldiagram$userinterfacediagram$UIButtonCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UICheckBoxCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIComboBoxCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UILabelCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIListCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIPanelCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIRadioButtonCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UISliderCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIScrollBarCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$HorizontalUIScrollBarCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$VerticalUIScrollBarCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIProgressBarCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UISeparatorCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIPasswordFieldCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UITabbedHeaderCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UISpinnerCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIFrameCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIToggleButtonCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UITableCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UITextAreaCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UITextFieldCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UITreeCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIWebButtonInputCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIWebCheckBoxInputCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIWebComboBoxCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIWebFileInputCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIWebLabelCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIWebListCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIWebPanelCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIWebPasswordInputCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIWebRadioInputCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIWebResetInputCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIWebSubmitInputCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIWebTextAreaCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIWebTextInputCreator;
  static Class class$vpuml$umldiagram$userinterfacediagram$UIMenubarCreator;
  /**
   * Backs the key ArchiMateAccess. ReversedArchiMateAccess and ArchiMateUndirectedAccess have
   * their own slots below, so the three keys produce three independent generated lines.
   */
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAccessCreator;
  static Class class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateNetworkBoxCreator;
  static Class class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateCommunicationPathBoxCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAccessCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAggregationCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateCompositionCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateRealizationCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAssignmentCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateUsedByCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateProvideCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateRequireCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ReversedArchiMateAssociationCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateUndirectedAccessCreator;
  /**
   * First of the slots for the keys ending in BMMRelationship. A first writeBody fills them in
   * declaration order, because their puts appear in that same order.
   */
  static Class class$vpuml$umldiagram$bmmdiagram$ClaimBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$DischargeBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$AmplifyBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$MakeOperativeBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$ComponentOfPlanForBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$DetermineBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$SupportAchievementBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$ActAsRegulationBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BasisForBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$EstablishBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$MakeBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$RecognizeBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$DeployBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$FormulatedBasedOnBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$ProvideBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$DefineBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$RequireBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$DeliverBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$AffectAchievementBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$AffectEmploymentBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$ResourceBMMAssetCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$FixedAssetBMMAssetCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$RegulationBMMExternalInfluencerCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$OfferingAssetBMMAssetCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$IdentifyBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$QuantifyBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$RealizeBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$GuideBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$ManageBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$ChannelEffortsBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$EffectEnforcementLevelBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$EnableBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$GovernBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$ImplementBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$JudgeBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$ProvideImpetusBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$ResponsibleBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$SourceBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$UseBMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMAssessmentCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMAssetCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMLiabilityCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMBusinessPolicyCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMCompositionCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMEndCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMExternalInfluencerCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMGoalCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMInternalInfluencerCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMMeansCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMMissionCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMObjectiveCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMOrganizationUnitCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMPotentialRewardCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMRelationshipCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMRiskCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMStrategyCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMTacticCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMVisionCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMBusinessProcessCreator;
  /**
   * Backs ArchiMateAggregation, the first key of the second ArchiMate run. It is filled later in a
   * call than ReversedArchiMateAggregationCreator above it, since its put comes after the BMM
   * keys.
   */
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAggregationCreator;
  static Class class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationCollaborationCreator;
  static Class class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationComponentCreator;
  static Class class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationFunctionCreator;
  static Class class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationInteractionCreator;
  static Class class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationInterfaceCreator;
  static Class class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateApplicationServiceCreator;
  static Class class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateArtifactCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAssignmentCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateAssociationCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessActorCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessCollaborationCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessEventCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessFunctionCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessInteractionCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessInterfaceCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessObjectCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessProcessCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessRoleCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateBusinessServiceCreator;
  static Class class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateCommunicationPathCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateContractCreator;
  static Class class$vpuml$umldiagram$archimatediagram$applicationlayer$ArchiMateDataObjectCreator;
  static Class class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateDeviceCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateFlowCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateSpecializationCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateGroupingCreator;
  static Class class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateInfrastructureInterfaceCreator;
  static Class class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateInfrastructureServiceCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateJunctionCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateMeaningCreator;
  static Class class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateNetworkCreator;
  static Class class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateNodeCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateProductCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateProvideCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateRealizationCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateRepresentationCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateRequireCreator;
  static Class class$vpuml$umldiagram$archimatediagram$technologylayer$ArchiMateSystemSoftwareCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateTriggeringCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateUsedByCreator;
  static Class class$vpuml$umldiagram$archimatediagram$businesslayer$ArchiMateValueCreator;
  static Class class$vpuml$umldiagram$archimatediagram$relationships$ArchiMateCompositionCreator;
  /**
   * First of the slots for the keys beginning with EPC. EPCXorOperatorCreator below backs the key
   * spelled EPCXOROperator.
   */
  static Class class$vpuml$umldiagram$epcdiagram$EPCEventCreator;
  static Class class$vpuml$umldiagram$epcdiagram$EPCFunctionCreator;
  static Class class$vpuml$umldiagram$epcdiagram$EPCAndOperatorCreator;
  static Class class$vpuml$umldiagram$epcdiagram$EPCOrOperatorCreator;
  static Class class$vpuml$umldiagram$epcdiagram$EPCXorOperatorCreator;
  static Class class$vpuml$umldiagram$epcdiagram$EPCOrganizationUnitCreator;
  static Class class$vpuml$umldiagram$epcdiagram$EPCControlFlowCreator;
  static Class class$vpuml$umldiagram$epcdiagram$EPCProcessPathCreator;
  static Class class$vpuml$umldiagram$epcdiagram$EPCOrganizationUnitAssignmentCreator;
  static Class class$vpuml$umldiagram$epcdiagram$EPCInformationResourceCreator;
  static Class class$vpuml$umldiagram$epcdiagram$EPCInformationFlowCreator;
  /**
   * Backs GeneralizationSet. It has no link to GeneralizationCreator or
   * StructuredGeneralizationCreator, which back the key Generalization.
   */
  static Class class$vpuml$umldiagram$classdiagram$GeneralizationSetCreator;
  static Class class$vpuml$umldiagram$organizationchart$OCUnitCreator;
  static Class class$vpuml$umldiagram$organizationchart$OCLineCreator;
  static Class class$vpuml$umldiagram$factdiagram$BusinessRuleAssociationCreator;
  static Class class$vpuml$umldiagram$dataflowdiagram$DFProcessCreator;
  static Class class$vpuml$umldiagram$dataflowdiagram$DFDataFlowCreator;
  static Class class$vpuml$umldiagram$dataflowdiagram$DFExternalEntityCreator;
  static Class class$vpuml$umldiagram$requirementdiagram$RequirementModelCreator;
  static Class class$vpuml$umldiagram$requirementdiagram$TestCaseCreator;
  static Class class$vpuml$umldiagram$core$GenericResourceConnectorCreator;
  static Class class$vpuml$umldiagram$activitydiagram$LoopNodeCreator;
  static Class class$vpuml$umldiagram$activitydiagram$LoopNodeWithRegionsCreator;
  static Class class$vpuml$umldiagram$activitydiagram$SequenceNodeCreator;
  static Class class$vpuml$umldiagram$erdiagram$ProcedureContainerCreator;
  static Class class$vpuml$umldiagram$erdiagram$DBTriggerContainerCreator;
  static Class class$vpuml$umldiagram$erdiagram$ProcedureResultSetCreator;
  static Class class$vpuml$umldiagram$activitydiagram$ConditionalNodeCreator;
  static Class class$vpuml$umldiagram$activitydiagram$ConditionalNodeWithRegionsCreator;
  static Class class$vpuml$umldiagram$activitydiagram$StructuredActivityNodeCreator;
  static Class class$vpuml$umldiagram$activitydiagram$ControlFlowCreator;
  static Class class$vpuml$umldiagram$activitydiagram$DataStoreCreator;
  static Class class$vpuml$umldiagram$activitydiagram$DecisionNodeCreator;
  static Class class$vpuml$umldiagram$activitydiagram$DecisionPointCreator;
  /**
   * Backs the key GraphicShape, not any key containing Freehand. Its name is bookkeeping only.
   */
  static Class class$vpuml$umldiagram$freehand$FreehandShapeCreator;
  static Class class$vpuml$umldiagram$activitydiagram$ExceptionHandlerCreator;
  static Class class$vpuml$umldiagram$activitydiagram$ExpansionNodeCreator;
  static Class class$vpuml$umldiagram$activitydiagram$ExpansionRegionCreator;
  static Class class$vpuml$umldiagram$activitydiagram$FlowFinalCreator;
  static Class class$vpuml$umldiagram$activitydiagram$ForkNodeCreator;
  /**
   * Declared exactly as spelled at its use in writeBody; the two spellings must stay identical, or
   * the class no longer compiles.
   */
  static Class class$vpuml$umldiagram$activitydiagram$HorizationalSynchCreator;
  static Class class$vpuml$umldiagram$activitydiagram$HorizontalActivitySwimlane2Creator;
  static Class class$vpuml$umldiagram$activitydiagram$InitialNodeCreator;
  static Class class$vpuml$umldiagram$activitydiagram$InputActivityParameterNodeCreator;
  static Class class$vpuml$umldiagram$activitydiagram$InputPinCreator;
  static Class class$vpuml$umldiagram$activitydiagram$InterruptibleActivityRegionCreator;
  static Class class$vpuml$umldiagram$activitydiagram$JoinNodeCreator;
  static Class class$vpuml$umldiagram$activitydiagram$MergeNodeCreator;
  static Class class$vpuml$umldiagram$activitydiagram$ObjectCreator;
  static Class class$vpuml$umldiagram$activitydiagram$ObjectFlowCreator;
  static Class class$vpuml$umldiagram$activitydiagram$ObjectNodeCreator;
  static Class class$vpuml$umldiagram$activitydiagram$OutputActivityParameterNodeCreator;
  static Class class$vpuml$umldiagram$activitydiagram$OutputPinCreator;
  static Class class$vpuml$umldiagram$activitydiagram$ParameterSetCreator;
  static Class class$vpuml$umldiagram$activitydiagram$SendSignalActionCreator;
  static Class class$vpuml$umldiagram$activitydiagram$SignalReceiptCreator;
  static Class class$vpuml$umldiagram$activitydiagram$SignalSendingCreator;
  static Class class$vpuml$umldiagram$activitydiagram$SubActivityCreator;
  static Class class$vpuml$umldiagram$activitydiagram$SwimlaneCreator;
  /**
   * Backs the Transition put that passes ActivityDiagram. The statediagram-named TransitionCreator
   * declared further down backs the other Transition put. The two fields share a simple name but
   * are separate slots.
   */
  static Class class$vpuml$umldiagram$activitydiagram$TransitionCreator;
  static Class class$vpuml$umldiagram$activitydiagram$ValuePinCreator;
  static Class class$vpuml$umldiagram$activitydiagram$VerticalActivitySwimlane2Creator;
  /**
   * Backs the VerticalSynchronizationbar put that passes ActivityDiagram. VerticalSynchBar below
   * backs the other put with that key.
   */
  static Class class$vpuml$umldiagram$activitydiagram$VerticalSynchCreator;
  static Class class$vpuml$umldiagram$activitydiagram$ActivityPartitionHeaderCreator;
  static Class class$vpuml$umldiagram$activitydiagram$ActivitySwimlane2CompartmentCreator;
  static Class class$vpuml$umldiagram$bpmn$BPPoolLaneCreator;
  static Class class$vpuml$umldiagram$bpmn$BPMessageFlowCreator;
  static Class class$vpuml$umldiagram$bpmn$HorizontalBPPoolCreator;
  static Class class$vpuml$umldiagram$bpmn$VerticalBPPoolCreator;
  static Class class$vpuml$umldiagram$bpmn$BPTextAnnotationCreator;
  static Class class$vpuml$umldiagram$bpmn$BPSeqMsgFlowCreator;
  static Class class$vpuml$umldiagram$bpmn$BPPoolCreator;
  static Class class$vpuml$umldiagram$bpmn$BPCompensationAssociationCreator;
  static Class class$vpuml$umldiagram$dataflowdiagram$DFBidirectionalDataFlowCreator;
  static Class class$vpuml$umldiagram$bpmn$BPAssociationCreator;
  static Class class$vpuml$umldiagram$bpmn$BPLaneCreator;
  static Class class$vpuml$umldiagram$bpmn$BPGroupCreator;
  static Class class$vpuml$umldiagram$bpmn$BPDataObjectCreator;
  static Class class$vpuml$umldiagram$bpmn$BPDataStoreCreator;
  static Class class$vpuml$umldiagram$bpmn$BPDataInputCreator;
  static Class class$vpuml$umldiagram$bpmn$BPMessageCreator;
  static Class class$vpuml$umldiagram$bpmn$BPDataOutputCreator;
  static Class class$vpuml$umldiagram$bpmn$BPDataAssociationCreator;
  static Class class$vpuml$umldiagram$profilediagram$StereotypeCreator;
  static Class class$vpuml$umldiagram$factdiagram$FactTypeArrowCreator;
  static Class class$vpuml$umldiagram$factdiagram$GlossaryCreator;
  static Class class$vpuml$umldiagram$factdiagram$BusinessRuleCreator;
  static Class class$vpuml$umldiagram$bmmdiagram$BMMBusinessRuleCreator;
  static Class class$vpuml$umldiagram$factdiagram$BusinessRuleGroupCreator;
  static Class class$vpuml$umldiagram$bpmn$BPNormalTaskCreator;
  static Class class$vpuml$umldiagram$bpmn$BPServiceTaskCreator;
  static Class class$vpuml$umldiagram$bpmn$BPBusinessRuleTaskCreator;
  static Class class$vpuml$umldiagram$bpmn$BPReceiveTaskCreator;
  static Class class$vpuml$umldiagram$bpmn$BPSendTaskCreator;
  static Class class$vpuml$umldiagram$bpmn$BPUserTaskCreator;
  static Class class$vpuml$umldiagram$bpmn$BPScriptTaskCreator;
  static Class class$vpuml$umldiagram$bpmn$BPManualTaskCreator;
  static Class class$vpuml$umldiagram$bpmn$BPReferenceTaskCreator;
  static Class class$vpuml$umldiagram$classdiagram$AssociationClassCreator;
  /**
   * Backs the Association put that passes ClassDiagram. StructuredAssociationCreator and
   * AssociationCreator, further down, back the other two Association puts.
   */
  static Class class$vpuml$umldiagram$classdiagram$ClassAssociationCreator;
  static Class class$vpuml$umldiagram$classdiagram$ClassCreator;
  static Class class$vpuml$umldiagram$classdiagram$DeriveCreator;
  static Class class$vpuml$umldiagram$classdiagram$EnumerationCreator;
  static Class class$vpuml$umldiagram$classdiagram$ImportCreator;
  static Class class$vpuml$umldiagram$classdiagram$InstantiationCreator;
  static Class class$vpuml$umldiagram$classdiagram$InterfaceClassCreator;
  static Class class$vpuml$umldiagram$classdiagram$ManyToManyAssociationCreator;
  static Class class$vpuml$umldiagram$classdiagram$ManyToManyBidirectionalAssociationCreator;
  static Class class$vpuml$umldiagram$classdiagram$MergeCreator;
  static Class class$vpuml$umldiagram$classdiagram$NAryCreator;
  static Class class$vpuml$umldiagram$classdiagram$OneToManyAssociationCreator;
  static Class class$vpuml$umldiagram$classdiagram$OneToManyBidirectionalAssociationCreator;
  static Class class$vpuml$umldiagram$classdiagram$OneToOneAssociationCreator;
  static Class class$vpuml$umldiagram$classdiagram$OneToOneBidirectionalAssociationCreator;
  static Class class$vpuml$umldiagram$classdiagram$PrimitiveCreator;
  static Class class$vpuml$umldiagram$classdiagram$QualifierCreator;
  static Class class$vpuml$umldiagram$classdiagram$RealizationCreator;
  static Class class$vpuml$umldiagram$classdiagram$RefineCreator;
  static Class class$vpuml$umldiagram$classdiagram$SubstitutionCreator;
  static Class class$vpuml$umldiagram$classdiagram$TraceCreator;
  /**
   * Backs the first Usage put, the one without a third argument.
   */
  static Class class$vpuml$umldiagram$classdiagram$UsageCreator;
  /**
   * Backs the second Usage put, the one passing CompositeStructureDiagram. It is resolved right
   * after UsageCreator on a first call.
   */
  static Class class$vpuml$umldiagram$compositestructurediagram$StructuredUsageCreator;
  static Class class$vpuml$umldiagram$collaborationdiagram$CollaborationAssociationRoleCreator;
  static Class class$vpuml$umldiagram$collaborationdiagram$CollaborationLinkCreator;
  static Class class$vpuml$umldiagram$collaborationdiagram$CollaborationSwimlaneCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$BoundaryCommunicationLifeLineCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$CallCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$CallReverseCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$CommunicationActorCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$CommunicationLifeLineCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$ControlCommunicationLifeLineCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$DestroyCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$DestroyReverseCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$EntityCommunicationLifeLineCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$InteractionLifeLineLinkCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$NormalCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$ReturnCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$ReturnReverseCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$ReverseCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$SendCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$SendReverseCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$SequenceCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$SequenceReverseCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$TerminateCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$TerminateReverseCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$UninterpretedCommunicationMessageCreator;
  static Class class$vpuml$umldiagram$communicationdiagram$UninterpretedReverseCommunicationMessageCreator;
  /**
   * Backs the Aggregation put that passes CompositeStructureDiagram. AggregationCreator backs the
   * other Aggregation put, which has no third argument.
   */
  static Class class$vpuml$umldiagram$componentdiagram$AggregationStructuredAssociationCreator;
  static Class class$vpuml$umldiagram$componentdiagram$ComponentCreator;
  static Class class$vpuml$umldiagram$componentdiagram$ComponentInterfaceCreator;
  static Class class$vpuml$umldiagram$componentdiagram$CompositionStructuredAssociationCreator;
  static Class class$vpuml$umldiagram$componentdiagram$ReversedRealizationCreator;
  static Class class$vpuml$umldiagram$componentdiagram$ReversedStructuredUsageCreator;
  static Class class$vpuml$umldiagram$deploymentdiagram$ReversedDeploymentCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$ReversedMessageCreator;
  static Class class$vpuml$umldiagram$compositestructurediagram$Collaboration2Creator;
  static Class class$vpuml$umldiagram$compositestructurediagram$CollaborationOccurrenceCreator;
  static Class class$vpuml$umldiagram$compositestructurediagram$OccurrenceCreator;
  static Class class$vpuml$umldiagram$compositestructurediagram$PartCreator;
  static Class class$vpuml$umldiagram$compositestructurediagram$PortCreator;
  static Class class$vpuml$umldiagram$compositestructurediagram$PropertyCreator;
  static Class class$vpuml$umldiagram$compositestructurediagram$RepresentsCreator;
  /**
   * Backs the second of the three Association puts. It is filled from its own lookup name,
   * independent of the other two Association slots.
   */
  static Class class$vpuml$umldiagram$compositestructurediagram$StructuredAssociationCreator;
  static Class class$vpuml$umldiagram$compositestructurediagram$StructuredClassCreator;
  static Class class$vpuml$umldiagram$compositestructurediagram$StructuredGeneralizationCreator;
  static Class class$vpuml$umldiagram$compositestructurediagram$StructuredInterfaceCreator;
  static Class class$vpuml$umldiagram$compositestructurediagram$StructuredRealizationCreator;
  static Class class$vpuml$umldiagram$core$AbstractionCreator;
  static Class class$vpuml$umldiagram$core$AggregationCreator;
  static Class class$vpuml$umldiagram$conversationdiagram$SubConversationLinkCreator;
  static Class class$vpuml$umldiagram$conversationdiagram$CallConversationLinkCreator;
  static Class class$vpuml$umldiagram$core$AnchorCreator;
  static Class class$vpuml$umldiagram$objectdiagram$LinkCreator;
  /**
   * Backs the Association put without a diagram argument, the last of the three to be resolved on
   * a first call.
   */
  static Class class$vpuml$umldiagram$core$AssociationCreator;
  static Class class$vpuml$umldiagram$core$BindingDependencyCreator;
  static Class class$vpuml$umldiagram$core$CollaborationCreator;
  static Class class$vpuml$umldiagram$core$CompositionCreator;
  static Class class$vpuml$umldiagram$core$ConstraintCreator;
  static Class class$vpuml$umldiagram$core$ContainmentCreator;
  static Class class$vpuml$umldiagram$core$DependencyCreator;
  static Class class$vpuml$umldiagram$core$DiagramInfoShapeCreator;
  static Class class$vpuml$umldiagram$core$GeneralizationCreator;
  /**
   * One of four slots backing the key Label, along with LabelCreator, MultiplicityInfoShapeCreator
   * and RolenameCreator below. Each holds a different class.
   */
  static Class class$vpuml$umldiagram$core$GenericLabelCreator;
  static Class class$vpuml$umldiagram$core$GenericShapeCreator;
  static Class class$vpuml$umldiagram$core$ImageShapeCreator;
  static Class class$vpuml$umldiagram$core$LabelCreator;
  static Class class$vpuml$umldiagram$core$ModelCreator;
  static Class class$vpuml$umldiagram$core$MultiplicityInfoShapeCreator;
  static Class class$vpuml$umldiagram$core$NoteCreator;
  static Class class$vpuml$umldiagram$core$CalloutShapeCreator;
  static Class class$vpuml$umldiagram$core$RectangleShapeCreator;
  /**
   * One slot shared by the SECurveShape put and every SE-prefixed put through SEDiamond. It is
   * filled once, by the first of those puts, and read by all the rest.
   */
  static Class class$vpuml$umldiagram$shapeeditorshape$ShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$conversationdiagram$ConversationParticipantCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$DiamondShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$ParallelogramShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$PencilShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$PenShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$CalligraphicToolShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$TrapezoidShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$IsoscelesTrapezoidShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$ArcShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$ArrowShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$ChordShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$EllipseShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$HexagonShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$IsoscelesTriangleShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$LineShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$ConnectorShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$LabelLineShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$PathEllipseShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$PieShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$RectangleShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$RoundedRectangleShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$RoundedRectangle2ShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$PathRectangleShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$RegularPolygonShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$SpeechBubbleShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$SpiralShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$TextShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$TwoHeadArrowShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$shapeeditorshape$WordArtShapeEditorShapeCreator;
  static Class class$vpuml$umldiagram$core$PolygonShapeCreator;
  static Class class$vpuml$umldiagram$core$OvalShapeCreator;
  static Class class$vpuml$umldiagram$core$GenericFreehandShapeCreator;
  static Class class$vpuml$umldiagram$core$PackageCreator;
  static Class class$vpuml$umldiagram$core$PermissionCreator;
  static Class class$vpuml$umldiagram$core$RolenameCreator;
  static Class class$vpuml$umldiagram$core$SubSystemCreator;
  static Class class$vpuml$umldiagram$core$SVGShapeCreator;
  static Class class$vpuml$umldiagram$core$VisioShapeCreator;
  static Class class$vpuml$umldiagram$deploymentdiagram$ArtifactCreator;
  static Class class$vpuml$umldiagram$deploymentdiagram$DeploymentCreator;
  static Class class$vpuml$umldiagram$deploymentdiagram$DeploymentSpecificationCreator;
  static Class class$vpuml$umldiagram$deploymentdiagram$DeviceNodeCreator;
  static Class class$vpuml$umldiagram$deploymentdiagram$ExecutionEnvironmentNodeCreator;
  static Class class$vpuml$umldiagram$deploymentdiagram$ManifestationCreator;
  static Class class$vpuml$umldiagram$deploymentdiagram$NodeCreator;
  static Class class$vpuml$umldiagram$deploymentdiagram$NodeInstanceCreator;
  static Class class$vpuml$umldiagram$ejbdiagram$EntityBeanClassCreator;
  static Class class$vpuml$umldiagram$ejbdiagram$EntityBeanPrimaryKeyClassCreator;
  static Class class$vpuml$umldiagram$ejbdiagram$EntityBeanPrimaryKeyLinkCreator;
  static Class class$vpuml$umldiagram$ejbdiagram$MessageDrivenBeanClassCreator;
  static Class class$vpuml$umldiagram$ejbdiagram$SessionBeanClassCreator;
  static Class class$vpuml$umldiagram$erdiagram$DBForeignKeyCreator;
  static Class class$vpuml$umldiagram$erdiagram$DBTableCreator;
  static Class class$vpuml$umldiagram$erdiagram$DBViewCreator;
  static Class class$vpuml$umldiagram$erdiagram$DBSequenceCreator;
  /**
   * Backs the GenericConnector put that passes FreehandDiagram. FreehandConnectorCreator just
   * below backs the GenericConnector put without a third argument.
   */
  static Class class$vpuml$umldiagram$freehand$FlowConnectorCreator;
  static Class class$vpuml$umldiagram$freehand$FreehandConnectorCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$ActivationCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$AltCombinedFragmentCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$BoundaryInteractionLifeLineCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$CallMessageCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$CombinedFragmentCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$ConcurrentCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$ContinuationCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$ControlInteractionLifeLineCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$CreateMessageCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$DestroyMessageCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$DurationMessageCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$EntityInteractionLifeLineCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$FrameCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$GateCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$InteractionActorCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$InteractionLifeLineCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$InteractionOccurrenceCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$InteractionOperandCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$LoopCombinedFragmentCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$LostFoundMessageEndCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$LostMessageCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$MessageCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$RecursiveMessageCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$ReturnMessageCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$SelfMessageCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$SendMessageCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$SequenceMessageCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$TerminateMessageCreator;
  static Class class$vpuml$umldiagram$interactiondiagram$UninterpretedMessageCreator;
  static Class class$vpuml$umldiagram$interactionoverviewdiagram$InteractionCreator;
  static Class class$vpuml$umldiagram$objectdiagram$InstanceSpecificationCreator;
  static Class class$vpuml$umldiagram$ormdiagram$AttributeColumnMappingCreator;
  static Class class$vpuml$umldiagram$ormdiagram$ClassEntityMappingCreator;
  static Class class$vpuml$umldiagram$ormdiagram$ManyToManyDBForeignKeyCreator;
  static Class class$vpuml$umldiagram$ormdiagram$OneToManyDBForeignKeyCreator;
  static Class class$vpuml$umldiagram$ormdiagram$ManyToOneDBForeignKeyCreator;
  static Class class$vpuml$umldiagram$ormdiagram$OneToOneDBForeignKeyCreator;
  static Class class$vpuml$umldiagram$ormdiagram$ORMContainerCreator;
  static Class class$vpuml$umldiagram$ormdiagram$ORMPersistableClassCreator;
  static Class class$vpuml$umldiagram$ormdiagram$AbstractPersistableClassCreator;
  static Class class$vpuml$umldiagram$ormdiagram$ORMUserTypeClassCreator;
  static Class class$vpuml$umldiagram$ormdiagram$ORMParameterizedTypeClassCreator;
  static Class class$vpuml$umldiagram$ormdiagram$ORMComponentClassCreator;
  static Class class$vpuml$umldiagram$overviewdiagram$DiagramContainmentCreator;
  static Class class$vpuml$umldiagram$overviewdiagram$DiagramOverviewCreator;
  static Class class$vpuml$umldiagram$overviewdiagram$DirectionalFreehandConnectorCreator;
  static Class class$vpuml$umldiagram$statediagram$CallStateCreator;
  static Class class$vpuml$umldiagram$statediagram$ChoiceCreator;
  static Class class$vpuml$umldiagram$statediagram$ConcurrentStateCreator;
  static Class class$vpuml$umldiagram$statediagram$DeepHistoryCreator;
  static Class class$vpuml$umldiagram$statediagram$DynamicPointCreator;
  static Class class$vpuml$umldiagram$statediagram$EntryPointCreator;
  static Class class$vpuml$umldiagram$statediagram$ExitPointCreator;
  static Class class$vpuml$umldiagram$statediagram$FinalState2Creator;
  static Class class$vpuml$umldiagram$statediagram$FinalStateCreator;
  static Class class$vpuml$umldiagram$statediagram$ForkCreator;
  static Class class$vpuml$umldiagram$statediagram$HistoryStateCreator;
  static Class class$vpuml$umldiagram$statediagram$InitialPseudoStateCreator;
  static Class class$vpuml$umldiagram$statediagram$InitialStateCreator;
  static Class class$vpuml$umldiagram$statediagram$JoinCreator;
  static Class class$vpuml$umldiagram$statediagram$JunctionCreator;
  static Class class$vpuml$umldiagram$statediagram$JunctionPointCreator;
  static Class class$vpuml$umldiagram$statediagram$RegionCreator;
  static Class class$vpuml$umldiagram$statediagram$ShallowHistoryCreator;
  static Class class$vpuml$umldiagram$statediagram$State2Creator;
  static Class class$vpuml$umldiagram$statediagram$StateCreator;
  static Class class$vpuml$umldiagram$statediagram$StubStateCreator;
  static Class class$vpuml$umldiagram$statediagram$SubmachineState2Creator;
  static Class class$vpuml$umldiagram$statediagram$SubmachineStateCreator;
  static Class class$vpuml$umldiagram$statediagram$SynchStateCreator;
  static Class class$vpuml$umldiagram$statediagram$TerminateCreator;
  static Class class$vpuml$umldiagram$statediagram$Transition2Creator;
  static Class class$vpuml$umldiagram$statediagram$TransitionCreator;
  /**
   * Backs the second VerticalSynchronizationbar put. It lacks the Creator suffix the other fields
   * carry, and that has no effect on how it caches or on the generated text.
   */
  static Class class$vpuml$umldiagram$statediagram$VerticalSynchBar;
  static Class class$vpuml$umldiagram$timingdiagram$TimingFrameShapeCreator;
  static Class class$vpuml$umldiagram$usecasediagram$ActorCreator;
  static Class class$vpuml$umldiagram$usecasediagram$ExtendCreator;
  static Class class$vpuml$umldiagram$usecasediagram$IncludeCreator;
  static Class class$vpuml$umldiagram$usecasediagram$SystemCreator;
  /**
   * Backs UseCase, the last key registered. Its lookup is the final one before printing starts, so
   * when it succeeds, all lookups for the call have succeeded.
   */
  static Class class$vpuml$umldiagram$usecasediagram$UseCaseCreator;
}
