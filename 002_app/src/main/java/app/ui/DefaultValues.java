/*
 * Builds, once when the class is initialized, one lookup table of default property values for
 * modelling element types, and answers lookups by type name plus property name. The static block
 * runs four private fill methods in a fixed order. Each of them writes into the same private map,
 * and after that only getDefault reads it. Most values are fixed literals boxed as Boolean, Long,
 * Double or String. Author, creation time and a few option-driven values are fetched from
 * ModelMetadata, ModelRegistry, AppContext or OptionsManager during those calls and then stay
 * fixed. fromString is a separate helper that turns null text into the empty string.
 */
package app.ui;
import java.awt.Color;
import java.util.HashMap;

/**
 * Every member is static, so callers go through the class name, as in
 * DefaultValues.getDefault("Class", "visibility"). The table is built when the class is first
 * initialized, not when an instance is created, and no instance state is kept.
 */
public class DefaultValues
{
    /**
     * Maps a "Type.property" String to its default Object. It is declared raw so that one map can
     * hold Boolean, Long, Double, String and null values side by side, which means callers must
     * cast to whatever type is stored under each key. HashMap rounds the requested capacity of
     * 3879 up to 4096 buckets, and with its default load factor of 0.75 it grows once it holds
     * more than 3072 entries. Only the static block writes to it. JVM class initialization
     * finishes before any thread can call getDefault, so later reads see the complete table.
     */
    private static HashMap defaults = new HashMap(3879);

	static {
		// The four calls split one alphabetical run of keys, and a type's keys can straddle a
		// split. BPMultipleResult starts in the first method and ends in the second;
		// SubmachineState2 starts in the third and ends in the fourth. Skipping or reordering a
		// call therefore loses part of such a type. If a key were put twice, the later put would
		// win. An exception from any call ends class initialization with
		// ExceptionInInitializerError, and later uses of the class then fail with
		// NoClassDefFoundError.
		populateDefaults();
		// Picks up exactly where the first call stopped, beginning with the remaining three
		// BPMultipleResult keys and ending with ExecutionOccurrence. A lookup of
		// BPMultipleResult.pmAuthor succeeds only because this call runs after the first.
		populateDefaults2();
		// Runs from ExitPoint onwards. This is the stretch in which the visibility defaults use
		// the ELEMENT_DEFAULT and CLASSIFIER_DEFAULT constants instead of PUBLIC, PACKAGE or
		// PRIVATE.
		populateDefaults3();
		// Supplies SubmachineState2.qualityScore and everything else through the Zachman keys.
		// Other threads that call getDefault wait until this call and the whole static block have
		// finished, because class initialization holds them back.
		populateDefaults4();
	}

    /**
     * The value of a tagged value of HTML text (type 3) given by a default's text: the text itself,
     * "" for none (TaggedValuePanel.refreshValues).
     */
    public static Object fromString(String text) {
        // Returns the argument itself when it is not null, without trimming or copying, so
        // fromString(" a ") gives " a " and fromString("") gives that same empty string. Only null
        // is replaced, by "". That "" equals the "" the table stores for text keys such as
        // documentation, so a null text and an unset documentation default compare equal with
        // equals.
        return text == null ? "" : text;
    }

    /**
     * Gets the Default Persisted Attribute Value of the specified
     * Association Metadata defined for a given class name.
     * @param className Name of the Class
     * @param metadataName Name of the Metadata
     * @return Persisted Attribute Value or null if it is not defined
     */
    public static Object getDefault(String className, String metadataName)
    {
        // Builds the key by string concatenation and does a single map lookup, with no fallback to
        // a parent type. "AssociationClass" has no "direction" entry, so
        // getDefault("AssociationClass", "direction") is null even though Association has one.
        // Matching is case-sensitive. A null className becomes the text "null", giving
        // "null.documentation", which is absent, so the result is null rather than an exception.
        // Null is also returned for keys stored with a null value, such as BPImport.namespace, so
        // a caller cannot tell those apart from missing keys.
        return defaults.get(className+"."+metadataName);
    }
	
	/**
	 * Fills keys from Abstraction through BPMultipleResult.documentation, in alphabetical order of
	 * type name. Each put evaluates its value expression anew, so
	 * ModelMetadata.instance().getAuthor() is called once per pmAuthor key rather than once for
	 * the whole method. Every entry keeps whatever its own call returned at that moment, and
	 * nothing here calls it again later.
	 */
	private static void populateDefaults() {	
		// The empty string, not null, is the documentation default. Code that reads it can call
		// String methods such as length() without a null check, and length() gives 0.
		defaults.put("Abstraction.documentation", "");
		// The map stores the object getAuthor() returned during class initialization without
		// wrapping it, so this default's type is that method's return type. Later lookups do not
		// ask ModelMetadata again.
		defaults.put("Abstraction.pmAuthor", ModelMetadata.instance().getAuthor());
		// Fixed when the class is initialized. Because getDefault only reads the map, this
		// creation-time default does not move forward while the program keeps running.
		defaults.put("Abstraction.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		// The Long -1 is the quality score default here and for most types in the table.
		// Long.equals only accepts another Long, so comparing it with Integer.valueOf(-1) gives
		// false. Compare it with a Long, or call longValue(), which yields -1.
		defaults.put("Abstraction.qualityScore", new Long(-1));
		// new Long creates a separate instance for each key, so two visibility defaults holding
		// the same number are equal by equals but not by ==. The number comes from the PUBLIC
		// constant's value field, read once while the class initializes.
		defaults.put("Abstraction.visibility", new Long(VisibilityConstants.PUBLIC.value));
		// Boolean.FALSE is the shared constant, so unlike the Long entries these flag defaults
		// compare true with == Boolean.FALSE as well as with equals.
		defaults.put("AcceptEventAction.documentation", "");
		defaults.put("AcceptEventAction.leaf", Boolean.FALSE);
		defaults.put("AcceptEventAction.mustIsolate", Boolean.FALSE);
		defaults.put("AcceptEventAction.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AcceptEventAction.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AcceptEventAction.qualityScore", new Long(-1));
		// Among the action-node types in this block, unmarshall exists only for AcceptEventAction.
		// getDefault("ActivityAction", "unmarshall") returns null.
		defaults.put("AcceptEventAction.unmarshall", Boolean.FALSE);
		defaults.put("AcceptEventAction.visibility", new Long(VisibilityConstants.PUBLIC.value));
		defaults.put("Action.documentation", "");
		defaults.put("Action.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("Action.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("Action.qualityScore", new Long(-1));
		// Code-detail types such as this one carry only language flags and tag text.
		// ActionScriptAttributeCodeDetail has no documentation, pmAuthor or qualityScore key, so
		// asking for any of those returns null.
		defaults.put("ActionScriptAttributeCodeDetail.const", Boolean.FALSE);
		defaults.put("ActionScriptAttributeCodeDetail.metadataTag", "");
		defaults.put("ActionScriptClassCodeDetail.final", Boolean.FALSE);
		defaults.put("ActionScriptClassCodeDetail.metadataTag", "");
		defaults.put("ActionScriptOperationCodeDetail.final", Boolean.FALSE);
		defaults.put("ActionScriptOperationCodeDetail.metadataTag", "");
		defaults.put("ActionState.documentation", "");
		// dynamic is a Boolean while multiplicity just below is a String, so these neighbouring
		// defaults of one type need different casts.
		defaults.put("ActionState.dynamic", Boolean.FALSE);
		// Multiplicity defaults are kept as the text "Unspecified", not as a number. A cast of
		// this value to Number throws ClassCastException.
		defaults.put("ActionState.multiplicity", "Unspecified");
		defaults.put("ActionState.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActionState.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActionState.qualityScore", new Long(-1));
		defaults.put("ActionTypeCall.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeCall.documentation", "");
		defaults.put("ActionTypeCall.iteration", Boolean.FALSE);
		// operationType exists for ActionTypeCall only. ActionTypeCreate and the other ActionType
		// keys below have no such entry, so a lookup of ActionTypeCreate.operationType returns
		// null, not 0.
		defaults.put("ActionTypeCall.operationType", new Long(0));
		defaults.put("ActionTypeCall.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActionTypeCall.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActionTypeCall.qualityScore", new Long(-1));
		defaults.put("ActionTypeCreate.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeCreate.documentation", "");
		defaults.put("ActionTypeCreate.iteration", Boolean.FALSE);
		defaults.put("ActionTypeCreate.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActionTypeCreate.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActionTypeCreate.qualityScore", new Long(-1));
		defaults.put("ActionTypeDestroy.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeDestroy.documentation", "");
		defaults.put("ActionTypeDestroy.iteration", Boolean.FALSE);
		defaults.put("ActionTypeDestroy.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActionTypeDestroy.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActionTypeDestroy.qualityScore", new Long(-1));
		defaults.put("ActionTypeReturn.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeReturn.documentation", "");
		defaults.put("ActionTypeReturn.iteration", Boolean.FALSE);
		defaults.put("ActionTypeReturn.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActionTypeReturn.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActionTypeReturn.qualityScore", new Long(-1));
		defaults.put("ActionTypeSend.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeSend.documentation", "");
		defaults.put("ActionTypeSend.iteration", Boolean.FALSE);
		defaults.put("ActionTypeSend.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActionTypeSend.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActionTypeSend.qualityScore", new Long(-1));
		// ActionTypeSequence lacks the asynchronous and iteration keys its neighbours have.
		// getDefault("ActionTypeSequence", "iteration") is therefore null rather than FALSE, and
		// unboxing that result with booleanValue() would throw NullPointerException.
		defaults.put("ActionTypeSequence.documentation", "");
		defaults.put("ActionTypeSequence.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActionTypeSequence.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActionTypeSequence.qualityScore", new Long(-1));
		defaults.put("ActionTypeTerminate.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeTerminate.documentation", "");
		defaults.put("ActionTypeTerminate.iteration", Boolean.FALSE);
		defaults.put("ActionTypeTerminate.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActionTypeTerminate.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActionTypeTerminate.qualityScore", new Long(-1));
		defaults.put("ActionTypeUninterpreted.asynchronous", Boolean.FALSE);
		defaults.put("ActionTypeUninterpreted.documentation", "");
		defaults.put("ActionTypeUninterpreted.iteration", Boolean.FALSE);
		defaults.put("ActionTypeUninterpreted.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActionTypeUninterpreted.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActionTypeUninterpreted.qualityScore", new Long(-1));
		defaults.put("Activation.documentation", "");
		// Beyond the four common keys (documentation, author, creation time and quality score),
		// this flag is Activation's only default.
		defaults.put("Activation.overlappingExecutionOccurrence", Boolean.FALSE);
		defaults.put("Activation.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("Activation.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("Activation.qualityScore", new Long(-1));		
		// The font size is read from the activity options through ModelRegistry and boxed as a
		// Long once, during class initialization. A later change of that option does not reach
		// this default. If ModelRegistry.instance() or getActivityOptions() returned null at this
		// point, the NullPointerException would abort class initialization.
		defaults.put("Activity.bodyFontSize", new Long(ModelRegistry.instance().getActivityOptions().getBodyFontSize()));
		defaults.put("Activity.documentation", "");
		defaults.put("Activity.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("Activity.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		// Pre- and postcondition texts default to "", like documentation, so they are never null
		// when read from this table.
		defaults.put("Activity.postcondition", "");
		defaults.put("Activity.precondition", "");
		defaults.put("Activity.qualityScore", new Long(-1));
		defaults.put("Activity.readOnly", Boolean.FALSE);
		defaults.put("Activity.reentrant", Boolean.FALSE);
		defaults.put("Activity.singleExecution", Boolean.FALSE);
		// ActivityAction repeats AcceptEventAction's node flags but not its unmarshall key. Each
		// type's set is written out separately rather than shared.
		defaults.put("ActivityAction.documentation", "");
		defaults.put("ActivityAction.leaf", Boolean.FALSE);
		defaults.put("ActivityAction.mustIsolate", Boolean.FALSE);
		defaults.put("ActivityAction.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActivityAction.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActivityAction.qualityScore", new Long(-1));
		defaults.put("ActivityAction.visibility", new Long(VisibilityConstants.PUBLIC.value));
		defaults.put("ActivityEdgeConnector.documentation", "");
		defaults.put("ActivityEdgeConnector.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActivityEdgeConnector.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActivityEdgeConnector.qualityScore", new Long(-1));
		// Final nodes get the same leaf, mustIsolate and PUBLIC visibility defaults as action
		// nodes. These are independent keys, so changing one type's value leaves the others as
		// they are.
		defaults.put("ActivityFinalNode.documentation", "");
		defaults.put("ActivityFinalNode.leaf", Boolean.FALSE);
		defaults.put("ActivityFinalNode.mustIsolate", Boolean.FALSE);
		defaults.put("ActivityFinalNode.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActivityFinalNode.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActivityFinalNode.qualityScore", new Long(-1));
		defaults.put("ActivityFinalNode.visibility", new Long(VisibilityConstants.PUBLIC.value));
		defaults.put("ActivityObject.documentation", "");
		defaults.put("ActivityObject.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActivityObject.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActivityObject.qualityScore", new Long(-1));
		// synchState belongs to ActivityObject alone; ActivityObjectFlow below does not carry it.
		defaults.put("ActivityObject.synchState", Boolean.FALSE);
		defaults.put("ActivityObjectFlow.documentation", "");
		// guard and, further down, weight are both text that defaults to "". An empty weight is
		// therefore the empty string, not the number 0.
		defaults.put("ActivityObjectFlow.guard", "");
		defaults.put("ActivityObjectFlow.leaf", Boolean.FALSE);
		defaults.put("ActivityObjectFlow.multicast", Boolean.FALSE);
		defaults.put("ActivityObjectFlow.multireceive", Boolean.FALSE);
		defaults.put("ActivityObjectFlow.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActivityObjectFlow.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActivityObjectFlow.qualityScore", new Long(-1));
		defaults.put("ActivityObjectFlow.visibility", new Long(VisibilityConstants.PUBLIC.value));
		defaults.put("ActivityObjectFlow.weight", "");
		defaults.put("ActivityParameter.documentation", "");
		// effect is a Long 0, while exception and stream beside it are Booleans, so one type mixes
		// value kinds.
		defaults.put("ActivityParameter.effect", new Long(0));
		defaults.put("ActivityParameter.exception", Boolean.FALSE);
		defaults.put("ActivityParameter.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActivityParameter.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActivityParameter.qualityScore", new Long(-1));
		defaults.put("ActivityParameter.stream", Boolean.FALSE);
		// typeModifier text defaults to "" here, as it does for the other typed elements such as
		// Attribute and AssociationEnd.
		defaults.put("ActivityParameter.typeModifier", "");
		defaults.put("ActivityParameter.visibility", new Long(VisibilityConstants.PUBLIC.value));
		// controlType here is a Boolean flag, but direction and orderingKind are Long values of 0.
		defaults.put("ActivityParameterNode.controlType", Boolean.FALSE);
		defaults.put("ActivityParameterNode.direction", new Long(0));
		defaults.put("ActivityParameterNode.documentation", "");
		defaults.put("ActivityParameterNode.leaf", Boolean.FALSE);
		defaults.put("ActivityParameterNode.mustIsolate", Boolean.FALSE);
		defaults.put("ActivityParameterNode.orderingKind", new Long(0));
		defaults.put("ActivityParameterNode.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActivityParameterNode.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActivityParameterNode.qualityScore", new Long(-1));
		defaults.put("ActivityParameterNode.typeModifier", "");
		// upperBound is stored as text, so its default "" holds no bound at all rather than a
		// bound of zero.
		defaults.put("ActivityParameterNode.upperBound", "");
		defaults.put("ActivityParameterNode.visibility", new Long(VisibilityConstants.PUBLIC.value));
		defaults.put("ActivityPartition.documentation", "");
		defaults.put("ActivityPartition.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActivityPartition.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActivityPartition.qualityScore", new Long(-1));
		// The digit is part of the type name. "ActivitySwimlane" without it has no entries, so the
		// lookup must pass the name exactly.
		defaults.put("ActivitySwimlane2.documentation", "");
		defaults.put("ActivitySwimlane2.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ActivitySwimlane2.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ActivitySwimlane2.qualityScore", new Long(-1));
		// Actor carries the classifier flags abstract, businessModel, leaf and root, all FALSE.
		defaults.put("Actor.abstract", Boolean.FALSE);
		defaults.put("Actor.businessModel", Boolean.FALSE);
		defaults.put("Actor.documentation", "");
		defaults.put("Actor.leaf", Boolean.FALSE);
		defaults.put("Actor.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("Actor.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("Actor.qualityScore", new Long(-1));		
		defaults.put("Actor.root", Boolean.FALSE);		
		// Actor defaults to PACKAGE visibility while Abstraction and Artifact use PUBLIC, so
		// callers need the per-type lookup rather than one shared visibility.
		defaults.put("Actor.visibility", new Long(VisibilityConstants.PACKAGE.value));	
		// ActorID has only identifier text fields, both "", and none of the common documentation,
		// author or quality keys.
		defaults.put("ActorID.actorID", "");
		defaults.put("ActorID.actorModelID", "");
		defaults.put("Alias.documentation", "");
		defaults.put("Alias.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("Alias.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("Alias.qualityScore", new Long(-1));
		// Every Analysis type from AnalysisComposition to AnalysisViewNode has exactly the four
		// common keys and nothing else.
		defaults.put("AnalysisComposition.documentation", "");
		defaults.put("AnalysisComposition.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisComposition.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisComposition.qualityScore", new Long(-1));
		defaults.put("AnalysisDiagramGroupNode.documentation", "");
		defaults.put("AnalysisDiagramGroupNode.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisDiagramGroupNode.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisDiagramGroupNode.qualityScore", new Long(-1));
		defaults.put("AnalysisDiagramNode.documentation", "");
		defaults.put("AnalysisDiagramNode.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisDiagramNode.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisDiagramNode.qualityScore", new Long(-1));
		defaults.put("AnalysisDiagramTransitor.documentation", "");
		defaults.put("AnalysisDiagramTransitor.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisDiagramTransitor.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisDiagramTransitor.qualityScore", new Long(-1));
		defaults.put("AnalysisModelGroupNode.documentation", "");
		defaults.put("AnalysisModelGroupNode.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisModelGroupNode.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisModelGroupNode.qualityScore", new Long(-1));
		defaults.put("AnalysisModelNode.documentation", "");
		defaults.put("AnalysisModelNode.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisModelNode.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisModelNode.qualityScore", new Long(-1));
		defaults.put("AnalysisParentChild.documentation", "");
		defaults.put("AnalysisParentChild.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisParentChild.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisParentChild.qualityScore", new Long(-1));
		defaults.put("AnalysisReference.documentation", "");
		defaults.put("AnalysisReference.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisReference.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisReference.qualityScore", new Long(-1));
		defaults.put("AnalysisRelationship.documentation", "");
		defaults.put("AnalysisRelationship.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisRelationship.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisRelationship.qualityScore", new Long(-1));
		defaults.put("AnalysisSubDiagram.documentation", "");
		defaults.put("AnalysisSubDiagram.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisSubDiagram.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisSubDiagram.qualityScore", new Long(-1));
		defaults.put("AnalysisTransitor.documentation", "");
		defaults.put("AnalysisTransitor.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisTransitor.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisTransitor.qualityScore", new Long(-1));
		defaults.put("AnalysisUsed.documentation", "");
		defaults.put("AnalysisUsed.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisUsed.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisUsed.qualityScore", new Long(-1));
		defaults.put("AnalysisView.documentation", "");
		defaults.put("AnalysisView.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisView.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisView.qualityScore", new Long(-1));
		defaults.put("AnalysisViewGroupNode.documentation", "");
		defaults.put("AnalysisViewGroupNode.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisViewGroupNode.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisViewGroupNode.qualityScore", new Long(-1));
		defaults.put("AnalysisViewNode.documentation", "");
		defaults.put("AnalysisViewNode.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnalysisViewNode.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnalysisViewNode.qualityScore", new Long(-1));
		// Anchor and AnyTrigger likewise carry only the four common keys.
		defaults.put("Anchor.documentation", "");
		defaults.put("Anchor.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("Anchor.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("Anchor.qualityScore", new Long(-1));
		defaults.put("AnyTrigger.documentation", "");
		defaults.put("AnyTrigger.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AnyTrigger.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AnyTrigger.qualityScore", new Long(-1));
		// ArchiMateAccess is the one ArchiMate type here with extra keys: accessType as Long 0 and
		// undirected as FALSE. The space in "new Long (0)" does not change the value.
		defaults.put("ArchiMateAccess.accessType", new Long (0));
		defaults.put("ArchiMateAccess.documentation", "");
		defaults.put("ArchiMateAccess.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateAccess.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateAccess.qualityScore", new Long(-1));
		defaults.put("ArchiMateAccess.undirected", Boolean.FALSE);
		// From here to ArchiMateValue, each ArchiMate type has just the four common keys. A
		// type-specific default for any of them needs its own new key.
		defaults.put("ArchiMateAggregation.documentation", "");
		defaults.put("ArchiMateAggregation.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateAggregation.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateAggregation.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationCollaboration.documentation", "");
		defaults.put("ArchiMateApplicationCollaboration.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateApplicationCollaboration.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateApplicationCollaboration.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationComponent.documentation", "");
		defaults.put("ArchiMateApplicationComponent.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateApplicationComponent.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateApplicationComponent.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationFunction.documentation", "");
		defaults.put("ArchiMateApplicationFunction.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateApplicationFunction.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateApplicationFunction.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationInteraction.documentation", "");
		defaults.put("ArchiMateApplicationInteraction.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateApplicationInteraction.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateApplicationInteraction.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationInterface.documentation", "");
		defaults.put("ArchiMateApplicationInterface.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateApplicationInterface.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateApplicationInterface.qualityScore", new Long(-1));
		defaults.put("ArchiMateApplicationService.documentation", "");
		defaults.put("ArchiMateApplicationService.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateApplicationService.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateApplicationService.qualityScore", new Long(-1));
		defaults.put("ArchiMateArtifact.documentation", "");
		defaults.put("ArchiMateArtifact.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateArtifact.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateArtifact.qualityScore", new Long(-1));
		defaults.put("ArchiMateAssignment.documentation", "");
		defaults.put("ArchiMateAssignment.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateAssignment.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateAssignment.qualityScore", new Long(-1));
		defaults.put("ArchiMateAssociation.documentation", "");
		defaults.put("ArchiMateAssociation.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateAssociation.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateAssociation.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessActor.documentation", "");
		defaults.put("ArchiMateBusinessActor.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateBusinessActor.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateBusinessActor.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessCollaboration.documentation", "");
		defaults.put("ArchiMateBusinessCollaboration.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateBusinessCollaboration.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateBusinessCollaboration.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessEvent.documentation", "");
		defaults.put("ArchiMateBusinessEvent.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateBusinessEvent.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateBusinessEvent.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessFunction.documentation", "");
		defaults.put("ArchiMateBusinessFunction.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateBusinessFunction.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateBusinessFunction.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessInteraction.documentation", "");
		defaults.put("ArchiMateBusinessInteraction.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateBusinessInteraction.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateBusinessInteraction.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessInterface.documentation", "");
		defaults.put("ArchiMateBusinessInterface.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateBusinessInterface.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateBusinessInterface.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessObject.documentation", "");
		defaults.put("ArchiMateBusinessObject.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateBusinessObject.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateBusinessObject.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessProcess.documentation", "");
		defaults.put("ArchiMateBusinessProcess.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateBusinessProcess.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateBusinessProcess.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessRole.documentation", "");
		defaults.put("ArchiMateBusinessRole.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateBusinessRole.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateBusinessRole.qualityScore", new Long(-1));
		defaults.put("ArchiMateBusinessService.documentation", "");
		defaults.put("ArchiMateBusinessService.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateBusinessService.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateBusinessService.qualityScore", new Long(-1));
		defaults.put("ArchiMateCommunicationPath.documentation", "");
		defaults.put("ArchiMateCommunicationPath.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateCommunicationPath.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateCommunicationPath.qualityScore", new Long(-1));
		defaults.put("ArchiMateContract.documentation", "");
		defaults.put("ArchiMateContract.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateContract.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateContract.qualityScore", new Long(-1));
		defaults.put("ArchiMateDataObject.documentation", "");
		defaults.put("ArchiMateDataObject.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateDataObject.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateDataObject.qualityScore", new Long(-1));
		defaults.put("ArchiMateDevice.documentation", "");
		defaults.put("ArchiMateDevice.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateDevice.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateDevice.qualityScore", new Long(-1));
		defaults.put("ArchiMateFlow.documentation", "");
		defaults.put("ArchiMateFlow.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateFlow.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateFlow.qualityScore", new Long(-1));
		defaults.put("ArchiMateGrouping.documentation", "");
		defaults.put("ArchiMateGrouping.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateGrouping.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateGrouping.qualityScore", new Long(-1));
		defaults.put("ArchiMateInfrastructureInterface.documentation", "");
		defaults.put("ArchiMateInfrastructureInterface.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateInfrastructureInterface.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateInfrastructureInterface.qualityScore", new Long(-1));
		defaults.put("ArchiMateInfrastructureService.documentation", "");
		defaults.put("ArchiMateInfrastructureService.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateInfrastructureService.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateInfrastructureService.qualityScore", new Long(-1));
		defaults.put("ArchiMateJunction.documentation", "");
		defaults.put("ArchiMateJunction.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateJunction.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateJunction.qualityScore", new Long(-1));
		defaults.put("ArchiMateMeaning.documentation", "");
		defaults.put("ArchiMateMeaning.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateMeaning.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateMeaning.qualityScore", new Long(-1));
		defaults.put("ArchiMateNetwork.documentation", "");
		defaults.put("ArchiMateNetwork.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateNetwork.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateNetwork.qualityScore", new Long(-1));
		defaults.put("ArchiMateNode.documentation", "");
		defaults.put("ArchiMateNode.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateNode.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateNode.qualityScore", new Long(-1));
		defaults.put("ArchiMateProduct.documentation", "");
		defaults.put("ArchiMateProduct.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateProduct.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateProduct.qualityScore", new Long(-1));
		defaults.put("ArchiMateProvide.documentation", "");
		defaults.put("ArchiMateProvide.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateProvide.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateProvide.qualityScore", new Long(-1));
		defaults.put("ArchiMateRealization.documentation", "");
		defaults.put("ArchiMateRealization.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateRealization.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateRealization.qualityScore", new Long(-1));
		defaults.put("ArchiMateRepresentation.documentation", "");
		defaults.put("ArchiMateRepresentation.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateRepresentation.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateRepresentation.qualityScore", new Long(-1));
		defaults.put("ArchiMateRequire.documentation", "");
		defaults.put("ArchiMateRequire.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateRequire.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateRequire.qualityScore", new Long(-1));
		defaults.put("ArchiMateSpecialization.documentation", "");
		defaults.put("ArchiMateSpecialization.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateSpecialization.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateSpecialization.qualityScore", new Long(-1));
		defaults.put("ArchiMateSystemSoftware.documentation", "");
		defaults.put("ArchiMateSystemSoftware.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateSystemSoftware.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateSystemSoftware.qualityScore", new Long(-1));
		defaults.put("ArchiMateTriggering.documentation", "");
		defaults.put("ArchiMateTriggering.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateTriggering.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateTriggering.qualityScore", new Long(-1));
		defaults.put("ArchiMateUsedBy.documentation", "");
		defaults.put("ArchiMateUsedBy.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateUsedBy.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateUsedBy.qualityScore", new Long(-1));
		defaults.put("ArchiMateValue.documentation", "");
		defaults.put("ArchiMateValue.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("ArchiMateValue.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("ArchiMateValue.qualityScore", new Long(-1));
		// Artifact gets abstract and leaf but, unlike Actor, no root key, so
		// getDefault("Artifact", "root") is null.
		defaults.put("Artifact.abstract", Boolean.FALSE);
		defaults.put("Artifact.documentation", "");
		defaults.put("Artifact.leaf", Boolean.FALSE);
		defaults.put("Artifact.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("Artifact.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("Artifact.qualityScore", new Long(-1));
		defaults.put("Artifact.visibility", new Long(VisibilityConstants.PUBLIC.value));
		// Association's direction is a Long 0, while derived and abstract are Boolean flags.
		defaults.put("Association.abstract", Boolean.FALSE);
		defaults.put("Association.derived", Boolean.FALSE);
		defaults.put("Association.direction", new Long(0));
		defaults.put("Association.documentation", "");
		defaults.put("Association.leaf", Boolean.FALSE);
		defaults.put("Association.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("Association.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("Association.qualityScore", new Long(-1));
		defaults.put("Association.visibility", new Long(VisibilityConstants.PUBLIC.value));
		// AssociationClass keeps only visibility beyond the common keys. Association's abstract,
		// derived, direction and leaf do not carry over to it.
		defaults.put("AssociationClass.documentation", "");
		defaults.put("AssociationClass.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AssociationClass.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AssociationClass.qualityScore", new Long(-1));
		defaults.put("AssociationClass.visibility", new Long(VisibilityConstants.PUBLIC.value));
		// aggregationKind takes the NONE constant's value boxed as a Long. Attribute uses a
		// different key name, aggregation, with a literal 0.
		defaults.put("AssociationEnd.aggregationKind", new Long(AggregationConstants.NONE.value));
		// connectToCodeModel is a Long 1, not a Boolean. Every type with this key in the table
		// uses 1, for example Attribute, Class, Component, Model and Subsystem.
		defaults.put("AssociationEnd.connectToCodeModel", new Long(1));
		defaults.put("AssociationEnd.derived", Boolean.FALSE);
		defaults.put("AssociationEnd.derivedUnion", Boolean.FALSE);
		defaults.put("AssociationEnd.documentation", "");
		defaults.put("AssociationEnd.javaCodeAttributeName", "");
		defaults.put("AssociationEnd.leaf", Boolean.FALSE);		
		// AssociationEnd's multiplicity uses the same "Unspecified" text as ActionState.
		defaults.put("AssociationEnd.multiplicity", "Unspecified");
		// navigable is a Long 0 rather than a Boolean, so a Boolean cast of this default throws
		// ClassCastException.
		defaults.put("AssociationEnd.navigable", new Long(0));		
		defaults.put("AssociationEnd.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AssociationEnd.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());		
		// Both property accessor flags default to FALSE. The EJB code-detail types further down
		// default their bean-class accessor flags to TRUE instead.
		defaults.put("AssociationEnd.providePropertyGetterMethod", Boolean.FALSE);		
		defaults.put("AssociationEnd.providePropertySetterMethod", Boolean.FALSE);
		defaults.put("AssociationEnd.qualityScore", new Long(-1));
		defaults.put("AssociationEnd.readOnly", Boolean.FALSE);
		defaults.put("AssociationEnd.static", Boolean.FALSE);
		defaults.put("AssociationEnd.typeModifier", "");
		// Association ends default to PRIVATE, matching Attribute, whereas the Association itself
		// is PUBLIC.
		defaults.put("AssociationEnd.visibility", new Long(VisibilityConstants.PRIVATE.value));		
		// bag, sequence and union are the only defaults of AssociationEndPropertyStrings beyond
		// the common keys, and all are FALSE.
		defaults.put("AssociationEndPropertyStrings.bag", Boolean.FALSE);
		defaults.put("AssociationEndPropertyStrings.documentation", "");
		defaults.put("AssociationEndPropertyStrings.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("AssociationEndPropertyStrings.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("AssociationEndPropertyStrings.qualityScore", new Long(-1));
		defaults.put("AssociationEndPropertyStrings.sequence", Boolean.FALSE);
		defaults.put("AssociationEndPropertyStrings.union", Boolean.FALSE);
		// Attribute shares most flags with AssociationEnd but names its aggregation key
		// aggregation, not aggregationKind.
		defaults.put("Attribute.abstract", Boolean.FALSE);
		defaults.put("Attribute.aggregation", new Long(0));
		defaults.put("Attribute.connectToCodeModel", new Long(1));
		defaults.put("Attribute.derived", Boolean.FALSE);
		defaults.put("Attribute.derivedUnion", Boolean.FALSE);
		defaults.put("Attribute.documentation", "");		
		// hasGetter and hasSetter are FALSE, in line with AssociationEnd's accessor flags above.
		defaults.put("Attribute.hasGetter", Boolean.FALSE);		
		defaults.put("Attribute.hasSetter", Boolean.FALSE);
		defaults.put("Attribute.leaf", Boolean.FALSE);
		defaults.put("Attribute.multiplicity", "Unspecified");
		defaults.put("Attribute.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("Attribute.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("Attribute.qualityScore", new Long(-1));
		defaults.put("Attribute.readOnly", Boolean.FALSE);		
		// Attribute scope defaults to the INSTANCE constant, whereas Operation uses
		// OPERATION_DEFAULT. Both are boxed as Long.
		defaults.put("Attribute.scope", new Long(OperationScopeKind.INSTANCE.value));
		defaults.put("Attribute.typeModifier", "");
		defaults.put("Attribute.visibility", new Long(VisibilityConstants.PRIVATE.value));
		// visible is one of the few TRUE flags among Attribute's defaults. Operation.visible is
		// TRUE as well.
		defaults.put("Attribute.visible", Boolean.TRUE);
		// defaultValue is simply a property name inside the key, so
		// getDefault("AutoAttributeTypeModel", "defaultValue") returns "". The word in the key is
		// not the lookup's own default.
		defaults.put("AutoAttributeTypeModel.defaultValue", "");		
		defaults.put("AutoAttributeTypeModel.type", "");
		defaults.put("AutoColumnTypeModel.defaultValue", "");
		defaults.put("AutoColumnTypeModel.type", "");
		// The BMM types from BMMAssessment to BMMVision carry only the four common keys.
		defaults.put("BMMAssessment.documentation", "");
		defaults.put("BMMAssessment.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMAssessment.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMAssessment.qualityScore", new Long(-1));		
		defaults.put("BMMAssessmentCategory.documentation", "");
		defaults.put("BMMAssessmentCategory.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMAssessmentCategory.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMAssessmentCategory.qualityScore", new Long(-1));
		defaults.put("BMMAsset.documentation", "");
		defaults.put("BMMAsset.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMAsset.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMAsset.qualityScore", new Long(-1));
		defaults.put("BMMAssetCategory.documentation", "");
		defaults.put("BMMAssetCategory.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMAssetCategory.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMAssetCategory.qualityScore", new Long(-1));
		defaults.put("BMMBusinessPolicy.documentation", "");
		defaults.put("BMMBusinessPolicy.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMBusinessPolicy.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMBusinessPolicy.qualityScore", new Long(-1));
		defaults.put("BMMBusinessProcess.documentation", "");
		defaults.put("BMMBusinessProcess.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMBusinessProcess.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMBusinessProcess.qualityScore", new Long(-1));
		defaults.put("BMMBusinessRuleEnforcementLevel.documentation", "");
		defaults.put("BMMBusinessRuleEnforcementLevel.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMBusinessRuleEnforcementLevel.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMBusinessRuleEnforcementLevel.qualityScore", new Long(-1));
		defaults.put("BMMComposition.documentation", "");
		defaults.put("BMMComposition.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMComposition.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMComposition.qualityScore", new Long(-1));
		defaults.put("BMMEnd.documentation", "");
		defaults.put("BMMEnd.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMEnd.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMEnd.qualityScore", new Long(-1));
		defaults.put("BMMExternalInfluencer.documentation", "");
		defaults.put("BMMExternalInfluencer.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMExternalInfluencer.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMExternalInfluencer.qualityScore", new Long(-1));
		defaults.put("BMMGoal.documentation", "");
		defaults.put("BMMGoal.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMGoal.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMGoal.qualityScore", new Long(-1));
		defaults.put("BMMInfluencerCategory.documentation", "");
		defaults.put("BMMInfluencerCategory.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMInfluencerCategory.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMInfluencerCategory.qualityScore", new Long(-1));
		defaults.put("BMMInfluencingOrganization.documentation", "");
		defaults.put("BMMInfluencingOrganization.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMInfluencingOrganization.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMInfluencingOrganization.qualityScore", new Long(-1));
		defaults.put("BMMInfluencingOrganizationCategory.documentation", "");
		defaults.put("BMMInfluencingOrganizationCategory.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMInfluencingOrganizationCategory.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMInfluencingOrganizationCategory.qualityScore", new Long(-1));
		defaults.put("BMMInternalInfluencer.documentation", "");
		defaults.put("BMMInternalInfluencer.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMInternalInfluencer.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMInternalInfluencer.qualityScore", new Long(-1));
		defaults.put("BMMLiability.documentation", "");
		defaults.put("BMMLiability.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMLiability.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMLiability.qualityScore", new Long(-1));
		defaults.put("BMMMeans.documentation", "");
		defaults.put("BMMMeans.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMMeans.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMMeans.qualityScore", new Long(-1));
		defaults.put("BMMMission.documentation", "");
		defaults.put("BMMMission.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMMission.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMMission.qualityScore", new Long(-1));
		defaults.put("BMMObjective.documentation", "");
		defaults.put("BMMObjective.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMObjective.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMObjective.qualityScore", new Long(-1));
		defaults.put("BMMOrganizationUnit.documentation", "");
		defaults.put("BMMOrganizationUnit.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMOrganizationUnit.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMOrganizationUnit.qualityScore", new Long(-1));
		defaults.put("BMMOrganizationUnitCategory.documentation", "");
		defaults.put("BMMOrganizationUnitCategory.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMOrganizationUnitCategory.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMOrganizationUnitCategory.qualityScore", new Long(-1));
		defaults.put("BMMPotentialReward.documentation", "");
		defaults.put("BMMPotentialReward.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMPotentialReward.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMPotentialReward.qualityScore", new Long(-1));
		defaults.put("BMMRelationship.documentation", "");
		defaults.put("BMMRelationship.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMRelationship.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMRelationship.qualityScore", new Long(-1));
		defaults.put("BMMRisk.documentation", "");
		defaults.put("BMMRisk.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMRisk.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMRisk.qualityScore", new Long(-1));
		defaults.put("BMMStrategy.documentation", "");
		defaults.put("BMMStrategy.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMStrategy.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMStrategy.qualityScore", new Long(-1));
		defaults.put("BMMTactic.documentation", "");
		defaults.put("BMMTactic.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMTactic.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMTactic.qualityScore", new Long(-1));
		defaults.put("BMMVision.documentation", "");
		defaults.put("BMMVision.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BMMVision.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BMMVision.qualityScore", new Long(-1));
		// BPActivityResource starts the BP keys. Types with only the common keys are interleaved
		// with ones that add Long values or flags, such as BPAssignment below.
		defaults.put("BPActivityResource.documentation", "");
		defaults.put("BPActivityResource.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPActivityResource.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPActivityResource.qualityScore", new Long(-1));
		// assignTime is a literal Long 0, unlike pmCreateDateTime, which is fetched from
		// ModelMetadata.
		defaults.put("BPAssignment.assignTime", new Long(0));
		defaults.put("BPAssignment.documentation", "");
		defaults.put("BPAssignment.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPAssignment.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPAssignment.qualityScore", new Long(-1));
		// direction appears again as a Long 0, as for Association, but under its own key.
		defaults.put("BPAssociation.direction", new Long(0));
		defaults.put("BPAssociation.documentation", "");
		defaults.put("BPAssociation.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPAssociation.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPAssociation.qualityScore", new Long(-1));
		defaults.put("BPAuditing.documentation", "");
		defaults.put("BPAuditing.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPAuditing.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPAuditing.qualityScore", new Long(-1));
		defaults.put("BPBusinessRuleTask.documentation", "");
		defaults.put("BPBusinessRuleTask.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPBusinessRuleTask.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPBusinessRuleTask.qualityScore", new Long(-1));
		defaults.put("BPCallActivity.documentation", "");
		defaults.put("BPCallActivity.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPCallActivity.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPCallActivity.qualityScore", new Long(-1));
		defaults.put("BPCallChoreographyActivity.documentation", "");
		defaults.put("BPCallChoreographyActivity.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPCallChoreographyActivity.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPCallChoreographyActivity.qualityScore", new Long(-1));
		defaults.put("BPCancelResult.documentation", "");
		defaults.put("BPCancelResult.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPCancelResult.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPCancelResult.qualityScore", new Long(-1));
		defaults.put("BPCancelTrigger.documentation", "");
		defaults.put("BPCancelTrigger.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPCancelTrigger.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPCancelTrigger.qualityScore", new Long(-1));
		defaults.put("BPChoreographySubProcess.documentation", "");
		defaults.put("BPChoreographySubProcess.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPChoreographySubProcess.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		// The procedures editor font size is a literal 0 here, not read from options as
		// Activity.bodyFontSize is.
		defaults.put("BPChoreographySubProcess.proceduresEditorFontSize", new Long(0));
		defaults.put("BPChoreographySubProcess.qualityScore", new Long(-1));
		defaults.put("BPChoreographyTask.documentation", "");
		defaults.put("BPChoreographyTask.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPChoreographyTask.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPChoreographyTask.proceduresEditorFontSize", new Long(0));
		defaults.put("BPChoreographyTask.qualityScore", new Long(-1));
		defaults.put("BPCompensationResult.documentation", "");
		defaults.put("BPCompensationResult.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPCompensationResult.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPCompensationResult.qualityScore", new Long(-1));
		// waitForCompletion is TRUE for both BPCompensationResult and BPCompensationTrigger.
		defaults.put("BPCompensationResult.waitForCompletion", Boolean.TRUE);
		defaults.put("BPCompensationTrigger.documentation", "");
		defaults.put("BPCompensationTrigger.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPCompensationTrigger.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPCompensationTrigger.qualityScore", new Long(-1));
		// triggerType is a Long 0. Every trigger type that has this key in the table uses 0.
		defaults.put("BPCompensationTrigger.triggerType", new Long(0));
		defaults.put("BPCompensationTrigger.waitForCompletion", Boolean.TRUE);
		defaults.put("BPCorrelationKey.documentation", "");
		defaults.put("BPCorrelationKey.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPCorrelationKey.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPCorrelationKey.qualityScore", new Long(-1));
		defaults.put("BPCorrelationProperty.documentation", "");
		defaults.put("BPCorrelationProperty.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPCorrelationProperty.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPCorrelationProperty.qualityScore", new Long(-1));
		defaults.put("BPCorrelationPropertyRetrievalExpression.documentation", "");
		defaults.put("BPCorrelationPropertyRetrievalExpression.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPCorrelationPropertyRetrievalExpression.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPCorrelationPropertyRetrievalExpression.qualityScore", new Long(-1));
		// currency is taken from the simulation options through ModelRegistry and stored as
		// returned, without boxing. This class never refreshes it.
		defaults.put("BPDSimulacianDetails.currency", ModelRegistry.instance().getSimulationOptions().getCurrency());
		defaults.put("BPDSimulacianDetails.documentation", "");
		defaults.put("BPDSimulacianDetails.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPDSimulacianDetails.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPDSimulacianDetails.qualityScore", new Long(-1));
		// speedScale holds whatever SpeedConverter.convert returns for the configured speed. The
		// conversion runs only once, during class initialization, so later speed changes leave
		// this default unchanged.
		defaults.put("BPDSimulacianDetails.speedScale", SpeedConverter.convert(ModelRegistry.instance().getSimulationOptions().getSpeed()));
		defaults.put("BPDataAssociation.documentation", "");
		defaults.put("BPDataAssociation.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPDataAssociation.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPDataAssociation.qualityScore", new Long(-1));
		defaults.put("BPDataInput.documentation", "");
		defaults.put("BPDataInput.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPDataInput.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPDataInput.qualityScore", new Long(-1));
		defaults.put("BPDataObject.documentation", "");
		defaults.put("BPDataObject.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPDataObject.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		// producedAtCompletion and requiredForStart both default to TRUE, unlike most flags in
		// this table.
		defaults.put("BPDataObject.producedAtCompletion", Boolean.TRUE);
		defaults.put("BPDataObject.qualityScore", new Long(-1));
		defaults.put("BPDataObject.requiredForStart", Boolean.TRUE);
		defaults.put("BPDataObjectState.documentation", "");
		defaults.put("BPDataObjectState.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPDataObjectState.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPDataObjectState.qualityScore", new Long(-1));
		defaults.put("BPDataOutput.documentation", "");
		defaults.put("BPDataOutput.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPDataOutput.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPDataOutput.qualityScore", new Long(-1));
		// capacity 0 goes with unlimited FALSE. They are separate keys, and nothing here ties one
		// to the other.
		defaults.put("BPDataStore.capacity", new Long(0));
		defaults.put("BPDataStore.documentation", "");
		defaults.put("BPDataStore.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPDataStore.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPDataStore.qualityScore", new Long(-1));
		defaults.put("BPDataStore.unlimited", Boolean.FALSE);
		// The BPEL assignment types, from and to expression, partner link, property and variable,
		// carry only the common keys. The exception is BPELAssignmentFromPartnerLink's
		// endPointReference.
		defaults.put("BPELAssignmentFromExpression.documentation", "");
		defaults.put("BPELAssignmentFromExpression.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELAssignmentFromExpression.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELAssignmentFromExpression.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentFromPartnerLink.documentation", "");
		// endPointReference is a Long 0, not a Boolean.
		defaults.put("BPELAssignmentFromPartnerLink.endPointReference", new Long(0));
		defaults.put("BPELAssignmentFromPartnerLink.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELAssignmentFromPartnerLink.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELAssignmentFromPartnerLink.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentFromProperty.documentation", "");
		defaults.put("BPELAssignmentFromProperty.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELAssignmentFromProperty.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELAssignmentFromProperty.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentFromVariable.documentation", "");
		defaults.put("BPELAssignmentFromVariable.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELAssignmentFromVariable.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELAssignmentFromVariable.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentToPartnerLink.documentation", "");
		defaults.put("BPELAssignmentToPartnerLink.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELAssignmentToPartnerLink.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELAssignmentToPartnerLink.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentToProperty.documentation", "");
		defaults.put("BPELAssignmentToProperty.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELAssignmentToProperty.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELAssignmentToProperty.qualityScore", new Long(-1));
		defaults.put("BPELAssignmentToVariable.documentation", "");
		defaults.put("BPELAssignmentToVariable.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELAssignmentToVariable.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELAssignmentToVariable.qualityScore", new Long(-1));
		defaults.put("BPELCorrelation.documentation", "");
		// initiate is a Boolean FALSE and pattern a Long 0, so the two need different casts.
		defaults.put("BPELCorrelation.initiate", Boolean.FALSE);
		defaults.put("BPELCorrelation.pattern", new Long(0));
		defaults.put("BPELCorrelation.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELCorrelation.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELCorrelation.qualityScore", new Long(-1));
		defaults.put("BPELCorrelationSet.documentation", "");
		defaults.put("BPELCorrelationSet.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELCorrelationSet.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELCorrelationSet.qualityScore", new Long(-1));
		defaults.put("BPELElementPart.documentation", "");
		defaults.put("BPELElementPart.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELElementPart.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELElementPart.qualityScore", new Long(-1));
		defaults.put("BPELElementProperty.documentation", "");
		defaults.put("BPELElementProperty.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELElementProperty.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELElementProperty.qualityScore", new Long(-1));
		defaults.put("BPELNamespaceMap.documentation", "");
		defaults.put("BPELNamespaceMap.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELNamespaceMap.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELNamespaceMap.qualityScore", new Long(-1));
		defaults.put("BPELOperation.documentation", "");
		defaults.put("BPELOperation.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELOperation.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELOperation.qualityScore", new Long(-1));
		defaults.put("BPELPart.documentation", "");
		defaults.put("BPELPart.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELPart.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELPart.qualityScore", new Long(-1));
		defaults.put("BPELPartnerLink.documentation", "");
		defaults.put("BPELPartnerLink.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELPartnerLink.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELPartnerLink.qualityScore", new Long(-1));
		defaults.put("BPELPartnerLinkType.documentation", "");
		defaults.put("BPELPartnerLinkType.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELPartnerLinkType.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELPartnerLinkType.qualityScore", new Long(-1));
		defaults.put("BPELPortType.documentation", "");
		defaults.put("BPELPortType.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELPortType.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELPortType.qualityScore", new Long(-1));
		defaults.put("BPELPropertyAlias.documentation", "");
		defaults.put("BPELPropertyAlias.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELPropertyAlias.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELPropertyAlias.qualityScore", new Long(-1));
		defaults.put("BPELSchema.documentation", "");
		defaults.put("BPELSchema.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELSchema.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELSchema.qualityScore", new Long(-1));
		defaults.put("BPELTypePart.documentation", "");
		defaults.put("BPELTypePart.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELTypePart.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELTypePart.qualityScore", new Long(-1));
		defaults.put("BPELTypeProperty.documentation", "");
		defaults.put("BPELTypeProperty.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELTypeProperty.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELTypeProperty.qualityScore", new Long(-1));
		defaults.put("BPELVariable.documentation", "");
		defaults.put("BPELVariable.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELVariable.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELVariable.qualityScore", new Long(-1));
		defaults.put("BPELXML.documentation", "");
		defaults.put("BPELXML.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPELXML.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPELXML.qualityScore", new Long(-1));
		// adHoc, adHocOrdering 1 and cancelRemainingInstances TRUE are repeated with the same
		// values for BPProcess. They are separate keys, so changing one type's default does not
		// change the other's.
		defaults.put("BPEmbeddedSubProcess.adHoc", Boolean.FALSE);
		defaults.put("BPEmbeddedSubProcess.adHocOrdering", new Long(1));
		defaults.put("BPEmbeddedSubProcess.cancelRemainingInstances", Boolean.TRUE);
		defaults.put("BPEmbeddedSubProcess.documentation", "");
		defaults.put("BPEmbeddedSubProcess.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPEmbeddedSubProcess.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPEmbeddedSubProcess.qualityScore", new Long(-1));
		defaults.put("BPEndEvent.documentation", "");
		defaults.put("BPEndEvent.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPEndEvent.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPEndEvent.qualityScore", new Long(-1));
		defaults.put("BPEntity.documentation", "");
		defaults.put("BPEntity.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPEntity.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPEntity.qualityScore", new Long(-1));
		defaults.put("BPEntityParticipant.documentation", "");
		defaults.put("BPEntityParticipant.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPEntityParticipant.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPEntityParticipant.qualityScore", new Long(-1));
		defaults.put("BPError.documentation", "");
		defaults.put("BPError.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPError.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPError.qualityScore", new Long(-1));
		defaults.put("BPErrorResult.documentation", "");
		defaults.put("BPErrorResult.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPErrorResult.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPErrorResult.qualityScore", new Long(-1));
		defaults.put("BPErrorTrigger.documentation", "");
		defaults.put("BPErrorTrigger.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPErrorTrigger.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPErrorTrigger.qualityScore", new Long(-1));
		defaults.put("BPEscalationResult.documentation", "");
		defaults.put("BPEscalationResult.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPEscalationResult.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPEscalationResult.qualityScore", new Long(-1));
		// The escalation, message, rule, signal and timer trigger types all default cancelActivity
		// to FALSE and interrupting to TRUE.
		defaults.put("BPEscalationTrigger.cancelActivity", Boolean.FALSE);
		defaults.put("BPEscalationTrigger.documentation", "");
		defaults.put("BPEscalationTrigger.interrupting", Boolean.TRUE);
		defaults.put("BPEscalationTrigger.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPEscalationTrigger.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPEscalationTrigger.qualityScore", new Long(-1));
		defaults.put("BPEscalationTrigger.triggerType", new Long(0));
		// cost is a Double, not a Long, so new Double(0).equals(new Long(0)) is false. A caller
		// should cast it to Double or Number.
		defaults.put("BPFlowObjectSimulacianModel.cost", new Double(0));
		defaults.put("BPFlowObjectSimulacianModel.documentation", "");
		defaults.put("BPFlowObjectSimulacianModel.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPFlowObjectSimulacianModel.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPFlowObjectSimulacianModel.qualityScore", new Long(-1));
		defaults.put("BPFormalExpression.documentation", "");
		defaults.put("BPFormalExpression.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPFormalExpression.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPFormalExpression.qualityScore", new Long(-1));
		defaults.put("BPGate.documentation", "");
		defaults.put("BPGate.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPGate.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPGate.qualityScore", new Long(-1));
		defaults.put("BPGateway.documentation", "");
		// gatewayDirection is a Long 0. Among the gateway types, only BPGateway has it;
		// BPGatewayAND, for instance, returns null.
		defaults.put("BPGateway.gatewayDirection", new Long(0));
		defaults.put("BPGateway.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPGateway.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPGateway.qualityScore", new Long(-1));
		defaults.put("BPGatewayAND.documentation", "");
		defaults.put("BPGatewayAND.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPGatewayAND.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPGatewayAND.qualityScore", new Long(-1));
		defaults.put("BPGatewayComplex.documentation", "");
		defaults.put("BPGatewayComplex.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPGatewayComplex.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPGatewayComplex.qualityScore", new Long(-1));
		defaults.put("BPGatewayDataBasedXOR.documentation", "");
		defaults.put("BPGatewayDataBasedXOR.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPGatewayDataBasedXOR.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPGatewayDataBasedXOR.qualityScore", new Long(-1));
		// "while" is just text inside the key, so the Java keyword causes no trouble. The flag
		// defaults to FALSE.
		defaults.put("BPGatewayDataBasedXOR.while", Boolean.FALSE);
		defaults.put("BPGatewayEventBasedXOR.documentation", "");
		// eventGatewayType is a Long 0 and instantiate a Boolean FALSE. BPReceiveTask and
		// BPServiceTask also default instantiate to FALSE.
		defaults.put("BPGatewayEventBasedXOR.eventGatewayType", new Long(0));
		defaults.put("BPGatewayEventBasedXOR.instantiate", Boolean.FALSE);
		defaults.put("BPGatewayEventBasedXOR.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPGatewayEventBasedXOR.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPGatewayEventBasedXOR.qualityScore", new Long(-1));
		defaults.put("BPGatewayOR.documentation", "");
		defaults.put("BPGatewayOR.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPGatewayOR.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPGatewayOR.qualityScore", new Long(-1));
		defaults.put("BPGroup.documentation", "");
		defaults.put("BPGroup.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPGroup.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPGroup.qualityScore", new Long(-1));
		defaults.put("BPHumanPerformer.documentation", "");
		defaults.put("BPHumanPerformer.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPHumanPerformer.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPHumanPerformer.qualityScore", new Long(-1));
		// BPID holds empty identifier texts and a counter, lastNumericValue, of Long 0, with none
		// of the common keys.
		defaults.put("BPID.bpID", "");
		defaults.put("BPID.bpModelID", "");
		defaults.put("BPID.lastNumericValue", new Long(0));
		defaults.put("BPImplBusinessRule.documentation", "");
		defaults.put("BPImplBusinessRule.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPImplBusinessRule.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPImplBusinessRule.qualityScore", new Long(-1));
		defaults.put("BPImplHumanTaskWebService.documentation", "");
		defaults.put("BPImplHumanTaskWebService.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPImplHumanTaskWebService.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPImplHumanTaskWebService.qualityScore", new Long(-1));
		defaults.put("BPImplOther.documentation", "");
		defaults.put("BPImplOther.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPImplOther.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPImplOther.qualityScore", new Long(-1));
		defaults.put("BPImplWebService.documentation", "");
		defaults.put("BPImplWebService.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPImplWebService.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPImplWebService.qualityScore", new Long(-1));
		defaults.put("BPImport.documentation", "");
		// HashMap accepts null values, so these three BPImport keys exist yet getDefault returns
		// null for them, the same result as for an absent key. WSDLImport.namespace and
		// XSDImport.namespace default to "" instead.
		defaults.put("BPImport.importType", null);
		defaults.put("BPImport.location", null);
		defaults.put("BPImport.namespace", null);
		defaults.put("BPImport.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPImport.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPImport.qualityScore", new Long(-1));
		defaults.put("BPIndependentSubProcess.documentation", "");
		defaults.put("BPIndependentSubProcess.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPIndependentSubProcess.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPIndependentSubProcess.qualityScore", new Long(-1));
		defaults.put("BPInput.documentation", "");
		defaults.put("BPInput.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPInput.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPInput.qualityScore", new Long(-1));
		defaults.put("BPIntermediateEvent.documentation", "");
		defaults.put("BPIntermediateEvent.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPIntermediateEvent.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPIntermediateEvent.qualityScore", new Long(-1));
		// collection is a Boolean and itemKind a Long 0.
		defaults.put("BPItemDefinition.collection", Boolean.FALSE);
		defaults.put("BPItemDefinition.documentation", "");
		defaults.put("BPItemDefinition.itemKind", new Long(0));
		defaults.put("BPItemDefinition.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPItemDefinition.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPItemDefinition.qualityScore", new Long(-1));
		defaults.put("BPLane.documentation", "");
		// participantType defaults to Long 2, one of the few non-zero numbers among the BP keys.
		defaults.put("BPLane.participantType", new Long(2));
		defaults.put("BPLane.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPLane.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPLane.qualityScore", new Long(-1));
		defaults.put("BPLinkResult.documentation", "");
		defaults.put("BPLinkResult.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPLinkResult.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPLinkResult.qualityScore", new Long(-1));
		defaults.put("BPLinkTrigger.documentation", "");
		defaults.put("BPLinkTrigger.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPLinkTrigger.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPLinkTrigger.qualityScore", new Long(-1));
		// reply is FALSE for the link trigger, message result, message trigger, rule trigger and
		// send task alike.
		defaults.put("BPLinkTrigger.reply", Boolean.FALSE);
		defaults.put("BPLinkTrigger.triggerType", new Long(0));		
		// behavior and loopCounter are Long 0. The standard loop below also starts loopCounter at
		// 0.
		defaults.put("BPLoopMultiInstance.behavior", new Long(0));
		defaults.put("BPLoopMultiInstance.documentation", "");
		defaults.put("BPLoopMultiInstance.loopCounter", new Long(0));
		defaults.put("BPLoopMultiInstance.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPLoopMultiInstance.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());
		defaults.put("BPLoopMultiInstance.qualityScore", new Long(-1));
		defaults.put("BPLoopStandard.documentation", "");
		defaults.put("BPLoopStandard.loopCounter", new Long(0));
		// loopMaximum 0 and, further down, testTime 1 are the standard loop's extra defaults, both
		// Long.
		defaults.put("BPLoopStandard.loopMaximum", new Long(0));
		defaults.put("BPLoopStandard.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPLoopStandard.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());	
		defaults.put("BPLoopStandard.qualityScore", new Long(-1));
		defaults.put("BPLoopStandard.testTime", new Long(1));	
		// The multi-instance flow condition and ordering types carry only the four common keys.
		defaults.put("BPMIFlowConditionAll.documentation", "");
		defaults.put("BPMIFlowConditionAll.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPMIFlowConditionAll.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());	
		defaults.put("BPMIFlowConditionAll.qualityScore", new Long(-1));
		defaults.put("BPMIFlowConditionComplex.documentation", "");
		defaults.put("BPMIFlowConditionComplex.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPMIFlowConditionComplex.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());	
		defaults.put("BPMIFlowConditionComplex.qualityScore", new Long(-1));
		defaults.put("BPMIFlowConditionOne.documentation", "");
		defaults.put("BPMIFlowConditionOne.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPMIFlowConditionOne.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());	
		defaults.put("BPMIFlowConditionOne.qualityScore", new Long(-1));
		defaults.put("BPMIOrderingParallel.documentation", "");
		defaults.put("BPMIOrderingParallel.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPMIOrderingParallel.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());	
		defaults.put("BPMIOrderingParallel.qualityScore", new Long(-1));
		defaults.put("BPMIOrderingSequential.documentation", "");
		defaults.put("BPMIOrderingSequential.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPMIOrderingSequential.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());	
		defaults.put("BPMIOrderingSequential.qualityScore", new Long(-1));
		defaults.put("BPManualTask.documentation", "");
		defaults.put("BPManualTask.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPManualTask.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());	
		defaults.put("BPManualTask.qualityScore", new Long(-1));
		defaults.put("BPMessage.documentation", "");
		defaults.put("BPMessage.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPMessage.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());	
		defaults.put("BPMessage.qualityScore", new Long(-1));
		// BPMessage.type is a Long 0. Message.type in populateDefaults3 is a separate key with its
		// own 0.
		defaults.put("BPMessage.type", new Long(0));
		defaults.put("BPMessageFlow.documentation", "");
		defaults.put("BPMessageFlow.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPMessageFlow.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());	
		defaults.put("BPMessageFlow.qualityScore", new Long(-1));
		defaults.put("BPMessageResult.documentation", "");
		defaults.put("BPMessageResult.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPMessageResult.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());	
		defaults.put("BPMessageResult.qualityScore", new Long(-1));
		defaults.put("BPMessageResult.reply", Boolean.FALSE);
		// BPMessageTrigger combines cancelActivity, interrupting, reply and triggerType, and each
		// one must be looked up separately.
		defaults.put("BPMessageTrigger.cancelActivity", Boolean.FALSE);
		defaults.put("BPMessageTrigger.documentation", "");
		defaults.put("BPMessageTrigger.interrupting", Boolean.TRUE);
		defaults.put("BPMessageTrigger.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPMessageTrigger.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());	
		defaults.put("BPMessageTrigger.qualityScore", new Long(-1));
		defaults.put("BPMessageTrigger.reply", Boolean.FALSE);
		defaults.put("BPMessageTrigger.triggerType", new Long(0));
		defaults.put("BPMonitoring.documentation", "");
		defaults.put("BPMonitoring.pmAuthor", ModelMetadata.instance().getAuthor());
		defaults.put("BPMonitoring.pmCreateDateTime", ModelMetadata.instance().getCreateDateTime());	
		defaults.put("BPMonitoring.qualityScore", new Long(-1));
		// This is the last put of the method. The other BPMultipleResult keys come from
		// populateDefaults2, so they exist only because the static block calls both.
		defaults.put("BPMultipleResult.documentation", "");		
		
	}
	

  // Default property values of model element types, keyed as "Type.property".
  private static void populateDefaults2()
  {
    // This method reaches the metadata object through getInstance(), where populateDefaults used
    // instance(). In both, only getAuthor and getCreateDateTime are read, once per put.
    defaults.put("BPMultipleResult.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPMultipleResult.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPMultipleResult.qualityScore", new Long(-1));
    defaults.put("BPMultipleTrigger.documentation", "");
    // interrupting TRUE and triggerType 0 match the other trigger types' defaults.
    defaults.put("BPMultipleTrigger.interrupting", Boolean.TRUE);
    defaults.put("BPMultipleTrigger.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPMultipleTrigger.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPMultipleTrigger.qualityScore", new Long(-1));
    defaults.put("BPMultipleTrigger.triggerType", new Long(0));
    defaults.put("BPOutput.documentation", "");
    defaults.put("BPOutput.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPOutput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPOutput.qualityScore", new Long(-1));
    // BPParallelMultipleTrigger has interrupting but no triggerType, so
    // getDefault("BPParallelMultipleTrigger", "triggerType") returns null.
    defaults.put("BPParallelMultipleTrigger.documentation", "");
    defaults.put("BPParallelMultipleTrigger.interrupting", Boolean.TRUE);
    defaults.put("BPParallelMultipleTrigger.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPParallelMultipleTrigger.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPParallelMultipleTrigger.qualityScore", new Long(-1));
    defaults.put("BPParticipant.documentation", "");
    defaults.put("BPParticipant.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPParticipant.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPParticipant.qualityScore", new Long(-1));
    defaults.put("BPParticipantAssociation.documentation", "");
    defaults.put("BPParticipantAssociation.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPParticipantAssociation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPParticipantAssociation.qualityScore", new Long(-1));
    defaults.put("BPParticipantMultiplicity.documentation", "");
    // maximum and minimum are both Long 2, so the default range is 2 to 2. These are numbers, not
    // the "Unspecified" text used for multiplicity elsewhere.
    defaults.put("BPParticipantMultiplicity.maximum", new Long(2));
    defaults.put("BPParticipantMultiplicity.minimum", new Long(2));
    defaults.put("BPParticipantMultiplicity.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPParticipantMultiplicity.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPParticipantMultiplicity.qualityScore", new Long(-1));
    defaults.put("BPPerformer.documentation", "");
    defaults.put("BPPerformer.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPPerformer.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPPerformer.qualityScore", new Long(-1));
    // blackBox is FALSE, BPPool's only default beyond the common keys.
    defaults.put("BPPool.blackBox", Boolean.FALSE);
    defaults.put("BPPool.documentation", "");
    defaults.put("BPPool.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPPool.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPPool.qualityScore", new Long(-1));
    defaults.put("BPPoolLaneSimulacianModel.documentation", "");
    // instance defaults to Long 1.
    defaults.put("BPPoolLaneSimulacianModel.instance", new Long(1));
    defaults.put("BPPoolLaneSimulacianModel.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPPoolLaneSimulacianModel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPPoolLaneSimulacianModel.qualityScore", new Long(-1));
    defaults.put("BPPotentialOwner.documentation", "");
    defaults.put("BPPotentialOwner.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPPotentialOwner.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPPotentialOwner.qualityScore", new Long(-1));
    defaults.put("BPProcedure.documentation", "");
    defaults.put("BPProcedure.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPProcedure.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPProcedure.qualityScore", new Long(-1));
    defaults.put("BPProcedureStep.documentation", "");
    defaults.put("BPProcedureStep.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPProcedureStep.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPProcedureStep.qualityScore", new Long(-1));
    // BPProcess repeats the sub-process defaults adHoc, adHocOrdering and
    // cancelRemainingInstances, and adds closed and enableInstanceCompensation.
    defaults.put("BPProcess.adHoc", Boolean.FALSE);
    defaults.put("BPProcess.adHocOrdering", new Long(1));
    defaults.put("BPProcess.cancelRemainingInstances", Boolean.TRUE);
    defaults.put("BPProcess.closed", Boolean.FALSE);
    defaults.put("BPProcess.documentation", "");
    defaults.put("BPProcess.enableInstanceCompensation", Boolean.FALSE);
    defaults.put("BPProcess.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPProcess.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    // processType and, further down, status are Long 0. BPSubProcess and BPTask use 0 for both as
    // well.
    defaults.put("BPProcess.processType", new Long(0));
    defaults.put("BPProcess.qualityScore", new Long(-1));
    defaults.put("BPProcess.status", new Long(0));
    // suppressJoinFailure is FALSE for BPProcess, BPSubProcess and BPTask.
    defaults.put("BPProcess.suppressJoinFailure", Boolean.FALSE);
    // correlation is BPProperty's one extra default.
    defaults.put("BPProperty.correlation", Boolean.FALSE);
    defaults.put("BPProperty.documentation", "");
    defaults.put("BPProperty.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPProperty.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPProperty.qualityScore", new Long(-1));
    defaults.put("BPReceiveTask.documentation", "");
    defaults.put("BPReceiveTask.instantiate", Boolean.FALSE);
    defaults.put("BPReceiveTask.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPReceiveTask.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPReceiveTask.qualityScore", new Long(-1));
    defaults.put("BPReferenceSubProcess.documentation", "");
    defaults.put("BPReferenceSubProcess.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPReferenceSubProcess.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPReferenceSubProcess.qualityScore", new Long(-1));
    defaults.put("BPReferenceTask.documentation", "");
    defaults.put("BPReferenceTask.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPReferenceTask.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPReferenceTask.qualityScore", new Long(-1));
    defaults.put("BPResource.documentation", "");
    defaults.put("BPResource.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPResource.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPResource.qualityScore", new Long(-1));
    defaults.put("BPResourceAssignmentExpression.documentation", "");
    defaults.put("BPResourceAssignmentExpression.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPResourceAssignmentExpression.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPResourceAssignmentExpression.qualityScore", new Long(-1));
    defaults.put("BPResourceParameter.documentation", "");
    defaults.put("BPResourceParameter.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPResourceParameter.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPResourceParameter.qualityScore", new Long(-1));
    // required is BPResourceParameter's one extra default, FALSE.
    defaults.put("BPResourceParameter.required", Boolean.FALSE);
    defaults.put("BPResourceParameterBinding.documentation", "");
    defaults.put("BPResourceParameterBinding.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPResourceParameterBinding.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPResourceParameterBinding.qualityScore", new Long(-1));
    defaults.put("BPRole.documentation", "");
    defaults.put("BPRole.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPRole.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPRole.qualityScore", new Long(-1));
    defaults.put("BPRoleParticipant.documentation", "");
    defaults.put("BPRoleParticipant.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPRoleParticipant.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPRoleParticipant.qualityScore", new Long(-1));
    defaults.put("BPRule.documentation", "");
    defaults.put("BPRule.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPRule.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPRule.qualityScore", new Long(-1));
    // BPRuleTrigger has cancelActivity, interrupting and reply but no triggerType.
    defaults.put("BPRuleTrigger.cancelActivity", Boolean.FALSE);
    defaults.put("BPRuleTrigger.documentation", "");
    defaults.put("BPRuleTrigger.interrupting", Boolean.TRUE);
    defaults.put("BPRuleTrigger.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPRuleTrigger.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPRuleTrigger.qualityScore", new Long(-1));
    defaults.put("BPRuleTrigger.reply", Boolean.FALSE);
    defaults.put("BPScriptTask.documentation", "");
    defaults.put("BPScriptTask.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPScriptTask.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPScriptTask.qualityScore", new Long(-1));
    defaults.put("BPSendTask.documentation", "");
    defaults.put("BPSendTask.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSendTask.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSendTask.qualityScore", new Long(-1));
    defaults.put("BPSendTask.reply", Boolean.FALSE);
    // BPSequenceFlow's extras are all Long: conditionType 0, immediate 0, quantity 1 and timeout
    // 0. immediate is therefore not a Boolean.
    defaults.put("BPSequenceFlow.conditionType", new Long(0));
    defaults.put("BPSequenceFlow.documentation", "");
    defaults.put("BPSequenceFlow.immediate", new Long(0));
    defaults.put("BPSequenceFlow.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSequenceFlow.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSequenceFlow.qualityScore", new Long(-1));
    defaults.put("BPSequenceFlow.quantity", new Long(1));
    defaults.put("BPSequenceFlow.timeout", new Long(0));
    defaults.put("BPServiceTask.documentation", "");
    defaults.put("BPServiceTask.instantiate", Boolean.FALSE);
    defaults.put("BPServiceTask.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPServiceTask.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPServiceTask.qualityScore", new Long(-1));
    defaults.put("BPSignalResult.documentation", "");
    defaults.put("BPSignalResult.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSignalResult.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSignalResult.qualityScore", new Long(-1));
    // BPSignalTrigger mirrors BPEscalationTrigger's three trigger defaults.
    defaults.put("BPSignalTrigger.cancelActivity", Boolean.FALSE);
    defaults.put("BPSignalTrigger.documentation", "");
    defaults.put("BPSignalTrigger.interrupting", Boolean.TRUE);
    defaults.put("BPSignalTrigger.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSignalTrigger.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSignalTrigger.qualityScore", new Long(-1));
    defaults.put("BPSignalTrigger.triggerType", new Long(0));
    defaults.put("BPSimDecision.documentation", "");
    defaults.put("BPSimDecision.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSimDecision.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSimDecision.qualityScore", new Long(-1));
    defaults.put("BPSimInput.documentation", "");
    defaults.put("BPSimInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSimInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSimInput.qualityScore", new Long(-1));
    defaults.put("BPSimInputGroup.documentation", "");
    defaults.put("BPSimInputGroup.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSimInputGroup.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSimInputGroup.qualityScore", new Long(-1));
    defaults.put("BPSimInputProfile.documentation", "");
    // percentOfInstance is a Long 0, a whole number, not a Double fraction.
    defaults.put("BPSimInputProfile.numberOfInstance", new Long(0));
    defaults.put("BPSimInputProfile.percentOfInstance", new Long(0));
    defaults.put("BPSimInputProfile.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSimInputProfile.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSimInputProfile.qualityScore", new Long(-1));
    defaults.put("BPSimProfile.documentation", "");
    // inputTotalInstance starts at Long 0.
    defaults.put("BPSimProfile.inputTotalInstance", new Long(0));
    defaults.put("BPSimProfile.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSimProfile.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSimProfile.qualityScore", new Long(-1));
    defaults.put("BPSimProfileGroup.documentation", "");
    defaults.put("BPSimProfileGroup.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSimProfileGroup.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSimProfileGroup.qualityScore", new Long(-1));
    defaults.put("BPSimRequiredResource.documentation", "");
    defaults.put("BPSimRequiredResource.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSimRequiredResource.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSimRequiredResource.qualityScore", new Long(-1));
    // requireAmount defaults to Long 1, as does BPSimResourceProfile.availableAmount below.
    defaults.put("BPSimRequiredResource.requireAmount", new Long(1));
    defaults.put("BPSimResource.documentation", "");
    defaults.put("BPSimResource.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSimResource.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSimResource.qualityScore", new Long(-1));
    defaults.put("BPSimResourceGroup.documentation", "");
    defaults.put("BPSimResourceGroup.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSimResourceGroup.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSimResourceGroup.qualityScore", new Long(-1));
    defaults.put("BPSimResourceProfile.availableAmount", new Long(1));
    defaults.put("BPSimResourceProfile.documentation", "");
    defaults.put("BPSimResourceProfile.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSimResourceProfile.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSimResourceProfile.qualityScore", new Long(-1));
    defaults.put("BPStartEvent.documentation", "");
    defaults.put("BPStartEvent.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPStartEvent.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPStartEvent.qualityScore", new Long(-1));
    // BPSubProcess's extras are compensation FALSE, completionQuantity and startQuantity as Long
    // 1, and several Boolean flags.
    defaults.put("BPSubProcess.compensation", Boolean.FALSE);
    defaults.put("BPSubProcess.completionQuantity", new Long(1));
    defaults.put("BPSubProcess.documentation", "");
    defaults.put("BPSubProcess.enableInstanceCompensation", Boolean.FALSE);
    // expandedDiagramContent comes from the AppContext options and is boxed as Long once, during
    // class initialization.
    defaults.put("BPSubProcess.expandedDiagramContent", new Long(AppContext.get().getOptions().getExpandedDiagramContent()));
    defaults.put("BPSubProcess.isTransaction", Boolean.FALSE);
    defaults.put("BPSubProcess.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPSubProcess.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPSubProcess.proceduresEditorFontSize", new Long(0));
    defaults.put("BPSubProcess.processType", new Long(0));
    defaults.put("BPSubProcess.qualityScore", new Long(-1));
    defaults.put("BPSubProcess.startQuantity", new Long(1));
    defaults.put("BPSubProcess.status", new Long(0));
    defaults.put("BPSubProcess.suppressJoinFailure", Boolean.FALSE);
    defaults.put("BPSubProcess.triggeredByEvent", Boolean.FALSE);
    // BPTask repeats BPSubProcess's defaults except expandedDiagramContent, isTransaction and
    // triggeredByEvent, so those three return null for BPTask.
    defaults.put("BPTask.compensation", Boolean.FALSE);
    defaults.put("BPTask.completionQuantity", new Long(1));
    defaults.put("BPTask.documentation", "");
    defaults.put("BPTask.enableInstanceCompensation", Boolean.FALSE);
    defaults.put("BPTask.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPTask.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPTask.proceduresEditorFontSize", new Long(0));
    defaults.put("BPTask.processType", new Long(0));
    defaults.put("BPTask.qualityScore", new Long(-1));
    defaults.put("BPTask.startQuantity", new Long(1));
    defaults.put("BPTask.status", new Long(0));
    defaults.put("BPTask.suppressJoinFailure", Boolean.FALSE);
    defaults.put("BPTerminateResult.documentation", "");
    defaults.put("BPTerminateResult.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPTerminateResult.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPTerminateResult.qualityScore", new Long(-1));
    defaults.put("BPTextAnnotation.documentation", "");
    defaults.put("BPTextAnnotation.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPTextAnnotation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPTextAnnotation.qualityScore", new Long(-1));
    // text is a second "" default next to documentation.
    defaults.put("BPTextAnnotation.text", "");
    defaults.put("BPTimerTrigger.cancelActivity", Boolean.FALSE);
    // deadlineExecution defaults to Long 1.
    defaults.put("BPTimerTrigger.deadlineExecution", new Long(1));
    defaults.put("BPTimerTrigger.documentation", "");
    defaults.put("BPTimerTrigger.interrupting", Boolean.TRUE);
    defaults.put("BPTimerTrigger.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPTimerTrigger.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPTimerTrigger.qualityScore", new Long(-1));
    defaults.put("BPTransaction.documentation", "");
    // method is a Long 0.
    defaults.put("BPTransaction.method", new Long(0));
    defaults.put("BPTransaction.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPTransaction.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPTransaction.qualityScore", new Long(-1));
    defaults.put("BPUserTask.documentation", "");
    defaults.put("BPUserTask.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPUserTask.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPUserTask.qualityScore", new Long(-1));
    // Each BPWS type adds import FALSE to the common keys; the WSDL, XML and XSD types further
    // down do the same.
    defaults.put("BPWSPartnerLinkType.documentation", "");
    defaults.put("BPWSPartnerLinkType.import", Boolean.FALSE);
    defaults.put("BPWSPartnerLinkType.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPWSPartnerLinkType.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPWSPartnerLinkType.qualityScore", new Long(-1));
    defaults.put("BPWSProperty.documentation", "");
    defaults.put("BPWSProperty.import", Boolean.FALSE);
    defaults.put("BPWSProperty.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPWSProperty.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPWSProperty.qualityScore", new Long(-1));
    defaults.put("BPWSPropertyAlias.documentation", "");
    defaults.put("BPWSPropertyAlias.import", Boolean.FALSE);
    defaults.put("BPWSPropertyAlias.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPWSPropertyAlias.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPWSPropertyAlias.qualityScore", new Long(-1));
    defaults.put("BPWSQuery.documentation", "");
    defaults.put("BPWSQuery.import", Boolean.FALSE);
    defaults.put("BPWSQuery.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPWSQuery.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPWSQuery.qualityScore", new Long(-1));
    defaults.put("BPWSRole.documentation", "");
    defaults.put("BPWSRole.import", Boolean.FALSE);
    defaults.put("BPWSRole.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BPWSRole.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BPWSRole.qualityScore", new Long(-1));
    // BRKeyword and BRKeywords carry only the common keys.
    defaults.put("BRKeyword.documentation", "");
    defaults.put("BRKeyword.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BRKeyword.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BRKeyword.qualityScore", new Long(-1));
    defaults.put("BRKeywords.documentation", "");
    defaults.put("BRKeywords.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BRKeywords.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BRKeywords.qualityScore", new Long(-1));
    defaults.put("BindingDependency.documentation", "");
    defaults.put("BindingDependency.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BindingDependency.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BindingDependency.qualityScore", new Long(-1));
    // BindingDependency's visibility is PUBLIC, as for Dependency.
    defaults.put("BindingDependency.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("Bookmark.documentation", "");
    defaults.put("Bookmark.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Bookmark.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Bookmark.qualityScore", new Long(-1));
    // Bookmark's x and y positions both default to Long 0.
    defaults.put("Bookmark.x", new Long(0));
    defaults.put("Bookmark.y", new Long(0));
    defaults.put("BookmarkFolder.documentation", "");
    defaults.put("BookmarkFolder.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BookmarkFolder.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BookmarkFolder.qualityScore", new Long(-1));
    defaults.put("BusinessRule.documentation", "");
    defaults.put("BusinessRule.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BusinessRule.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BusinessRule.qualityScore", new Long(-1));
    defaults.put("BusinessRuleAssociation.documentation", "");
    defaults.put("BusinessRuleAssociation.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BusinessRuleAssociation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BusinessRuleAssociation.qualityScore", new Long(-1));
    defaults.put("BusinessRuleGroup.documentation", "");
    defaults.put("BusinessRuleGroup.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("BusinessRuleGroup.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("BusinessRuleGroup.qualityScore", new Long(-1));
    // BusinessRuleID holds two empty identifiers and none of the common keys.
    defaults.put("BusinessRuleID.businessRuleID", "");
    defaults.put("BusinessRuleID.businessRuleModelID", "");
    // The C++ detail defaults use the NONE constants for type modifier, function specifier and
    // return type modifier, each boxed as Long.
    defaults.put("CPPAttributeCodeDetail.cppTypeModifier", new Long(TypeModifierConstants.NONE.value));
    defaults.put("CPPAttributeCodeDetail.cppVolatile", Boolean.FALSE);
    defaults.put("CPPOperationCodeDetail.cppFriend", Boolean.FALSE);
    defaults.put("CPPOperationCodeDetail.cppFunctionSpecifier", new Long(FunctionSpecifierConstants.NONE.value));
    defaults.put("CPPOperationCodeDetail.cppInline", Boolean.FALSE);
    defaults.put("CPPOperationCodeDetail.cppReturnTypeChangeable", Boolean.FALSE);
    defaults.put("CPPOperationCodeDetail.cppReturnTypeModifier", new Long(ReturnTypeModifierConstants.NONE.value));
    // The parameter's cppTypeModifier uses the same constant as the attribute's but is a separate
    // key.
    defaults.put("CPPParameterCodeDetail.cppTypeModifier", new Long(TypeModifierConstants.NONE.value));
    defaults.put("CRCAttribute.documentation", "");
    defaults.put("CRCAttribute.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CRCAttribute.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CRCAttribute.qualityScore", new Long(-1));
    defaults.put("CRCCard.documentation", "");
    defaults.put("CRCCard.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CRCCard.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CRCCard.qualityScore", new Long(-1));
    defaults.put("CRCResponsibility.documentation", "");
    defaults.put("CRCResponsibility.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CRCResponsibility.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CRCResponsibility.qualityScore", new Long(-1));
    defaults.put("CallBehaviorAction.documentation", "");
    defaults.put("CallBehaviorAction.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CallBehaviorAction.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CallBehaviorAction.qualityScore", new Long(-1));
    // CallBehaviorAction and CallOperationAction default synchronous to TRUE.
    defaults.put("CallBehaviorAction.synchronous", Boolean.TRUE);
    defaults.put("CallBehaviorAction.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("CallConversation.documentation", "");
    defaults.put("CallConversation.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CallConversation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CallConversation.qualityScore", new Long(-1));
    defaults.put("CallOperationAction.documentation", "");
    defaults.put("CallOperationAction.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CallOperationAction.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CallOperationAction.qualityScore", new Long(-1));
    defaults.put("CallOperationAction.synchronous", Boolean.TRUE);
    defaults.put("CallOperationAction.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("CallState.documentation", "");
    defaults.put("CallState.dynamic", Boolean.FALSE);
    defaults.put("CallState.multiplicity", "Unspecified");
    defaults.put("CallState.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CallState.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CallState.qualityScore", new Long(-1));
    defaults.put("CallTrigger.documentation", "");
    defaults.put("CallTrigger.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CallTrigger.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CallTrigger.qualityScore", new Long(-1));
    defaults.put("Callout.documentation", "");
    defaults.put("Callout.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Callout.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Callout.qualityScore", new Long(-1));
    defaults.put("CandidateItem.candidateItemType", new Long(0));
    defaults.put("CandidateItem.documentation", "");
    // Color.YELLOW.getRGB() packs alpha 255, red 255, green 255 and blue 0 into the int
    // 0xFFFFFF00, which is -256. new Long widens it with its sign, so the default is -256L, and
    // intValue() gives back the packed colour.
    defaults.put("CandidateItem.highlightColor", new Long(Color.YELLOW.getRGB()));
    defaults.put("CandidateItem.ignore", Boolean.FALSE);
    defaults.put("CandidateItem.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CandidateItem.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CandidateItem.qualityScore", new Long(-1));
    defaults.put("CentralBufferNode.controlType", Boolean.FALSE);
    defaults.put("CentralBufferNode.documentation", "");
    defaults.put("CentralBufferNode.leaf", Boolean.FALSE);
    defaults.put("CentralBufferNode.mustIsolate", Boolean.FALSE);
    defaults.put("CentralBufferNode.orderingKind", new Long(0));
    defaults.put("CentralBufferNode.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CentralBufferNode.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CentralBufferNode.qualityScore", new Long(-1));
    defaults.put("CentralBufferNode.typeModifier", "");
    defaults.put("CentralBufferNode.upperBound", "");
    defaults.put("CentralBufferNode.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("ChangeTrigger.documentation", "");
    defaults.put("ChangeTrigger.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ChangeTrigger.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ChangeTrigger.qualityScore", new Long(-1));
    // Color.WHITE.getRGB() is 0xFFFFFFFF, the int -1, so this colour default is -1L. That is the
    // same number as the quality score defaults.
    defaults.put("ChartCode.color", new Long(Color.WHITE.getRGB()));
    defaults.put("ChartCode.documentation", "");
    defaults.put("ChartCode.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ChartCode.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ChartCode.qualityScore", new Long(-1));
    defaults.put("ChartHeader.documentation", "");
    defaults.put("ChartHeader.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ChartHeader.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ChartHeader.qualityScore", new Long(-1));
    // type is a Long 0.
    defaults.put("ChartHeader.type", new Long(0));
    defaults.put("ChartHeaderContainer.documentation", "");
    defaults.put("ChartHeaderContainer.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ChartHeaderContainer.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ChartHeaderContainer.qualityScore", new Long(-1));
    defaults.put("ChartItem.documentation", "");
    defaults.put("ChartItem.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ChartItem.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ChartItem.qualityScore", new Long(-1));
    defaults.put("ChartRelationship.documentation", "");
    defaults.put("ChartRelationship.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ChartRelationship.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ChartRelationship.qualityScore", new Long(-1));
    defaults.put("ChartType.documentation", "");
    defaults.put("ChartType.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ChartType.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ChartType.qualityScore", new Long(-1));
    defaults.put("ChartTypeContainer.documentation", "");
    defaults.put("ChartTypeContainer.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ChartTypeContainer.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ChartTypeContainer.qualityScore", new Long(-1));
    defaults.put("CheckListItem.documentation", "");
    defaults.put("CheckListItem.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CheckListItem.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CheckListItem.qualityScore", new Long(-1));
    defaults.put("CheckListItemContainer.documentation", "");
    defaults.put("CheckListItemContainer.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CheckListItemContainer.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CheckListItemContainer.qualityScore", new Long(-1));
    defaults.put("Choice.documentation", "");
    defaults.put("Choice.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Choice.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Choice.qualityScore", new Long(-1));
    defaults.put("Choice.visibility", new Long(VisibilityConstants.PUBLIC.value));
    // Class defaults to PACKAGE visibility and connectToCodeModel 1, with active and businessModel
    // FALSE.
    defaults.put("Class.abstract", Boolean.FALSE);
    defaults.put("Class.active", Boolean.FALSE);
    defaults.put("Class.businessModel", Boolean.FALSE);
    defaults.put("Class.connectToCodeModel", new Long(1));
    defaults.put("Class.documentation", "");
    defaults.put("Class.leaf", Boolean.FALSE);
    defaults.put("Class.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Class.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Class.qualityScore", new Long(-1));
    defaults.put("Class.root", Boolean.FALSE);
    defaults.put("Class.visibility", new Long(VisibilityConstants.PACKAGE.value));
    defaults.put("Clause.documentation", "");
    defaults.put("Clause.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Clause.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Clause.qualityScore", new Long(-1));
    // Collaboration is PUBLIC, unlike the PACKAGE visibility of Class and Component.
    defaults.put("Collaboration.abstract", Boolean.FALSE);
    defaults.put("Collaboration.connectToCodeModel", new Long(1));
    defaults.put("Collaboration.documentation", "");
    defaults.put("Collaboration.leaf", Boolean.FALSE);
    defaults.put("Collaboration.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Collaboration.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Collaboration.qualityScore", new Long(-1));
    defaults.put("Collaboration.root", Boolean.FALSE);
    defaults.put("Collaboration.visibility", new Long(VisibilityConstants.PUBLIC.value));
    // Collaboration2 is a separate type from Collaboration, with fewer keys: no abstract, root or
    // connectToCodeModel.
    defaults.put("Collaboration2.documentation", "");
    defaults.put("Collaboration2.leaf", Boolean.FALSE);
    defaults.put("Collaboration2.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Collaboration2.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Collaboration2.qualityScore", new Long(-1));
    defaults.put("Collaboration2.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("CollaborationOccurrence.documentation", "");
    defaults.put("CollaborationOccurrence.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CollaborationOccurrence.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CollaborationOccurrence.qualityScore", new Long(-1));
    defaults.put("CollaborationOccurrence.visibility", new Long(VisibilityConstants.PUBLIC.value));
    // Column's nullable is FALSE whereas DBColumn.nullable is TRUE.
    defaults.put("Column.documentation", "");
    defaults.put("Column.index", Boolean.FALSE);
    defaults.put("Column.nullable", Boolean.FALSE);
    defaults.put("Column.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Column.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Column.primaryKey", Boolean.FALSE);
    defaults.put("Column.qualityScore", new Long(-1));
    // scale, size and sqlType are Long 0.
    defaults.put("Column.scale", new Long(0));
    defaults.put("Column.size", new Long(0));
    defaults.put("Column.sqlType", new Long(0));
    defaults.put("CombinedFragment.documentation", "");
    // The combined fragment operator defaults to the LOOP constant's value, boxed as Long.
    defaults.put("CombinedFragment.interactionOperator", new Long(InteractionOperatorConstants.LOOP.value));
    defaults.put("CombinedFragment.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CombinedFragment.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CombinedFragment.qualityScore", new Long(-1));
    defaults.put("Comment.documentation", "");
    defaults.put("Comment.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Comment.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Comment.qualityScore", new Long(-1));
    defaults.put("Component.abstract", Boolean.FALSE);
    defaults.put("Component.active", Boolean.FALSE);
    defaults.put("Component.businessModel", Boolean.FALSE);
    defaults.put("Component.connectToCodeModel", new Long(1));
    defaults.put("Component.documentation", "");
    // indirectlyInstantiated is TRUE for Component.
    defaults.put("Component.indirectlyInstantiated", Boolean.TRUE);
    defaults.put("Component.leaf", Boolean.FALSE);
    defaults.put("Component.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Component.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Component.qualityScore", new Long(-1));
    defaults.put("Component.root", Boolean.FALSE);
    defaults.put("Component.visibility", new Long(VisibilityConstants.PACKAGE.value));
    // ComponentInstance keeps the classifier flags but has no visibility key.
    defaults.put("ComponentInstance.abstract", Boolean.FALSE);
    defaults.put("ComponentInstance.documentation", "");
    defaults.put("ComponentInstance.leaf", Boolean.FALSE);
    defaults.put("ComponentInstance.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ComponentInstance.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ComponentInstance.qualityScore", new Long(-1));
    defaults.put("ComponentInstance.root", Boolean.FALSE);
    defaults.put("ComponentObject.active", Boolean.FALSE);
    // "class" is just text in the key and defaults to FALSE. Object and InteractionLifeLine have
    // the same key.
    defaults.put("ComponentObject.class", Boolean.FALSE);
    defaults.put("ComponentObject.documentation", "");
    defaults.put("ComponentObject.multiplicity", "Unspecified");
    defaults.put("ComponentObject.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ComponentObject.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ComponentObject.qualityScore", new Long(-1));
    defaults.put("CompositeAssociationDBColumn.documentation", "");
    defaults.put("CompositeAssociationDBColumn.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CompositeAssociationDBColumn.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CompositeAssociationDBColumn.qualityScore", new Long(-1));
    defaults.put("CompositeDBTableDBColumn.documentation", "");
    defaults.put("CompositeDBTableDBColumn.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CompositeDBTableDBColumn.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CompositeDBTableDBColumn.qualityScore", new Long(-1));
    defaults.put("CompositeDBTableForeignKey.documentation", "");
    defaults.put("CompositeDBTableForeignKey.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("CompositeDBTableForeignKey.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("CompositeDBTableForeignKey.qualityScore", new Long(-1));
    // Concurrent has multiplicity "Unspecified", while ConcurrentState and ConcurrentStateRegion
    // have only the common keys.
    defaults.put("Concurrent.documentation", "");
    defaults.put("Concurrent.multiplicity", "Unspecified");
    defaults.put("Concurrent.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Concurrent.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Concurrent.qualityScore", new Long(-1));
    defaults.put("ConcurrentState.documentation", "");
    defaults.put("ConcurrentState.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ConcurrentState.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ConcurrentState.qualityScore", new Long(-1));
    defaults.put("ConcurrentStateRegion.documentation", "");
    defaults.put("ConcurrentStateRegion.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ConcurrentStateRegion.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ConcurrentStateRegion.qualityScore", new Long(-1));
    // assured and determinate default to FALSE.
    defaults.put("ConditionalNode.assured", Boolean.FALSE);
    defaults.put("ConditionalNode.determinate", Boolean.FALSE);
    defaults.put("ConditionalNode.documentation", "");
    defaults.put("ConditionalNode.leaf", Boolean.FALSE);
    defaults.put("ConditionalNode.mustIsolate", Boolean.FALSE);
    defaults.put("ConditionalNode.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ConditionalNode.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ConditionalNode.qualityScore", new Long(-1));
    defaults.put("ConditionalNode.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("Connector.documentation", "");
    defaults.put("Connector.leaf", Boolean.FALSE);
    defaults.put("Connector.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Connector.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Connector.qualityScore", new Long(-1));
    // static defaults to FALSE.
    defaults.put("Connector.static", Boolean.FALSE);
    defaults.put("Connector.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("ConnectorEnd.documentation", "");
    defaults.put("ConnectorEnd.multiplicity", "Unspecified");
    defaults.put("ConnectorEnd.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ConnectorEnd.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ConnectorEnd.qualityScore", new Long(-1));
    defaults.put("Constraint.documentation", "");
    defaults.put("Constraint.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Constraint.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Constraint.qualityScore", new Long(-1));
    defaults.put("ConstraintElement.documentation", "");
    defaults.put("ConstraintElement.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ConstraintElement.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ConstraintElement.qualityScore", new Long(-1));
    defaults.put("ConstraintElement.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("Continuation.documentation", "");
    defaults.put("Continuation.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Continuation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Continuation.qualityScore", new Long(-1));
    // setting defaults to FALSE.
    defaults.put("Continuation.setting", Boolean.FALSE);
    // ControlFlow repeats ActivityObjectFlow's guard and weight text defaults of "".
    defaults.put("ControlFlow.documentation", "");
    defaults.put("ControlFlow.guard", "");
    defaults.put("ControlFlow.leaf", Boolean.FALSE);
    defaults.put("ControlFlow.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ControlFlow.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ControlFlow.qualityScore", new Long(-1));
    defaults.put("ControlFlow.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("ControlFlow.weight", "");
    defaults.put("ConversationCommunication.documentation", "");
    defaults.put("ConversationCommunication.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ConversationCommunication.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ConversationCommunication.qualityScore", new Long(-1));
    defaults.put("ConversationContainer.documentation", "");
    defaults.put("ConversationContainer.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ConversationContainer.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ConversationContainer.qualityScore", new Long(-1));
    defaults.put("ConversationLink.documentation", "");
    defaults.put("ConversationLink.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ConversationLink.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ConversationLink.qualityScore", new Long(-1));
    defaults.put("DBCheckConstraint.documentation", "");
    defaults.put("DBCheckConstraint.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DBCheckConstraint.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DBCheckConstraint.qualityScore", new Long(-1));
    defaults.put("DBColumn.documentation", "");
    // DBColumn's generated is a Long 0, idGenerator is the text "native", and identityIncrement
    // and identitySeed are Long -1.
    defaults.put("DBColumn.generated", new Long(0));
    defaults.put("DBColumn.idGenerator", "native");
    defaults.put("DBColumn.identityIncrement", new Long(-1));
    defaults.put("DBColumn.identitySeed", new Long(-1));
    defaults.put("DBColumn.index", Boolean.FALSE);
    defaults.put("DBColumn.length", new Long(0));
    // DBColumn.nullable TRUE contrasts with Column.nullable FALSE.
    defaults.put("DBColumn.nullable", Boolean.TRUE);
    defaults.put("DBColumn.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DBColumn.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DBColumn.primaryKey", Boolean.FALSE);
    defaults.put("DBColumn.qualityScore", new Long(-1));
    defaults.put("DBColumn.scale", new Long(0));
    defaults.put("DBColumn.syncToAttribute", new Long(0));
    defaults.put("DBColumn.syncType", new Long(1));
    // type is a Long 9. ProcedureParameter.dbType holds the same number.
    defaults.put("DBColumn.type", new Long(9));
    defaults.put("DBColumn.unique", Boolean.FALSE);
    defaults.put("DBColumnOrder.documentation", "");
    defaults.put("DBColumnOrder.order", new Long(0));
    defaults.put("DBColumnOrder.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DBColumnOrder.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DBColumnOrder.qualityScore", new Long(-1));
    defaults.put("DBColumnUserType.dbType", new Long(0));
    defaults.put("DBColumnUserType.documentation", "");
    defaults.put("DBColumnUserType.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DBColumnUserType.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DBColumnUserType.qualityScore", new Long(-1));
    // dataModel defaults to Long 2 for DBForeignKey, DBSequence, DBTable, DBTrigger,
    // DBTriggerContainer, DBView, Procedure, ProcedureContainer and ProcedureResultSet.
    defaults.put("DBForeignKey.dataModel", new Long(2));
    defaults.put("DBForeignKey.documentation", "");
    // Foreign-key multiplicities are text: "1" for the from side and "0..*" for the to side.
    defaults.put("DBForeignKey.fromMultiplicity", "1");
    defaults.put("DBForeignKey.identifying", Boolean.FALSE);
    // onDelete and onUpdate are "", not null.
    defaults.put("DBForeignKey.onDelete", "");
    defaults.put("DBForeignKey.onUpdate", "");
    defaults.put("DBForeignKey.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DBForeignKey.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DBForeignKey.qualityScore", new Long(-1));
    // subtype is FALSE, while syncToAssociation 0 and syncType 1 are Longs.
    defaults.put("DBForeignKey.subtype", Boolean.FALSE);
    defaults.put("DBForeignKey.syncToAssociation", new Long(0));
    defaults.put("DBForeignKey.syncType", new Long(1));
    defaults.put("DBForeignKey.toMultiplicity", "0..*");
    defaults.put("DBForeignKeyConstraint.documentation", "");
    defaults.put("DBForeignKeyConstraint.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DBForeignKeyConstraint.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DBForeignKeyConstraint.qualityScore", new Long(-1));
    // clustered is a Long 0 while unique is a Boolean.
    defaults.put("DBIndex.clustered", new Long(0));
    defaults.put("DBIndex.documentation", "");
    defaults.put("DBIndex.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DBIndex.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DBIndex.qualityScore", new Long(-1));
    defaults.put("DBIndex.unique", Boolean.FALSE);
    // The sequence settings asType, cache, incrementBy, maxValue, minValue, schema and startWith
    // are text defaults of "", while cycle and order are Long 0.
    defaults.put("DBSequence.asType", "");
    defaults.put("DBSequence.cache", "");
    defaults.put("DBSequence.cycle", new Long(0));
    defaults.put("DBSequence.dataModel", new Long(2));
    defaults.put("DBSequence.documentation", "");
    defaults.put("DBSequence.incrementBy", "");
    defaults.put("DBSequence.maxValue", "");
    defaults.put("DBSequence.minValue", "");
    defaults.put("DBSequence.order", new Long(0));
    defaults.put("DBSequence.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DBSequence.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DBSequence.qualityScore", new Long(-1));
    defaults.put("DBSequence.schema", "");
    defaults.put("DBSequence.startWith", "");
    defaults.put("DBTable.dataModel", new Long(2));
    defaults.put("DBTable.documentation", "");
    // ormSyncState 1 and syncType 1 are shared by DBTable and DBView.
    defaults.put("DBTable.ormSyncState", new Long(1));
    defaults.put("DBTable.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DBTable.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DBTable.qualityScore", new Long(-1));
    defaults.put("DBTable.syncType", new Long(1));
    defaults.put("DBTable.type", new Long(0));
    defaults.put("DBTrigger.dataModel", new Long(2));
    defaults.put("DBTrigger.documentation", "");
    defaults.put("DBTrigger.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DBTrigger.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DBTrigger.qualityScore", new Long(-1));
    defaults.put("DBTriggerContainer.dataModel", new Long(2));
    defaults.put("DBTriggerContainer.documentation", "");
    defaults.put("DBTriggerContainer.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DBTriggerContainer.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DBTriggerContainer.qualityScore", new Long(-1));
    defaults.put("DBUniqueConstraint.documentation", "");
    defaults.put("DBUniqueConstraint.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DBUniqueConstraint.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DBUniqueConstraint.qualityScore", new Long(-1));
    defaults.put("DBView.dataModel", new Long(2));
    defaults.put("DBView.documentation", "");
    // insertable is FALSE.
    defaults.put("DBView.insertable", Boolean.FALSE);
    defaults.put("DBView.ormSyncState", new Long(1));
    defaults.put("DBView.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DBView.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DBView.qualityScore", new Long(-1));
    defaults.put("DBView.syncType", new Long(1));
    defaults.put("DBView.type", new Long(0));
    // bidirectional is FALSE.
    defaults.put("DFDataFlow.bidirectional", Boolean.FALSE);
    defaults.put("DFDataFlow.documentation", "");
    defaults.put("DFDataFlow.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DFDataFlow.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DFDataFlow.qualityScore", new Long(-1));
    defaults.put("DFDataStore.documentation", "");
    defaults.put("DFDataStore.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DFDataStore.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DFDataStore.qualityScore", new Long(-1));
    // type is a Long 0.
    defaults.put("DFDataStore.type", new Long(0));
    defaults.put("DFExternalEntity.documentation", "");
    defaults.put("DFExternalEntity.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DFExternalEntity.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DFExternalEntity.qualityScore", new Long(-1));
    defaults.put("DFProcess.documentation", "");
    defaults.put("DFProcess.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DFProcess.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DFProcess.qualityScore", new Long(-1));
    // DataStoreNode repeats CentralBufferNode's object-node defaults key for key.
    defaults.put("DataStoreNode.controlType", Boolean.FALSE);
    defaults.put("DataStoreNode.documentation", "");
    defaults.put("DataStoreNode.leaf", Boolean.FALSE);
    defaults.put("DataStoreNode.mustIsolate", Boolean.FALSE);
    defaults.put("DataStoreNode.orderingKind", new Long(0));
    defaults.put("DataStoreNode.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DataStoreNode.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DataStoreNode.qualityScore", new Long(-1));
    defaults.put("DataStoreNode.typeModifier", "");
    defaults.put("DataStoreNode.upperBound", "");
    defaults.put("DataStoreNode.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("DataType.documentation", "");
    defaults.put("DataType.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DataType.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DataType.qualityScore", new Long(-1));
    defaults.put("DecisionNode.documentation", "");
    defaults.put("DecisionNode.leaf", Boolean.FALSE);
    defaults.put("DecisionNode.mustIsolate", Boolean.FALSE);
    defaults.put("DecisionNode.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DecisionNode.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DecisionNode.qualityScore", new Long(-1));
    defaults.put("DecisionNode.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("DecisionPoint.documentation", "");
    defaults.put("DecisionPoint.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DecisionPoint.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DecisionPoint.qualityScore", new Long(-1));
    // DeepHistory has PUBLIC visibility.
    defaults.put("DeepHistory.documentation", "");
    defaults.put("DeepHistory.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DeepHistory.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DeepHistory.qualityScore", new Long(-1));
    defaults.put("DeepHistory.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("Dependency.documentation", "");
    defaults.put("Dependency.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Dependency.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Dependency.qualityScore", new Long(-1));
    defaults.put("Dependency.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("Deployment.documentation", "");
    defaults.put("Deployment.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Deployment.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Deployment.qualityScore", new Long(-1));
    defaults.put("Deployment.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("DeploymentSpecification.abstract", Boolean.FALSE);
    defaults.put("DeploymentSpecification.documentation", "");
    defaults.put("DeploymentSpecification.leaf", Boolean.FALSE);
    defaults.put("DeploymentSpecification.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DeploymentSpecification.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DeploymentSpecification.qualityScore", new Long(-1));
    defaults.put("DeploymentSpecification.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("DiagramOverview.documentation", "");
    defaults.put("DiagramOverview.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DiagramOverview.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DiagramOverview.qualityScore", new Long(-1));
    // Keys such as default, new and volatile are plain text, so Java reserved words are harmless
    // inside the key string.
    defaults.put("DotNetAttributeCodeDetail.abstract", Boolean.FALSE);
    defaults.put("DotNetAttributeCodeDetail.declarativeAttribute", "");
    defaults.put("DotNetAttributeCodeDetail.default", Boolean.FALSE);
    defaults.put("DotNetAttributeCodeDetail.eventAccessors", Boolean.FALSE);
    defaults.put("DotNetAttributeCodeDetail.extern", Boolean.FALSE);
    defaults.put("DotNetAttributeCodeDetail.final", Boolean.FALSE);
    defaults.put("DotNetAttributeCodeDetail.indexer", Boolean.FALSE);
    defaults.put("DotNetAttributeCodeDetail.new", Boolean.FALSE);
    defaults.put("DotNetAttributeCodeDetail.overload", Boolean.FALSE);
    defaults.put("DotNetAttributeCodeDetail.override", Boolean.FALSE);
    defaults.put("DotNetAttributeCodeDetail.readonly", Boolean.FALSE);
    defaults.put("DotNetAttributeCodeDetail.shadow", Boolean.FALSE);
    // storage is a Long 0 among Boolean flags.
    defaults.put("DotNetAttributeCodeDetail.storage", new Long(0));
    defaults.put("DotNetAttributeCodeDetail.unsafe", Boolean.FALSE);
    defaults.put("DotNetAttributeCodeDetail.virtual", Boolean.FALSE);
    defaults.put("DotNetAttributeCodeDetail.volatile", Boolean.FALSE);
    defaults.put("DotNetAttributeCodeDetail.withevent", Boolean.FALSE);
    // enumType and typeModifier are "" text, and manageType is a Long 0.
    defaults.put("DotNetClassCodeDetail.declarativeAttribute", "");
    defaults.put("DotNetClassCodeDetail.enumType", "");
    defaults.put("DotNetClassCodeDetail.final", Boolean.FALSE);
    defaults.put("DotNetClassCodeDetail.interface", Boolean.FALSE);
    defaults.put("DotNetClassCodeDetail.manageType", new Long(0));
    defaults.put("DotNetClassCodeDetail.shadow", Boolean.FALSE);
    defaults.put("DotNetClassCodeDetail.static", Boolean.FALSE);
    defaults.put("DotNetClassCodeDetail.typeModifier", "");
    defaults.put("DotNetGeneralizationCodeDetail.virtual", Boolean.FALSE);
    // The key is spelled "DLLName" with capitals, and String keys match case-sensitively, so
    // asking for "dllName" returns null.
    defaults.put("DotNetOperationCodeDetail.DLLName", "");
    defaults.put("DotNetOperationCodeDetail.charset", new Long(0));
    defaults.put("DotNetOperationCodeDetail.const", Boolean.FALSE);
    defaults.put("DotNetOperationCodeDetail.declarativeAttribute", "");
    defaults.put("DotNetOperationCodeDetail.delegate", Boolean.FALSE);
    defaults.put("DotNetOperationCodeDetail.extern", Boolean.FALSE);
    // externalLinkageConventions is the text "C", the one non-empty string default in this group.
    defaults.put("DotNetOperationCodeDetail.externalLinkageConventions", "C");
    defaults.put("DotNetOperationCodeDetail.final", Boolean.FALSE);
    defaults.put("DotNetOperationCodeDetail.friend", Boolean.FALSE);
    defaults.put("DotNetOperationCodeDetail.inline", Boolean.FALSE);
    // methodKind and operatorType are Long 0.
    defaults.put("DotNetOperationCodeDetail.methodKind", new Long(0));
    defaults.put("DotNetOperationCodeDetail.operatorType", new Long(0));
    defaults.put("DotNetOperationCodeDetail.overload", Boolean.FALSE);
    defaults.put("DotNetOperationCodeDetail.override", Boolean.FALSE);
    defaults.put("DotNetOperationCodeDetail.procedureName", "");
    defaults.put("DotNetOperationCodeDetail.returnTypeConst", Boolean.FALSE);
    defaults.put("DotNetOperationCodeDetail.shadow", Boolean.FALSE);
    defaults.put("DotNetOperationCodeDetail.unsafe", Boolean.FALSE);
    defaults.put("DotNetOperationCodeDetail.virtual", Boolean.FALSE);
    defaults.put("DotNetParameterCodeDetail.const", Boolean.FALSE);
    defaults.put("DotNetParameterCodeDetail.declarativeAttribute", "");
    defaults.put("DotNetParameterCodeDetail.optional", Boolean.FALSE);
    defaults.put("DotNetParameterCodeDetail.params", Boolean.FALSE);
    // The realization and generalization code details each have only a virtual key, FALSE.
    defaults.put("DotNetRealizationCodeDetail.virtual", Boolean.FALSE);
    defaults.put("DurationConstraint.documentation", "");
    defaults.put("DurationConstraint.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DurationConstraint.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DurationConstraint.qualityScore", new Long(-1));
    defaults.put("DynamicPoint.documentation", "");
    defaults.put("DynamicPoint.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("DynamicPoint.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("DynamicPoint.qualityScore", new Long(-1));
    // cmrFieldType reuses the "Unspecified" text.
    defaults.put("EJBAssociationEndCodeDetail.cascadeDelete", Boolean.FALSE);
    defaults.put("EJBAssociationEndCodeDetail.cmrFieldType", "Unspecified");
    defaults.put("EJBAssociationEndCodeDetail.ejbRef", Boolean.FALSE);
    defaults.put("EJBAssociationEndCodeDetail.ejbRefBeanName", "");
    defaults.put("EJBAssociationEndCodeDetail.ejbRefBusinessInterface", "");
    defaults.put("EJBAssociationEndCodeDetail.ejbRefDesc", "");
    defaults.put("EJBAssociationEndCodeDetail.ejbRefMappedName", "");
    defaults.put("EJBAssociationEndCodeDetail.ejbRefName", "");
    // Exclude flags default to FALSE and expose flags to TRUE, for getters and setters on both
    // local and remote interfaces.
    defaults.put("EJBAssociationEndCodeDetail.excludeGetterMethodFromModuleInLocalInterface", Boolean.FALSE);
    defaults.put("EJBAssociationEndCodeDetail.excludeGetterMethodFromModuleInRemoteInterface", Boolean.FALSE);
    defaults.put("EJBAssociationEndCodeDetail.excludeSetterMethodFromModuleInLocalInterface", Boolean.FALSE);
    defaults.put("EJBAssociationEndCodeDetail.excludeSetterMethodFromModuleInRemoteInterface", Boolean.FALSE);
    defaults.put("EJBAssociationEndCodeDetail.exposeGetterMethodInLocalInterface", Boolean.TRUE);
    defaults.put("EJBAssociationEndCodeDetail.exposeGetterMethodInRemoteInterface", Boolean.TRUE);
    defaults.put("EJBAssociationEndCodeDetail.exposeSetterMethodInLocalInterface", Boolean.TRUE);
    defaults.put("EJBAssociationEndCodeDetail.exposeSetterMethodInRemoteInterface", Boolean.TRUE);
    // Transaction attributes are Long 0.
    defaults.put("EJBAssociationEndCodeDetail.getterMethodTransactionAttributeInLocalInterface", new Long(0));
    defaults.put("EJBAssociationEndCodeDetail.getterMethodTransactionAttributeInRemoteInterface", new Long(0));
    defaults.put("EJBAssociationEndCodeDetail.setterMethodTransactionAttributeInLocalInterface", new Long(0));
    defaults.put("EJBAssociationEndCodeDetail.setterMethodTransactionAttributeInRemoteInterface", new Long(0));
    // EJBAttributeCodeDetail mirrors the association end's exclude and expose flags and adds
    // persistence and injection values.
    defaults.put("EJBAttributeCodeDetail.columnName", "");
    defaults.put("EJBAttributeCodeDetail.containerManagedPersistenceField", Boolean.FALSE);
    defaults.put("EJBAttributeCodeDetail.excludeGetterMethodFromModuleInLocalInterface", Boolean.FALSE);
    defaults.put("EJBAttributeCodeDetail.excludeGetterMethodFromModuleInRemoteInterface", Boolean.FALSE);
    defaults.put("EJBAttributeCodeDetail.excludeSetterMethodFromModuleInLocalInterface", Boolean.FALSE);
    defaults.put("EJBAttributeCodeDetail.excludeSetterMethodFromModuleInRemoteInterface", Boolean.FALSE);
    defaults.put("EJBAttributeCodeDetail.exposeGetterMethodInLocalInterface", Boolean.TRUE);
    defaults.put("EJBAttributeCodeDetail.exposeGetterMethodInRemoteInterface", Boolean.TRUE);
    defaults.put("EJBAttributeCodeDetail.exposeSetterMethodInLocalInterface", Boolean.TRUE);
    defaults.put("EJBAttributeCodeDetail.exposeSetterMethodInRemoteInterface", Boolean.TRUE);
    defaults.put("EJBAttributeCodeDetail.getterMethodTransactionAttributeInLocalInterface", new Long(0));
    defaults.put("EJBAttributeCodeDetail.getterMethodTransactionAttributeInRemoteInterface", new Long(0));
    defaults.put("EJBAttributeCodeDetail.includeInPrimaryKey", Boolean.FALSE);
    defaults.put("EJBAttributeCodeDetail.injectionType", new Long(0));
    defaults.put("EJBAttributeCodeDetail.persistenceCtxType", new Long(0));
    // The bean-class accessor flags default to TRUE here, unlike
    // AssociationEnd.providePropertyGetterMethod.
    defaults.put("EJBAttributeCodeDetail.providePropertyGetterMethodInBeanClass", Boolean.TRUE);
    defaults.put("EJBAttributeCodeDetail.providePropertySetterMethodInBeanClass", Boolean.TRUE);
    defaults.put("EJBAttributeCodeDetail.resRefAuthType", new Long(0));
    defaults.put("EJBAttributeCodeDetail.setterMethodTransactionAttributeInLocalInterface", new Long(0));
    defaults.put("EJBAttributeCodeDetail.setterMethodTransactionAttributeInRemoteInterface", new Long(0));
    defaults.put("EJBClassCodeDetail.abstractSchemaName", "");
    defaults.put("EJBClassCodeDetail.acknowledgeMode", new Long(0));
    defaults.put("EJBClassCodeDetail.beanName", "");
    // cmpVersion uses the CMP_2_X constant's value.
    defaults.put("EJBClassCodeDetail.cmpVersion", new Long(EjbCmpVersionConstants.CMP_2_X.value));
    defaults.put("EJBClassCodeDetail.description", "");
    defaults.put("EJBClassCodeDetail.displayName", "");
    // hasHome, hasLocal, hasLocalHome and hasRemote are TRUE.
    defaults.put("EJBClassCodeDetail.hasHome", Boolean.TRUE);
    defaults.put("EJBClassCodeDetail.hasLocal", Boolean.TRUE);
    defaults.put("EJBClassCodeDetail.hasLocalHome", Boolean.TRUE);
    defaults.put("EJBClassCodeDetail.hasRemote", Boolean.TRUE);
    defaults.put("EJBClassCodeDetail.homeName", "");
    defaults.put("EJBClassCodeDetail.implSessionSyncIntf", Boolean.FALSE);
    // implementsSerializable is TRUE.
    defaults.put("EJBClassCodeDetail.implementsSerializable", Boolean.TRUE);
    defaults.put("EJBClassCodeDetail.jndiLocalName", "");
    defaults.put("EJBClassCodeDetail.jndiName", "");
    defaults.put("EJBClassCodeDetail.largeIcon", "");
    defaults.put("EJBClassCodeDetail.localHomeName", "");
    defaults.put("EJBClassCodeDetail.localName", "");
    defaults.put("EJBClassCodeDetail.persistenceManagement", new Long(0));
    defaults.put("EJBClassCodeDetail.primaryKeyName", "");
    defaults.put("EJBClassCodeDetail.reEntrant", Boolean.FALSE);
    defaults.put("EJBClassCodeDetail.remoteName", "");
    defaults.put("EJBClassCodeDetail.sessionType", new Long(0));
    defaults.put("EJBClassCodeDetail.simplePrimaryKey", Boolean.FALSE);
    defaults.put("EJBClassCodeDetail.smallIcon", "");
    defaults.put("EJBClassCodeDetail.synchronizeNames", Boolean.TRUE);
    defaults.put("EJBClassCodeDetail.tableName", "");
    defaults.put("EJBClassCodeDetail.transactionType", new Long(0));
    // EJBDeployDetail has only text keys, all "".
    defaults.put("EJBDeployDetail.description", "");
    defaults.put("EJBDeployDetail.displayName", "");
    defaults.put("EJBDeployDetail.ejbClientJar", "");
    defaults.put("EJBDeployDetail.largeIcon", "");
    defaults.put("EJBDeployDetail.smallIcon", "");
    // EJBOperationCodeDetail has exclude FALSE, expose TRUE, and Long values of 0.
    defaults.put("EJBOperationCodeDetail.excludeFromModuleInLocalInterface", Boolean.FALSE);
    defaults.put("EJBOperationCodeDetail.excludeFromModuleInRemoteInterface", Boolean.FALSE);
    defaults.put("EJBOperationCodeDetail.exposeInLocal", Boolean.TRUE);
    defaults.put("EJBOperationCodeDetail.exposeInRemote", Boolean.TRUE);
    defaults.put("EJBOperationCodeDetail.finderQuery", "");
    defaults.put("EJBOperationCodeDetail.lifecycleCallback", new Long(0));
    defaults.put("EJBOperationCodeDetail.resultTypeMapping", new Long(0));
    defaults.put("EJBOperationCodeDetail.transactionAttributeInLocalInterface", new Long(0));
    defaults.put("EJBOperationCodeDetail.transactionAttributeInRemoteInterface", new Long(0));
    defaults.put("EJBOperationCodeDetail.typeOfMethod", new Long(0));
    // The EPC types carry only the common keys.
    defaults.put("EPCAndOperator.documentation", "");
    defaults.put("EPCAndOperator.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EPCAndOperator.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EPCAndOperator.qualityScore", new Long(-1));
    defaults.put("EPCControlFlow.documentation", "");
    defaults.put("EPCControlFlow.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EPCControlFlow.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EPCControlFlow.qualityScore", new Long(-1));
    defaults.put("EPCEvent.documentation", "");
    defaults.put("EPCEvent.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EPCEvent.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EPCEvent.qualityScore", new Long(-1));
    defaults.put("EPCFunction.documentation", "");
    defaults.put("EPCFunction.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EPCFunction.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EPCFunction.qualityScore", new Long(-1));
    defaults.put("EPCInformationFlow.documentation", "");
    defaults.put("EPCInformationFlow.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EPCInformationFlow.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EPCInformationFlow.qualityScore", new Long(-1));
    defaults.put("EPCInformationResource.documentation", "");
    defaults.put("EPCInformationResource.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EPCInformationResource.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EPCInformationResource.qualityScore", new Long(-1));
    defaults.put("EPCOrOperator.documentation", "");
    defaults.put("EPCOrOperator.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EPCOrOperator.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EPCOrOperator.qualityScore", new Long(-1));
    defaults.put("EPCOrganizationUnit.documentation", "");
    defaults.put("EPCOrganizationUnit.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EPCOrganizationUnit.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EPCOrganizationUnit.qualityScore", new Long(-1));
    defaults.put("EPCOrganizationUnitAssignment.documentation", "");
    defaults.put("EPCOrganizationUnitAssignment.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EPCOrganizationUnitAssignment.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EPCOrganizationUnitAssignment.qualityScore", new Long(-1));
    defaults.put("EPCProcessPath.documentation", "");
    defaults.put("EPCProcessPath.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EPCProcessPath.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EPCProcessPath.qualityScore", new Long(-1));
    defaults.put("EPCXOROperator.documentation", "");
    defaults.put("EPCXOROperator.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EPCXOROperator.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EPCXOROperator.qualityScore", new Long(-1));
    defaults.put("EntityRecord.documentation", "");
    defaults.put("EntityRecord.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EntityRecord.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EntityRecord.qualityScore", new Long(-1));
    defaults.put("EntityRecordCell.documentation", "");
    defaults.put("EntityRecordCell.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EntityRecordCell.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EntityRecordCell.qualityScore", new Long(-1));
    defaults.put("EntityRecordColumn.documentation", "");
    defaults.put("EntityRecordColumn.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EntityRecordColumn.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EntityRecordColumn.qualityScore", new Long(-1));
    // width defaults to Long 40.
    defaults.put("EntityRecordColumn.width", new Long(40));
    defaults.put("EntityRecordContainer.documentation", "");
    // The entity record font size comes from the AppContext options, read once.
    defaults.put("EntityRecordContainer.fontSize", new Long(AppContext.get().getOptions().getEntityRecordFontSize()));
    defaults.put("EntityRecordContainer.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EntityRecordContainer.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EntityRecordContainer.qualityScore", new Long(-1));
    defaults.put("EntryPoint.documentation", "");
    defaults.put("EntryPoint.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EntryPoint.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EntryPoint.qualityScore", new Long(-1));
    defaults.put("EntryPoint.visibility", new Long(VisibilityConstants.PUBLIC.value));
    defaults.put("Event.documentation", "");
    defaults.put("Event.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("Event.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("Event.qualityScore", new Long(-1));
    defaults.put("EventTypeCall.documentation", "");
    defaults.put("EventTypeCall.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EventTypeCall.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EventTypeCall.qualityScore", new Long(-1));
    defaults.put("EventTypeChange.documentation", "");
    defaults.put("EventTypeChange.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EventTypeChange.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EventTypeChange.qualityScore", new Long(-1));
    defaults.put("EventTypeSignal.documentation", "");
    defaults.put("EventTypeSignal.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EventTypeSignal.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EventTypeSignal.qualityScore", new Long(-1));
    defaults.put("EventTypeTime.documentation", "");
    defaults.put("EventTypeTime.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("EventTypeTime.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("EventTypeTime.qualityScore", new Long(-1));
    defaults.put("ExceptionHandler.documentation", "");
    defaults.put("ExceptionHandler.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ExceptionHandler.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ExceptionHandler.qualityScore", new Long(-1));
    // ExecutionOccurrence ends this method; populateDefaults3 continues with ExitPoint.
    defaults.put("ExecutionOccurrence.documentation", "");
    defaults.put("ExecutionOccurrence.pmAuthor", ModelMetadata.getInstance().getAuthor());
    defaults.put("ExecutionOccurrence.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
    defaults.put("ExecutionOccurrence.qualityScore", new Long(-1));
  }


	/**
	 * Fills keys from ExitPoint through SubmachineState2.pmCreateDateTime. Its trailing
	 * //$NON-NLS-1$ markers are ordinary line comments to the compiler and do not affect the
	 * stored values.
	 */
	private static void populateDefaults3() {
		defaults.put("ExitPoint.documentation","");
		defaults.put("ExitPoint.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ExitPoint.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		// -1L and the plain -1 used elsewhere are the same value, so new Long(-1L) equals new
		// Long(-1).
		defaults.put("ExitPoint.qualityScore",new Long(-1L));
		// The visibility default is the numeric value of a VisibilityConstants constant, widened to
		// Long. Plain elements use ELEMENT_DEFAULT. Classifier-like types such as Node, Package,
		// Operation and StructuredClass use CLASSIFIER_DEFAULT instead.
		defaults.put("ExitPoint.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		// ExpansionNode gets the object-node defaults, with ELEMENT_DEFAULT visibility.
		defaults.put("ExpansionNode.controlType",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ExpansionNode.documentation","");
		defaults.put("ExpansionNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ExpansionNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ExpansionNode.orderingKind",new Long(0));
		defaults.put("ExpansionNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ExpansionNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ExpansionNode.qualityScore",new Long(-1L));
		defaults.put("ExpansionNode.typeModifier",""); //$NON-NLS-1$
		defaults.put("ExpansionNode.upperBound",""); //$NON-NLS-1$
		defaults.put("ExpansionNode.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("ExpansionRegion.documentation","");
		defaults.put("ExpansionRegion.leaf",Boolean.FALSE); //$NON-NLS-1$
		// mode is a Long 1.
		defaults.put("ExpansionRegion.mode",new Long(1));
		defaults.put("ExpansionRegion.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ExpansionRegion.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ExpansionRegion.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ExpansionRegion.qualityScore",new Long(-1L));
		defaults.put("ExpansionRegion.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("Extend.documentation","");
		defaults.put("Extend.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Extend.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Extend.qualityScore", new Long(-1L));
		defaults.put("Extend.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("Extension.documentation","");
		defaults.put("Extension.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Extension.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Extension.qualityScore", new Long(-1L));
		// Extension.type is a Long 0.
		defaults.put("Extension.type", new Long(0));
		defaults.put("ExtensionPoint.documentation","");
		defaults.put("ExtensionPoint.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ExtensionPoint.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ExtensionPoint.qualityScore",new Long(-1L));
		// sequenceNumber defaults to Long -1 here, while FlowOfEventItem.sequenceNumber is 0.
		defaults.put("ExtensionPoint.sequenceNumber",new Long(-1L));
		defaults.put("Fact.documentation","");
		// length and startPos are Long 0. Term has the same pair.
		defaults.put("Fact.length",new Long(0));
		defaults.put("Fact.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Fact.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Fact.qualityScore",new Long(-1L));
		defaults.put("Fact.startPos",new Long(0));
		defaults.put("FactRole.documentation","");
		defaults.put("FactRole.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("FactRole.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("FactRole.qualityScore",new Long(-1L));
		// The quantification defaults are Long 0.
		defaults.put("FactRole.quantificationNumber",new Long(0));
		defaults.put("FactRole.quantificationToNumber",new Long(0));
		defaults.put("FactRole.quantificationType",new Long(0));
		defaults.put("FactType.documentation","");
		defaults.put("FactType.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("FactType.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("FactType.qualityScore",new Long(-1L));
		// FileObject and FileObjectContainer carry layout numbers only, all Long 0, with none of
		// the common keys.
		defaults.put("FileObject.fileObjectType",new Long(0));
		defaults.put("FileObject.rowHeight",new Long(0));
		defaults.put("FileObjectContainer.descriptionWidth",new Long(0));
		defaults.put("FileObjectContainer.filenameWidth",new Long(0));
		defaults.put("FileObjectContainer.filepathWidth",new Long(0));
		defaults.put("FileObjectContainer.iconWidth",new Long(0));
		defaults.put("FinalState.documentation","");
		defaults.put("FinalState.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("FinalState.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("FinalState.qualityScore",new Long(-1L));
		// stateInvariant "" appears for FinalState2, State2 and SubmachineState2, the types whose
		// names end in 2.
		defaults.put("FinalState2.documentation","");
		defaults.put("FinalState2.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("FinalState2.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("FinalState2.qualityScore",new Long(-1L));
		defaults.put("FinalState2.stateInvariant","");
		defaults.put("FlowFinalNode.documentation","");
		defaults.put("FlowFinalNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("FlowFinalNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("FlowFinalNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("FlowFinalNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("FlowFinalNode.qualityScore",new Long(-1L));
		defaults.put("FlowFinalNode.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		// FlowOfEventItem and its container have only Long 0 layout and order values.
		defaults.put("FlowOfEventItem.eventType",new Long(0));
		defaults.put("FlowOfEventItem.sequenceNumber",new Long(0));
		defaults.put("FlowOfEventItemContainer.inputWidth",new Long(0));
		defaults.put("FlowOfEventItemContainer.respondWidth",new Long(0));
		defaults.put("FlowOfEventItemContainer.sequenceNumber",new Long(0));
		defaults.put("ForeignKey.documentation","");
		defaults.put("ForeignKey.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ForeignKey.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ForeignKey.qualityScore",new Long(-1L));
		defaults.put("Fork.documentation","");
		defaults.put("Fork.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Fork.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Fork.qualityScore",new Long(-1L));
		defaults.put("Fork.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("ForkNode.documentation","");
		defaults.put("ForkNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ForkNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ForkNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ForkNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ForkNode.qualityScore",new Long(-1L));
		defaults.put("ForkNode.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		// baseY defaults to Long 40.
		defaults.put("Frame.baseY",new Long(40));
		defaults.put("Frame.documentation","");
		defaults.put("Frame.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Frame.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Frame.qualityScore",new Long(-1L));
		// type is the text "sd".
		defaults.put("Frame.type","sd"); //$NON-NLS-1$
		defaults.put("Freehand.documentation","");
		defaults.put("Freehand.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Freehand.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Freehand.qualityScore", new Long(-1L));
		defaults.put("Gate.documentation","");
		defaults.put("Gate.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Gate.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Gate.qualityScore", new Long(-1L));
		defaults.put("GeneralDurationConstraint.documentation","");
		defaults.put("GeneralDurationConstraint.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("GeneralDurationConstraint.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("GeneralDurationConstraint.qualityScore",new Long(-1L));
		// Generalization has connectToCodeModel 1 and substitutable FALSE.
		defaults.put("Generalization.connectToCodeModel",new Long(1)); //$NON-NLS-1$
		defaults.put("Generalization.documentation","");
		defaults.put("Generalization.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Generalization.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Generalization.qualityScore",new Long(-1L));
		defaults.put("Generalization.substitutable",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Generalization.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		// covering and disjoint are FALSE.
		defaults.put("GeneralizationSet.covering",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("GeneralizationSet.disjoint",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("GeneralizationSet.documentation","");
		defaults.put("GeneralizationSet.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("GeneralizationSet.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("GeneralizationSet.qualityScore",new Long(-1L));
		defaults.put("GeneralizationSet.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		// The digit count comes from the general options, boxed as Long; prefix and suffix are
		// stored as returned. The property part starts with an underscore, which callers must
		// include.
		defaults.put("GeneratedActorIDs._actorIDDigits", new Long(OptionsManager.getInstance().getGeneralOptions().getActorIdDigits()));
		defaults.put("GeneratedActorIDs._actorIDPrefix",OptionsManager.getInstance().getGeneralOptions().getActorIdPrefix());
		defaults.put("GeneratedActorIDs._actorIDSuffix",OptionsManager.getInstance().getGeneralOptions().getActorIdSuffix());
		// lastNumericValue starts at Long 0 for each generated ID kind.
		defaults.put("GeneratedActorIDs.lastNumericValue",new Long(0));
		defaults.put("GeneratedBPIDs._bpIDDigits", new Long(OptionsManager.getInstance().getGeneralOptions().getBpIdDigits()));
		defaults.put("GeneratedBPIDs._bpIDPrefix",OptionsManager.getInstance().getGeneralOptions().getBpIdPrefix());
		defaults.put("GeneratedBPIDs._bpIDSuffix",OptionsManager.getInstance().getGeneralOptions().getBpIdSuffix());
		defaults.put("GeneratedBPIDs.lastNumericValue",new Long(0));
		defaults.put("GeneratedBusinessRuleIDs._businessRuleIDDigits",new Long(OptionsManager.getInstance().getGeneralOptions().getBusinessRuleIdDigits()));
		defaults.put("GeneratedBusinessRuleIDs._businessRuleIDPrefix",OptionsManager.getInstance().getGeneralOptions().getBusinessRuleIdPrefix());
		defaults.put("GeneratedBusinessRuleIDs._businessRuleIDSuffix",OptionsManager.getInstance().getGeneralOptions().getBusinessRuleIdSuffix());
		defaults.put("GeneratedBusinessRuleIDs.lastNumericValue",new Long(0));
		// Requirement IDs read from getRequirementOptions, not the general options, and the key is
		// "_reqIDNumOfDigits".
		defaults.put("GeneratedReqIDs._reqIDNumOfDigits",new Long(OptionsManager.getInstance().getRequirementOptions().getReqIdDigits()));
		defaults.put("GeneratedReqIDs._reqIDPrefix",OptionsManager.getInstance().getRequirementOptions().getReqIdPrefix());
		defaults.put("GeneratedReqIDs._reqIDSuffix",OptionsManager.getInstance().getRequirementOptions().getReqIdSuffix());
		defaults.put("GeneratedReqIDs.lastNumericValue",new Long(0));
		defaults.put("GeneratedUseCaseIDs._useCaseIDDigits",new Long(OptionsManager.getInstance().getGeneralOptions().getUseCaseIdDigits()));
		defaults.put("GeneratedUseCaseIDs._useCaseIDPrefix",OptionsManager.getInstance().getGeneralOptions().getUseCaseIdPrefix());
		defaults.put("GeneratedUseCaseIDs._useCaseIDSuffix",OptionsManager.getInstance().getGeneralOptions().getUseCaseIdSuffix());
		defaults.put("GeneratedUseCaseIDs.lastNumericValue",new Long(0));
		defaults.put("GenericConnector.documentation","");
		defaults.put("GenericConnector.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("GenericConnector.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("GenericConnector.qualityScore", new Long(-1L));
		defaults.put("GenericShape.documentation","");
		defaults.put("GenericShape.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("GenericShape.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("GenericShape.qualityScore", new Long(-1L));
		// createdBy is a Long 0.
		defaults.put("Glossary.createdBy",new Long(0));
		defaults.put("Glossary.documentation","");
		defaults.put("Glossary.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Glossary.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Glossary.qualityScore",new Long(-1L));
		defaults.put("GlossaryFactTypeAssociation.documentation","");
		defaults.put("GlossaryFactTypeAssociation.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("GlossaryFactTypeAssociation.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("GlossaryFactTypeAssociation.qualityScore",new Long(-1L));
		// White again gives -1L.
		defaults.put("GlossaryLabel.color",new Long(Color.WHITE.getRGB()));
		defaults.put("GlossaryLabel.documentation","");
		defaults.put("GlossaryLabel.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("GlossaryLabel.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("GlossaryLabel.qualityScore",new Long(-1L));
		defaults.put("GlossaryTermAttribute.documentation","");
		defaults.put("GlossaryTermAttribute.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("GlossaryTermAttribute.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("GlossaryTermAttribute.qualityScore",new Long(-1L));
		defaults.put("GraphicShape.documentation","");
		defaults.put("GraphicShape.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("GraphicShape.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("GraphicShape.qualityScore", new Long(-1L));
		defaults.put("GridDiagramColumn.columnType",new Long(0));
		// columnWidth defaults to Long 100.
		defaults.put("GridDiagramColumn.columnWidth",new Long(100));
		defaults.put("GridDiagramColumn.documentation","");
		defaults.put("GridDiagramColumn.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("GridDiagramColumn.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("GridDiagramColumn.qualityScore",new Long(-1L));
		defaults.put("Guard.documentation","");
		defaults.put("Guard.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Guard.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Guard.qualityScore", new Long(-1L));
		defaults.put("HTMLNote.documentation","");
		defaults.put("HTMLNote.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("HTMLNote.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("HTMLNote.qualityScore", new Long(-1L));
		defaults.put("HistoryState.documentation","");
		defaults.put("HistoryState.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("HistoryState.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		// pseudoKind is the HISTORY_DEFAULT constant's value, boxed as Long.
		defaults.put("HistoryState.pseudoKind",new Long(PseudoStateKind.HISTORY_DEFAULT.value));
		defaults.put("HistoryState.qualityScore", new Long(-1L));
		defaults.put("ImageShape.documentation","");
		defaults.put("ImageShape.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ImageShape.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ImageShape.qualityScore", new Long(-1L));
		defaults.put("Include.documentation","");
		defaults.put("Include.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Include.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Include.qualityScore", new Long(-1L));
		defaults.put("Include.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("Index.documentation","");
		defaults.put("Index.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Index.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Index.qualityScore", new Long(-1L));
		defaults.put("InitialNode.documentation","");
		defaults.put("InitialNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InitialNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InitialNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InitialNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InitialNode.qualityScore",new Long(-1L));
		defaults.put("InitialNode.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("InitialPseudoState.documentation","");
		defaults.put("InitialPseudoState.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InitialPseudoState.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InitialPseudoState.qualityScore",new Long(-1L));
		defaults.put("InitialPseudoState.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("InitialState.documentation","");
		defaults.put("InitialState.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InitialState.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InitialState.qualityScore",new Long(-1L));
		defaults.put("InputPin.controlType",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InputPin.documentation","");
		defaults.put("InputPin.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InputPin.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InputPin.orderingKind", new Long(0));
		defaults.put("InputPin.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InputPin.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InputPin.qualityScore",new Long(-1L));
		defaults.put("InputPin.typeModifier",""); //$NON-NLS-1$
		defaults.put("InputPin.upperBound",""); //$NON-NLS-1$
		defaults.put("InputPin.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("InstanceSpecification.documentation","");
		defaults.put("InstanceSpecification.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InstanceSpecification.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InstanceSpecification.qualityScore",new Long(-1L));
		defaults.put("InstanceSpecification.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("Interaction.documentation","");
		defaults.put("Interaction.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Interaction.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		// Interaction's pre- and postconditions are "" and reentrant is FALSE, as for
		// StateMachine.
		defaults.put("Interaction.postcondition",""); //$NON-NLS-1$
		defaults.put("Interaction.precondition",""); //$NON-NLS-1$
		defaults.put("Interaction.qualityScore",new Long(-1L));
		defaults.put("Interaction.reentrant",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InteractionActor.abstract",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InteractionActor.active",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InteractionActor.businessModel",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InteractionActor.documentation","");
		defaults.put("InteractionActor.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InteractionActor.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InteractionActor.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InteractionActor.qualityScore",new Long(-1L));
		defaults.put("InteractionActor.root",Boolean.FALSE); //$NON-NLS-1$
		// InteractionActor takes CLASSIFIER_DEFAULT.
		defaults.put("InteractionActor.visibility",new Long(VisibilityConstants.CLASSIFIER_DEFAULT.value));
		defaults.put("InteractionConstraint.documentation","");
		defaults.put("InteractionConstraint.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InteractionConstraint.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InteractionConstraint.qualityScore",new Long(-1L));
		defaults.put("InteractionDiagramDurationConstraint.documentation","");
		defaults.put("InteractionDiagramDurationConstraint.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InteractionDiagramDurationConstraint.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InteractionDiagramDurationConstraint.qualityScore",new Long(-1L));
		defaults.put("InteractionDiagramDurationConstraint.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		// InteractionLifeLine's flags are all FALSE.
		defaults.put("InteractionLifeLine.active",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InteractionLifeLine.class",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InteractionLifeLine.classLevelStereotype",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InteractionLifeLine.documentation","");
		defaults.put("InteractionLifeLine.multiObject",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InteractionLifeLine.multiplicity","Unspecified"); //$NON-NLS-1$
		defaults.put("InteractionLifeLine.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InteractionLifeLine.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InteractionLifeLine.qualityScore",new Long(-1L));
		defaults.put("InteractionLifeLine.stopped",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InteractionLifeLineLink.documentation","");
		defaults.put("InteractionLifeLineLink.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InteractionLifeLineLink.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InteractionLifeLineLink.qualityScore",new Long(-1L));
		defaults.put("InteractionLifeLineLinkEnd.documentation","");
		defaults.put("InteractionLifeLineLinkEnd.multiplicity","Unspecified"); //$NON-NLS-1$
		defaults.put("InteractionLifeLineLinkEnd.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InteractionLifeLineLinkEnd.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InteractionLifeLineLinkEnd.qualityScore",new Long(-1L));
		defaults.put("InteractionOccurrence.documentation","");
		defaults.put("InteractionOccurrence.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InteractionOccurrence.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InteractionOccurrence.qualityScore",new Long(-1L));
		defaults.put("InteractionOperand.documentation","");
		defaults.put("InteractionOperand.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InteractionOperand.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InteractionOperand.qualityScore",new Long(-1L));
		defaults.put("Interface.documentation","");
		defaults.put("Interface.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Interface.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Interface.qualityScore", new Long(-1L));
		defaults.put("InternalTransition.documentation","");
		defaults.put("InternalTransition.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InternalTransition.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InternalTransition.qualityScore",new Long(-1L));
		defaults.put("InterruptibleActivityRegion.documentation","");
		defaults.put("InterruptibleActivityRegion.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InterruptibleActivityRegion.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InterruptibleActivityRegion.qualityScore",new Long(-1L));
		defaults.put("IntervalConstraint.documentation","");
		defaults.put("IntervalConstraint.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("IntervalConstraint.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("IntervalConstraint.qualityScore",new Long(-1L));
		defaults.put("IntervalConstraint.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("JavaAnnotation.documentation","");
		defaults.put("JavaAnnotation.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("JavaAnnotation.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("JavaAnnotation.qualityScore",new Long(-1L));
		defaults.put("JavaAnnotationProperty.documentation","");
		defaults.put("JavaAnnotationProperty.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("JavaAnnotationProperty.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("JavaAnnotationProperty.qualityScore", new Long(-1L));
		// The Java attribute flags are all FALSE.
		defaults.put("JavaAttributeCodeDetail.indexer",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaAttributeCodeDetail.javaFinal",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaAttributeCodeDetail.javaTransient",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaAttributeCodeDetail.javaVolatile",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaClassCodeDetail.javaFinal",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaClassCodeDetail.javaInterface",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaClassCodeDetail.javaStatic",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaOperationCodeDetail.constructor",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaOperationCodeDetail.delegate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaOperationCodeDetail.destructor",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaOperationCodeDetail.extern",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaOperationCodeDetail.javaFinal",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaOperationCodeDetail.javaNative",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaOperationCodeDetail.javaSynchronized",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaOperationCodeDetail.operator",Boolean.FALSE); //$NON-NLS-1$
		// operatorType is a Long 0.
		defaults.put("JavaOperationCodeDetail.operatorType",new Long(0));
		defaults.put("JavaOperationCodeDetail.virtual",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaParameterCodeDetail.byReference",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaParameterCodeDetail.javaFinal",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaParameterCodeDetail.params",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Join.documentation","");
		defaults.put("Join.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Join.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Join.qualityScore", new Long(-1L));
		defaults.put("Join.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		// combineDuplicate is TRUE and joinSpec is "".
		defaults.put("JoinNode.combineDuplicate",Boolean.TRUE); //$NON-NLS-1$
		defaults.put("JoinNode.documentation","");
		defaults.put("JoinNode.joinSpec",""); //$NON-NLS-1$
		defaults.put("JoinNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JoinNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JoinNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("JoinNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("JoinNode.qualityScore",new Long(-1L));
		defaults.put("JoinNode.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("Junction.documentation","");
		defaults.put("Junction.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Junction.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Junction.qualityScore", new Long(-1L));
		defaults.put("Junction.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("JunctionPoint.documentation","");
		defaults.put("JunctionPoint.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("JunctionPoint.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("JunctionPoint.qualityScore", new Long(-1L));
		defaults.put("LifeLine.documentation","");
		defaults.put("LifeLine.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("LifeLine.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("LifeLine.qualityScore", new Long(-1L));
		defaults.put("Link.documentation","");
		defaults.put("Link.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Link.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Link.qualityScore", new Long(-1L));
		defaults.put("Link.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("LinkedProjectNotFoundDummyModel.documentation","");
		defaults.put("LinkedProjectNotFoundDummyModel.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("LinkedProjectNotFoundDummyModel.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("LinkedProjectNotFoundDummyModel.qualityScore",new Long(-1L));
		defaults.put("LoopNode.documentation","");
		defaults.put("LoopNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("LoopNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("LoopNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("LoopNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("LoopNode.qualityScore",new Long(-1L));
		defaults.put("LoopNode.testedFirst",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("LoopNode.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("MergeNode.documentation","");
		defaults.put("MergeNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("MergeNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("MergeNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("MergeNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("MergeNode.qualityScore",new Long(-1L));
		defaults.put("MergeNode.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("Message.asynchronous",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Message.documentation","");
		// durationHeight defaults to Long 30.
		defaults.put("Message.durationHeight",new Long(30));
		defaults.put("Message.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Message.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Message.qualityScore", new Long(-1L));
		defaults.put("Message.type",new Long(0));
		defaults.put("MessageAction.documentation","");
		defaults.put("MessageAction.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("MessageAction.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("MessageAction.qualityScore", new Long(-1L));
		defaults.put("MessageEnd.documentation","");
		defaults.put("MessageEnd.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("MessageEnd.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("MessageEnd.qualityScore", new Long(-1L));
		defaults.put("MessageTrigger.documentation","");
		defaults.put("MessageTrigger.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("MessageTrigger.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("MessageTrigger.qualityScore",new Long(-1L));
		defaults.put("MindConnector.documentation","");
		defaults.put("MindConnector.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("MindConnector.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("MindConnector.qualityScore", new Long(-1L));
		// direction is a Long 0.
		defaults.put("MindLink.direction",new Long(0));
		defaults.put("MindLink.documentation","");
		defaults.put("MindLink.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("MindLink.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("MindLink.qualityScore", new Long(-1L));
		defaults.put("MindMap.documentation","");
		defaults.put("MindMap.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("MindMap.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("MindMap.qualityScore", new Long(-1L));
		defaults.put("MindMapNode.documentation","");
		// expandStatus is FALSE.
		defaults.put("MindMapNode.expandStatus",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("MindMapNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("MindMapNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("MindMapNode.qualityScore", new Long(-1L));
		defaults.put("Model.abstract",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Model.connectToCodeModel",new Long(1)); //$NON-NLS-1$
		defaults.put("Model.documentation","");
		defaults.put("Model.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Model.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Model.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Model.qualityScore",new Long(-1L));
		defaults.put("Model.root",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ModelRelationshipContainer.documentation","");
		defaults.put("ModelRelationshipContainer.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ModelRelationshipContainer.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ModelRelationshipContainer.qualityScore", new Long(-1L));
		// ModelWithOffset has only the offset key.
		defaults.put("ModelWithOffset.offset",new Long(0));
		// ordered is FALSE and unique is TRUE.
		defaults.put("Multiplicity.ordered",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Multiplicity.unique",Boolean.TRUE); //$NON-NLS-1$
		defaults.put("NARY.abstract",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("NARY.active",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("NARY.documentation","");
		defaults.put("NARY.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("NARY.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("NARY.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("NARY.qualityScore",new Long(-1L));
		defaults.put("NARY.root",Boolean.FALSE); //$NON-NLS-1$
		// NARY takes CLASSIFIER_DEFAULT.
		defaults.put("NARY.visibility",new Long(VisibilityConstants.CLASSIFIER_DEFAULT.value));
		// The type name is in capitals, so "Note" has no entries.
		defaults.put("NOTE.documentation","");
		defaults.put("NOTE.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("NOTE.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("NOTE.qualityScore",new Long(-1L));
		defaults.put("Node.abstract",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Node.active",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Node.businessModel",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Node.connectToCodeModel",new Long(1)); //$NON-NLS-1$
		defaults.put("Node.documentation","");
		defaults.put("Node.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Node.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Node.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Node.qualityScore",new Long(-1L));
		defaults.put("Node.root",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Node.visibility",new Long(VisibilityConstants.CLASSIFIER_DEFAULT.value));
		defaults.put("NodeInstance.documentation","");
		defaults.put("NodeInstance.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("NodeInstance.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("NodeInstance.qualityScore", new Long(-1L));
		defaults.put("OCLine.documentation","");
		defaults.put("OCLine.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("OCLine.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("OCLine.qualityScore",new Long(-1L));
		defaults.put("OCUnit.documentation","");
		defaults.put("OCUnit.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("OCUnit.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("OCUnit.qualityScore",new Long(-1L));
		// ascending is TRUE, as for SortColumnInfo.
		defaults.put("ORMAssoOrderBy.ascending",Boolean.TRUE); //$NON-NLS-1$
		defaults.put("ORMAssoOrderBy.documentation","");
		defaults.put("ORMAssoOrderBy.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ORMAssoOrderBy.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ORMAssoOrderBy.qualityScore",new Long(-1L));
		defaults.put("ORMAssociationDetail.cache",new Long(0));
		// collectionType takes the ASSOCIATION_DEFAULT constant's value.
		defaults.put("ORMAssociationDetail.collectionType", new Long(CollectionTypeKind.ASSOCIATION_DEFAULT.value));
		defaults.put("ORMAssociationDetail.fromLazyInitializationOptions",new Long(0));
		defaults.put("ORMAssociationDetail.persistable",new Long(0));
		defaults.put("ORMAssociationDetail.readOnly",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ORMAssociationDetail.toLazyInitializationOptions",new Long(0));
		defaults.put("ORMAttributeDetail.lazy",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ORMAttributeDetail.persistable",new Long(0));
		defaults.put("ORMClassDetail.cache",new Long(0));
		defaults.put("ORMClassDetail.inheritanceStrategy",new Long(0));
		defaults.put("ORMClassDetail.lazy",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ORMClassDetail.readOnly",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ORMClassDetail.reference",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ORMContainer.documentation","");
		defaults.put("ORMContainer.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ORMContainer.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ORMContainer.qualityScore", new Long(-1L));
		defaults.put("ORMNamedQuery.documentation","");
		defaults.put("ORMNamedQuery.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ORMNamedQuery.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ORMNamedQuery.qualityScore", new Long(-1L));
		// ORMOperationDetail has only persistable.
		defaults.put("ORMOperationDetail.persistable",new Long(0));
		defaults.put("ORMQualifier.documentation","");
		defaults.put("ORMQualifier.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ORMQualifier.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ORMQualifier.qualityScore", new Long(-1L));
		defaults.put("ORMTypeDef.documentation","");
		defaults.put("ORMTypeDef.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ORMTypeDef.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ORMTypeDef.qualityScore", new Long(-1L));
		defaults.put("Object.active",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Object.class",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Object.documentation","");
		defaults.put("Object.multiplicity","Unspecified"); //$NON-NLS-1$
		defaults.put("Object.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Object.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Object.qualityScore",new Long(-1L));
		defaults.put("ObjectFlow.documentation","");
		defaults.put("ObjectFlow.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ObjectFlow.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ObjectFlow.qualityScore", new Long(-1L));
		defaults.put("ObjectNode.controlType",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ObjectNode.documentation","");
		defaults.put("ObjectNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ObjectNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ObjectNode.orderingKind",new Long(0));
		defaults.put("ObjectNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ObjectNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ObjectNode.qualityScore",new Long(-1L));
		defaults.put("ObjectNode.typeModifier",""); //$NON-NLS-1$
		defaults.put("ObjectNode.upperBound",""); //$NON-NLS-1$
		defaults.put("ObjectNode.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		// The Operation defaults include abstract, leaf, ordered, query and static as FALSE.
		defaults.put("Operation.abstract",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Operation.connectToCodeModel",new Long(1)); //$NON-NLS-1$
		defaults.put("Operation.documentation","");
		defaults.put("Operation.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Operation.ordered",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Operation.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Operation.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Operation.qualityScore",new Long(-1L));
		defaults.put("Operation.query",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Operation.returnTypeDocumentation",""); //$NON-NLS-1$
		// OPERATION_DEFAULT contrasts with Attribute's INSTANCE scope.
		defaults.put("Operation.scope",new Long(OperationScopeKind.OPERATION_DEFAULT.value));
		defaults.put("Operation.static",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Operation.typeModifier",""); //$NON-NLS-1$
		defaults.put("Operation.unique",Boolean.TRUE); //$NON-NLS-1$
		defaults.put("Operation.visibility",new Long(VisibilityConstants.CLASSIFIER_DEFAULT.value));
		defaults.put("Operation.visible",Boolean.TRUE); //$NON-NLS-1$
		defaults.put("OutputPin.controlType",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("OutputPin.documentation","");
		defaults.put("OutputPin.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("OutputPin.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("OutputPin.orderingKind",new Long(0));
		defaults.put("OutputPin.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("OutputPin.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("OutputPin.qualityScore",new Long(-1L));
		defaults.put("OutputPin.typeModifier",""); //$NON-NLS-1$
		defaults.put("OutputPin.upperBound",""); //$NON-NLS-1$
		defaults.put("OutputPin.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("Oval.documentation","");
		defaults.put("Oval.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Oval.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Oval.qualityScore",new Long(-1L));
		defaults.put("PMProcess.documentation","");
		defaults.put("PMProcess.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("PMProcess.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("PMProcess.qualityScore", new Long(-1L));
		defaults.put("PMProcessLink.documentation","");
		defaults.put("PMProcessLink.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("PMProcessLink.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("PMProcessLink.qualityScore", new Long(-1L));
		defaults.put("PMReceive.documentation","");
		defaults.put("PMReceive.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("PMReceive.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("PMReceive.qualityScore", new Long(-1L));
		defaults.put("PMSend.documentation","");
		defaults.put("PMSend.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("PMSend.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("PMSend.qualityScore", new Long(-1L));
		defaults.put("Package.abstract",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Package.connectToCodeModel",new Long(1)); //$NON-NLS-1$
		defaults.put("Package.documentation","");
		defaults.put("Package.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Package.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Package.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Package.qualityScore",new Long(-1L));
		defaults.put("Package.root",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Package.visibility",new Long(VisibilityConstants.CLASSIFIER_DEFAULT.value));
		// direction takes the PARAMETER_DEFAULT constant's value.
		defaults.put("Parameter.direction", new Long(ParameterDirectionKind.PARAMETER_DEFAULT.value));
		defaults.put("Parameter.documentation","");
		defaults.put("Parameter.multiplicity","Unspecified"); //$NON-NLS-1$
		defaults.put("Parameter.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Parameter.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Parameter.qualityScore",new Long(-1L));
		defaults.put("Parameter.typeModifier",""); //$NON-NLS-1$
		defaults.put("ParameterSet.documentation","");
		defaults.put("ParameterSet.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ParameterSet.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ParameterSet.qualityScore", new Long(-1L));
		defaults.put("ParameterSet.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("Permission.documentation","");
		defaults.put("Permission.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Permission.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Permission.qualityScore", new Long(-1L));
		defaults.put("Permission.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("PluginModelElement.documentation","");
		defaults.put("PluginModelElement.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("PluginModelElement.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("PluginModelElement.qualityScore", new Long(-1L));
		defaults.put("PluginRelationship.documentation","");
		defaults.put("PluginRelationship.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("PluginRelationship.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("PluginRelationship.qualityScore", new Long(-1L));
		defaults.put("Polygon.documentation","");
		defaults.put("Polygon.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Polygon.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Polygon.qualityScore", new Long(-1L));
		defaults.put("Port.aggregation", new Long(0));
		defaults.put("Port.behavior",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Port.derived",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Port.derivedUnion",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Port.documentation","");
		defaults.put("Port.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Port.multiplicity","Unspecified"); //$NON-NLS-1$
		defaults.put("Port.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Port.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Port.qualityScore", new Long(-1L));
		defaults.put("Port.readOnly",Boolean.FALSE); //$NON-NLS-1$
		// service is TRUE for Port.
		defaults.put("Port.service",Boolean.TRUE); //$NON-NLS-1$
		defaults.put("Port.static",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Port.typeModifier",""); //$NON-NLS-1$
		defaults.put("Port.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("Procedure.dataModel", new Long(2));
		defaults.put("Procedure.documentation","");
		defaults.put("Procedure.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Procedure.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Procedure.procedureType", new Long(0));
		defaults.put("Procedure.qualityScore", new Long(-1L));
		defaults.put("ProcedureContainer.dataModel", new Long(2));
		defaults.put("ProcedureContainer.documentation","");
		defaults.put("ProcedureContainer.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ProcedureContainer.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ProcedureContainer.qualityScore",new Long(-1L));
		// dataType is Long 4, dbType Long 9 and parameterType Long 0.
		defaults.put("ProcedureParameter.dataType",new Long(4));
		defaults.put("ProcedureParameter.dbType",new Long(9));
		defaults.put("ProcedureParameter.documentation","");
		defaults.put("ProcedureParameter.parameterType",new Long(0));
		defaults.put("ProcedureParameter.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ProcedureParameter.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ProcedureParameter.qualityScore", new Long(-1L));
		// typeName is the text "integer".
		defaults.put("ProcedureParameter.typeName","integer"); //$NON-NLS-1$
		defaults.put("ProcedureResultSet.dataModel", new Long(2));
		defaults.put("ProcedureResultSet.documentation","");
		defaults.put("ProcedureResultSet.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ProcedureResultSet.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ProcedureResultSet.qualityScore", new Long(-1L));
		defaults.put("Profile.documentation","");
		defaults.put("Profile.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Profile.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Profile.qualityScore",new Long(-1L));
		defaults.put("ProjectDefaultLineModel.lineColor",new Long(0));
		defaults.put("ProjectDefaultLineModel.lineModelCap",new Long(0));
		defaults.put("ProjectDefaultLineModel.lineTransparency",new Long(0));
		// lineWeight is a Double 0.0.
		defaults.put("ProjectDefaultLineModel.lineWeight",new Double(0.0));
		defaults.put("ProjectElementFontModel.color",new Long(0));
		defaults.put("ProjectElementFontModel.fontName",""); //$NON-NLS-1$
		defaults.put("ProjectElementFontModel.fontSize",new Long(0));
		defaults.put("ProjectElementFontModel.fontStyle",new Long(0));
		defaults.put("ProjectFillColorModel.fillColorColor1",new Long(0));
		defaults.put("ProjectFillColorModel.fillColorColor2",new Long(0));
		// The fill gradient style and fill type are Long 1, the same numbers Style uses.
		defaults.put("ProjectFillColorModel.fillColorGradientStyle",new Long(1));
		defaults.put("ProjectFillColorModel.fillColorTransparency",new Long(0));
		defaults.put("ProjectFillColorModel.fillColorType",new Long(1));
		defaults.put("ProjectFormat.connectorLineColor",new Long(0));
		defaults.put("ProjectFormat.connectorLineModelCap",new Long(0));
		defaults.put("ProjectFormat.connectorLineTransparency",new Long(0));
		defaults.put("ProjectFormat.connectorLineWeight",new Double(0.0));
		defaults.put("ProjectFormat.defaultConnectorFontColor",new Long(0));
		defaults.put("ProjectFormat.defaultConnectorFontName",""); //$NON-NLS-1$
		defaults.put("ProjectFormat.defaultConnectorFontSize",new Long(0));
		defaults.put("ProjectFormat.defaultConnectorFontStyle",new Long(0));
		defaults.put("ProjectFormat.defaultFontColor",new Long(0));
		defaults.put("ProjectFormat.defaultFontName",""); //$NON-NLS-1$
		defaults.put("ProjectFormat.defaultFontSize",new Long(0));
		defaults.put("ProjectFormat.defaultFontStyle",new Long(0));
		defaults.put("ProjectFormat.defaultShapeBackground",new Long(0));
		defaults.put("ProjectFormat.defaultShapeForeground",new Long(0));
		defaults.put("ProjectFormat.lineColor",new Long(0));
		defaults.put("ProjectFormat.lineModelCap",new Long(0));
		defaults.put("ProjectFormat.lineTransparency",new Long(0));
		defaults.put("ProjectFormat.lineWeight",new Double(0.0));
		defaults.put("Qualifier.documentation","");
		defaults.put("Qualifier.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Qualifier.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Qualifier.qualityScore",new Long(-1L));
		defaults.put("RDDiagramElementBounds.height",new Long(0));
		defaults.put("RDDiagramElementBounds.width",new Long(0));
		defaults.put("RDDiagramElementBounds.x",new Long(0));
		defaults.put("RDDiagramElementBounds.y",new Long(0));
		defaults.put("RDFreeStyleHtmlTemplate.height",new Long(0));
		defaults.put("RDFreeStyleHtmlTemplate.width",new Long(0));
		defaults.put("RDFreeStyleHtmlTemplate.x",new Long(0));
		defaults.put("RDFreeStyleHtmlTemplate.y",new Long(0));
		defaults.put("RDFreeStylePageTemplate.cover",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("RDImage.checkShowingShapesWhenRefresh",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("RDImage.imageBoundsHeight",new Long(0));
		defaults.put("RDImage.imageBoundsWidth",new Long(0));
		defaults.put("RDImage.imageBoundsX",new Long(0));
		defaults.put("RDImage.imageBoundsY",new Long(0));
		// scale is a Double 0.0.
		defaults.put("RDImage.scale",new Double(0.0));
		defaults.put("RDImage.viewPositionX",new Long(0));
		defaults.put("RDImage.viewPositionY",new Long(0));
		// The affine transform values are all Double 0.0.
		defaults.put("RDImageRenderingValues.affineTransformScaleX",new Double(0.0));
		defaults.put("RDImageRenderingValues.affineTransformScaleY",new Double(0.0));
		defaults.put("RDImageRenderingValues.affineTransformShearX",new Double(0.0));
		defaults.put("RDImageRenderingValues.affineTransformShearY",new Double(0.0));
		defaults.put("RDImageRenderingValues.affineTransformTranslateX",new Double(0.0));
		defaults.put("RDImageRenderingValues.affineTransformTranslateY",new Double(0.0));
		defaults.put("RDImageRenderingValues.initiatedAffineTransform",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("RDImageRenderingValues.originalHeight",new Long(0));
		defaults.put("RDImageRenderingValues.originalWidth",new Long(0));
		defaults.put("RDImageRenderingValues.printHeight",new Long(0));
		defaults.put("RDImageRenderingValues.printWidth",new Long(0));
		defaults.put("RDItemMargin.bottom",new Long(0));
		defaults.put("RDItemMargin.left",new Long(0));
		defaults.put("RDItemMargin.right",new Long(0));
		defaults.put("RDItemMargin.top",new Long(0));
		defaults.put("RDOOTemplate.combinedTemplateSourceType",new Long(0));
		defaults.put("RDOOTemplate.sourceType",new Long(0));
		defaults.put("RDRevisionLogColumn.width",new Long(0));
		defaults.put("RDRevisionLogRow.height",new Long(0));
		defaults.put("RDRevisionLogTemplate.headerHeight",new Long(0));
		defaults.put("RDRevisionLogTemplate.headerStyle",""); //$NON-NLS-1$
		defaults.put("RDRevisionLogTemplate.rowStyle",""); //$NON-NLS-1$
		defaults.put("RDSpacing.gap",new Long(0));
		defaults.put("RDSpacing.includeInTemplateBounds",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("RDStyle.backgroundColor",new Long(0));
		defaults.put("RDStyle.fontColor",new Long(0));
		defaults.put("RDStyle.fontSize",new Long(0));
		defaults.put("RDStyle.fontStyle",new Long(0));
		defaults.put("RDStyle.marginTop",new Long(0));
		defaults.put("RDStyle.underline",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("RDTable.firstColumnWidth",new Long(0));
		defaults.put("RDTable.fixedColumnWidth",new Long(0));
		defaults.put("RDTable.rowHeaderWidth",new Long(0));
		defaults.put("RDTableCell.bottomBorderEnable",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("RDTableCell.color",new Long(0));
		defaults.put("RDTableCell.columnSpan",new Long(0));
		defaults.put("RDTableCell.leftBorderEnable",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("RDTableCell.rightBorderEnable",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("RDTableCell.topBorderEnable",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("RDTableOfContentRow.indentLevel",new Long(0));
		defaults.put("RDTableOfContentRow.pageNumber",new Long(0));
		defaults.put("RDTableOfContentsTemplate.maxLevel",new Long(0));
		defaults.put("RDTableRow.backgroundColor",new Long(0));
		defaults.put("RDTableRow.height",new Long(0));
		// bold is a Long 0, not a Boolean.
		defaults.put("RDText.bold",new Long(0));
		// fontBackground is Long -1 while fontColor is Long 0.
		defaults.put("RDText.fontBackground",new Long(-1));
		defaults.put("RDText.fontColor",new Long(0));
		defaults.put("RDText.fontSize",new Long(0));
		defaults.put("RDText.htmlContent",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("RDText.hyperlink",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("RDText.ignoreHtmlFontFamily",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("RDText.ignoreHtmlFontSize",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("RDText.italic",new Long(0));
		defaults.put("RDText.rotation",new Long(0));
		defaults.put("RQRefine.documentation","");
		defaults.put("RQRefine.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("RQRefine.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("RQRefine.qualityScore",new Long(-1L));
		defaults.put("RQTrace.documentation","");
		defaults.put("RQTrace.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("RQTrace.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("RQTrace.qualityScore",new Long(-1L));
		defaults.put("Realization.connectToCodeModel",new Long(1)); //$NON-NLS-1$
		defaults.put("Realization.documentation","");
		defaults.put("Realization.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Realization.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Realization.qualityScore", new Long(-1L));
		defaults.put("Realization.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("Rectangle.documentation","");
		defaults.put("Rectangle.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Rectangle.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Rectangle.qualityScore", new Long(-1L));
		defaults.put("Reference.type",new Long(0));
		defaults.put("Region.documentation","");
		defaults.put("Region.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Region.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Region.qualityScore", new Long(-1L));
		defaults.put("ReportDiagramOption.coverPageAuthorNameAlignment",new Long(0));
		defaults.put("ReportDiagramOption.coverPageLogoImageAlignment",new Long(0));
		defaults.put("ReportDiagramOption.coverPageLogoImageHeight",new Long(0));
		defaults.put("ReportDiagramOption.coverPageLogoImageWidth",new Long(0));
		defaults.put("ReportDiagramOption.coverPageOrganizationNameAlignment",new Long(0));
		defaults.put("ReportDiagramOption.coverPageReportTitleAlignment",new Long(0));
		defaults.put("ReportDiagramOption.diagramImageType",new Long(0));
		defaults.put("ReportDiagramOption.generateCoverPage",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ReportDiagramOption.launchViewer",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ReportDiagramOption.pageDisplayOption",new Long(0));
		defaults.put("ReportDiagramOption.refreshBeforeExport",Boolean.FALSE); //$NON-NLS-1$
		// repeatTableHeader comes from the general options and is stored as returned.
		defaults.put("ReportDiagramOption.repeatTableHeader",OptionsManager.getInstance().getGeneralOptions().getRepeatTableHeader());
		defaults.put("ReportDiagramOption.showFooter",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ReportDiagramOption.showFooterSeparator",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ReportDiagramOption.showHeader",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ReportDiagramOption.showHeaderSeparator",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ReportDiagramOption.useWordDocumnentTemplate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ReportDocInfo.allowModify",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ReportHeaderFooterBlock.fontColor",new Long(0));
		defaults.put("ReportHeaderFooterBlock.fontSize",new Long(0));
		defaults.put("ReportHeaderFooterBlock.verticalAlignment",new Long(0));
		// The page margins are Double 0.0 and portrait is FALSE.
		defaults.put("ReportPageInfo.marginBottom",new Double(0.0));
		defaults.put("ReportPageInfo.marginLeft",new Double(0.0));
		defaults.put("ReportPageInfo.marginRight",new Double(0.0));
		defaults.put("ReportPageInfo.marginTop",new Double(0.0));
		defaults.put("ReportPageInfo.portrait",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ReportWatermarkOption.color",new Long(0));
		defaults.put("ReportWatermarkOption.generate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ReportWatermarkOption.transparency",new Long(0));
		// ReqID has allowID FALSE, lastNumericValue 0 and empty IDs.
		defaults.put("ReqID.allowID",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ReqID.lastNumericValue",new Long(0));
		defaults.put("ReqID.reqID",""); //$NON-NLS-1$
		defaults.put("ReqID.reqModelID",""); //$NON-NLS-1$
		defaults.put("Requirement.documentation","");
		defaults.put("Requirement.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Requirement.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Requirement.qualityScore",new Long(-1L));
		defaults.put("RequirementDerive.documentation","");
		defaults.put("RequirementDerive.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("RequirementDerive.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("RequirementDerive.qualityScore", new Long(-1L));
		defaults.put("RequirementModel.documentation","");
		defaults.put("RequirementModel.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("RequirementModel.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("RequirementModel.qualityScore",new Long(-1L));
		defaults.put("Satisfy.documentation","");
		defaults.put("Satisfy.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Satisfy.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Satisfy.qualityScore", new Long(-1L));
		defaults.put("SendSignalAction.documentation","");
		defaults.put("SendSignalAction.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("SendSignalAction.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("SendSignalAction.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("SendSignalAction.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("SendSignalAction.qualityScore",new Long(-1L));
		defaults.put("SendSignalAction.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("SequenceNode.documentation","");
		defaults.put("SequenceNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("SequenceNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("SequenceNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("SequenceNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("SequenceNode.qualityScore",new Long(-1L));
		defaults.put("SequenceNode.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("ShallowHistory.documentation","");
		defaults.put("ShallowHistory.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ShallowHistory.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ShallowHistory.qualityScore",new Long(-1L));
		defaults.put("ShallowHistory.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("ShapeEditorShape.documentation","");
		defaults.put("ShapeEditorShape.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ShapeEditorShape.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ShapeEditorShape.qualityScore",new Long(-1L));
		defaults.put("Signal.abstract",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Signal.documentation","");
		defaults.put("Signal.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Signal.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Signal.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Signal.qualityScore",new Long(-1L));
		defaults.put("Signal.root",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Signal.visibility",new Long(VisibilityConstants.CLASSIFIER_DEFAULT.value));
		defaults.put("SignalReceipt.documentation","");
		defaults.put("SignalReceipt.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("SignalReceipt.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("SignalReceipt.qualityScore",new Long(-1L));
		defaults.put("SignalSending.documentation","");
		defaults.put("SignalSending.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("SignalSending.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("SignalSending.qualityScore", new Long(-1L));
		defaults.put("SignalTrigger.documentation","");
		defaults.put("SignalTrigger.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("SignalTrigger.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("SignalTrigger.qualityScore",new Long(-1L));
		defaults.put("Slot.documentation","");
		defaults.put("Slot.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Slot.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Slot.qualityScore",new Long(-1L));
		defaults.put("SortColumnInfo.ascending",Boolean.TRUE); //$NON-NLS-1$
		defaults.put("State.documentation","");
		defaults.put("State.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("State.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("State.qualityScore",new Long(-1L));
		defaults.put("State2.documentation","");
		defaults.put("State2.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("State2.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("State2.qualityScore",new Long(-1L));
		defaults.put("State2.stateInvariant","");
		defaults.put("StateCondition.documentation","");
		defaults.put("StateCondition.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("StateCondition.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("StateCondition.qualityScore",new Long(-1L));
		defaults.put("StateInvariant.documentation","");
		defaults.put("StateInvariant.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("StateInvariant.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("StateInvariant.qualityScore",new Long(-1L));
		defaults.put("StateMachine.documentation","");
		defaults.put("StateMachine.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("StateMachine.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("StateMachine.postcondition",""); //$NON-NLS-1$
		defaults.put("StateMachine.precondition",""); //$NON-NLS-1$
		defaults.put("StateMachine.qualityScore",new Long(-1L));
		defaults.put("StateMachine.reentrant",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Step.documentation","");
		defaults.put("Step.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Step.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Step.qualityScore",new Long(-1L));
		defaults.put("Step.type",new Long(0));
		defaults.put("StepContainer.documentation","");
		defaults.put("StepContainer.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("StepContainer.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("StepContainer.qualityScore", new Long(-1L));
		defaults.put("Stereotype.abstract",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Stereotype.documentation","");
		defaults.put("Stereotype.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Stereotype.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Stereotype.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Stereotype.qualityScore",new Long(-1L));
		defaults.put("Stereotype.root",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("StructuredActivityNode.documentation","");
		defaults.put("StructuredActivityNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("StructuredActivityNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("StructuredActivityNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("StructuredActivityNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("StructuredActivityNode.qualityScore",new Long(-1L));
		defaults.put("StructuredActivityNode.visibility",new Long(VisibilityConstants.ELEMENT_DEFAULT.value));
		defaults.put("StructuredClass.abstract",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("StructuredClass.active",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("StructuredClass.businessModel",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("StructuredClass.connectToCodeModel",new Long(1)); //$NON-NLS-1$
		defaults.put("StructuredClass.documentation","");
		defaults.put("StructuredClass.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("StructuredClass.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("StructuredClass.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("StructuredClass.qualityScore",new Long(-1L));
		defaults.put("StructuredClass.root",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("StructuredClass.visibility",new Long(VisibilityConstants.CLASSIFIER_DEFAULT.value));
		defaults.put("StubState.documentation","");
		defaults.put("StubState.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("StubState.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("StubState.qualityScore", new Long(-1L));
		defaults.put("Style.background",new Long(0));
		defaults.put("Style.background2",new Long(0));
		defaults.put("Style.beginArrowFillColor",new Long(0));
		defaults.put("Style.beginArrowHeight",new Long(0));
		// The arrow names are the text "None", not null.
		defaults.put("Style.beginArrowName","None"); //$NON-NLS-1$
		defaults.put("Style.beginArrowSize",new Long(0));
		defaults.put("Style.beginArrowUseFillColor",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Style.beginArrowWidth",new Long(0));
		defaults.put("Style.borderColor",new Long(0));
		defaults.put("Style.borderTransparency",new Long(0));
		// borderWeight is a Double 0.0.
		defaults.put("Style.borderWeight",new Double(0.0));
		defaults.put("Style.documentation","");
		defaults.put("Style.endArrowFillColor",new Long(0));
		defaults.put("Style.endArrowHeight",new Long(0));
		defaults.put("Style.endArrowName","None"); //$NON-NLS-1$
		defaults.put("Style.endArrowSize",new Long(0));
		defaults.put("Style.endArrowUseFillColor",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Style.endArrowWidth",new Long(0));
		defaults.put("Style.fillColorGradientStyle",new Long(1));
		defaults.put("Style.fillColorTransparency",new Long(0));
		defaults.put("Style.fillColorType",new Long(1));
		defaults.put("Style.fontName",""); //$NON-NLS-1$
		defaults.put("Style.fontSize",new Long(0));
		defaults.put("Style.fontStyle",new Long(0));
		defaults.put("Style.foreground",new Long(0));
		defaults.put("Style.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Style.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Style.qualityScore",new Long(-1L));
		defaults.put("SubActivity.documentation","");
		defaults.put("SubActivity.dynamic",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("SubActivity.multiplicity","Unspecified"); //$NON-NLS-1$
		defaults.put("SubActivity.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("SubActivity.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("SubActivity.qualityScore", new Long(-1L));
		defaults.put("SubConversation.documentation","");
		defaults.put("SubConversation.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("SubConversation.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("SubConversation.qualityScore", new Long(-1L));
		defaults.put("SubmachineState.documentation","");
		defaults.put("SubmachineState.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("SubmachineState.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("SubmachineState.qualityScore", new Long(-1L));
		// SubmachineState2 continues in populateDefaults4 with qualityScore and stateInvariant.
		defaults.put("SubmachineState2.documentation","");
		defaults.put("SubmachineState2.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("SubmachineState2.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		
	}

    /**
     * Fills the remaining keys, from SubmachineState2.qualityScore through
     * ZachmanDiagramContainer. Here the visibility defaults use the DEFAULT constant.
     */
    private static void populateDefaults4()
    {
        defaults.put("SubmachineState2.qualityScore", new Long(-1));
        defaults.put("SubmachineState2.stateInvariant", "");
        defaults.put("Subsystem.abstract", Boolean.FALSE);
        defaults.put("Subsystem.connectToCodeModel", new Long(1));
        defaults.put("Subsystem.documentation", "");
        defaults.put("Subsystem.instantiable", Boolean.FALSE);
        defaults.put("Subsystem.leaf", Boolean.FALSE);
        defaults.put("Subsystem.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Subsystem.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Subsystem.qualityScore", new Long(-1));
        defaults.put("Subsystem.root", Boolean.FALSE);
        defaults.put("SwimLane.documentation", "");
        defaults.put("SwimLane.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("SwimLane.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("SwimLane.qualityScore", new Long(-1));
        // bound is the BoundConstants.DEFAULT value, boxed as Long.
        defaults.put("SynchState.bound", new Long(BoundConstants.DEFAULT.value));
        defaults.put("SynchState.documentation", "");
        defaults.put("SynchState.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("SynchState.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("SynchState.qualityScore", new Long(-1));
        // The key is spelled with a lower-case b, so "SynchronizationBar" returns null.
        defaults.put("Synchronizationbar.documentation", "");
        defaults.put("Synchronizationbar.orientation", new Long(0));
        defaults.put("Synchronizationbar.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Synchronizationbar.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Synchronizationbar.qualityScore", new Long(-1));
        defaults.put("System.abstract", Boolean.FALSE);
        defaults.put("System.documentation", "");
        defaults.put("System.leaf", Boolean.FALSE);
        defaults.put("System.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("System.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("System.qualityScore", new Long(-1));
        defaults.put("System.root", Boolean.FALSE);
        defaults.put("Table.documentation", "");
        defaults.put("Table.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Table.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Table.qualityScore", new Long(-1));
        defaults.put("Table.view", Boolean.FALSE);
        defaults.put("TaggedValue.documentation", "");
        defaults.put("TaggedValue.multiplicity", "Unspecified");
        defaults.put("TaggedValue.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TaggedValue.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TaggedValue.qualityScore", new Long(-1));
        defaults.put("TaggedValue.type", new Long(0));
        // defaultHTMLValue and defaultValue are "", the same value fromString returns for null.
        defaults.put("TaggedValueDefinition.defaultHTMLValue", "");
        defaults.put("TaggedValueDefinition.defaultValue", "");
        defaults.put("TaggedValueDefinition.documentation", "");
        defaults.put("TaggedValueDefinition.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TaggedValueDefinition.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TaggedValueDefinition.qualityScore", new Long(-1));
        defaults.put("TaggedValueDefinition.type", new Long(0));
        defaults.put("TemplateParameter.documentation", "");
        defaults.put("TemplateParameter.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TemplateParameter.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TemplateParameter.qualityScore", new Long(-1));
        defaults.put("TemplateTypeBindDetails.documentation", "");
        defaults.put("TemplateTypeBindDetails.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TemplateTypeBindDetails.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TemplateTypeBindDetails.qualityScore", new Long(-1));
        defaults.put("TemplateTypeBindDetails.wildcard", new Long(0));
        defaults.put("TemplateTypeBindInfo.documentation", "");
        defaults.put("TemplateTypeBindInfo.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TemplateTypeBindInfo.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TemplateTypeBindInfo.qualityScore", new Long(-1));
        defaults.put("TemplateTypeBindInfo.typeModifier", "");
        defaults.put("Term.documentation", "");
        defaults.put("Term.length", new Long(0));
        defaults.put("Term.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Term.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Term.qualityScore", new Long(-1));
        defaults.put("Term.startPos", new Long(0));
        defaults.put("Terminate.documentation", "");
        defaults.put("Terminate.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Terminate.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Terminate.qualityScore", new Long(-1));
        // Terminate uses VisibilityConstants.DEFAULT.
        defaults.put("Terminate.visibility", new Long(VisibilityConstants.DEFAULT.value));
        defaults.put("TestCase.documentation", "");
        defaults.put("TestCase.fontSize", new Long(0));
        defaults.put("TestCase.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TestCase.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TestCase.qualityScore", new Long(-1));
        defaults.put("TestCaseStep.documentation", "");
        defaults.put("TestCaseStep.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TestCaseStep.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TestCaseStep.qualityScore", new Long(-1));
        defaults.put("TestingProcedure.documentation", "");
        defaults.put("TestingProcedure.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TestingProcedure.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TestingProcedure.qualityScore", new Long(-1));
        defaults.put("TestingProcedureContainer.documentation", "");
        defaults.put("TestingProcedureContainer.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TestingProcedureContainer.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TestingProcedureContainer.qualityScore", new Long(-1));
        defaults.put("TimeConstraint.documentation", "");
        defaults.put("TimeConstraint.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TimeConstraint.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TimeConstraint.qualityScore", new Long(-1));
        defaults.put("TimeConstraint.visibility", new Long(VisibilityConstants.DEFAULT.value));
        defaults.put("TimeInstance.documentation", "");
        defaults.put("TimeInstance.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TimeInstance.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TimeInstance.qualityScore", new Long(-1));
        defaults.put("TimeInstance.stimulus", "");
        defaults.put("TimeInstance.timeConstraint", "");
        defaults.put("TimeMessage.documentation", "");
        defaults.put("TimeMessage.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TimeMessage.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TimeMessage.qualityScore", new Long(-1));
        defaults.put("TimeTrigger.documentation", "");
        defaults.put("TimeTrigger.firstTime", Boolean.FALSE);
        defaults.put("TimeTrigger.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TimeTrigger.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TimeTrigger.qualityScore", new Long(-1));
        defaults.put("TimeTrigger.relative", Boolean.FALSE);
        defaults.put("TimeUnit.documentation", "");
        defaults.put("TimeUnit.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TimeUnit.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TimeUnit.qualityScore", new Long(-1));
        defaults.put("TimingFrame.documentation", "");
        // operatorType is a String "" here but a Long for JavaOperationCodeDetail.
        defaults.put("TimingFrame.operatorType", "");
        defaults.put("TimingFrame.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TimingFrame.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TimingFrame.qualityScore", new Long(-1));
        defaults.put("Transition.documentation", "");
        defaults.put("Transition.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Transition.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Transition.qualityScore", new Long(-1));
        defaults.put("Transition2.documentation", "");
        // Transition2 has guard "" and kind 0; Transition has neither.
        defaults.put("Transition2.guard", "");
        defaults.put("Transition2.kind", new Long(0));
        defaults.put("Transition2.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Transition2.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Transition2.qualityScore", new Long(-1));
        defaults.put("TypeInfo.documentation", "");
        defaults.put("TypeInfo.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("TypeInfo.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("TypeInfo.qualityScore", new Long(-1));
        defaults.put("TypeInfo.typeModifier", "");
        defaults.put("UIButton.documentation", "");
        defaults.put("UIButton.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIButton.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIButton.qualityScore", new Long(-1));
        defaults.put("UICheckBox.documentation", "");
        defaults.put("UICheckBox.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UICheckBox.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UICheckBox.qualityScore", new Long(-1));
        // selected is FALSE; UICheckBoxMenuItem has only the selected key.
        defaults.put("UICheckBox.selected", Boolean.FALSE);
        defaults.put("UICheckBoxMenuItem.selected", Boolean.FALSE);
        defaults.put("UIComboBox.documentation", "");
        defaults.put("UIComboBox.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIComboBox.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIComboBox.qualityScore", new Long(-1));
        // closable, iconifiable and maximizable are all TRUE.
        defaults.put("UIFrame.closable", Boolean.TRUE);
        defaults.put("UIFrame.documentation", "");
        defaults.put("UIFrame.iconifiable", Boolean.TRUE);
        defaults.put("UIFrame.maximizable", Boolean.TRUE);
        defaults.put("UIFrame.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIFrame.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIFrame.qualityScore", new Long(-1));
        defaults.put("UILabel.documentation", "");
        defaults.put("UILabel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UILabel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UILabel.qualityScore", new Long(-1));
        defaults.put("UIList.documentation", "");
        defaults.put("UIList.horizontalScrollBarPolicy", new Long(0));
        defaults.put("UIList.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIList.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIList.qualityScore", new Long(-1));
        defaults.put("UIList.verticalScrollBarPolicy", new Long(0));
        defaults.put("UIMenubar.documentation", "");
        defaults.put("UIMenubar.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIMenubar.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIMenubar.qualityScore", new Long(-1));
        defaults.put("UIPanel.documentation", "");
        defaults.put("UIPanel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIPanel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIPanel.qualityScore", new Long(-1));
        defaults.put("UIPasswordField.documentation", "");
        // echoChar is the String "*", not a Character.
        defaults.put("UIPasswordField.echoChar", "*");
        defaults.put("UIPasswordField.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIPasswordField.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIPasswordField.qualityScore", new Long(-1));
        defaults.put("UIProgressBar.documentation", "");
        defaults.put("UIProgressBar.indeterminate", Boolean.FALSE);
        // The progress bar range is 0 to 100, with value 0.
        defaults.put("UIProgressBar.maximum", new Long(100));
        defaults.put("UIProgressBar.minimum", new Long(0));
        defaults.put("UIProgressBar.orientation", new Long(0));
        defaults.put("UIProgressBar.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIProgressBar.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIProgressBar.qualityScore", new Long(-1));
        defaults.put("UIProgressBar.value", new Long(0));
        defaults.put("UIRadioButton.documentation", "");
        defaults.put("UIRadioButton.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIRadioButton.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIRadioButton.qualityScore", new Long(-1));
        defaults.put("UIRadioButton.selected", Boolean.FALSE);
        defaults.put("UIRadioButtonMenuItem.selected", Boolean.FALSE);
        // The scroll bar has blockIncrement 10, range 0 to 100, unitIncrement 1 and value 0.
        defaults.put("UIScrollBar.blockIncrement", new Long(10));
        defaults.put("UIScrollBar.documentation", "");
        defaults.put("UIScrollBar.maximum", new Long(100));
        defaults.put("UIScrollBar.minimum", new Long(0));
        defaults.put("UIScrollBar.orientation", new Long(-1));
        defaults.put("UIScrollBar.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIScrollBar.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIScrollBar.qualityScore", new Long(-1));
        defaults.put("UIScrollBar.unitIncrement", new Long(1));
        defaults.put("UIScrollBar.value", new Long(0));
        defaults.put("UISeparator.documentation", "");
        defaults.put("UISeparator.orientation", new Long(0));
        defaults.put("UISeparator.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UISeparator.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UISeparator.qualityScore", new Long(-1));
        defaults.put("UISlider.documentation", "");
        // The slider's minimum, maximum and value are all Long 0.
        defaults.put("UISlider.majorTickSpacing", new Long(0));
        defaults.put("UISlider.maximum", new Long(0));
        defaults.put("UISlider.minimum", new Long(0));
        defaults.put("UISlider.minorTickSpacing", new Long(0));
        defaults.put("UISlider.orientation", new Long(0));
        defaults.put("UISlider.paintLabels", Boolean.FALSE);
        defaults.put("UISlider.paintTicks", Boolean.FALSE);
        defaults.put("UISlider.paintTrack", Boolean.FALSE);
        defaults.put("UISlider.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UISlider.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UISlider.qualityScore", new Long(-1));
        defaults.put("UISlider.value", new Long(0));
        defaults.put("UISpinner.documentation", "");
        defaults.put("UISpinner.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UISpinner.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UISpinner.qualityScore", new Long(-1));
        defaults.put("UISpinnerDateModel.calendarField", new Long(0));
        defaults.put("UISpinnerDateModel.documentation", "");
        defaults.put("UISpinnerDateModel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UISpinnerDateModel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UISpinnerDateModel.qualityScore", new Long(-1));
        defaults.put("UISpinnerListModel.documentation", "");
        defaults.put("UISpinnerListModel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UISpinnerListModel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UISpinnerListModel.qualityScore", new Long(-1));
        defaults.put("UISpinnerNumberModel.documentation", "");
        // The number model's range is 0 to 0, with stepSize 1 and value 0.
        defaults.put("UISpinnerNumberModel.maximum", new Long(0));
        defaults.put("UISpinnerNumberModel.minimum", new Long(0));
        defaults.put("UISpinnerNumberModel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UISpinnerNumberModel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UISpinnerNumberModel.qualityScore", new Long(-1));
        defaults.put("UISpinnerNumberModel.stepSize", new Long(1));
        defaults.put("UISpinnerNumberModel.value", new Long(0));
        defaults.put("UITabbedHeader.documentation", "");
        defaults.put("UITabbedHeader.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UITabbedHeader.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UITabbedHeader.qualityScore", new Long(-1));
        defaults.put("UITabbedHeader.tabLayoutPolicy", new Long(0));
        defaults.put("UITabbedHeader.tabPlacement", new Long(0));
        // autoResizeMode is Long -1 and rowHeight is 16.
        defaults.put("UITable.autoResizeMode", new Long(-1));
        defaults.put("UITable.documentation", "");
        defaults.put("UITable.gridColorValue", new Long(0));
        defaults.put("UITable.horizontalScrollBarPolicy", new Long(0));
        defaults.put("UITable.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UITable.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UITable.qualityScore", new Long(-1));
        defaults.put("UITable.rowHeight", new Long(16));
        defaults.put("UITable.showHorizontalLines", Boolean.TRUE);
        defaults.put("UITable.showVerticalLines", Boolean.TRUE);
        defaults.put("UITable.verticalScrollBarPolicy", new Long(0));
        defaults.put("UITableColumn.documentation", "");
        defaults.put("UITableColumn.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UITableColumn.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        // preferredWidth and width are both Long 75.
        defaults.put("UITableColumn.preferredWidth", new Long(75));
        defaults.put("UITableColumn.qualityScore", new Long(-1));
        defaults.put("UITableColumn.width", new Long(75));
        defaults.put("UITextArea.documentation", "");
        defaults.put("UITextArea.horizontalScrollBarPolicy", new Long(0));
        defaults.put("UITextArea.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UITextArea.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UITextArea.qualityScore", new Long(-1));
        defaults.put("UITextArea.verticalScrollBarPolicy", new Long(0));
        defaults.put("UITextField.documentation", "");
        defaults.put("UITextField.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UITextField.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UITextField.qualityScore", new Long(-1));
        defaults.put("UIToggleButton.documentation", "");
        defaults.put("UIToggleButton.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIToggleButton.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIToggleButton.qualityScore", new Long(-1));
        defaults.put("UIToggleButton.selected", Boolean.FALSE);
        defaults.put("UITree.documentation", "");
        // The UITree flags mix TRUE and FALSE; rowHeight is 16.
        defaults.put("UITree.expandsSelectionPaths", Boolean.TRUE);
        defaults.put("UITree.horizontalScrollBarPolicy", new Long(0));
        defaults.put("UITree.largeModel", Boolean.FALSE);
        defaults.put("UITree.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UITree.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UITree.qualityScore", new Long(-1));
        defaults.put("UITree.rootVisible", Boolean.FALSE);
        defaults.put("UITree.rowHeight", new Long(16));
        defaults.put("UITree.scrollsOnExpand", Boolean.TRUE);
        defaults.put("UITree.showsRootHandles", Boolean.TRUE);
        defaults.put("UITree.toggleClickCount", new Long(2));
        defaults.put("UITree.verticalScrollBarPolicy", new Long(0));
        defaults.put("UITree.visibleRowCount", new Long(20));
        // allowsChildren is TRUE and expanded is FALSE.
        defaults.put("UITreeNode.allowsChildren", Boolean.TRUE);
        defaults.put("UITreeNode.documentation", "");
        defaults.put("UITreeNode.expanded", Boolean.FALSE);
        defaults.put("UITreeNode.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UITreeNode.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UITreeNode.qualityScore", new Long(-1));
        defaults.put("UIWebButtonInput.documentation", "");
        defaults.put("UIWebButtonInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebButtonInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebButtonInput.qualityScore", new Long(-1));
        defaults.put("UIWebCheckBoxInput.checked", Boolean.FALSE);
        defaults.put("UIWebCheckBoxInput.documentation", "");
        defaults.put("UIWebCheckBoxInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebCheckBoxInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebCheckBoxInput.qualityScore", new Long(-1));
        defaults.put("UIWebComboBox.documentation", "");
        defaults.put("UIWebComboBox.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebComboBox.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebComboBox.qualityScore", new Long(-1));
        // requiredField is FALSE.
        defaults.put("UIWebComboBox.requiredField", Boolean.FALSE);
        defaults.put("UIWebFileInput.documentation", "");
        defaults.put("UIWebFileInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebFileInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebFileInput.qualityScore", new Long(-1));
        defaults.put("UIWebFileInput.requiredField", Boolean.FALSE);
        defaults.put("UIWebInput.documentation", "");
        defaults.put("UIWebInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebInput.qualityScore", new Long(-1));
        defaults.put("UIWebLabel.documentation", "");
        defaults.put("UIWebLabel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebLabel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebLabel.qualityScore", new Long(-1));
        defaults.put("UIWebList.documentation", "");
        // multiple is FALSE.
        defaults.put("UIWebList.multiple", Boolean.FALSE);
        defaults.put("UIWebList.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebList.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebList.qualityScore", new Long(-1));
        defaults.put("UIWebList.requiredField", Boolean.FALSE);
        defaults.put("UIWebOption.documentation", "");
        defaults.put("UIWebOption.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebOption.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebOption.qualityScore", new Long(-1));
        defaults.put("UIWebOption.selected", Boolean.FALSE);
        defaults.put("UIWebPanel.documentation", "");
        defaults.put("UIWebPanel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebPanel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebPanel.qualityScore", new Long(-1));
        defaults.put("UIWebPasswordInput.documentation", "");
        defaults.put("UIWebPasswordInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebPasswordInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebPasswordInput.qualityScore", new Long(-1));
        defaults.put("UIWebRadioInput.checked", Boolean.FALSE);
        defaults.put("UIWebRadioInput.documentation", "");
        defaults.put("UIWebRadioInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebRadioInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebRadioInput.qualityScore", new Long(-1));
        defaults.put("UIWebResetInput.documentation", "");
        defaults.put("UIWebResetInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebResetInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebResetInput.qualityScore", new Long(-1));
        defaults.put("UIWebSubmitInput.documentation", "");
        defaults.put("UIWebSubmitInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebSubmitInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebSubmitInput.qualityScore", new Long(-1));
        defaults.put("UIWebTextArea.documentation", "");
        defaults.put("UIWebTextArea.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebTextArea.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebTextArea.qualityScore", new Long(-1));
        defaults.put("UIWebTextArea.requiredField", Boolean.FALSE);
        defaults.put("UIWebTextInput.dataType", new Long(0));
        defaults.put("UIWebTextInput.documentation", "");
        defaults.put("UIWebTextInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UIWebTextInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UIWebTextInput.qualityScore", new Long(-1));
        defaults.put("UIWebTextInput.requiredField", Boolean.FALSE);
        defaults.put("UniqueConstraint.documentation", "");
        defaults.put("UniqueConstraint.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UniqueConstraint.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UniqueConstraint.qualityScore", new Long(-1));
        defaults.put("Usage.documentation", "");
        defaults.put("Usage.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Usage.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Usage.qualityScore", new Long(-1));
        // Usage uses VisibilityConstants.DEFAULT.
        defaults.put("Usage.visibility", new Long(VisibilityConstants.DEFAULT.value));
        defaults.put("UseCase.abstract", Boolean.FALSE);
        defaults.put("UseCase.businessModel", Boolean.FALSE);
        defaults.put("UseCase.descNameColumnWidth", new Long(0));
        defaults.put("UseCase.descValueColumnWidth", new Long(0));
        defaults.put("UseCase.documentation", "");
        defaults.put("UseCase.justification", "");
        defaults.put("UseCase.leaf", Boolean.FALSE);
        defaults.put("UseCase.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UseCase.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UseCase.qualityScore", new Long(-1));
        defaults.put("UseCase.root", Boolean.FALSE);
        // scheduleRowHeight is Long 24, as for UseCaseDescriptionItemContainer.
        defaults.put("UseCase.scheduleRowHeight", new Long(24));
        // allowRename is FALSE, while rowHeight and sequenceNumber are Long 0.
        defaults.put("UseCaseDescriptionItem.allowRename", Boolean.FALSE);
        defaults.put("UseCaseDescriptionItem.rowHeight", new Long(0));
        defaults.put("UseCaseDescriptionItem.sequenceNumber", new Long(0));
        defaults.put("UseCaseDescriptionItemContainer.descNameColumnWidth", new Long(0));
        defaults.put("UseCaseDescriptionItemContainer.descValueColumnWidth", new Long(0));
        defaults.put("UseCaseDescriptionItemContainer.scheduleRowHeight", new Long(24));
        defaults.put("UseCaseID.useCaseID", "");
        defaults.put("UseCaseID.useCaseModelID", "");
        defaults.put("UseCasePropConfig.documentation", "");
        defaults.put("UseCasePropConfig.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UseCasePropConfig.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UseCasePropConfig.qualityScore", new Long(-1));
        defaults.put("UseCaseRank.documentation", "");
        defaults.put("UseCaseRank.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("UseCaseRank.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("UseCaseRank.qualityScore", new Long(-1));
        defaults.put("ValuePin.controlType", Boolean.FALSE);
        defaults.put("ValuePin.documentation", "");
        defaults.put("ValuePin.leaf", Boolean.FALSE);
        defaults.put("ValuePin.mustIsolate", Boolean.FALSE);
        defaults.put("ValuePin.orderingKind", new Long(0));
        defaults.put("ValuePin.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("ValuePin.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("ValuePin.qualityScore", new Long(-1));
        defaults.put("ValuePin.typeModifier", "");
        defaults.put("ValuePin.upperBound", "");
        defaults.put("ValuePin.visibility", new Long(VisibilityConstants.DEFAULT.value));
        defaults.put("ValueSpecification.documentation", "");
        defaults.put("ValueSpecification.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("ValueSpecification.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("ValueSpecification.qualityScore", new Long(-1));
        defaults.put("Variable.documentation", "");
        defaults.put("Variable.multiplicity", "Unspecified");
        defaults.put("Variable.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Variable.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Variable.qualityScore", new Long(-1));
        defaults.put("Variable.typeModifier", "");
        defaults.put("Variable.visibility", new Long(VisibilityConstants.DEFAULT.value));
        defaults.put("Verify.documentation", "");
        defaults.put("Verify.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Verify.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Verify.qualityScore", new Long(-1));
        defaults.put("VisioModel.documentation", "");
        defaults.put("VisioModel.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("VisioModel.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("VisioModel.qualityScore", new Long(-1));
        defaults.put("Voice.active", Boolean.FALSE);
        defaults.put("Voice.documentation", "");
        defaults.put("Voice.duration", new Long(0));
        defaults.put("Voice.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("Voice.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("Voice.qualityScore", new Long(-1));
        defaults.put("Voice.type", new Long(0));
        defaults.put("WSDLBinding.documentation", "");
        defaults.put("WSDLBinding.import", Boolean.FALSE);
        defaults.put("WSDLBinding.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLBinding.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLBinding.qualityScore", new Long(-1));
        defaults.put("WSDLBindingOperation.documentation", "");
        defaults.put("WSDLBindingOperation.import", Boolean.FALSE);
        defaults.put("WSDLBindingOperation.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLBindingOperation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLBindingOperation.qualityScore", new Long(-1));
        defaults.put("WSDLBindingOperationFault.documentation", "");
        defaults.put("WSDLBindingOperationFault.import", Boolean.FALSE);
        defaults.put("WSDLBindingOperationFault.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLBindingOperationFault.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLBindingOperationFault.qualityScore", new Long(-1));
        defaults.put("WSDLBindingOperationInput.documentation", "");
        defaults.put("WSDLBindingOperationInput.import", Boolean.FALSE);
        defaults.put("WSDLBindingOperationInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLBindingOperationInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLBindingOperationInput.qualityScore", new Long(-1));
        defaults.put("WSDLBindingOperationOutput.documentation", "");
        defaults.put("WSDLBindingOperationOutput.import", Boolean.FALSE);
        defaults.put("WSDLBindingOperationOutput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLBindingOperationOutput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLBindingOperationOutput.qualityScore", new Long(-1));
        defaults.put("WSDLDefinitions.documentation", "");
        defaults.put("WSDLDefinitions.import", Boolean.FALSE);
        defaults.put("WSDLDefinitions.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLDefinitions.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLDefinitions.qualityScore", new Long(-1));
        defaults.put("WSDLDocumentation.documentation", "");
        defaults.put("WSDLDocumentation.import", Boolean.FALSE);
        defaults.put("WSDLDocumentation.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLDocumentation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLDocumentation.qualityScore", new Long(-1));
        defaults.put("WSDLFault.documentation", "");
        defaults.put("WSDLFault.import", Boolean.FALSE);
        defaults.put("WSDLFault.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLFault.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLFault.qualityScore", new Long(-1));
        defaults.put("WSDLImport.documentation", "");
        defaults.put("WSDLImport.import", Boolean.FALSE);
        // namespace is "" here, whereas BPImport.namespace is null.
        defaults.put("WSDLImport.namespace", "");
        defaults.put("WSDLImport.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLImport.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLImport.qualityScore", new Long(-1));
        defaults.put("WSDLInput.documentation", "");
        defaults.put("WSDLInput.import", Boolean.FALSE);
        defaults.put("WSDLInput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLInput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLInput.qualityScore", new Long(-1));
        defaults.put("WSDLMessage.documentation", "");
        defaults.put("WSDLMessage.import", Boolean.FALSE);
        defaults.put("WSDLMessage.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLMessage.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLMessage.qualityScore", new Long(-1));
        defaults.put("WSDLOperation.documentation", "");
        defaults.put("WSDLOperation.import", Boolean.FALSE);
        defaults.put("WSDLOperation.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLOperation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLOperation.qualityScore", new Long(-1));
        defaults.put("WSDLOutput.documentation", "");
        defaults.put("WSDLOutput.import", Boolean.FALSE);
        defaults.put("WSDLOutput.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLOutput.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLOutput.qualityScore", new Long(-1));
        defaults.put("WSDLPart.documentation", "");
        defaults.put("WSDLPart.import", Boolean.FALSE);
        defaults.put("WSDLPart.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLPart.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLPart.qualityScore", new Long(-1));
        defaults.put("WSDLPort.documentation", "");
        defaults.put("WSDLPort.import", Boolean.FALSE);
        defaults.put("WSDLPort.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLPort.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLPort.qualityScore", new Long(-1));
        defaults.put("WSDLPortType.documentation", "");
        defaults.put("WSDLPortType.import", Boolean.FALSE);
        defaults.put("WSDLPortType.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLPortType.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLPortType.qualityScore", new Long(-1));
        defaults.put("WSDLService.documentation", "");
        defaults.put("WSDLService.import", Boolean.FALSE);
        defaults.put("WSDLService.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLService.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLService.qualityScore", new Long(-1));
        defaults.put("WSDLTypes.documentation", "");
        defaults.put("WSDLTypes.import", Boolean.FALSE);
        defaults.put("WSDLTypes.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WSDLTypes.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WSDLTypes.qualityScore", new Long(-1));
        defaults.put("WorkflowmaticVariable.documentation", "");
        defaults.put("WorkflowmaticVariable.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WorkflowmaticVariable.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WorkflowmaticVariable.qualityScore", new Long(-1));
        defaults.put("WorkflowmaticVariable.type", new Long(0));
        defaults.put("WorkflowmaticVariableContainer.documentation", "");
        defaults.put("WorkflowmaticVariableContainer.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("WorkflowmaticVariableContainer.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("WorkflowmaticVariableContainer.qualityScore", new Long(-1));
        defaults.put("XMLModelAttribute.documentation", "");
        defaults.put("XMLModelAttribute.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XMLModelAttribute.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XMLModelAttribute.qualityScore", new Long(-1));
        defaults.put("XMLModelElement.documentation", "");
        defaults.put("XMLModelElement.import", Boolean.FALSE);
        defaults.put("XMLModelElement.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XMLModelElement.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XMLModelElement.qualityScore", new Long(-1));
        defaults.put("XMLModelText.documentation", "");
        defaults.put("XMLModelText.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XMLModelText.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XMLModelText.qualityScore", new Long(-1));
        defaults.put("XMLNamespaceAttribute.documentation", "");
        // namespace and schemaLocation are "".
        defaults.put("XMLNamespaceAttribute.namespace", "");
        defaults.put("XMLNamespaceAttribute.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XMLNamespaceAttribute.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XMLNamespaceAttribute.qualityScore", new Long(-1));
        defaults.put("XMLNamespaceAttribute.schemaLocation", "");
        defaults.put("XPDLApplication.documentation", "");
        defaults.put("XPDLApplication.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XPDLApplication.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XPDLApplication.qualityScore", new Long(-1));
        defaults.put("XPDLDataField.basicType", new Long(0));
        defaults.put("XPDLDataField.documentation", "");
        defaults.put("XPDLDataField.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XPDLDataField.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XPDLDataField.qualityScore", new Long(-1));
        defaults.put("XPDLFormalParameter.basicType", new Long(0));
        defaults.put("XPDLFormalParameter.documentation", "");
        defaults.put("XPDLFormalParameter.mode", new Long(0));
        defaults.put("XPDLFormalParameter.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XPDLFormalParameter.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XPDLFormalParameter.qualityScore", new Long(-1));
        defaults.put("XPDLImplementation.documentation", "");
        defaults.put("XPDLImplementation.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XPDLImplementation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XPDLImplementation.qualityScore", new Long(-1));
        // toolMode is a Long 1.
        defaults.put("XPDLImplementation.toolMode", new Long(1));
        defaults.put("XPDLTool.documentation", "");
        defaults.put("XPDLTool.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XPDLTool.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XPDLTool.qualityScore", new Long(-1));
        defaults.put("XPDLTool.type", new Long(0));
        defaults.put("XSAttributeType.use", new Long(UseConstants.DEFAULT.value));
        // abstract is a Long constant here, whereas Class.abstract is a Boolean.
        defaults.put("XSClassDetail.abstract", new Long(AbstractConstants.DEFAULT.value));
        defaults.put("XSClassDetail.anonymous", Boolean.FALSE);
        defaults.put("XSClassDetail.block", new Long(BlockConstants.DEFAULT.value));
        defaults.put("XSClassDetail.elementName", "");
        defaults.put("XSClassDetail.final", new Long(FinalConstants.DEFAULT.value));
        defaults.put("XSClassDetail.globalDefine", new Long(GlobalDefineConstants.DEFAULT.value));
        defaults.put("XSClassDetail.nillable", new Long(NillableConstants.DEFAULT.value));
        defaults.put("XSComplexType.final", new Long(FinalConstants.DEFAULT.value));
        // maxOccurrence is the String "1" while minOccurrence is a Long 1.
        defaults.put("XSComplexType.maxOccurrence", "1");
        defaults.put("XSComplexType.minOccurrence", new Long(1));
        defaults.put("XSComplexType.mixed", new Long(MixedConstants.DEFAULT.value));
        defaults.put("XSDAll.documentation", "");
        defaults.put("XSDAll.import", Boolean.FALSE);
        defaults.put("XSDAll.minOccurs", new Long(0));
        defaults.put("XSDAll.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDAll.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDAll.qualityScore", new Long(-1));
        defaults.put("XSDAnnotation.documentation", "");
        defaults.put("XSDAnnotation.import", Boolean.FALSE);
        defaults.put("XSDAnnotation.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDAnnotation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDAnnotation.qualityScore", new Long(-1));
        defaults.put("XSDAny.documentation", "");
        defaults.put("XSDAny.import", Boolean.FALSE);
        // maxOccurs and minOccurs are Long 1.
        defaults.put("XSDAny.maxOccurs", new Long(1));
        defaults.put("XSDAny.minOccurs", new Long(1));
        defaults.put("XSDAny.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDAny.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDAny.processContents", new Long(0));
        defaults.put("XSDAny.qualityScore", new Long(-1));
        defaults.put("XSDAnyAttribute.documentation", "");
        defaults.put("XSDAnyAttribute.import", Boolean.FALSE);
        defaults.put("XSDAnyAttribute.maxOccurs", new Long(1));
        defaults.put("XSDAnyAttribute.minOccurs", new Long(1));
        defaults.put("XSDAnyAttribute.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDAnyAttribute.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDAnyAttribute.processContents", new Long(0));
        defaults.put("XSDAnyAttribute.qualityScore", new Long(-1));
        defaults.put("XSDAppinfo.documentation", "");
        defaults.put("XSDAppinfo.import", Boolean.FALSE);
        defaults.put("XSDAppinfo.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDAppinfo.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDAppinfo.qualityScore", new Long(-1));
        defaults.put("XSDAttribute.documentation", "");
        // form and use are Long 0.
        defaults.put("XSDAttribute.form", new Long(0));
        defaults.put("XSDAttribute.import", Boolean.FALSE);
        defaults.put("XSDAttribute.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDAttribute.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDAttribute.qualityScore", new Long(-1));
        defaults.put("XSDAttribute.use", new Long(0));
        defaults.put("XSDAttributeGroup.documentation", "");
        defaults.put("XSDAttributeGroup.import", Boolean.FALSE);
        defaults.put("XSDAttributeGroup.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDAttributeGroup.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDAttributeGroup.qualityScore", new Long(-1));
        defaults.put("XSDChoice.documentation", "");
        defaults.put("XSDChoice.import", Boolean.FALSE);
        defaults.put("XSDChoice.maxOccurs", new Long(1));
        defaults.put("XSDChoice.minOccurs", new Long(1));
        defaults.put("XSDChoice.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDChoice.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDChoice.qualityScore", new Long(-1));
        defaults.put("XSDComplexContent.documentation", "");
        defaults.put("XSDComplexContent.import", Boolean.FALSE);
        defaults.put("XSDComplexContent.mixed", new Long(0));
        defaults.put("XSDComplexContent.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDComplexContent.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDComplexContent.qualityScore", new Long(-1));
        // abstract is a Long 0, so a Boolean cast of it throws ClassCastException.
        defaults.put("XSDComplexType.abstract", new Long(0));
        defaults.put("XSDComplexType.documentation", "");
        defaults.put("XSDComplexType.import", Boolean.FALSE);
        defaults.put("XSDComplexType.mixed", new Long(0));
        defaults.put("XSDComplexType.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDComplexType.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDComplexType.qualityScore", new Long(-1));
        defaults.put("XSDDocumentation.documentation", "");
        defaults.put("XSDDocumentation.import", Boolean.FALSE);
        defaults.put("XSDDocumentation.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDDocumentation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDDocumentation.qualityScore", new Long(-1));
        defaults.put("XSDDocumentation.xmlLang", "");
        defaults.put("XSDElement.abstract", new Long(0));
        defaults.put("XSDElement.documentation", "");
        defaults.put("XSDElement.form", new Long(0));
        defaults.put("XSDElement.import", Boolean.FALSE);
        defaults.put("XSDElement.maxOccurs", new Long(1));
        defaults.put("XSDElement.minOccurs", new Long(1));
        defaults.put("XSDElement.nullable", new Long(0));
        defaults.put("XSDElement.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDElement.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDElement.qualityScore", new Long(-1));
        defaults.put("XSDEnumeration.documentation", "");
        defaults.put("XSDEnumeration.import", Boolean.FALSE);
        defaults.put("XSDEnumeration.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDEnumeration.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDEnumeration.qualityScore", new Long(-1));
        defaults.put("XSDExtension.documentation", "");
        defaults.put("XSDExtension.import", Boolean.FALSE);
        defaults.put("XSDExtension.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDExtension.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDExtension.qualityScore", new Long(-1));
        defaults.put("XSDField.documentation", "");
        defaults.put("XSDField.import", Boolean.FALSE);
        defaults.put("XSDField.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDField.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDField.qualityScore", new Long(-1));
        defaults.put("XSDFractionDigits.documentation", "");
        defaults.put("XSDFractionDigits.fixed", new Long(0));
        defaults.put("XSDFractionDigits.import", Boolean.FALSE);
        defaults.put("XSDFractionDigits.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDFractionDigits.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDFractionDigits.qualityScore", new Long(-1));
        defaults.put("XSDFractionDigits.value", new Long(0));
        defaults.put("XSDGroup.documentation", "");
        defaults.put("XSDGroup.import", Boolean.FALSE);
        defaults.put("XSDGroup.maxOccurs", new Long(1));
        defaults.put("XSDGroup.minOccurs", new Long(1));
        defaults.put("XSDGroup.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDGroup.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDGroup.qualityScore", new Long(-1));
        defaults.put("XSDImport.documentation", "");
        defaults.put("XSDImport.import", Boolean.FALSE);
        defaults.put("XSDImport.namespace", "");
        defaults.put("XSDImport.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDImport.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDImport.qualityScore", new Long(-1));
        defaults.put("XSDImport.schemaLocation", "");
        defaults.put("XSDInclude.documentation", "");
        defaults.put("XSDInclude.import", Boolean.FALSE);
        defaults.put("XSDInclude.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDInclude.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDInclude.qualityScore", new Long(-1));
        defaults.put("XSDInclude.schemaLocation", "");
        defaults.put("XSDKey.documentation", "");
        defaults.put("XSDKey.import", Boolean.FALSE);
        defaults.put("XSDKey.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDKey.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDKey.qualityScore", new Long(-1));
        defaults.put("XSDKeyref.documentation", "");
        defaults.put("XSDKeyref.import", Boolean.FALSE);
        defaults.put("XSDKeyref.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDKeyref.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDKeyref.qualityScore", new Long(-1));
        defaults.put("XSDLength.documentation", "");
        defaults.put("XSDLength.fixed", new Long(0));
        defaults.put("XSDLength.import", Boolean.FALSE);
        defaults.put("XSDLength.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDLength.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDLength.qualityScore", new Long(-1));
        defaults.put("XSDLength.value", new Long(0));
        defaults.put("XSDList.documentation", "");
        defaults.put("XSDList.import", Boolean.FALSE);
        defaults.put("XSDList.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDList.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDList.qualityScore", new Long(-1));
        defaults.put("XSDMaxExclusive.documentation", "");
        defaults.put("XSDMaxExclusive.fixed", new Long(0));
        defaults.put("XSDMaxExclusive.import", Boolean.FALSE);
        defaults.put("XSDMaxExclusive.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDMaxExclusive.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDMaxExclusive.qualityScore", new Long(-1));
        defaults.put("XSDMaxInclusive.documentation", "");
        defaults.put("XSDMaxInclusive.fixed", new Long(0));
        defaults.put("XSDMaxInclusive.import", Boolean.FALSE);
        defaults.put("XSDMaxInclusive.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDMaxInclusive.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDMaxInclusive.qualityScore", new Long(-1));
        defaults.put("XSDMaxLength.documentation", "");
        defaults.put("XSDMaxLength.fixed", new Long(0));
        defaults.put("XSDMaxLength.import", Boolean.FALSE);
        defaults.put("XSDMaxLength.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDMaxLength.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDMaxLength.qualityScore", new Long(-1));
        defaults.put("XSDMaxLength.value", new Long(0));
        defaults.put("XSDMinExclusive.documentation", "");
        defaults.put("XSDMinExclusive.fixed", new Long(0));
        defaults.put("XSDMinExclusive.import", Boolean.FALSE);
        defaults.put("XSDMinExclusive.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDMinExclusive.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDMinExclusive.qualityScore", new Long(-1));
        defaults.put("XSDMinInclusive.documentation", "");
        defaults.put("XSDMinInclusive.fixed", new Long(0));
        defaults.put("XSDMinInclusive.import", Boolean.FALSE);
        defaults.put("XSDMinInclusive.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDMinInclusive.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDMinInclusive.qualityScore", new Long(-1));
        defaults.put("XSDMinLength.documentation", "");
        defaults.put("XSDMinLength.fixed", new Long(0));
        defaults.put("XSDMinLength.import", Boolean.FALSE);
        defaults.put("XSDMinLength.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDMinLength.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDMinLength.qualityScore", new Long(-1));
        defaults.put("XSDMinLength.value", new Long(0));
        defaults.put("XSDNotation.documentation", "");
        defaults.put("XSDNotation.import", Boolean.FALSE);
        defaults.put("XSDNotation.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDNotation.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDNotation.qualityScore", new Long(-1));
        defaults.put("XSDPattern.documentation", "");
        defaults.put("XSDPattern.import", Boolean.FALSE);
        defaults.put("XSDPattern.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDPattern.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDPattern.qualityScore", new Long(-1));
        // value is the String "0", while other facets' value keys are Long 0.
        defaults.put("XSDPattern.value", "0");
        defaults.put("XSDRedefine.documentation", "");
        defaults.put("XSDRedefine.import", Boolean.FALSE);
        defaults.put("XSDRedefine.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDRedefine.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDRedefine.qualityScore", new Long(-1));
        defaults.put("XSDRestriction.documentation", "");
        defaults.put("XSDRestriction.import", Boolean.FALSE);
        defaults.put("XSDRestriction.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDRestriction.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDRestriction.qualityScore", new Long(-1));
        // attributeFormDefault and elementFormDefault are Long 0.
        defaults.put("XSDSchema.attributeFormDefault", new Long(0));
        defaults.put("XSDSchema.documentation", "");
        defaults.put("XSDSchema.elementFormDefault", new Long(0));
        defaults.put("XSDSchema.import", Boolean.FALSE);
        defaults.put("XSDSchema.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDSchema.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDSchema.qualityScore", new Long(-1));
        defaults.put("XSDSelector.documentation", "");
        defaults.put("XSDSelector.import", Boolean.FALSE);
        defaults.put("XSDSelector.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDSelector.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDSelector.qualityScore", new Long(-1));
        defaults.put("XSDSequence.documentation", "");
        defaults.put("XSDSequence.import", Boolean.FALSE);
        defaults.put("XSDSequence.maxOccurs", new Long(1));
        defaults.put("XSDSequence.minOccurs", new Long(1));
        defaults.put("XSDSequence.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDSequence.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDSequence.qualityScore", new Long(-1));
        defaults.put("XSDSimpleContent.documentation", "");
        defaults.put("XSDSimpleContent.import", Boolean.FALSE);
        defaults.put("XSDSimpleContent.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDSimpleContent.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDSimpleContent.qualityScore", new Long(-1));
        defaults.put("XSDSimpleType.documentation", "");
        defaults.put("XSDSimpleType.import", Boolean.FALSE);
        defaults.put("XSDSimpleType.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDSimpleType.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDSimpleType.qualityScore", new Long(-1));
        defaults.put("XSDTotalDigits.documentation", "");
        defaults.put("XSDTotalDigits.fixed", new Long(0));
        defaults.put("XSDTotalDigits.import", Boolean.FALSE);
        defaults.put("XSDTotalDigits.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDTotalDigits.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDTotalDigits.qualityScore", new Long(-1));
        defaults.put("XSDTotalDigits.value", new Long(0));
        defaults.put("XSDUnion.documentation", "");
        defaults.put("XSDUnion.import", Boolean.FALSE);
        defaults.put("XSDUnion.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDUnion.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDUnion.qualityScore", new Long(-1));
        defaults.put("XSDUnique.documentation", "");
        defaults.put("XSDUnique.import", Boolean.FALSE);
        defaults.put("XSDUnique.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDUnique.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDUnique.qualityScore", new Long(-1));
        defaults.put("XSDWhiteSpace.documentation", "");
        defaults.put("XSDWhiteSpace.fixed", new Long(0));
        defaults.put("XSDWhiteSpace.import", Boolean.FALSE);
        defaults.put("XSDWhiteSpace.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDWhiteSpace.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDWhiteSpace.qualityScore", new Long(-1));
        defaults.put("XSDWhiteSpace.value", new Long(0));
        defaults.put("XSDataType.documentation", "");
        defaults.put("XSDataType.pmAuthor", ModelMetadata.getInstance().getAuthor());
        defaults.put("XSDataType.pmCreateDateTime", ModelMetadata.getInstance().getCreateDateTime());
        defaults.put("XSDataType.qualityScore", new Long(-1));
        // block, form and nillable take their DEFAULT constants.
        defaults.put("XSElementType.block", new Long(BlockConstants.DEFAULT.value));
        defaults.put("XSElementType.form", new Long(FormConstants.DEFAULT.value));
        defaults.put("XSElementType.nillable", new Long(NillableConstants.DEFAULT.value));
        defaults.put("XSSimpleType.final", new Long(FinalConstants.DEFAULT.value));
        // ZachmanDiagramContainer has twelve collapse flags, all FALSE, and none of the common
        // keys.
        defaults.put("ZachmanDiagramContainer.businessConceptsRowCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.componentAssembliesRowCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.howColumnCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.operationsClassesRowCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.scopeContextsRowCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.systemLogicRowCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.technologyPhysicsRowCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.whatColumnCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.whenColumnCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.whereColumnCollapsed", Boolean.FALSE);
        defaults.put("ZachmanDiagramContainer.whoColumnCollapsed", Boolean.FALSE);
        // This is the last put; class initialization then completes.
        defaults.put("ZachmanDiagramContainer.whyColumnCollapsed", Boolean.FALSE);
    }

}
