package app;

import java.awt.Color;
import java.util.HashMap;

public class ModelPropertyDefaults {
	
	// Default property values, keyed by "ElementType.propertyName".
	private static HashMap defaults = new HashMap(3879);

	/**
	 * Fills one alphabetical slice of the shared defaults map, from ExitPoint through
	 * SubmachineState2. Each put replaces any earlier value under the same key, so a key also set
	 * in another populate method keeps whichever value is written last. The author, create time
	 * and ID options are read once, when this method runs. A later change in ModelMetadata or
	 * OptionsManager is not seen until these puts run again.
	 */
	private static void populateDefaults3() {
		// An empty string is stored rather than leaving the key out. HashMap.get then returns ""
		// for this key, while any key never put returns null.
		defaults.put("ExitPoint.documentation","");
		// This stores the author value current at population time, not a lookup. Every element
		// type in this slice takes its pmAuthor from the same getter, so a change to that getter
		// affects them all.
		defaults.put("ExitPoint.pmAuthor",ModelMetadata.getInstance().getAuthor());
		// The create time is a snapshot taken once per put. Elements that take their defaults from
		// this map share this value, not the time each element was created.
		defaults.put("ExitPoint.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		// Every type here that has a qualityScore defaults it to -1L, never 0. Keep new element
		// types on -1L, or they will differ from the rest of the table.
		defaults.put("ExitPoint.qualityScore",new Long(-1L));
		// The visibility default is the numeric value of a VisibilityKind constant, widened to
		// Long. Plain elements use ELEMENT_DEFAULT. Classifier-like types such as Node, Package,
		// Operation and StructuredClass use CLASSIFIER_DEFAULT instead.
		defaults.put("ExitPoint.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		// Flags are stored as the shared Boolean.FALSE and Boolean.TRUE constants. No new Boolean
		// objects are created for them.
		defaults.put("ExpansionNode.controlType",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ExpansionNode.documentation","");
		defaults.put("ExpansionNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ExpansionNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		// Enumeration-like integers are boxed as Long even when small. Numeric defaults for the
		// same property in other types are also Long, so keep that type when adding entries.
		defaults.put("ExpansionNode.orderingKind",new Long(0));
		defaults.put("ExpansionNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ExpansionNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ExpansionNode.qualityScore",new Long(-1L));
		defaults.put("ExpansionNode.typeModifier",""); //$NON-NLS-1$
		defaults.put("ExpansionNode.upperBound",""); //$NON-NLS-1$
		defaults.put("ExpansionNode.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("ExpansionRegion.documentation","");
		defaults.put("ExpansionRegion.leaf",Boolean.FALSE); //$NON-NLS-1$
		// ExpansionRegion.mode starts at 1, not 0 as most numeric defaults in this slice do.
		defaults.put("ExpansionRegion.mode",new Long(1));
		defaults.put("ExpansionRegion.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ExpansionRegion.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ExpansionRegion.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ExpansionRegion.qualityScore",new Long(-1L));
		defaults.put("ExpansionRegion.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("Extend.documentation","");
		defaults.put("Extend.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Extend.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Extend.qualityScore", new Long(-1L));
		defaults.put("Extend.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("Extension.documentation","");
		defaults.put("Extension.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Extension.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Extension.qualityScore", new Long(-1L));
		defaults.put("Extension.type", new Long(0));
		defaults.put("ExtensionPoint.documentation","");
		defaults.put("ExtensionPoint.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ExtensionPoint.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ExtensionPoint.qualityScore",new Long(-1L));
		// ExtensionPoint.sequenceNumber starts at -1L, while FlowOfEventItem.sequenceNumber starts
		// at 0.
		defaults.put("ExtensionPoint.sequenceNumber",new Long(-1L));
		defaults.put("Fact.documentation","");
		defaults.put("Fact.length",new Long(0));
		defaults.put("Fact.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Fact.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Fact.qualityScore",new Long(-1L));
		defaults.put("Fact.startPos",new Long(0));
		defaults.put("FactRole.documentation","");
		defaults.put("FactRole.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("FactRole.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("FactRole.qualityScore",new Long(-1L));
		defaults.put("FactRole.quantificationNumber",new Long(0));
		defaults.put("FactRole.quantificationToNumber",new Long(0));
		defaults.put("FactRole.quantificationType",new Long(0));
		defaults.put("FactType.documentation","");
		defaults.put("FactType.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("FactType.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("FactType.qualityScore",new Long(-1L));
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
		defaults.put("FlowFinalNode.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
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
		defaults.put("Fork.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("ForkNode.documentation","");
		defaults.put("ForkNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ForkNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ForkNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ForkNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ForkNode.qualityScore",new Long(-1L));
		defaults.put("ForkNode.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		// Frame.baseY is one of the few non-zero layout defaults here, at 40. Frame.type defaults
		// to the literal "sd".
		defaults.put("Frame.baseY",new Long(40));
		defaults.put("Frame.documentation","");
		defaults.put("Frame.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Frame.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Frame.qualityScore",new Long(-1L));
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
		// connectToCodeModel is a Long flag set to 1, not a Boolean. It has the same value for
		// Generalization, Model, Node, Operation, Package, Realization and StructuredClass.
		defaults.put("Generalization.connectToCodeModel",new Long(1)); //$NON-NLS-1$
		defaults.put("Generalization.documentation","");
		defaults.put("Generalization.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Generalization.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Generalization.qualityScore",new Long(-1L));
		defaults.put("Generalization.substitutable",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Generalization.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("GeneralizationSet.covering",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("GeneralizationSet.disjoint",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("GeneralizationSet.documentation","");
		defaults.put("GeneralizationSet.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("GeneralizationSet.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("GeneralizationSet.qualityScore",new Long(-1L));
		defaults.put("GeneralizationSet.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		// The digit count is an int from the general options, boxed as Long. So the same int
		// option appears here as a Long value.
		defaults.put("GeneratedActorIDs._actorIDDigits", new Long(OptionsManager.getInstance().getGeneralOptions().getActorIdDigits()));
		// Prefix and suffix are stored as the option getters return them, without wrapping. Their
		// type and null-ness follow those getters.
		defaults.put("GeneratedActorIDs._actorIDPrefix",OptionsManager.getInstance().getGeneralOptions().getActorIdPrefix());
		defaults.put("GeneratedActorIDs._actorIDSuffix",OptionsManager.getInstance().getGeneralOptions().getActorIdSuffix());
		// Each generated-ID sequence starts with lastNumericValue 0. ReqID.lastNumericValue also
		// starts at 0.
		defaults.put("GeneratedActorIDs.lastNumericValue",new Long(0));
		defaults.put("GeneratedBPIDs._bpIDDigits", new Long(OptionsManager.getInstance().getGeneralOptions().getBpIdDigits()));
		defaults.put("GeneratedBPIDs._bpIDPrefix",OptionsManager.getInstance().getGeneralOptions().getBpIdPrefix());
		defaults.put("GeneratedBPIDs._bpIDSuffix",OptionsManager.getInstance().getGeneralOptions().getBpIdSuffix());
		defaults.put("GeneratedBPIDs.lastNumericValue",new Long(0));
		defaults.put("GeneratedBusinessRuleIDs._businessRuleIDDigits",new Long(OptionsManager.getInstance().getGeneralOptions().getBusinessRuleIdDigits()));
		defaults.put("GeneratedBusinessRuleIDs._businessRuleIDPrefix",OptionsManager.getInstance().getGeneralOptions().getBusinessRuleIdPrefix());
		defaults.put("GeneratedBusinessRuleIDs._businessRuleIDSuffix",OptionsManager.getInstance().getGeneralOptions().getBusinessRuleIdSuffix());
		defaults.put("GeneratedBusinessRuleIDs.lastNumericValue",new Long(0));
		// Requirement IDs read digits, prefix and suffix from the requirement options. Actor, BP,
		// business-rule and use-case IDs read them from the general options.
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
		defaults.put("Glossary.createdBy",new Long(0));
		defaults.put("Glossary.documentation","");
		defaults.put("Glossary.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Glossary.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Glossary.qualityScore",new Long(-1L));
		defaults.put("GlossaryFactTypeAssociation.documentation","");
		defaults.put("GlossaryFactTypeAssociation.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("GlossaryFactTypeAssociation.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("GlossaryFactTypeAssociation.qualityScore",new Long(-1L));
		// Color.WHITE.getRGB() is the int 0xFFFFFFFF, which is -1 as a signed int. new Long of
		// that int sign-extends, so the stored value is -1L, not 4294967295L.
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
		// HistoryState gets its pseudoKind from the PseudoStateKind constant, widened to Long. The
		// other pseudo-states in this slice get no pseudoKind entry here.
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
		defaults.put("Include.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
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
		defaults.put("InitialNode.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("InitialPseudoState.documentation","");
		defaults.put("InitialPseudoState.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InitialPseudoState.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InitialPseudoState.qualityScore",new Long(-1L));
		defaults.put("InitialPseudoState.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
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
		defaults.put("InputPin.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("InstanceSpecification.documentation","");
		defaults.put("InstanceSpecification.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InstanceSpecification.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InstanceSpecification.qualityScore",new Long(-1L));
		defaults.put("InstanceSpecification.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("Interaction.documentation","");
		defaults.put("Interaction.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Interaction.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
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
		// InteractionActor uses CLASSIFIER_DEFAULT visibility, unlike the ELEMENT_DEFAULT used by
		// most interaction elements.
		defaults.put("InteractionActor.visibility",new Long(VisibilityKind.CLASSIFIER_DEFAULT.value));
		defaults.put("InteractionConstraint.documentation","");
		defaults.put("InteractionConstraint.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InteractionConstraint.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InteractionConstraint.qualityScore",new Long(-1L));
		defaults.put("InteractionDiagramDurationConstraint.documentation","");
		defaults.put("InteractionDiagramDurationConstraint.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("InteractionDiagramDurationConstraint.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("InteractionDiagramDurationConstraint.qualityScore",new Long(-1L));
		defaults.put("InteractionDiagramDurationConstraint.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("InteractionLifeLine.active",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InteractionLifeLine.class",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InteractionLifeLine.classLevelStereotype",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("InteractionLifeLine.documentation","");
		defaults.put("InteractionLifeLine.multiObject",Boolean.FALSE); //$NON-NLS-1$
		// Multiplicity defaults are the string "Unspecified", not an empty string or a number. The
		// same literal is used for InteractionLifeLineLinkEnd, Object, Parameter, Port and
		// SubActivity.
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
		defaults.put("IntervalConstraint.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("JavaAnnotation.documentation","");
		defaults.put("JavaAnnotation.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("JavaAnnotation.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("JavaAnnotation.qualityScore",new Long(-1L));
		defaults.put("JavaAnnotationProperty.documentation","");
		defaults.put("JavaAnnotationProperty.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("JavaAnnotationProperty.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("JavaAnnotationProperty.qualityScore", new Long(-1L));
		// The code-detail types have only flag defaults here, with no author, create time or
		// qualityScore entries.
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
		// operatorType is a Long 0, while the related operator flag is Boolean.FALSE.
		defaults.put("JavaOperationCodeDetail.operatorType",new Long(0));
		defaults.put("JavaOperationCodeDetail.virtual",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaParameterCodeDetail.byReference",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaParameterCodeDetail.javaFinal",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JavaParameterCodeDetail.params",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Join.documentation","");
		defaults.put("Join.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Join.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Join.qualityScore", new Long(-1L));
		defaults.put("Join.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		// JoinNode.combineDuplicate is one of the few flags that default to TRUE.
		defaults.put("JoinNode.combineDuplicate",Boolean.TRUE); //$NON-NLS-1$
		defaults.put("JoinNode.documentation","");
		defaults.put("JoinNode.joinSpec",""); //$NON-NLS-1$
		defaults.put("JoinNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JoinNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("JoinNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("JoinNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("JoinNode.qualityScore",new Long(-1L));
		defaults.put("JoinNode.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("Junction.documentation","");
		defaults.put("Junction.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Junction.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Junction.qualityScore", new Long(-1L));
		defaults.put("Junction.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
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
		defaults.put("Link.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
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
		defaults.put("LoopNode.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("MergeNode.documentation","");
		defaults.put("MergeNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("MergeNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("MergeNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("MergeNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("MergeNode.qualityScore",new Long(-1L));
		defaults.put("MergeNode.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("Message.asynchronous",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Message.documentation","");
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
		defaults.put("ModelWithOffset.offset",new Long(0));
		defaults.put("Multiplicity.ordered",Boolean.FALSE); //$NON-NLS-1$
		// Multiplicity.unique defaults to TRUE, while ordered defaults to FALSE. Operation.unique
		// below also defaults to TRUE.
		defaults.put("Multiplicity.unique",Boolean.TRUE); //$NON-NLS-1$
		defaults.put("NARY.abstract",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("NARY.active",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("NARY.documentation","");
		defaults.put("NARY.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("NARY.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("NARY.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("NARY.qualityScore",new Long(-1L));
		defaults.put("NARY.root",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("NARY.visibility",new Long(VisibilityKind.CLASSIFIER_DEFAULT.value));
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
		defaults.put("Node.visibility",new Long(VisibilityKind.CLASSIFIER_DEFAULT.value));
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
		// ORMAssoOrderBy.ascending defaults to TRUE, as does SortColumnInfo.ascending.
		defaults.put("ORMAssoOrderBy.ascending",Boolean.TRUE); //$NON-NLS-1$
		defaults.put("ORMAssoOrderBy.documentation","");
		defaults.put("ORMAssoOrderBy.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ORMAssoOrderBy.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ORMAssoOrderBy.qualityScore",new Long(-1L));
		defaults.put("ORMAssociationDetail.cache",new Long(0));
		// collectionType takes its value from CollectionTypeKind.ASSOCIATION_DEFAULT, widened to
		// Long. The other ORM options here are plain 0.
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
		defaults.put("ObjectNode.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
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
		// Operation.scope comes from OperationScopeKind.OPERATION_DEFAULT. Operation.visible
		// defaults to TRUE.
		defaults.put("Operation.scope",new Long(OperationScopeKind.OPERATION_DEFAULT.value));
		defaults.put("Operation.static",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Operation.typeModifier",""); //$NON-NLS-1$
		defaults.put("Operation.unique",Boolean.TRUE); //$NON-NLS-1$
		defaults.put("Operation.visibility",new Long(VisibilityKind.CLASSIFIER_DEFAULT.value));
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
		defaults.put("OutputPin.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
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
		defaults.put("Package.visibility",new Long(VisibilityKind.CLASSIFIER_DEFAULT.value));
		// Parameter.direction comes from ParameterDirectionKind.PARAMETER_DEFAULT, boxed as Long.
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
		defaults.put("ParameterSet.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("Permission.documentation","");
		defaults.put("Permission.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("Permission.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("Permission.qualityScore", new Long(-1L));
		defaults.put("Permission.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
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
		// Port.service defaults to TRUE, while every other Port flag defaults to FALSE.
		defaults.put("Port.service",Boolean.TRUE); //$NON-NLS-1$
		defaults.put("Port.static",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Port.typeModifier",""); //$NON-NLS-1$
		defaults.put("Port.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		// dataModel is 2 for Procedure, ProcedureContainer and ProcedureResultSet alike. Keep them
		// matched if one changes.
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
		// ProcedureParameter defaults pair the numeric dataType and dbType with the typeName
		// "integer". Change these three together.
		defaults.put("ProcedureParameter.dataType",new Long(4));
		defaults.put("ProcedureParameter.dbType",new Long(9));
		defaults.put("ProcedureParameter.documentation","");
		defaults.put("ProcedureParameter.parameterType",new Long(0));
		defaults.put("ProcedureParameter.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ProcedureParameter.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ProcedureParameter.qualityScore", new Long(-1L));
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
		// Line weights, scales, transforms and margins are stored as Double 0.0, not Long. A
		// reader that expects Long for these keys would not match the stored type.
		defaults.put("ProjectDefaultLineModel.lineWeight",new Double(0.0));
		defaults.put("ProjectElementFontModel.color",new Long(0));
		defaults.put("ProjectElementFontModel.fontName",""); //$NON-NLS-1$
		defaults.put("ProjectElementFontModel.fontSize",new Long(0));
		defaults.put("ProjectElementFontModel.fontStyle",new Long(0));
		defaults.put("ProjectFillColorModel.fillColorColor1",new Long(0));
		defaults.put("ProjectFillColorModel.fillColorColor2",new Long(0));
		// fillColorGradientStyle and fillColorType start at 1 here and in Style, while the colours
		// and transparency start at 0.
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
		defaults.put("RDImage.scale",new Double(0.0));
		defaults.put("RDImage.viewPositionX",new Long(0));
		defaults.put("RDImage.viewPositionY",new Long(0));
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
		// bold and italic are Long numbers here, not Boolean flags.
		defaults.put("RDText.bold",new Long(0));
		// RDText.fontBackground starts at -1, while fontColor and the other RDText numbers start
		// at 0.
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
		defaults.put("Realization.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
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
		// repeatTableHeader is stored as whatever the general-options getter returns, not as
		// Boolean.FALSE. Its type follows that getter, and it changes only when this method runs
		// again.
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
		defaults.put("ReportPageInfo.marginBottom",new Double(0.0));
		defaults.put("ReportPageInfo.marginLeft",new Double(0.0));
		defaults.put("ReportPageInfo.marginRight",new Double(0.0));
		defaults.put("ReportPageInfo.marginTop",new Double(0.0));
		// ReportPageInfo.portrait defaults to FALSE, and all four page margins default to 0.0.
		defaults.put("ReportPageInfo.portrait",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ReportWatermarkOption.color",new Long(0));
		defaults.put("ReportWatermarkOption.generate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("ReportWatermarkOption.transparency",new Long(0));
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
		defaults.put("SendSignalAction.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("SequenceNode.documentation","");
		defaults.put("SequenceNode.leaf",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("SequenceNode.mustIsolate",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("SequenceNode.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("SequenceNode.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("SequenceNode.qualityScore",new Long(-1L));
		defaults.put("SequenceNode.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
		defaults.put("ShallowHistory.documentation","");
		defaults.put("ShallowHistory.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("ShallowHistory.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("ShallowHistory.qualityScore",new Long(-1L));
		defaults.put("ShallowHistory.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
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
		defaults.put("Signal.visibility",new Long(VisibilityKind.CLASSIFIER_DEFAULT.value));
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
		defaults.put("StructuredActivityNode.visibility",new Long(VisibilityKind.ELEMENT_DEFAULT.value));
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
		defaults.put("StructuredClass.visibility",new Long(VisibilityKind.CLASSIFIER_DEFAULT.value));
		defaults.put("StubState.documentation","");
		defaults.put("StubState.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("StubState.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		defaults.put("StubState.qualityScore", new Long(-1L));
		defaults.put("Style.background",new Long(0));
		defaults.put("Style.background2",new Long(0));
		defaults.put("Style.beginArrowFillColor",new Long(0));
		defaults.put("Style.beginArrowHeight",new Long(0));
		// Arrow names default to the literal "None" at both ends of a Style, not to an empty
		// string.
		defaults.put("Style.beginArrowName","None"); //$NON-NLS-1$
		defaults.put("Style.beginArrowSize",new Long(0));
		defaults.put("Style.beginArrowUseFillColor",Boolean.FALSE); //$NON-NLS-1$
		defaults.put("Style.beginArrowWidth",new Long(0));
		defaults.put("Style.borderColor",new Long(0));
		defaults.put("Style.borderTransparency",new Long(0));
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
		// SubmachineState2 follows the same per-element author and create-time pattern as
		// SubmachineState.
		defaults.put("SubmachineState2.documentation","");
		defaults.put("SubmachineState2.pmAuthor",ModelMetadata.getInstance().getAuthor());
		defaults.put("SubmachineState2.pmCreateDateTime",ModelMetadata.getInstance().getCreateDateTime());
		
	}
}
