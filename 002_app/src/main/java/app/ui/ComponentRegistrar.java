/*
 * Fills a ClassNameRegistry with fixed pairs of string literals through four static methods, each
 * of which makes one registry.putClassName(name, value) call per line and keeps no state of its
 * own. The first argument is a readable name ending in a kind suffix such as Editor, Page,
 * Container or MenuItem. The second is a short dotted string beginning with "v.". The methods
 * share nothing but the registry handed to them, so nothing in this class requires one of them to
 * run before another. What happens when a name or value repeats is decided by putClassName, not
 * here.
 */
package app.ui;

/**
 * Handles initialization and registration of components.
 */
public class ComponentRegistrar
{
	/**
	 * Passes 187 pairs to the registry, straight-line with no loop or branch, so every call is
	 * made on each invocation. All first arguments end in Editor except
	 * ExtensionPointUseCaseViewer. If any putClassName call throws, the remaining pairs are
	 * skipped and the earlier ones are not undone by this method. Calling it twice repeats every
	 * call with the same literals.
	 */
	public static void initComponents(ClassNameRegistry registry)
	{
       		// A null registry fails here with a NullPointerException before any pair is passed on,
       		// because this is the first place the parameter is dereferenced.
       		registry.putClassName("ActionTypeEditor", "v.bhrp");
                // Names in each method are kept in case-sensitive character-code order, the order
                // String.compareTo gives. "ActionTypeEditor" sorts before this name because at
                // index 10 'E' (69) is below 'S' (83). New pairs belong at their sorted position
                // so that a repeated name shows up next to its twin.
                registry.putClassName("ActionTypeSequenceActionsEditor", "v.afnk");
                registry.putClassName("ActivityBodyEditor", "v.acvc");
                registry.putClassName("ActivityParameterNodeEditor", "v.bgni");
                registry.putClassName("ActorIdEditor", "v.abhr");
                registry.putClassName("ArchiMateAccessAccessTypeEditor", "v.awwr");
                registry.putClassName("AssignmentsPropertyEditor", "v.cbxo");
                registry.putClassName("AssociationEndAggregationKindPropertyEditor", "v.bkae");
                registry.putClassName("AssociationEndPropertyEditor", "v.bken");
                registry.putClassName("AttributeInitialValuePropertyEditor", "v.akjy");
                registry.putClassName("AttributeLinkAttributeNameEditor", "v.wif");
                // "AttributeLinkAttributeNameEditor" comes first because both names share
                // "AttributeLink" (13 characters), and at index 13 'A' (65) sorts below 'E' (69).
                registry.putClassName("AttributeLinkEditor", "v.tdi");
                registry.putClassName("BMMAssessmentCategoryEditor", "v.pwy");
                registry.putClassName("BMMAssetCategoryEditor", "v.uzi");
                registry.putClassName("BMMExternalInfluencerCategoryPropertyEditor", "v.tfk");
                registry.putClassName("BMMInfluencingOrganizationCategoryEditor", "v.bpvq");
                registry.putClassName("BMMInternalInfluencerCategoryPropertyEditor", "v.bcoo");
                registry.putClassName("BMMOrganizationUnitCategoryEditor", "v.avnx");
                registry.putClassName("BPCallActivityCalledElementPropertyEditor", "v.aegh");
                registry.putClassName("BPCallChoreographyActivityCalledElementPropertyEditor", "v.bxpu");
                registry.putClassName("BPChoreographySubProcessParticipantsPropertyEditor", "v.aore");
                registry.putClassName("BPChoreographyTaskInitiatingParticipantPropertyEditor", "v.bwgd");
                registry.putClassName("BPChoreographyTaskMessageFlowsPropertyEditor", "v.buig");
                registry.putClassName("BPChoreographyTaskParticipantPropertyEditor", "v.wgj");
                registry.putClassName("BPCompensationBPSubProcessEditor", "v.cefn");
                registry.putClassName("BPDataObjectStateEditor", "v.awqp");
                registry.putClassName("BPELCorrelationSetBPWSPropertyEditor", "v.bdsv");
                registry.putClassName("BPELCorrelationSetEditor", "v.bgzx");
                registry.putClassName("BPELCorrelationSetPatternEditor", "v.pde");
                registry.putClassName("BPELVariableEditor", "v.adhp");
                registry.putClassName("BPELVariableWSDLPartEditor", "v.biba");
                registry.putClassName("BPEndEventResultPropertyEditor", "v.aruo");
                registry.putClassName("BPImplementationCompositeMetaModelElementPropertyEditor", "v.lmp");
                registry.putClassName("BPLaneParentLaneEditor", "v.axyt");
                registry.putClassName("BPMNIdEditor", "v.bjwq");
                registry.putClassName("BPPoolBPWSPartnerLinkTypeEditor", "v.ayox");
                registry.putClassName("BPPoolBPWSRoleEditor", "v.fjn");
                registry.putClassName("BPPoolEditor", "v.fnq");
                registry.putClassName("BPPoolVariablesEditor", "v.khr");
                registry.putClassName("BPProceduresPropertyEditor", "v.bxvt");
                registry.putClassName("BPReceiveAutoBPPoolEditor", "v.agdw");
                registry.putClassName("BPReceiveBPELVariableEditor", "v.wte");
                registry.putClassName("BPReceiveWSDLOperationEditor", "v.ckef");
                registry.putClassName("BPSecondaryPoolPropertyEditor", "v.alu");
                registry.putClassName("BPSendAutoBPPoolEditor", "v.aozu");
                registry.putClassName("BPSendBPELVariableEditor", "v.cjcs");
                registry.putClassName("BPSendReplyEditor", "v.bbuu");
                registry.putClassName("BPSendWSDLMessageEditor", "v.aawk");
                registry.putClassName("BPSendWSDLOperationEditor", "v.xyg");
                registry.putClassName("BPSeqMsgFlowAssoDataObjectEditor", "v.bnrj");
                registry.putClassName("BPStartEventTriggerPropertyEditor", "v.bnka");
                registry.putClassName("BPTaskTypePropertyEditor", "v.atbd");
                registry.putClassName("BPTextAnnotationTextPropertyEditor", "v.aixk");
                registry.putClassName("BPTriggerTypePropertyEditor", "v.bomg");
                registry.putClassName("BPWSPropertyEditor", "v.bcec");
                // All the "BP…" names end above this one because uppercase letters sort before
                // lowercase. At index 1, 'P' (80) is below 'a' (97), so every name starting with
                // "BP" precedes "Ba…" and "Bp…".
                registry.putClassName("BaseClassifierEditor", "v.ajgp");
                registry.putClassName("BpelEditableCompositeMetaModelElementCollectionPropertyEditor", "v.cdfx");
                // This name contains the name on the line above up to "Property", then continues
                // with "NonComposite". The two are different strings and each gets its own second
                // argument.
                registry.putClassName("BpelEditableCompositeMetaModelElementCollectionPropertyNonCompositeEditor", "v.alfs");
                registry.putClassName("BpelForEditor", "v.nox");
                registry.putClassName("BpelUntilEditor", "v.btnf");
                registry.putClassName("BusinessRuleEnforcementLevelEditor", "v.apzo");
                registry.putClassName("BusinessRuleGroupEditor", "v.gvk");
                registry.putClassName("BusinessRuleIdEditor", "v.bwwf");
                registry.putClassName("BusinessRuleTextEditor", "v.pfp");
                registry.putClassName("CallActionAttributeEditor", "v.brbu");
                registry.putClassName("CallActionOperationEditor", "v.amze");
                registry.putClassName("CallConversationCalledElementPropertyEditor", "v.aeao");
                registry.putClassName("CallOperationActionOperationEditor", "v.chpx");
                registry.putClassName("CallTriggerOperationEditor", "v.vtf");
                registry.putClassName("CheckListItemsEditor", "v.byus");
                registry.putClassName("ClassNameEditor", "v.bgnf");
                registry.putClassName("ClauseActivityNodeChildrenSelectionEditor", "v.atrf");
                registry.putClassName("ClausesEditor", "v.caxz");
                registry.putClassName("CommentsPropertyEditor", "v.bcsj");
                registry.putClassName("ConstraintsEditor", "v.buql");
                registry.putClassName("ConversationCommunicationMessageFlowsPropertyEditor", "v.piw");
                registry.putClassName("DBColumnLengthEditor", "v.bqxc");
                registry.putClassName("DBColumnPrimaryKeyIDGeneratorEditor", "v.xrf");
                registry.putClassName("DBColumnSyncToAttributePropertyEditor", "v.grc");
                registry.putClassName("DBColumnTypeEditor", "v.bxia");
                registry.putClassName("DBColumnUniquePropEditor", "v.bvci");
                registry.putClassName("DBColumnUserTypeEditor", "v.twb");
                // Sorts after "DBColumnUserTypeEditor" even though "Columns" reads as if it should
                // come first. At index 8, 'U' (85) is below 's' (115) in character-code order.
                registry.putClassName("DBColumnsContainerEditor", "v.advk");
                registry.putClassName("DBForeignKeyColMapEditor", "v.xkp");
                registry.putClassName("DBForeignKeyIndexColumnEditor", "v.ciwo");
                registry.putClassName("DBForeignKeyMultiplicityEditor", "v.cvb");
                registry.putClassName("DBForeignKeyNamePropertyEditor", "v.bpwr");
                registry.putClassName("DBForeignKeyPreviewEditor", "v.dya");
                registry.putClassName("DBForeignKeySubtypePropertyEditor", "v.aepe");
                registry.putClassName("DBForeignKeyUpdateOptionEditor", "v.ansm");
                registry.putClassName("DBIndexColumnsFunctionEditor", "v.dpk");
                registry.putClassName("DBIndexModelNamePropertyEditor", "v.cfe");
                registry.putClassName("DBIndexUniquePropEditor", "v.luy");
                // The second argument here is given again, word for word, to
                // DBTableConstraintsEditor a few lines below.
                registry.putClassName("DBIndicesEditor", "v.aoao");
                registry.putClassName("DBTableColumnsEditor", "v.ciil");
                // Shares its second argument with DBIndicesEditor above. The two literals are
                // separate, so editing either one leaves the other unchanged. Any effect of two
                // names pointing at one value depends on putClassName.
                registry.putClassName("DBTableConstraintsEditor", "v.aoao");
                registry.putClassName("DBTableIndicesEditor", "v.boe");
                registry.putClassName("DBTableSelectChildColumnEditor", "v.afnp");
                registry.putClassName("DFProcessDataFlowIdPropertyEditor", "v.ckwn");
                registry.putClassName("DeferrableEventEditor", "v.aops");
                registry.putClassName("DiscriminatorColumnAttributeEditor", "v.gbv");
                registry.putClassName("EJBClassPrimaryKeyEditor", "v.bqbh");
                // The text after "v." has no fixed length. Here it is two letters, while v.wif and
                // v.bhrp have three and four. Nothing that reads these values should assume a set
                // width.
                registry.putClassName("EJBCreatorOperationParametersEditor", "v.ea");
                registry.putClassName("EffectsPropertyEditor", "v.ahiu");
                registry.putClassName("EventCallActionOperationEditor", "v.bmun");
                registry.putClassName("ExceptionHandlerExceptionInputEditor", "v.lqk");
                registry.putClassName("ExceptionHandlerHandlerBodyEditor", "v.jzi");
                registry.putClassName("ExecutableContentPropertyEditor", "v.omh");
                registry.putClassName("ExtensionPointPropertyEditor", "v.aier");
                // This is the one first argument in this method that ends in Viewer rather than
                // Editor. It is registered through the same call as every other pair.
                registry.putClassName("ExtensionPointUseCaseViewer", "v.cdev");
                registry.putClassName("GeneralizableElementAttributeEditor", "v.cncg");
                registry.putClassName("GeneralizableElementOperationEditor", "v.wrv");
                registry.putClassName("GeneralizationsEditor", "v.byu");
                registry.putClassName("GenerateSqlEditor", "v.cfhu");
                registry.putClassName("GlossaryAliasesPropertyEditor", "v.bcoe");
                registry.putClassName("GlossaryFactTypeAssociationRoleNameEditor", "v.goz");
                registry.putClassName("GlossaryTermLabelsPropertyEditor", "v.jq");
                registry.putClassName("IconPathEditor", "v.addg");
                registry.putClassName("InStatesEditor", "v.asdx");
                // "InStatesEditor" sorts before this name because at index 2 'S' (83) is below 's'
                // (115). The comparison is case-sensitive, not dictionary order.
                registry.putClassName("InstanceSpecificationClassifiersPropertyEditor", "v.bddi");
                registry.putClassName("InteractionOccurrenceAttributeEditor", "v.bqsa");
                registry.putClassName("InteractionUseRefersFrameEditor", "v.budd");
                registry.putClassName("InternalTransition2Editor", "v.ckho");
                // The name with the digit comes first. Both share "InternalTransition" (18
                // characters), and at index 18 '2' (50) is below 'E' (69).
                registry.putClassName("InternalTransitionEditor", "v.aoti");
                registry.putClassName("MessageDurationHeightPropertyEditor", "v.afma");
                registry.putClassName("MessageReturnValueEditor", "v.blnl");
                registry.putClassName("MessageSequenceNumberEditor", "v.bdhr");
                registry.putClassName("MetaModelElementChildrenEditor", "v.bank");
                registry.putClassName("ModelQualityEditor", "v.ayih");
                registry.putClassName("ModelTemplateInfoEditor", "v.aadn");
                registry.putClassName("MultiplicityEditor", "v.adtk");
                registry.putClassName("ORMAssociationEndDetailCascadeEditor", "v.bzsz");
                registry.putClassName("ORMAssociationLazyInitPropertyEditor", "v.bvgl");
                registry.putClassName("ORMAssociationOrderByPropertyEditor", "v.jio");
                registry.putClassName("ORMClassBusinessKeyEditor", "v.vkt");
                registry.putClassName("ORMClassLazyPropertyEditor", "v.cjrh");
                registry.putClassName("ORMInheritanceStrategyEditor", "v.bfto");
                registry.putClassName("ORMNamedQueriesEditor", "v.diz");
                registry.putClassName("ORMParameterizedTypeEditor", "v.joh");
                registry.putClassName("ORMQualifierAttributesEditor", "v.aojo");
                // "ORMQualifierAttributesEditor" precedes this name. After the shared 12-character
                // "ORMQualifier", 'A' (65) sorts below 's' (115).
                registry.putClassName("ORMQualifiersEditor", "v.bbgy");
                registry.putClassName("ORMTypeDefsEditor", "v.ahhx");
                // Follows every "ORM…" name because at index 1 'R' (82) is below 'p' (112).
                registry.putClassName("OperationAbstractEditor", "v.cfmj");
                registry.putClassName("OperationParameterEditor", "v.cijm");
                registry.putClassName("OperationReturnTypeEditor", "v.azoi");
                registry.putClassName("ParameterDefaultValuePropertyEditor", "v.apok");
                registry.putClassName("ParameterEditor", "v.afrn");
                registry.putClassName("PrimaryKeyConstraintNameEditor", "v.aga");
                registry.putClassName("ProcedureParameterTypeEditor", "v.bvsp");
                registry.putClassName("ProcedureParametersEditor", "v.amds");
                registry.putClassName("QualifierAttributeEditor", "v.yyw");
                registry.putClassName("RedefinesAssociationEndPropertyEditor", "v.vnh");
                registry.putClassName("ReferencedAttributePropertyEditor", "v.cfim");
                registry.putClassName("ReqDgmEnumTypeEditor", "v.bhit");
                registry.putClassName("ScreenMenubarEditor", "v.awm");
                registry.putClassName("ScreenTableEditor", "v.kfy");
                registry.putClassName("ScreenTreeEditor", "v.khb");
                registry.putClassName("SelectSubmachineEditor", "v.brvr");
                registry.putClassName("SingleValueSpecEditor", "v.bwoi");
                registry.putClassName("SlotsEditor", "v.bmhr");
                registry.putClassName("StereotypeFormatsEditor", "v.ahwk");
                registry.putClassName("StructuredActivityNodeBodyOutputPropertyEditor", "v.apts");
                registry.putClassName("StructuredActivityNodeChildrenSelectionEditor", "v.cy");
                registry.putClassName("StructuredActivityNodeDeciderEditor", "v.cbxa");
                registry.putClassName("StructuredActivityNodePinCollectionPropertyEditor", "v.xjo");
                registry.putClassName("TemplateParameterEditor", "v.ykk");
                registry.putClassName("TemplateParameterTypeEditor", "v.rbc");
                registry.putClassName("TestCaseTestPlansEditor", "v.cadw");
                registry.putClassName("Transition2GuardEditor", "v.hxk");
                // Differs as a string from TypeModifierMenuItem in initPopupItems and carries a
                // different second argument. The two calls are independent even though the names
                // begin alike.
                registry.putClassName("TypeModifierEditor", "v.vhc");
                registry.putClassName("TypeWithArgumentPropertyEditor", "v.ygr");
                registry.putClassName("UIComponentUIEditor", "v.cngj");
                registry.putClassName("UIStringPropertyEditor", "v.skr");
                registry.putClassName("UseCaseExtensionPointEditor", "v.cncy");
                registry.putClassName("UseCaseIdEditor", "v.bghq");
                registry.putClassName("UseCaseRankPropertyEditor", "v.arji");
                registry.putClassName("ValueSpecificationsEditor", "v.amgx");
                registry.putClassName("VisibilityPropertyEditor", "v.axrz");
                registry.putClassName("WSDLDefinitionsEditor", "v.ihv");
                registry.putClassName("WSDLMessageEditor", "v.bdis");
                registry.putClassName("WarnModifyORMGetterSetterEditor", "v.bule");
                registry.putClassName("WorkflowmaticVariablesEditor", "v.atu");
                registry.putClassName("XPDLApplicationFormalParametersEditor", "v.avup");
                registry.putClassName("XPDLApplicationIDEditor", "v.autx");
                registry.putClassName("XPDLImplementationToolsEditor", "v.bxdx");
                registry.putClassName("XPDLToolActualParametersEditor", "v.acao");
                // This is the last call in the method. It sorts after
                // "XPDLToolActualParametersEditor" because at index 9 'c' (99) is below 'p' (112).
                registry.putClassName("XPDLToolApplicationEditor", "v.afsl");
        }

	/**
	 * Passes 53 pairs in the same straight-line, sorted form as initComponents. All first
	 * arguments end in Page except SubDiagramContainer and TraceabilityContainer. It does not call
	 * or depend on the other methods, so a caller that wants every group registered must invoke
	 * each method itself.
	 */
	public static void initContainers(ClassNameRegistry registry)
	{
                // A null registry fails on this first call with a NullPointerException. No pair
                // from this method reaches the registry in that case.
                registry.putClassName("AssociationEndGeneralPage", "v.aoug");
                registry.putClassName("AttributeCodeDetailPage", "v.bpyv");
                registry.putClassName("AttributeLinkPage", "v.cgbt");
                registry.putClassName("BPChoreographyTaskGeneralPage", "v.xgv");
                registry.putClassName("BPELPage", "v.aokv");
                registry.putClassName("BPIntermediateEventGeneralPage", "v.avvy");
                registry.putClassName("BPPoolPage", "v.alkb");
                registry.putClassName("BPTaskGeneralPage", "v.avik");
                registry.putClassName("ClassCodeDetailPage", "v.bvir");
                registry.putClassName("ClassGeneralPage", "v.rjp");
                registry.putClassName("DBColumnGeneralPage", "v.aokn");
                registry.putClassName("DBForeignKeyGeneralPage", "v.cefi");
                registry.putClassName("EJBAssociationEndPage", "v.bkhr");
                registry.putClassName("EJBAttributePage", "v.btww");
                registry.putClassName("EJBClassPage", "v.bpp");
                registry.putClassName("EJBCreatorOperationParametersPage", "v.baua");
                registry.putClassName("EJBOperationPage", "v.apap");
                registry.putClassName("GeneralizableElementAttributePage", "v.bkqc");
                registry.putClassName("GeneralizableElementOperationPage", "v.bndc");
                registry.putClassName("GeneralizationCodeDetailPage", "v.bxjw");
                registry.putClassName("InteractionOccurrenceAttributePage", "v.agdy");
                registry.putClassName("JavaAttributeAnnotationsPage", "v.bmuj");
                registry.putClassName("JavaClassAnnotationsPage", "v.aeeu");
                registry.putClassName("JavaOperationAnnotationsPage", "v.aygt");
                registry.putClassName("JavaParameterAnnotationsPage", "v.abkn");
                registry.putClassName("MessageGeneralPage", "v.arat");
                registry.putClassName("ORMAssociationDetailPage", "v.cauo");
                registry.putClassName("ORMAssociationEndPage", "v.ghp");
                registry.putClassName("ORMAttributePage", "v.brmm");
                registry.putClassName("ORMClassBusinessKeyPage", "v.bnjk");
                registry.putClassName("ORMClassPage", "v.awoz");
                registry.putClassName("ORMOperationPage", "v.aisf");
                registry.putClassName("ORMParameterizedTypePage", "v.byii");
                registry.putClassName("ORMQueryPage", "v.bfns");
                registry.putClassName("OperationCodeDetailPage", "v.oxb");
                registry.putClassName("ParameterCodeDetailPage", "v.qoc");
                registry.putClassName("ParameterPage", "v.bhid");
                registry.putClassName("ProceduresModelPage", "v.akks");
                registry.putClassName("RealizationCodeDetailPage", "v.cfov");
                registry.putClassName("SelfAssociationPage", "v.rty");
                registry.putClassName("SlotsPage", "v.ccut");
                registry.putClassName("StereotypeGeneralPage", "v.ayjj");
                // "StereotypeGeneralPage" comes first. After the shared 10-character "Stereotype",
                // 'G' (71) is below 's' (115).
                registry.putClassName("StereotypesPage", "v.ankh");
                registry.putClassName("StructuredActivityNodeBodyOutputPropertyPage", "v.cqe");
                registry.putClassName("StructuredActivityNodeGeneralPage", "v.bsey");
                // Follows the "Str…" names because at index 1 't' (116) is below 'u' (117). It is
                // one of the two names in this method ending in Container rather than Page.
                registry.putClassName("SubDiagramContainer", "v.bkyu");
                registry.putClassName("TaggedValuesDefinitionPage", "v.gwm");
                registry.putClassName("TestPlansPage", "v.bxqx");
                registry.putClassName("TraceabilityContainer", "v.hbp");
                registry.putClassName("WorkflowmaticPage", "v.mzt");
                registry.putClassName("XPDLPage", "v.aqze");
                registry.putClassName("XSAttributePage", "v.arfo");
                // Final call of this method. The "XS…" names come after "XPDLPage" because at
                // index 1 'P' (80) is below 'S' (83).
                registry.putClassName("XSClassPage", "v.ccvr");
        }

	/**
	 * Passes 5 pairs whose first arguments all end in MenuItem, in the same sorted, branch-free
	 * form as the other methods. A failure on any call stops the calls that follow it.
	 */
	public static void initPopupItems(ClassNameRegistry registry)
	{
                registry.putClassName("MessageActionTypeMenuItem", "v.cek");
                registry.putClassName("NewAttributeMenuItem", "v.cwx");
                registry.putClassName("NewOperationMenuItem", "v.ajsj");
                // Shares its "TypeModifier" prefix with TypeModifierEditor in initComponents. The
                // two first arguments differ, as do their second arguments, so one call does not
                // stand in for the other.
                registry.putClassName("TypeModifierMenuItem", "v.arju");
                // This is the last pair of the method. It is given its own second argument,
                // separate from VisibilityPropertyEditor in initComponents.
                registry.putClassName("VisibilityPropertyMenuItem", "v.alvg");
        }

	/**
	 * Passes 2 pairs whose names end in Editor like those in initComponents. They are registered
	 * only when this method is called; calling initComponents alone does not pass them on.
	 */
	public static void initCollectionComponents(ClassNameRegistry registry)
	{
                registry.putClassName("ModelElementChartRelationshipEditor", "v.bifb");
                // Sorts after "ModelElementChartRelationshipEditor" because both share
                // "ModelElement" (12 characters), and at index 12 'C' (67) is below 'R' (82).
                registry.putClassName("ModelElementRelationshipEditor", "v.adhy");
        }
}
