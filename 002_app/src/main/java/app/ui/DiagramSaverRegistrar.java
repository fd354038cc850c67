/*
 * Generates text for three registration tables and writes it to a caller-supplied PrintWriter, one
 * line per entry: writeShapes prints registerUIModelClass calls, writeSavers prints
 * registerDiagramElementSaver calls, and writeLoaders prints registerDiagramElementLoader calls.
 * Each call pairs a quoted key with the runtime name of a class referenced in this source. Every
 * printed entry is followed by constructing that class and discarding the object, so running a
 * writer also loads and initializes each listed class. The three count methods return fixed totals
 * that equal the number of lines each writer prints. There are no fields, so the writers share no
 * state and may be called alone or in any order.
 */
package app.ui;

import java.io.PrintWriter;

/**
 * Static class which writes one registerUIModelClass line per known diagram
 * shape type, mapping the type name to its model class. Each model class is
 * also instantiated once right after its line is written.
 *
 * Writes the loader registrations for the diagram element classes.
 */
// Writes out the calls that register each diagram element saver, one call per UI model class.
// Each saver is also instantiated once, right after its line is written.
public class DiagramSaverRegistrar {
	
	/**
	 * Returns 623, which equals the number of registerUIModelClass lines that writeShapes prints.
	 * Its body alternates one println with one constructor call, so its 1246 statements make 623
	 * entries. The value is a literal, not a tally of the list, so it stays right only while the
	 * list and this number change together.
	 */
	public static int getCount() {
		// After adding one entry to writeShapes this must read 624, and after removing one it must
		// read 622. Nothing in this class compares the two values, so a mismatch raises no error
		// at compile time or at run time.
		return 623;
	}

	/**
	 * Returns 175, the number of registerDiagramElementSaver lines that writeSavers prints. Those
	 * lines split into 27 entries whose key sits in the connector group and 148 whose key sits in
	 * the shape group, and 27 + 148 = 175.
	 */
	public static int getSaverCount() {
		// Like getCount, this is a literal kept by hand. A new saver in either group raises it by
		// one, so one extra shape saver would make it 176, and no code derives it from
		// writeSavers.
		return 175;
	}
	
	/**
	 * Returns 407, one for each statement line of writeLoaders, where every line both prints a
	 * registerDiagramElementLoader call and constructs the named class. Across the three writers
	 * the totals add up to 623 + 175 + 407 = 1205 printed lines.
	 */
	public static int getLoaderCount() {
		// This literal is maintained apart from writeLoaders. A loader line added or removed there
		// has to be matched here, because neither value is computed from the other.
		return 407;
	}
	
	
	/**
	 * Prints every shape entry in a fixed order and keeps nothing between calls, so calling it
	 * twice writes all 623 lines twice with no deduplication. It neither flushes nor closes the
	 * writer: the caller owns the writer and decides when output reaches its target. A null writer
	 * fails with NullPointerException at the first println, before any class is constructed.
	 * PrintWriter methods swallow I/O errors and only set a flag, so a failed write shows up only
	 * through checkError once this returns.
	 */
	public static void writeShapes(PrintWriter writer) {
		// Each call prints two tab characters, the call name, the quoted key, a comma and space,
		// the quoted class name, a closing parenthesis and a semicolon, then the platform line
		// separator. The class name comes from Class.getName. These unqualified types have no
		// import, so they resolve inside app.ui, and this first entry prints
		// registerUIModelClass("ANDBPGateway", "app.ui.BPGatewayModel"); after the tabs.
		writer.println("\t\tregisterUIModelClass(\"ANDBPGateway\", \"" + BPGatewayModel.class.getName() + "\");");
		// A class literal alone does not initialize its class, but a constructor call does. So the
		// first time BPGatewayModel is built here, its static initializers run unless something
		// earlier in the program already triggered them. Because println comes before
		// construction, a constructor or initializer that throws ends the method with that entry's
		// line already written and no later entry printed.
		new BPGatewayModel();
		// This key comes after ANDBPGateway because the list runs in case-sensitive character
		// order, where the capital N of ANDBPGateway sorts before the lowercase b of
		// AbstractPersistableClass. The same rule puts diagramContainment, the only key here that
		// starts in lowercase, at the very end.
		writer.println("\t\tregisterUIModelClass(\"AbstractPersistableClass\", \"" + ElementNode3.class.getName() + "\");");
		// ElementNode3 is constructed again for each later key that prints its name. Only the
		// first construction in the program can trigger class initialization; the later ones just
		// run the constructor.
		new ElementNode3();
		writer.println("\t\tregisterUIModelClass(\"Abstraction\", \"" + AbstractionModel.class.getName() + "\");");
		new AbstractionModel();
		// AcceptEventAction and AcceptTimeEventAction print the same class name, so the emitted
		// table maps two keys to one class. In the printed text the two are told apart only by
		// their keys.
		writer.println("\t\tregisterUIModelClass(\"AcceptEventAction\", \"" + AcceptEventActionModel.class.getName() + "\");");
		new AcceptEventActionModel();
		writer.println("\t\tregisterUIModelClass(\"AcceptTimeEventAction\", \"" + AcceptEventActionModel.class.getName() + "\");");
		// AcceptEventActionModel is built a second time here. The extra construction repeats
		// whatever its constructor does, but static initialization, which runs at most once, does
		// not repeat.
		new AcceptEventActionModel();
		// Access has its own AccessModel. It is separate from the ArchiMateAccess family further
		// down, which shares a different class.
		writer.println("\t\tregisterUIModelClass(\"Access\", \"" + AccessModel.class.getName() + "\");");
		new AccessModel();
		// The keys ending in BMMRelationship, starting here, all print BMMRelationshipModel's
		// name. They are spread through the list by key order rather than grouped, so searching
		// for BMMRelationshipModel finds them more reliably than reading one block.
		writer.println("\t\tregisterUIModelClass(\"ActAsBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		// Each of those entries constructs a fresh BMMRelationshipModel, so its constructor runs
		// once per relationship key rather than once overall. Any side effect in that constructor
		// repeats that many times during one call.
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"ActAsRegulationBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		// ActionState keeps a class of its own. Action-related keys elsewhere, such as
		// SendSignalAction, are separate entries with their own classes.
		writer.println("\t\tregisterUIModelClass(\"ActionState\", \"" + ActionStateModel.class.getName() + "\");");
		new ActionStateModel();
		writer.println("\t\tregisterUIModelClass(\"Activation\", \"" + LockedConnector.class.getName() + "\");");
		new LockedConnector();
		// Activity and ActivityAction print two different class names, so keys that share a prefix
		// are not aliases of each other here.
		writer.println("\t\tregisterUIModelClass(\"Activity\", \"" + ActivityModel.class.getName() + "\");");
		new ActivityModel();
		writer.println("\t\tregisterUIModelClass(\"ActivityAction\", \"" + ActivityActionModel.class.getName() + "\");");
		new ActivityActionModel();
		// DiagramOverviewModel is printed for this key and for every other key ending in
		// DiagramOverview, and also for OrganizationChartOverview, TextualAnalysisOverview and
		// UserInterfaceOverview. One class therefore stands behind many diagram-specific keys, and
		// each of those entries constructs it again.
		writer.println("\t\tregisterUIModelClass(\"ActivityDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		// Connector-like keys such as ActivityEdgeConnector sit among shape keys here. This method
		// draws no line between shapes and connectors, whereas writeSavers keys carry a connector
		// or shape group in their dotted name.
		writer.println("\t\tregisterUIModelClass(\"ActivityEdgeConnector\", \"" + ActivityEdgeConnectorModel.class.getName() + "\");");
		new ActivityEdgeConnectorModel();
		writer.println("\t\tregisterUIModelClass(\"ActivityFinalNode\", \"" + ActivityFinalNodeModel.class.getName() + "\");");
		new ActivityFinalNodeModel();
		// ActivityObject and ActivityObjectFlow are adjacent because ActivityObject is a prefix of
		// the longer key, and a shorter prefix always sorts first. They print different classes.
		writer.println("\t\tregisterUIModelClass(\"ActivityObject\", \"" + ActivityObjectModel.class.getName() + "\");");
		new ActivityObjectModel();
		writer.println("\t\tregisterUIModelClass(\"ActivityObjectFlow\", \"" + ActivityObjectFlowModel.class.getName() + "\");");
		new ActivityObjectFlowModel();
		// ActivityParameterNodeModel is printed here and again for InputActivityParameterNode and
		// OutputActivityParameterNode, so three keys map to it.
		writer.println("\t\tregisterUIModelClass(\"ActivityParameterNode\", \"" + ActivityParameterNodeModel.class.getName() + "\");");
		new ActivityParameterNodeModel();
		writer.println("\t\tregisterUIModelClass(\"ActivityPartitionHeader\", \"" + ActivityPartitionHeaderModel.class.getName() + "\");");
		new ActivityPartitionHeaderModel();
		// ActivitySwimLane and ActivitySwimlane2 differ in the case of one letter as well as in
		// the suffix. The printed keys keep their exact spelling, so these are distinct strings
		// mapped to different classes.
		writer.println("\t\tregisterUIModelClass(\"ActivitySwimLane\", \"" + ActivitySwimLaneModel.class.getName() + "\");");
		new ActivitySwimLaneModel();
		// ActivitySwimlane2 shares SwimlaneModel with HorizontalSwimlane and VerticalSwimlane
		// further down. Its Compartment and _deprecated variants just after it each print a class
		// of their own.
		writer.println("\t\tregisterUIModelClass(\"ActivitySwimlane2\", \"" + SwimlaneModel.class.getName() + "\");");
		new SwimlaneModel();
		// ActivitySwimlane2Compartment sorts before ActivitySwimlane2_deprecated because the
		// capital C has a lower character code than the underscore.
		writer.println("\t\tregisterUIModelClass(\"ActivitySwimlane2Compartment\", \"" + ActivitySwimlaneCompartmentModel.class.getName() + "\");");
		new ActivitySwimlaneCompartmentModel();
		// Keys ending in _deprecated are printed and constructed exactly like the others. Nothing
		// in this method skips or marks them, so removing one changes both the output and the
		// total that getCount must report.
		writer.println("\t\tregisterUIModelClass(\"ActivitySwimlane2_deprecated\", \"" + ActivitySwimlaneDeprecatedModel.class.getName() + "\");");
		new ActivitySwimlaneDeprecatedModel();
		// Actor follows ActivitySwimlane2_deprecated because comparison is decided at the fourth
		// character, where i sorts before o. The digit and underscore later in the longer key play
		// no part.
		writer.println("\t\tregisterUIModelClass(\"Actor\", \"" + ActorModel.class.getName() + "\");");
		new ActorModel();
		// AffectAchievementBMMRelationship and AffectEmploymentBMMRelationship are ordered by
		// their sixth character, A before E. Both print the shared relationship class.
		writer.println("\t\tregisterUIModelClass(\"AffectAchievementBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"AffectEmploymentBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		// Aggregation prints AssociationModel, the same class as Association, Composition and the
		// OneToOne, OneToMany, ManyToMany and BiDirectional association keys. In the printed table
		// those variants differ only in their keys.
		writer.println("\t\tregisterUIModelClass(\"Aggregation\", \"" + AssociationModel.class.getName() + "\");");
		new AssociationModel();
		// AltCombinedFragment and LoopCombinedFragment both print CombinedFragmentModel, which is
		// also registered under the plain CombinedFragment key.
		writer.println("\t\tregisterUIModelClass(\"AltCombinedFragment\", \"" + CombinedFragmentModel.class.getName() + "\");");
		new CombinedFragmentModel();
		writer.println("\t\tregisterUIModelClass(\"AmplifyBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		// The Analysis entries from here to AnalysisViewNode each print a class named as the key
		// plus Model. The two exceptions are AnalysisDiagramOverview and AnalysisView, which print
		// differently named classes.
		writer.println("\t\tregisterUIModelClass(\"AnalysisComposition\", \"" + AnalysisCompositionModel.class.getName() + "\");");
		new AnalysisCompositionModel();
		writer.println("\t\tregisterUIModelClass(\"AnalysisDiagramGroupNode\", \"" + AnalysisDiagramGroupNodeModel.class.getName() + "\");");
		new AnalysisDiagramGroupNodeModel();
		writer.println("\t\tregisterUIModelClass(\"AnalysisDiagramNode\", \"" + AnalysisDiagramNodeModel.class.getName() + "\");");
		new AnalysisDiagramNodeModel();
		// AnalysisDiagramOverview sorts between AnalysisDiagramNode and AnalysisDiagramTransitor
		// because N comes before O and O before T. It is one of the keys printing the shared
		// overview class.
		writer.println("\t\tregisterUIModelClass(\"AnalysisDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"AnalysisDiagramTransitor\", \"" + AnalysisDiagramTransitorModel.class.getName() + "\");");
		new AnalysisDiagramTransitorModel();
		writer.println("\t\tregisterUIModelClass(\"AnalysisModelGroupNode\", \"" + AnalysisModelGroupNodeModel.class.getName() + "\");");
		new AnalysisModelGroupNodeModel();
		writer.println("\t\tregisterUIModelClass(\"AnalysisModelNode\", \"" + AnalysisModelNodeModel.class.getName() + "\");");
		new AnalysisModelNodeModel();
		writer.println("\t\tregisterUIModelClass(\"AnalysisParentChild\", \"" + AnalysisParentChildModel.class.getName() + "\");");
		new AnalysisParentChildModel();
		writer.println("\t\tregisterUIModelClass(\"AnalysisReference\", \"" + AnalysisReferenceModel.class.getName() + "\");");
		new AnalysisReferenceModel();
		writer.println("\t\tregisterUIModelClass(\"AnalysisRelationship\", \"" + AnalysisRelationshipModel.class.getName() + "\");");
		new AnalysisRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"AnalysisSubDiagram\", \"" + AnalysisSubDiagramModel.class.getName() + "\");");
		new AnalysisSubDiagramModel();
		writer.println("\t\tregisterUIModelClass(\"AnalysisTransitor\", \"" + AnalysisTransitorModel.class.getName() + "\");");
		new AnalysisTransitorModel();
		writer.println("\t\tregisterUIModelClass(\"AnalysisUsed\", \"" + AnalysisUsedModel.class.getName() + "\");");
		new AnalysisUsedModel();
		writer.println("\t\tregisterUIModelClass(\"AnalysisView\", \"" + AnalysisModel.class.getName() + "\");");
		new AnalysisModel();
		writer.println("\t\tregisterUIModelClass(\"AnalysisViewGroupNode\", \"" + AnalysisViewGroupNodeModel.class.getName() + "\");");
		new AnalysisViewGroupNodeModel();
		writer.println("\t\tregisterUIModelClass(\"AnalysisViewNode\", \"" + AnalysisViewNodeModel.class.getName() + "\");");
		new AnalysisViewNodeModel();
		// Anchor follows AnalysisViewNode because the third character n is lower than a, which
		// sorts before it.
		writer.println("\t\tregisterUIModelClass(\"Anchor\", \"" + AnchorModel.class.getName() + "\");");
		new AnchorModel();
		// The ArchiMate entries run as one contiguous block from here to ArchiMateWriteAccess
		// because they share the prefix. Most of them print a class named as the key plus Model.
		writer.println("\t\tregisterUIModelClass(\"ArchiMateAccess\", \"" + ArchiMateAccessModel.class.getName() + "\");");
		new ArchiMateAccessModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateAggregation\", \"" + ArchiMateAggregationModel.class.getName() + "\");");
		new ArchiMateAggregationModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateApplicationCollaboration\", \"" + ArchiMateApplicationCollaborationModel.class.getName() + "\");");
		new ArchiMateApplicationCollaborationModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateApplicationComponent\", \"" + ArchiMateApplicationComponentModel.class.getName() + "\");");
		new ArchiMateApplicationComponentModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateApplicationFunction\", \"" + ArchiMateApplicationFunctionModel.class.getName() + "\");");
		new ArchiMateApplicationFunctionModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateApplicationInteraction\", \"" + ArchiMateApplicationInteractionModel.class.getName() + "\");");
		new ArchiMateApplicationInteractionModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateApplicationInterface\", \"" + ArchiMateApplicationInterfaceModel.class.getName() + "\");");
		new ArchiMateApplicationInterfaceModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateApplicationService\", \"" + ArchiMateApplicationServiceModel.class.getName() + "\");");
		new ArchiMateApplicationServiceModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateArtifact\", \"" + ArchiMateArtifactModel.class.getName() + "\");");
		new ArchiMateArtifactModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateAssignment\", \"" + ArchiMateAssignmentModel.class.getName() + "\");");
		new ArchiMateAssignmentModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateAssociation\", \"" + ArchiMateAssociationModel.class.getName() + "\");");
		new ArchiMateAssociationModel();
		// The ArchiMateBusiness entries, from Actor to Service, each print a matching class of
		// their own. Only the word after Business separates them, so their order follows that
		// word.
		writer.println("\t\tregisterUIModelClass(\"ArchiMateBusinessActor\", \"" + ArchiMateBusinessActorModel.class.getName() + "\");");
		new ArchiMateBusinessActorModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateBusinessCollaboration\", \"" + ArchiMateBusinessCollaborationModel.class.getName() + "\");");
		new ArchiMateBusinessCollaborationModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateBusinessEvent\", \"" + ArchiMateBusinessEventModel.class.getName() + "\");");
		new ArchiMateBusinessEventModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateBusinessFunction\", \"" + ArchiMateBusinessFunctionModel.class.getName() + "\");");
		new ArchiMateBusinessFunctionModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateBusinessInteraction\", \"" + ArchiMateBusinessInteractionModel.class.getName() + "\");");
		new ArchiMateBusinessInteractionModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateBusinessInterface\", \"" + ArchiMateBusinessInterfaceModel.class.getName() + "\");");
		new ArchiMateBusinessInterfaceModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateBusinessObject\", \"" + ArchiMateBusinessObjectModel.class.getName() + "\");");
		new ArchiMateBusinessObjectModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateBusinessProcess\", \"" + ArchiMateBusinessProcessModel.class.getName() + "\");");
		new ArchiMateBusinessProcessModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateBusinessRole\", \"" + ArchiMateBusinessRoleModel.class.getName() + "\");");
		new ArchiMateBusinessRoleModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateBusinessService\", \"" + ArchiMateBusinessServiceModel.class.getName() + "\");");
		new ArchiMateBusinessServiceModel();
		// ArchiMateCommunicationPath and ArchiMateCommunicationPathBox are separate keys with
		// separate classes. writeSavers has a connector saver named for the path model but none
		// named for a Box model.
		writer.println("\t\tregisterUIModelClass(\"ArchiMateCommunicationPath\", \"" + ArchiMateCommunicationPathModel.class.getName() + "\");");
		new ArchiMateCommunicationPathModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateCommunicationPathBox\", \"" + ArchiMateCommunicationPathBoxModel.class.getName() + "\");");
		new ArchiMateCommunicationPathBoxModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateComposition\", \"" + ArchiMateCompositionModel.class.getName() + "\");");
		new ArchiMateCompositionModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateContract\", \"" + ArchiMateContractModel.class.getName() + "\");");
		new ArchiMateContractModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateDataObject\", \"" + ArchiMateDataObjectModel.class.getName() + "\");");
		new ArchiMateDataObjectModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateDevice\", \"" + ArchiMateDeviceModel.class.getName() + "\");");
		new ArchiMateDeviceModel();
		// ArchiMateDiagramOverview breaks the key-plus-Model pattern of the block and prints the
		// shared overview class instead.
		writer.println("\t\tregisterUIModelClass(\"ArchiMateDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateFlow\", \"" + ArchiMateFlowModel.class.getName() + "\");");
		new ArchiMateFlowModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateGrouping\", \"" + ArchiMateGroupingModel.class.getName() + "\");");
		new ArchiMateGroupingModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateInfrastructureInterface\", \"" + ArchiMateInfrastructureInterfaceModel.class.getName() + "\");");
		new ArchiMateInfrastructureInterfaceModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateInfrastructureService\", \"" + ArchiMateInfrastructureServiceModel.class.getName() + "\");");
		new ArchiMateInfrastructureServiceModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateJunction\", \"" + ArchiMateJunctionModel.class.getName() + "\");");
		new ArchiMateJunctionModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateMeaning\", \"" + ArchiMateMeaningModel.class.getName() + "\");");
		new ArchiMateMeaningModel();
		// ArchiMateNetwork and ArchiMateNetworkBox follow the same pattern as the communication
		// path pair: two keys, two classes, and one connector saver named after the non-Box model.
		writer.println("\t\tregisterUIModelClass(\"ArchiMateNetwork\", \"" + ArchiMateNetworkModel.class.getName() + "\");");
		new ArchiMateNetworkModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateNetworkBox\", \"" + ArchiMateNetworkBoxModel.class.getName() + "\");");
		new ArchiMateNetworkBoxModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateNode\", \"" + ArchiMateNodeModel.class.getName() + "\");");
		new ArchiMateNodeModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateProduct\", \"" + ArchiMateProductModel.class.getName() + "\");");
		new ArchiMateProductModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateProvide\", \"" + ArchiMateProvideModel.class.getName() + "\");");
		new ArchiMateProvideModel();
		// ArchiMateReadAccess, ArchiMateUndirectedAccess and ArchiMateWriteAccess all print
		// ArchiMateAccessModel, the class behind ArchiMateAccess. That gives four keys for one
		// class, and only the keys differ in the output.
		writer.println("\t\tregisterUIModelClass(\"ArchiMateReadAccess\", \"" + ArchiMateAccessModel.class.getName() + "\");");
		new ArchiMateAccessModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateRealization\", \"" + ArchiMateRealizationModel.class.getName() + "\");");
		new ArchiMateRealizationModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateRepresentation\", \"" + ArchiMateRepresentationModel.class.getName() + "\");");
		new ArchiMateRepresentationModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateRequire\", \"" + ArchiMateRequireModel.class.getName() + "\");");
		new ArchiMateRequireModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateSpecialization\", \"" + ArchiMateSpecializationModel.class.getName() + "\");");
		new ArchiMateSpecializationModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateSystemSoftware\", \"" + ArchiMateSystemSoftwareModel.class.getName() + "\");");
		new ArchiMateSystemSoftwareModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateTriggering\", \"" + ArchiMateTriggeringModel.class.getName() + "\");");
		new ArchiMateTriggeringModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateUndirectedAccess\", \"" + ArchiMateAccessModel.class.getName() + "\");");
		new ArchiMateAccessModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateUsedBy\", \"" + ArchiMateUsedByDiagram.class.getName() + "\");");
		new ArchiMateUsedByDiagram();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateValue\", \"" + ArchiMateValueModel.class.getName() + "\");");
		new ArchiMateValueModel();
		writer.println("\t\tregisterUIModelClass(\"ArchiMateWriteAccess\", \"" + ArchiMateAccessModel.class.getName() + "\");");
		new ArchiMateAccessModel();
		writer.println("\t\tregisterUIModelClass(\"Artifact\", \"" + ArtifactModel.class.getName() + "\");");
		new ArtifactModel();
		// Association is one of the keys mapped to AssociationModel. Its construction here runs
		// that constructor again, after the Aggregation entry earlier in the list has already done
		// so.
		writer.println("\t\tregisterUIModelClass(\"Association\", \"" + AssociationModel.class.getName() + "\");");
		new AssociationModel();
		// AssociationClass and AssociationRole are separate keys with their own classes. They are
		// not aliases of Association, although they share its prefix.
		writer.println("\t\tregisterUIModelClass(\"AssociationClass\", \"" + AssociationClassModel.class.getName() + "\");");
		new AssociationClassModel();
		writer.println("\t\tregisterUIModelClass(\"AssociationRole\", \"" + AssociationRoleModel.class.getName() + "\");");
		new AssociationRoleModel();
		writer.println("\t\tregisterUIModelClass(\"AttributeColumnMapping\", \"" + AttributeColumnMappingModel.class.getName() + "\");");
		new AttributeColumnMappingModel();
		writer.println("\t\tregisterUIModelClass(\"BMMAssessment\", \"" + DefaultDiagramSettings.class.getName() + "\");");
		new DefaultDiagramSettings();
		// BMMAsset's class also serves FixedAssetBMMAsset, OfferingBMMAsset and ResourceBMMAsset,
		// which sort far from here because their first words differ.
		writer.println("\t\tregisterUIModelClass(\"BMMAsset\", \"" + BMMAssetModel.class.getName() + "\");");
		new BMMAssetModel();
		// The BMM element keys in this run print one class each. Their order comes from the text
		// after BMM, so BMMBusinessPolicy comes before BMMBusinessProcess because Po sorts before
		// Pr.
		writer.println("\t\tregisterUIModelClass(\"BMMBusinessPolicy\", \"" + BMMBusinessPolicyModel.class.getName() + "\");");
		new BMMBusinessPolicyModel();
		writer.println("\t\tregisterUIModelClass(\"BMMBusinessProcess\", \"" + BMMBusinessProcessModel.class.getName() + "\");");
		new BMMBusinessProcessModel();
		writer.println("\t\tregisterUIModelClass(\"BMMBusinessRule\", \"" + BMMBusinessRuleModel.class.getName() + "\");");
		new BMMBusinessRuleModel();
		writer.println("\t\tregisterUIModelClass(\"BMMComposition\", \"" + BMMCompositionModel.class.getName() + "\");");
		new BMMCompositionModel();
		writer.println("\t\tregisterUIModelClass(\"BMMEnd\", \"" + BMMEndModel.class.getName() + "\");");
		new BMMEndModel();
		// BMMExternalInfluencerModel is printed here and again for
		// RegulationBMMExternalInfluencer, so that later key maps to the same class.
		writer.println("\t\tregisterUIModelClass(\"BMMExternalInfluencer\", \"" + BMMExternalInfluencerModel.class.getName() + "\");");
		new BMMExternalInfluencerModel();
		writer.println("\t\tregisterUIModelClass(\"BMMGoal\", \"" + BMMGoalModel.class.getName() + "\");");
		new BMMGoalModel();
		writer.println("\t\tregisterUIModelClass(\"BMMInfluencingOrganization\", \"" + BMMInfluencingOrganizationModel.class.getName() + "\");");
		new BMMInfluencingOrganizationModel();
		writer.println("\t\tregisterUIModelClass(\"BMMInternalInfluencer\", \"" + BMMInternalInfluencerModel.class.getName() + "\");");
		new BMMInternalInfluencerModel();
		writer.println("\t\tregisterUIModelClass(\"BMMLiability\", \"" + BMMLiabilityModel.class.getName() + "\");");
		new BMMLiabilityModel();
		writer.println("\t\tregisterUIModelClass(\"BMMMeans\", \"" + BMMMeansModel.class.getName() + "\");");
		new BMMMeansModel();
		writer.println("\t\tregisterUIModelClass(\"BMMMission\", \"" + BMMMissionModel.class.getName() + "\");");
		new BMMMissionModel();
		writer.println("\t\tregisterUIModelClass(\"BMMObjective\", \"" + BMMObjectiveModel.class.getName() + "\");");
		new BMMObjectiveModel();
		writer.println("\t\tregisterUIModelClass(\"BMMOrganizationUnit\", \"" + BMMOrganizationUnitModel.class.getName() + "\");");
		new BMMOrganizationUnitModel();
		writer.println("\t\tregisterUIModelClass(\"BMMPotentialReward\", \"" + BMMPotentialRewardModel.class.getName() + "\");");
		new BMMPotentialRewardModel();
		// The plain BMMRelationship key uses the same class as every keyed relationship variant.
		// It sits in sorted position after BMMPotentialReward rather than at the head of those
		// variants.
		writer.println("\t\tregisterUIModelClass(\"BMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"BMMRisk\", \"" + BMMRiskModel.class.getName() + "\");");
		new BMMRiskModel();
		writer.println("\t\tregisterUIModelClass(\"BMMStrategy\", \"" + BMMStrategyModel.class.getName() + "\");");
		new BMMStrategyModel();
		writer.println("\t\tregisterUIModelClass(\"BMMTactic\", \"" + BMMTacticModel.class.getName() + "\");");
		new BMMTacticModel();
		writer.println("\t\tregisterUIModelClass(\"BMMVision\", \"" + BMMVisionModel.class.getName() + "\");");
		new BMMVisionModel();
		// The BP entries start here. BPAssociationModel also serves BPCompensationAssociation a
		// few entries on.
		writer.println("\t\tregisterUIModelClass(\"BPAssociation\", \"" + BPAssociationModel.class.getName() + "\");");
		new BPAssociationModel();
		writer.println("\t\tregisterUIModelClass(\"BPCallActivity\", \"" + BPCallActivityModel.class.getName() + "\");");
		new BPCallActivityModel();
		writer.println("\t\tregisterUIModelClass(\"BPCallChoreographyActivity\", \"" + BPCallChoreographyActivityModel.class.getName() + "\");");
		new BPCallChoreographyActivityModel();
		writer.println("\t\tregisterUIModelClass(\"BPChoreographySubProcess\", \"" + BPChoreographySubProcessModel.class.getName() + "\");");
		new BPChoreographySubProcessModel();
		writer.println("\t\tregisterUIModelClass(\"BPChoreographyTask\", \"" + BPChoreographyTaskModel.class.getName() + "\");");
		new BPChoreographyTaskModel();
		writer.println("\t\tregisterUIModelClass(\"BPCompensationAssociation\", \"" + BPAssociationModel.class.getName() + "\");");
		new BPAssociationModel();
		// BPDataAssociation has its own class, distinct from BPAssociationModel, even though its
		// key ends with the same word.
		writer.println("\t\tregisterUIModelClass(\"BPDataAssociation\", \"" + BPDataAssociationModel.class.getName() + "\");");
		new BPDataAssociationModel();
		writer.println("\t\tregisterUIModelClass(\"BPDataInput\", \"" + BPDataInputModel.class.getName() + "\");");
		new BPDataInputModel();
		writer.println("\t\tregisterUIModelClass(\"BPDataObject\", \"" + BPDataObjectModel.class.getName() + "\");");
		new BPDataObjectModel();
		writer.println("\t\tregisterUIModelClass(\"BPDataOutput\", \"" + BPDataOutputModel.class.getName() + "\");");
		new BPDataOutputModel();
		writer.println("\t\tregisterUIModelClass(\"BPDataStore\", \"" + BPDataStoreModel.class.getName() + "\");");
		new BPDataStoreModel();
		// BPEndEventModel is printed here and for every key ending in BPEndEvent, such as
		// CancelBPEndEvent, ErrorBPEndEvent and TerminateBPEndEvent. Those keys sort elsewhere, by
		// their first word.
		writer.println("\t\tregisterUIModelClass(\"BPEndEvent\", \"" + BPEndEventModel.class.getName() + "\");");
		new BPEndEventModel();
		// BPGateway shares BPGatewayModel with ANDBPGateway at the top of the list and with
		// ComplexBPGateway, DataBasedXORBPGateway, EventBasedXORBPGateway and ORBPGateway.
		writer.println("\t\tregisterUIModelClass(\"BPGateway\", \"" + BPGatewayModel.class.getName() + "\");");
		new BPGatewayModel();
		writer.println("\t\tregisterUIModelClass(\"BPGroup\", \"" + BPGroupModel.class.getName() + "\");");
		new BPGroupModel();
		// Every key ending in BPIntermediateEvent prints BPIntermediateEventModel, including
		// Cancel, Compensation, Error, Escalation, Link, Message, Multiple, ParallelMultiple,
		// Rule, Signal and Timer variants.
		writer.println("\t\tregisterUIModelClass(\"BPIntermediateEvent\", \"" + BPIntermediateEventModel.class.getName() + "\");");
		new BPIntermediateEventModel();
		writer.println("\t\tregisterUIModelClass(\"BPLane\", \"" + BPLaneModel.class.getName() + "\");");
		new BPLaneModel();
		writer.println("\t\tregisterUIModelClass(\"BPMessage\", \"" + BPMessageModel.class.getName() + "\");");
		new BPMessageModel();
		writer.println("\t\tregisterUIModelClass(\"BPMessageFlow\", \"" + BPMessageFlowModel.class.getName() + "\");");
		new BPMessageFlowModel();
		// BPPool and BPPoolLane print the same class, as do HorizontalBPPool and VerticalBPPool
		// further down. BPLane, just above, has its own BPLaneModel.
		writer.println("\t\tregisterUIModelClass(\"BPPool\", \"" + BPPoolModel.class.getName() + "\");");
		new BPPoolModel();
		writer.println("\t\tregisterUIModelClass(\"BPPoolLane\", \"" + BPPoolModel.class.getName() + "\");");
		new BPPoolModel();
		// BPSeqMsgFlow sorts before BPSequenceFlow because the capital M has a lower code than the
		// lowercase u at the same position.
		writer.println("\t\tregisterUIModelClass(\"BPSeqMsgFlow\", \"" + BPSeqMsgFlowModel.class.getName() + "\");");
		new BPSeqMsgFlowModel();
		// BPSequenceFlowModel is reused for DefaultBPSequenceFlow and ExpressionBPSequenceFlow, so
		// three keys map to it.
		writer.println("\t\tregisterUIModelClass(\"BPSequenceFlow\", \"" + BPSequenceFlowModel.class.getName() + "\");");
		new BPSequenceFlowModel();
		// Every key ending in BPStartEvent prints BPStartEventModel, from CompensationBPStartEvent
		// through TimerBPStartEvent.
		writer.println("\t\tregisterUIModelClass(\"BPStartEvent\", \"" + BPStartEventModel.class.getName() + "\");");
		new BPStartEventModel();
		// BPSubProcessModel also serves EmbeddedBPSubProcess, EventBPSubProcess,
		// IndependentBPSubProcess and ReferenceBPSubProcess.
		writer.println("\t\tregisterUIModelClass(\"BPSubProcess\", \"" + BPSubProcessModel.class.getName() + "\");");
		new BPSubProcessModel();
		// BPTaskModel is printed for BPTask and for every key ending in BPTask, such as
		// BusinessRuleBPTask, ManualBPTask, ScriptBPTask and UserBPTask.
		writer.println("\t\tregisterUIModelClass(\"BPTask\", \"" + BPTaskModel.class.getName() + "\");");
		new BPTaskModel();
		writer.println("\t\tregisterUIModelClass(\"BPTextAnnotation\", \"" + BPTextAnnotationModel.class.getName() + "\");");
		new BPTextAnnotationModel();
		// BasisForBMMRelationship follows BPTextAnnotation because the capital P of BP sorts
		// before the lowercase a of Basis. In a case-insensitive order, Ba would have come first.
		writer.println("\t\tregisterUIModelClass(\"BasisForBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		// The three BiDirectional association keys print AssociationModel and differ only in their
		// multiplicity words, ordered ManyToMany, OneToMany, OneToOne by character.
		writer.println("\t\tregisterUIModelClass(\"BiDirectionalManyToManyAssociation\", \"" + AssociationModel.class.getName() + "\");");
		new AssociationModel();
		writer.println("\t\tregisterUIModelClass(\"BiDirectionalOneToManyAssociation\", \"" + AssociationModel.class.getName() + "\");");
		new AssociationModel();
		writer.println("\t\tregisterUIModelClass(\"BiDirectionalOneToOneAssociation\", \"" + AssociationModel.class.getName() + "\");");
		new AssociationModel();
		// BidirectionalMindLink uses a lowercase d, unlike the BiDirectional association keys
		// above it, and sorts after them because D precedes d. Its class, MindLinkModel, also
		// serves FromMindLink, MindLink and ToMindLink.
		writer.println("\t\tregisterUIModelClass(\"BidirectionalMindLink\", \"" + MindLinkModel.class.getName() + "\");");
		new MindLinkModel();
		writer.println("\t\tregisterUIModelClass(\"BindingDependency\", \"" + BindingDependencyModel.class.getName() + "\");");
		new BindingDependencyModel();
		writer.println("\t\tregisterUIModelClass(\"BitmapShape\", \"" + BitmapShapeModel.class.getName() + "\");");
		new BitmapShapeModel();
		// The Boundary, Control and Entity communication lifeline keys print
		// CommunicationLifeLineModel. The matching interaction lifeline keys print
		// InteractionLifelineModel, whose name spells lifeline with a lowercase l.
		writer.println("\t\tregisterUIModelClass(\"BoundaryCommunicationLifeLine\", \"" + CommunicationLifeLineModel.class.getName() + "\");");
		new CommunicationLifeLineModel();
		writer.println("\t\tregisterUIModelClass(\"BoundaryInteractionLifeline\", \"" + InteractionLifelineModel.class.getName() + "\");");
		new InteractionLifelineModel();
		writer.println("\t\tregisterUIModelClass(\"BusinessMotivationModelDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"BusinessProcessDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		// BusinessRule, BusinessRuleAssociation and BusinessRuleGroup each print their own class.
		// BusinessRuleBPTask, between them, prints the shared task class.
		writer.println("\t\tregisterUIModelClass(\"BusinessRule\", \"" + BusinessRuleModel.class.getName() + "\");");
		new BusinessRuleModel();
		writer.println("\t\tregisterUIModelClass(\"BusinessRuleAssociation\", \"" + BusinessRuleAssociationModel.class.getName() + "\");");
		new BusinessRuleAssociationModel();
		writer.println("\t\tregisterUIModelClass(\"BusinessRuleBPTask\", \"" + BPTaskModel.class.getName() + "\");");
		new BPTaskModel();
		writer.println("\t\tregisterUIModelClass(\"BusinessRuleGroup\", \"" + BusinessRuleGroupModel.class.getName() + "\");");
		new BusinessRuleGroupModel();
		writer.println("\t\tregisterUIModelClass(\"BusinessWorkflowDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		// COLLABORATION_ACTOR_deprecated, written in capitals, sorts before CRCCard because O
		// precedes R. Both sort before CallCommunicationMessage because capitals come before the
		// lowercase a.
		writer.println("\t\tregisterUIModelClass(\"COLLABORATION_ACTOR_deprecated\", \"" + CollaborationActorDeprecatedModel.class.getName() + "\");");
		new CollaborationActorDeprecatedModel();
		writer.println("\t\tregisterUIModelClass(\"CRCCard\", \"" + CRCCardModel.class.getName() + "\");");
		new CRCCardModel();
		writer.println("\t\tregisterUIModelClass(\"CRCCardDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		// The Call, Destroy, Return, Send, Sequence, Terminate and Uninterpreted communication
		// message keys all print CommunicationMessageModel. Each one is paired with a
		// ReverseMessage key that prints CommunicationReverseMessageModel.
		writer.println("\t\tregisterUIModelClass(\"CallCommunicationMessage\", \"" + CommunicationMessageModel.class.getName() + "\");");
		new CommunicationMessageModel();
		writer.println("\t\tregisterUIModelClass(\"CallCommunicationReverseMessage\", \"" + CommunicationReverseMessageModel.class.getName() + "\");");
		new CommunicationReverseMessageModel();
		// CallConversationLink, ConversationLink and SubConversationLink print the same
		// ConversationLinkModel, while CallConversation has its own class.
		writer.println("\t\tregisterUIModelClass(\"CallConversation\", \"" + CallConversationModel.class.getName() + "\");");
		new CallConversationModel();
		writer.println("\t\tregisterUIModelClass(\"CallConversationLink\", \"" + ConversationLinkModel.class.getName() + "\");");
		new ConversationLinkModel();
		// MessageModel backs CallMessage and every other plain message key, including Create,
		// Destroy, Duration, Lost, Recursive, Reentrant, Return, Self, Send, SequenceType,
		// Terminate and Uninterpreted messages.
		writer.println("\t\tregisterUIModelClass(\"CallMessage\", \"" + MessageModel.class.getName() + "\");");
		new MessageModel();
		writer.println("\t\tregisterUIModelClass(\"CallState\", \"" + CallStateModel.class.getName() + "\");");
		new CallStateModel();
		writer.println("\t\tregisterUIModelClass(\"Callout\", \"" + CalloutModel.class.getName() + "\");");
		new CalloutModel();
		// CancelBPEndEvent and CancelBPIntermediateEvent are the first event variants in sort
		// order. Each prints its family's shared class rather than a cancel-specific one.
		writer.println("\t\tregisterUIModelClass(\"CancelBPEndEvent\", \"" + BPEndEventModel.class.getName() + "\");");
		new BPEndEventModel();
		writer.println("\t\tregisterUIModelClass(\"CancelBPIntermediateEvent\", \"" + BPIntermediateEventModel.class.getName() + "\");");
		new BPIntermediateEventModel();
		writer.println("\t\tregisterUIModelClass(\"CandidateItem\", \"" + CandidateItemModel.class.getName() + "\");");
		new CandidateItemModel();
		writer.println("\t\tregisterUIModelClass(\"CentralBufferNode\", \"" + CentralBufferNodeModel.class.getName() + "\");");
		new CentralBufferNodeModel();
		writer.println("\t\tregisterUIModelClass(\"ChannelEffortsBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"ChartDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		// Choice has its own ChoiceModel. Decision-like keys such as DecisionNode and
		// DecisionPoint print different classes.
		writer.println("\t\tregisterUIModelClass(\"Choice\", \"" + ChoiceModel.class.getName() + "\");");
		new ChoiceModel();
		writer.println("\t\tregisterUIModelClass(\"ClaimBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		// Class is one of the class-like keys that print ElementNode3's name, along with
		// AbstractPersistableClass, EntityBeanClass, EntityBeanPrimaryKeyClass,
		// MessageDrivenBeanClass, SessionBeanClass and the ORM class keys.
		writer.println("\t\tregisterUIModelClass(\"Class\", \"" + ElementNode3.class.getName() + "\");");
		new ElementNode3();
		writer.println("\t\tregisterUIModelClass(\"ClassDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"ClassEntityMapping\", \"" + ClassEntityMappingModel.class.getName() + "\");");
		new ClassEntityMappingModel();
		// Collaboration and Collaboration2 print two different classes, so the digit suffix marks
		// a separate entry, not an alias.
		writer.println("\t\tregisterUIModelClass(\"Collaboration\", \"" + CollaborationModel.class.getName() + "\");");
		new CollaborationModel();
		writer.println("\t\tregisterUIModelClass(\"Collaboration2\", \"" + Collaboration2Model.class.getName() + "\");");
		new Collaboration2Model();
		writer.println("\t\tregisterUIModelClass(\"CollaborationLink\", \"" + CollaborationLinkModel.class.getName() + "\");");
		new CollaborationLinkModel();
		writer.println("\t\tregisterUIModelClass(\"CollaborationObject\", \"" + CollaborationObjectModel.class.getName() + "\");");
		new CollaborationObjectModel();
		writer.println("\t\tregisterUIModelClass(\"CollaborationOccurrence\", \"" + CollaborationOccurrenceModel.class.getName() + "\");");
		new CollaborationOccurrenceModel();
		writer.println("\t\tregisterUIModelClass(\"CollaborationRole\", \"" + CollaborationRoleModel.class.getName() + "\");");
		new CollaborationRoleModel();
		// CollaborationSwimLane keeps a capital L here. writeLoaders registers a differently
		// spelled CollaborationSwimlaneUIModel key, so keys are not shared across the tables.
		writer.println("\t\tregisterUIModelClass(\"CollaborationSwimLane\", \"" + CollaborationSwimLaneModel.class.getName() + "\");");
		new CollaborationSwimLaneModel();
		writer.println("\t\tregisterUIModelClass(\"CombinedFragment\", \"" + CombinedFragmentModel.class.getName() + "\");");
		new CombinedFragmentModel();
		writer.println("\t\tregisterUIModelClass(\"CommunicationActor\", \"" + CommunicationActorModel.class.getName() + "\");");
		new CommunicationActorModel();
		writer.println("\t\tregisterUIModelClass(\"CommunicationDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"CommunicationLifeLine\", \"" + CommunicationLifeLineModel.class.getName() + "\");");
		new CommunicationLifeLineModel();
		writer.println("\t\tregisterUIModelClass(\"CommunicationMessage\", \"" + CommunicationMessageModel.class.getName() + "\");");
		new CommunicationMessageModel();
		writer.println("\t\tregisterUIModelClass(\"CommunicationReverseMessage\", \"" + CommunicationReverseMessageModel.class.getName() + "\");");
		new CommunicationReverseMessageModel();
		// The Compensation event keys print their families' shared classes. ComplexBPGateway, just
		// after them, prints the shared gateway class.
		writer.println("\t\tregisterUIModelClass(\"CompensationBPEndEvent\", \"" + BPEndEventModel.class.getName() + "\");");
		new BPEndEventModel();
		writer.println("\t\tregisterUIModelClass(\"CompensationBPIntermediateEvent\", \"" + BPIntermediateEventModel.class.getName() + "\");");
		new BPIntermediateEventModel();
		writer.println("\t\tregisterUIModelClass(\"CompensationBPStartEvent\", \"" + BPStartEventModel.class.getName() + "\");");
		new BPStartEventModel();
		writer.println("\t\tregisterUIModelClass(\"ComplexBPGateway\", \"" + BPGatewayModel.class.getName() + "\");");
		new BPGatewayModel();
		// Component, ComponentInstance, ComponentInterface and ComponentObject each print their
		// own class, while ComponentDiagramOverview prints the shared overview class.
		writer.println("\t\tregisterUIModelClass(\"Component\", \"" + ComponentModel.class.getName() + "\");");
		new ComponentModel();
		writer.println("\t\tregisterUIModelClass(\"ComponentDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"ComponentInstance\", \"" + ComponentInstanceModel.class.getName() + "\");");
		new ComponentInstanceModel();
		writer.println("\t\tregisterUIModelClass(\"ComponentInterface\", \"" + ComponentInterfaceModel.class.getName() + "\");");
		new ComponentInterfaceModel();
		writer.println("\t\tregisterUIModelClass(\"ComponentObject\", \"" + ComponentObjectModel.class.getName() + "\");");
		new ComponentObjectModel();
		writer.println("\t\tregisterUIModelClass(\"ComponentOfPlanForBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"CompositeStructureDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"Composition\", \"" + AssociationModel.class.getName() + "\");");
		new AssociationModel();
		// Concurrent and ConcurrentState are distinct keys with distinct classes. The shorter key
		// sorts first because it is a prefix of the longer one.
		writer.println("\t\tregisterUIModelClass(\"Concurrent\", \"" + ConcurrentModel.class.getName() + "\");");
		new ConcurrentModel();
		writer.println("\t\tregisterUIModelClass(\"ConcurrentState\", \"" + ConcurrentStateModel.class.getName() + "\");");
		new ConcurrentStateModel();
		// ConditionalNode and ConditionalNodeWithRegions print separate classes. LoopNode and
		// LoopNodeWithRegions follow the same pattern further down.
		writer.println("\t\tregisterUIModelClass(\"ConditionalNode\", \"" + ConditionalNodeModel.class.getName() + "\");");
		new ConditionalNodeModel();
		writer.println("\t\tregisterUIModelClass(\"ConditionalNodeWithRegions\", \"" + ConditionalNodeWithRegionsModel.class.getName() + "\");");
		new ConditionalNodeWithRegionsModel();
		writer.println("\t\tregisterUIModelClass(\"Constraint\", \"" + ConstraintModel.class.getName() + "\");");
		new ConstraintModel();
		writer.println("\t\tregisterUIModelClass(\"ConstraintElement\", \"" + ConstraintElementModel.class.getName() + "\");");
		new ConstraintElementModel();
		writer.println("\t\tregisterUIModelClass(\"Containment\", \"" + ContainmentModel.class.getName() + "\");");
		new ContainmentModel();
		writer.println("\t\tregisterUIModelClass(\"Continuation\", \"" + ContinuationModel.class.getName() + "\");");
		new ContinuationModel();
		writer.println("\t\tregisterUIModelClass(\"ControlCommunicationLifeLine\", \"" + CommunicationLifeLineModel.class.getName() + "\");");
		new CommunicationLifeLineModel();
		writer.println("\t\tregisterUIModelClass(\"ControlFlow\", \"" + ControlFlowModel.class.getName() + "\");");
		new ControlFlowModel();
		writer.println("\t\tregisterUIModelClass(\"ControlInteractionLifeline\", \"" + InteractionLifelineModel.class.getName() + "\");");
		new InteractionLifelineModel();
		writer.println("\t\tregisterUIModelClass(\"ConversationCommunication\", \"" + ConversationCommunicationModel.class.getName() + "\");");
		new ConversationCommunicationModel();
		writer.println("\t\tregisterUIModelClass(\"ConversationDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"ConversationLink\", \"" + ConversationLinkModel.class.getName() + "\");");
		new ConversationLinkModel();
		writer.println("\t\tregisterUIModelClass(\"ConversationParticipant\", \"" + ConversationParticipantModel.class.getName() + "\");");
		new ConversationParticipantModel();
		writer.println("\t\tregisterUIModelClass(\"CreateMessage\", \"" + MessageModel.class.getName() + "\");");
		new MessageModel();
		// The DB keys start here. DBForeignKeyModel also serves the ManyToMany, ManyToOne,
		// OneToMany and OneToOne Relationship keys later in the list.
		writer.println("\t\tregisterUIModelClass(\"DBForeignKey\", \"" + DBForeignKeyModel.class.getName() + "\");");
		new DBForeignKeyModel();
		writer.println("\t\tregisterUIModelClass(\"DBSequence\", \"" + DBSequenceModel.class.getName() + "\");");
		new DBSequenceModel();
		writer.println("\t\tregisterUIModelClass(\"DBTable\", \"" + DBTableModel.class.getName() + "\");");
		new DBTableModel();
		writer.println("\t\tregisterUIModelClass(\"DBTriggerContainer\", \"" + DBTriggerContainerModel.class.getName() + "\");");
		new DBTriggerContainerModel();
		writer.println("\t\tregisterUIModelClass(\"DBView\", \"" + DBViewModel.class.getName() + "\");");
		new DBViewModel();
		// DFBidirectionalDataFlow and DFDataFlow both print DFDataFlowModel. The other DF keys
		// each have a class of their own.
		writer.println("\t\tregisterUIModelClass(\"DFBidirectionalDataFlow\", \"" + DFDataFlowModel.class.getName() + "\");");
		new DFDataFlowModel();
		writer.println("\t\tregisterUIModelClass(\"DFDataFlow\", \"" + DFDataFlowModel.class.getName() + "\");");
		new DFDataFlowModel();
		writer.println("\t\tregisterUIModelClass(\"DFDataStore\", \"" + DFDataStoreModel.class.getName() + "\");");
		new DFDataStoreModel();
		writer.println("\t\tregisterUIModelClass(\"DFExternalEntity\", \"" + DFExternalEntityModel.class.getName() + "\");");
		new DFExternalEntityModel();
		writer.println("\t\tregisterUIModelClass(\"DFProcess\", \"" + DFProcessModel.class.getName() + "\");");
		new DFProcessModel();
		// DataBasedXORBPGateway sorts after the DF keys because the capital F of DF is lower than
		// the lowercase a of Data.
		writer.println("\t\tregisterUIModelClass(\"DataBasedXORBPGateway\", \"" + BPGatewayModel.class.getName() + "\");");
		new BPGatewayModel();
		writer.println("\t\tregisterUIModelClass(\"DataFlowDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"DataStoreNode\", \"" + DataStoreNodeModel.class.getName() + "\");");
		new DataStoreNodeModel();
		writer.println("\t\tregisterUIModelClass(\"DataType\", \"" + DataTypeModel.class.getName() + "\");");
		new DataTypeModel();
		writer.println("\t\tregisterUIModelClass(\"DecisionNode\", \"" + DecisionNodeModel.class.getName() + "\");");
		new DecisionNodeModel();
		writer.println("\t\tregisterUIModelClass(\"DecisionPoint\", \"" + DecisionPointModel.class.getName() + "\");");
		new DecisionPointModel();
		writer.println("\t\tregisterUIModelClass(\"DeepHistory\", \"" + DeepHistoryModel.class.getName() + "\");");
		new DeepHistoryModel();
		writer.println("\t\tregisterUIModelClass(\"DefaultBPSequenceFlow\", \"" + BPSequenceFlowModel.class.getName() + "\");");
		new BPSequenceFlowModel();
		writer.println("\t\tregisterUIModelClass(\"DefineBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"DeliverBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		// Dependency shares DependencyModel with the Manifestation key further down.
		writer.println("\t\tregisterUIModelClass(\"Dependency\", \"" + DependencyModel.class.getName() + "\");");
		new DependencyModel();
		writer.println("\t\tregisterUIModelClass(\"DeployBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		// DeploymentModel is printed here and again for ReversedDeployment.
		writer.println("\t\tregisterUIModelClass(\"Deployment\", \"" + DeploymentModel.class.getName() + "\");");
		new DeploymentModel();
		writer.println("\t\tregisterUIModelClass(\"DeploymentDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"DeploymentSpecification\", \"" + DeploymentSpecificationModel.class.getName() + "\");");
		new DeploymentSpecificationModel();
		writer.println("\t\tregisterUIModelClass(\"Derive\", \"" + DeriveModel.class.getName() + "\");");
		new DeriveModel();
		writer.println("\t\tregisterUIModelClass(\"DestroyCommunicationMessage\", \"" + CommunicationMessageModel.class.getName() + "\");");
		new CommunicationMessageModel();
		writer.println("\t\tregisterUIModelClass(\"DestroyCommunicationReverseMessage\", \"" + CommunicationReverseMessageModel.class.getName() + "\");");
		new CommunicationReverseMessageModel();
		writer.println("\t\tregisterUIModelClass(\"DestroyMessage\", \"" + MessageModel.class.getName() + "\");");
		new MessageModel();
		writer.println("\t\tregisterUIModelClass(\"DetermineBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		// DeviceNodeModel backs DeviceNode, ExecutionEnvironmentNode and Node, so three keys map
		// to it.
		writer.println("\t\tregisterUIModelClass(\"DeviceNode\", \"" + DeviceNodeModel.class.getName() + "\");");
		new DeviceNodeModel();
		writer.println("\t\tregisterUIModelClass(\"DiagramInfo\", \"" + DiagramInfoModel.class.getName() + "\");");
		new DiagramInfoModel();
		writer.println("\t\tregisterUIModelClass(\"DiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		// DirectionalGenericConnector and GenericConnector both print GenericConnectorModel.
		writer.println("\t\tregisterUIModelClass(\"DirectionalGenericConnector\", \"" + GenericConnectorModel.class.getName() + "\");");
		new GenericConnectorModel();
		writer.println("\t\tregisterUIModelClass(\"DischargeBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"DurationMessage\", \"" + MessageModel.class.getName() + "\");");
		new MessageModel();
		writer.println("\t\tregisterUIModelClass(\"DynamicPoint\", \"" + DynamicPointModel.class.getName() + "\");");
		new DynamicPointModel();
		writer.println("\t\tregisterUIModelClass(\"EJBDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		// The EPC keys each print a class of their own, except EPCDiagramOverview, which prints
		// the shared overview class. EPCXOROperator ends the block because X is the highest
		// capital among them.
		writer.println("\t\tregisterUIModelClass(\"EPCAndOperator\", \"" + EPCAndOperatorModel.class.getName() + "\");");
		new EPCAndOperatorModel();
		writer.println("\t\tregisterUIModelClass(\"EPCControlFlow\", \"" + EPCControlFlowModel.class.getName() + "\");");
		new EPCControlFlowModel();
		writer.println("\t\tregisterUIModelClass(\"EPCDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"EPCEvent\", \"" + EPCEventModel.class.getName() + "\");");
		new EPCEventModel();
		writer.println("\t\tregisterUIModelClass(\"EPCFunction\", \"" + EPCFunctionModel.class.getName() + "\");");
		new EPCFunctionModel();
		writer.println("\t\tregisterUIModelClass(\"EPCInformationFlow\", \"" + EPCInformationFlowModel.class.getName() + "\");");
		new EPCInformationFlowModel();
		writer.println("\t\tregisterUIModelClass(\"EPCInformationResource\", \"" + EPCInformationResourceModel.class.getName() + "\");");
		new EPCInformationResourceModel();
		writer.println("\t\tregisterUIModelClass(\"EPCOrOperator\", \"" + EPCOrOperatorModel.class.getName() + "\");");
		new EPCOrOperatorModel();
		writer.println("\t\tregisterUIModelClass(\"EPCOrganizationUnit\", \"" + EPCOrganizationUnitModel.class.getName() + "\");");
		new EPCOrganizationUnitModel();
		writer.println("\t\tregisterUIModelClass(\"EPCOrganizationUnitAssignment\", \"" + EPCOrganizationUnitAssignmentModel.class.getName() + "\");");
		new EPCOrganizationUnitAssignmentModel();
		writer.println("\t\tregisterUIModelClass(\"EPCProcessPath\", \"" + EPCProcessPathModel.class.getName() + "\");");
		new EPCProcessPathModel();
		writer.println("\t\tregisterUIModelClass(\"EPCXOROperator\", \"" + EPCXOROperatorModel.class.getName() + "\");");
		new EPCXOROperatorModel();
		// EffectEnforcementLevelBMMRelationship follows EPCXOROperator because the capital P of
		// EPC is lower than the lowercase f of Effect.
		writer.println("\t\tregisterUIModelClass(\"EffectEnforcementLevelBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"EmbeddedBPSubProcess\", \"" + BPSubProcessModel.class.getName() + "\");");
		new BPSubProcessModel();
		writer.println("\t\tregisterUIModelClass(\"EnableBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"EntityBeanClass\", \"" + ElementNode3.class.getName() + "\");");
		new ElementNode3();
		writer.println("\t\tregisterUIModelClass(\"EntityBeanPrimaryKeyClass\", \"" + ElementNode3.class.getName() + "\");");
		new ElementNode3();
		writer.println("\t\tregisterUIModelClass(\"EntityBeanPrimaryKeyLink\", \"" + EntityBeanPrimaryKeyLinkModel.class.getName() + "\");");
		new EntityBeanPrimaryKeyLinkModel();
		writer.println("\t\tregisterUIModelClass(\"EntityCommunicationLifeLine\", \"" + CommunicationLifeLineModel.class.getName() + "\");");
		new CommunicationLifeLineModel();
		writer.println("\t\tregisterUIModelClass(\"EntityInteractionLifeline\", \"" + InteractionLifelineModel.class.getName() + "\");");
		new InteractionLifelineModel();
		writer.println("\t\tregisterUIModelClass(\"EntityRelationshipDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"EntryPoint\", \"" + EntryPointModel.class.getName() + "\");");
		new EntryPointModel();
		writer.println("\t\tregisterUIModelClass(\"Enumeration\", \"" + EnumerationModel.class.getName() + "\");");
		new EnumerationModel();
		// The Error and Escalation keys each come in BPEndEvent, BPIntermediateEvent and
		// BPStartEvent forms, and each prints the shared class of its family.
		writer.println("\t\tregisterUIModelClass(\"ErrorBPEndEvent\", \"" + BPEndEventModel.class.getName() + "\");");
		new BPEndEventModel();
		writer.println("\t\tregisterUIModelClass(\"ErrorBPIntermediateEvent\", \"" + BPIntermediateEventModel.class.getName() + "\");");
		new BPIntermediateEventModel();
		writer.println("\t\tregisterUIModelClass(\"ErrorBPStartEvent\", \"" + BPStartEventModel.class.getName() + "\");");
		new BPStartEventModel();
		writer.println("\t\tregisterUIModelClass(\"EscalationBPEndEvent\", \"" + BPEndEventModel.class.getName() + "\");");
		new BPEndEventModel();
		writer.println("\t\tregisterUIModelClass(\"EscalationBPIntermediateEvent\", \"" + BPIntermediateEventModel.class.getName() + "\");");
		new BPIntermediateEventModel();
		writer.println("\t\tregisterUIModelClass(\"EscalationBPStartEvent\", \"" + BPStartEventModel.class.getName() + "\");");
		new BPStartEventModel();
		writer.println("\t\tregisterUIModelClass(\"EstablishBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"EventBPSubProcess\", \"" + BPSubProcessModel.class.getName() + "\");");
		new BPSubProcessModel();
		writer.println("\t\tregisterUIModelClass(\"EventBasedXORBPGateway\", \"" + BPGatewayModel.class.getName() + "\");");
		new BPGatewayModel();
		writer.println("\t\tregisterUIModelClass(\"ExceptionHandler\", \"" + ExceptionHandlerModel.class.getName() + "\");");
		new ExceptionHandlerModel();
		writer.println("\t\tregisterUIModelClass(\"ExecutionEnvironmentNode\", \"" + DeviceNodeModel.class.getName() + "\");");
		new DeviceNodeModel();
		writer.println("\t\tregisterUIModelClass(\"ExecutionOccurrence\", \"" + ExecutionOccurrenceModel.class.getName() + "\");");
		new ExecutionOccurrenceModel();
		writer.println("\t\tregisterUIModelClass(\"ExitPoint\", \"" + ExitPointModel.class.getName() + "\");");
		new ExitPointModel();
		// ExpansionNode and ExpansionRegion print different classes. As with other prefix pairs,
		// they are neighbours only because of sort order.
		writer.println("\t\tregisterUIModelClass(\"ExpansionNode\", \"" + ExpansionNodeModel.class.getName() + "\");");
		new ExpansionNodeModel();
		writer.println("\t\tregisterUIModelClass(\"ExpansionRegion\", \"" + ExpansionRegionModel.class.getName() + "\");");
		new ExpansionRegionModel();
		writer.println("\t\tregisterUIModelClass(\"ExpressionBPSequenceFlow\", \"" + BPSequenceFlowModel.class.getName() + "\");");
		new BPSequenceFlowModel();
		writer.println("\t\tregisterUIModelClass(\"Extend\", \"" + ExtendModel.class.getName() + "\");");
		new ExtendModel();
		writer.println("\t\tregisterUIModelClass(\"FactDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"FactType\", \"" + FactTypeModel.class.getName() + "\");");
		new FactTypeModel();
		writer.println("\t\tregisterUIModelClass(\"FactTypeArrow\", \"" + FactTypeArrowModel.class.getName() + "\");");
		new FactTypeArrowModel();
		writer.println("\t\tregisterUIModelClass(\"FinalState\", \"" + FinalStateModel.class.getName() + "\");");
		new FinalStateModel();
		writer.println("\t\tregisterUIModelClass(\"FinalState2\", \"" + BlackLineStyle.class.getName() + "\");");
		new BlackLineStyle();
		writer.println("\t\tregisterUIModelClass(\"FixedAssetBMMAsset\", \"" + BMMAssetModel.class.getName() + "\");");
		new BMMAssetModel();
		// FlowFinalNode, Fork and ForkNode print three separate classes. Fork and ForkNode are
		// separate keys just like Join and JoinNode, and Merge and MergeNode.
		writer.println("\t\tregisterUIModelClass(\"FlowFinalNode\", \"" + FlowFinalNodeModel.class.getName() + "\");");
		new FlowFinalNodeModel();
		writer.println("\t\tregisterUIModelClass(\"Fork\", \"" + ForkModel.class.getName() + "\");");
		new ForkModel();
		writer.println("\t\tregisterUIModelClass(\"ForkNode\", \"" + ForkNodeModel.class.getName() + "\");");
		new ForkNodeModel();
		writer.println("\t\tregisterUIModelClass(\"FormulatedBasedOnBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"Frame\", \"" + FrameModel.class.getName() + "\");");
		new FrameModel();
		writer.println("\t\tregisterUIModelClass(\"Freehand\", \"" + FreehandModel.class.getName() + "\");");
		new FreehandModel();
		writer.println("\t\tregisterUIModelClass(\"FromMindLink\", \"" + MindLinkModel.class.getName() + "\");");
		new MindLinkModel();
		writer.println("\t\tregisterUIModelClass(\"Gate\", \"" + GateModel.class.getName() + "\");");
		new GateModel();
		// Generalization and GeneralizationSet print different classes. writeSavers names a saver
		// only for the set's model.
		writer.println("\t\tregisterUIModelClass(\"Generalization\", \"" + GeneralizationModel.class.getName() + "\");");
		new GeneralizationModel();
		writer.println("\t\tregisterUIModelClass(\"GeneralizationSet\", \"" + GeneralizationSetModel.class.getName() + "\");");
		new GeneralizationSetModel();
		writer.println("\t\tregisterUIModelClass(\"GenericConnector\", \"" + GenericConnectorModel.class.getName() + "\");");
		new GenericConnectorModel();
		writer.println("\t\tregisterUIModelClass(\"GenericResourceConnector\", \"" + GenericResourceConnectorModel.class.getName() + "\");");
		new GenericResourceConnectorModel();
		writer.println("\t\tregisterUIModelClass(\"GenericResourceShape\", \"" + GenericResourceShapeModel.class.getName() + "\");");
		new GenericResourceShapeModel();
		writer.println("\t\tregisterUIModelClass(\"GenericShape\", \"" + GenericShapeModel.class.getName() + "\");");
		new GenericShapeModel();
		writer.println("\t\tregisterUIModelClass(\"Glossary\", \"" + GlossaryModel.class.getName() + "\");");
		new GlossaryModel();
		// GlossaryFactConnector and GlossaryFactTypeAssociation each have a class here and a
		// connector-group saver in writeSavers.
		writer.println("\t\tregisterUIModelClass(\"GlossaryFactConnector\", \"" + GlossaryFactConnectorModel.class.getName() + "\");");
		new GlossaryFactConnectorModel();
		writer.println("\t\tregisterUIModelClass(\"GlossaryFactTypeAssociation\", \"" + GlossaryFactTypeAssociationModel.class.getName() + "\");");
		new GlossaryFactTypeAssociationModel();
		writer.println("\t\tregisterUIModelClass(\"GovernBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"GraphicShape\", \"" + GraphicShapeModel.class.getName() + "\");");
		new GraphicShapeModel();
		writer.println("\t\tregisterUIModelClass(\"GuideBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"HTMLNote\", \"" + HTMLNoteModel.class.getName() + "\");");
		new HTMLNoteModel();
		writer.println("\t\tregisterUIModelClass(\"HistoryState\", \"" + HistoryStateModel.class.getName() + "\");");
		new HistoryStateModel();
		// HorizontalBPPool and HorizontalSwimlane print the shared pool and swimlane classes,
		// while HorizontalSynchronizationbar has a class of its own.
		writer.println("\t\tregisterUIModelClass(\"HorizontalBPPool\", \"" + BPPoolModel.class.getName() + "\");");
		new BPPoolModel();
		writer.println("\t\tregisterUIModelClass(\"HorizontalSwimlane\", \"" + SwimlaneModel.class.getName() + "\");");
		new SwimlaneModel();
		writer.println("\t\tregisterUIModelClass(\"HorizontalSynchronizationbar\", \"" + HorizontalSynchronizationbarModel.class.getName() + "\");");
		new HorizontalSynchronizationbarModel();
		// HorizontalUIScrollBar prints UIScrollBarModel, the class also used by UIScrollBar and
		// VerticalUIScrollBar.
		writer.println("\t\tregisterUIModelClass(\"HorizontalUIScrollBar\", \"" + UIScrollBarModel.class.getName() + "\");");
		new UIScrollBarModel();
		writer.println("\t\tregisterUIModelClass(\"IdentifyBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"ImageShape\", \"" + ImageElement.class.getName() + "\");");
		new ImageElement();
		writer.println("\t\tregisterUIModelClass(\"ImplementBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"Import\", \"" + ImportModel.class.getName() + "\");");
		new ImportModel();
		writer.println("\t\tregisterUIModelClass(\"Include\", \"" + IncludeModel.class.getName() + "\");");
		new IncludeModel();
		writer.println("\t\tregisterUIModelClass(\"IndependentBPSubProcess\", \"" + BPSubProcessModel.class.getName() + "\");");
		new BPSubProcessModel();
		writer.println("\t\tregisterUIModelClass(\"InitialNode\", \"" + InitialNodeModel.class.getName() + "\");");
		new InitialNodeModel();
		// InitialNode, InitialPseudoState and InitialState are three separate keys with three
		// separate classes.
		writer.println("\t\tregisterUIModelClass(\"InitialPseudoState\", \"" + InitialPseudoStateModel.class.getName() + "\");");
		new InitialPseudoStateModel();
		writer.println("\t\tregisterUIModelClass(\"InitialState\", \"" + InitialStateModel.class.getName() + "\");");
		new InitialStateModel();
		writer.println("\t\tregisterUIModelClass(\"InputActivityParameterNode\", \"" + ActivityParameterNodeModel.class.getName() + "\");");
		new ActivityParameterNodeModel();
		// InputPin prints InputPinModel. OutputPin and ValuePin each print their own pin class
		// further down.
		writer.println("\t\tregisterUIModelClass(\"InputPin\", \"" + InputPinModel.class.getName() + "\");");
		new InputPinModel();
		writer.println("\t\tregisterUIModelClass(\"InstanceSpecification\", \"" + InstanceSpecificationModel.class.getName() + "\");");
		new InstanceSpecificationModel();
		writer.println("\t\tregisterUIModelClass(\"Instantiation\", \"" + InstantiationModel.class.getName() + "\");");
		new InstantiationModel();
		// The Interaction keys from here on mostly print a class named as the key plus Model.
		// InteractionLifeLine is the exception and prints InteractionLifelineModel.
		writer.println("\t\tregisterUIModelClass(\"Interaction\", \"" + InteractionModel.class.getName() + "\");");
		new InteractionModel();
		writer.println("\t\tregisterUIModelClass(\"InteractionActor\", \"" + InteractionActorModel.class.getName() + "\");");
		new InteractionActorModel();
		writer.println("\t\tregisterUIModelClass(\"InteractionConstraint\", \"" + InteractionConstraintModel.class.getName() + "\");");
		new InteractionConstraintModel();
		writer.println("\t\tregisterUIModelClass(\"InteractionDiagramDurationConstraintConnector\", \"" + InteractionDiagramDurationConstraintConnectorModel.class.getName() + "\");");
		new InteractionDiagramDurationConstraintConnectorModel();
		writer.println("\t\tregisterUIModelClass(\"InteractionLifeLine\", \"" + InteractionLifelineModel.class.getName() + "\");");
		new InteractionLifelineModel();
		writer.println("\t\tregisterUIModelClass(\"InteractionLifeLineLink\", \"" + InteractionLifeLineLinkModel.class.getName() + "\");");
		new InteractionLifeLineLinkModel();
		writer.println("\t\tregisterUIModelClass(\"InteractionOccurrence\", \"" + InteractionOccurrenceModel.class.getName() + "\");");
		new InteractionOccurrenceModel();
		writer.println("\t\tregisterUIModelClass(\"InteractionOperand\", \"" + InteractionOperandModel.class.getName() + "\");");
		new InteractionOperandModel();
		writer.println("\t\tregisterUIModelClass(\"InteractionOverviewDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		// Interaction_deprecated sorts after InteractionOverviewDiagramOverview because the
		// underscore has a higher code than the capital O.
		writer.println("\t\tregisterUIModelClass(\"Interaction_deprecated\", \"" + InteractionDeprecatedModel.class.getName() + "\");");
		new InteractionDeprecatedModel();
		writer.println("\t\tregisterUIModelClass(\"InterfaceClass\", \"" + InterfaceClassModel.class.getName() + "\");");
		new InterfaceClassModel();
		writer.println("\t\tregisterUIModelClass(\"InterruptibleActivityRegion\", \"" + InterruptibleActivityRegionModel.class.getName() + "\");");
		new InterruptibleActivityRegionModel();
		writer.println("\t\tregisterUIModelClass(\"Join\", \"" + JoinModel.class.getName() + "\");");
		new JoinModel();
		writer.println("\t\tregisterUIModelClass(\"JoinNode\", \"" + JoinNodeModel.class.getName() + "\");");
		new JoinNodeModel();
		writer.println("\t\tregisterUIModelClass(\"JudgeBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		// Junction and JunctionPoint print different classes. The point entry follows because
		// Junction is its prefix.
		writer.println("\t\tregisterUIModelClass(\"Junction\", \"" + JunctionModel.class.getName() + "\");");
		new JunctionModel();
		writer.println("\t\tregisterUIModelClass(\"JunctionPoint\", \"" + JunctionPointModel.class.getName() + "\");");
		new JunctionPointModel();
		writer.println("\t\tregisterUIModelClass(\"Label\", \"" + LabelModel.class.getName() + "\");");
		new LabelModel();
		writer.println("\t\tregisterUIModelClass(\"Link\", \"" + LinkModel.class.getName() + "\");");
		new LinkModel();
		// The Link event keys, like the other event variants, print the shared end, intermediate
		// and start event classes.
		writer.println("\t\tregisterUIModelClass(\"LinkBPEndEvent\", \"" + BPEndEventModel.class.getName() + "\");");
		new BPEndEventModel();
		writer.println("\t\tregisterUIModelClass(\"LinkBPIntermediateEvent\", \"" + BPIntermediateEventModel.class.getName() + "\");");
		new BPIntermediateEventModel();
		writer.println("\t\tregisterUIModelClass(\"LinkBPStartEvent\", \"" + BPStartEventModel.class.getName() + "\");");
		new BPStartEventModel();
		writer.println("\t\tregisterUIModelClass(\"LoopCombinedFragment\", \"" + CombinedFragmentModel.class.getName() + "\");");
		new CombinedFragmentModel();
		writer.println("\t\tregisterUIModelClass(\"LoopNode\", \"" + LoopNodeModel.class.getName() + "\");");
		new LoopNodeModel();
		writer.println("\t\tregisterUIModelClass(\"LoopNodeWithRegions\", \"" + LoopNodeWithRegionsModel.class.getName() + "\");");
		new LoopNodeWithRegionsModel();
		// LostFoundMessageEnd has its own class, while LostMessage just after it prints the shared
		// MessageModel.
		writer.println("\t\tregisterUIModelClass(\"LostFoundMessageEnd\", \"" + LostFoundMessageEndModel.class.getName() + "\");");
		new LostFoundMessageEndModel();
		writer.println("\t\tregisterUIModelClass(\"LostMessage\", \"" + MessageModel.class.getName() + "\");");
		new MessageModel();
		writer.println("\t\tregisterUIModelClass(\"MakeBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"MakeOperativeBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		// ManageBMMRelationship sorts before Manifestation because g precedes i, and Manifestation
		// prints DependencyModel.
		writer.println("\t\tregisterUIModelClass(\"ManageBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"Manifestation\", \"" + DependencyModel.class.getName() + "\");");
		new DependencyModel();
		writer.println("\t\tregisterUIModelClass(\"ManualBPTask\", \"" + BPTaskModel.class.getName() + "\");");
		new BPTaskModel();
		writer.println("\t\tregisterUIModelClass(\"ManyToManyAssociation\", \"" + AssociationModel.class.getName() + "\");");
		new AssociationModel();
		// ManyToManyRelationship and ManyToOneRelationship print DBForeignKeyModel, the same as
		// the DBForeignKey entry.
		writer.println("\t\tregisterUIModelClass(\"ManyToManyRelationship\", \"" + DBForeignKeyModel.class.getName() + "\");");
		new DBForeignKeyModel();
		writer.println("\t\tregisterUIModelClass(\"ManyToOneRelationship\", \"" + DBForeignKeyModel.class.getName() + "\");");
		new DBForeignKeyModel();
		writer.println("\t\tregisterUIModelClass(\"MatrixDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"Merge\", \"" + MergeModel.class.getName() + "\");");
		new MergeModel();
		writer.println("\t\tregisterUIModelClass(\"MergeNode\", \"" + MergeNodeModel.class.getName() + "\");");
		new MergeNodeModel();
		// The plain Message key prints MessageModel, the class that stands behind most message
		// keys in the list.
		writer.println("\t\tregisterUIModelClass(\"Message\", \"" + MessageModel.class.getName() + "\");");
		new MessageModel();
		writer.println("\t\tregisterUIModelClass(\"MessageBPEndEvent\", \"" + BPEndEventModel.class.getName() + "\");");
		new BPEndEventModel();
		writer.println("\t\tregisterUIModelClass(\"MessageBPIntermediateEvent\", \"" + BPIntermediateEventModel.class.getName() + "\");");
		new BPIntermediateEventModel();
		writer.println("\t\tregisterUIModelClass(\"MessageBPStartEvent\", \"" + BPStartEventModel.class.getName() + "\");");
		new BPStartEventModel();
		// MessageDrivenBeanClass is one of the keys that print ElementNode3's name.
		writer.println("\t\tregisterUIModelClass(\"MessageDrivenBeanClass\", \"" + ElementNode3.class.getName() + "\");");
		new ElementNode3();
		// MindConnector has its own class, separate from MindLinkModel, which the link keys share.
		writer.println("\t\tregisterUIModelClass(\"MindConnector\", \"" + MindConnectorModel.class.getName() + "\");");
		new MindConnectorModel();
		writer.println("\t\tregisterUIModelClass(\"MindLink\", \"" + MindLinkModel.class.getName() + "\");");
		new MindLinkModel();
		writer.println("\t\tregisterUIModelClass(\"MindMapDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"MindMapNode\", \"" + MindMapNodeModel.class.getName() + "\");");
		new MindMapNodeModel();
		writer.println("\t\tregisterUIModelClass(\"Model\", \"" + ModelModel.class.getName() + "\");");
		new ModelModel();
		writer.println("\t\tregisterUIModelClass(\"MultipleBPEndEvent\", \"" + BPEndEventModel.class.getName() + "\");");
		new BPEndEventModel();
		writer.println("\t\tregisterUIModelClass(\"MultipleBPIntermediateEvent\", \"" + BPIntermediateEventModel.class.getName() + "\");");
		new BPIntermediateEventModel();
		writer.println("\t\tregisterUIModelClass(\"MultipleBPStartEvent\", \"" + BPStartEventModel.class.getName() + "\");");
		new BPStartEventModel();
		// NARY and NOTE, written in capitals, sort before Node because their second letters A and
		// O are capitals, while the o of Node is lowercase.
		writer.println("\t\tregisterUIModelClass(\"NARY\", \"" + NARYModel.class.getName() + "\");");
		new NARYModel();
		writer.println("\t\tregisterUIModelClass(\"NOTE\", \"" + NOTEModel.class.getName() + "\");");
		new NOTEModel();
		// Node prints DeviceNodeModel, the same class as DeviceNode, while NodeInstance just after
		// it has its own class.
		writer.println("\t\tregisterUIModelClass(\"Node\", \"" + DeviceNodeModel.class.getName() + "\");");
		new DeviceNodeModel();
		writer.println("\t\tregisterUIModelClass(\"NodeInstance\", \"" + NodeInstanceModel.class.getName() + "\");");
		new NodeInstanceModel();
		// OCLine and OCUnit each print a class of their own. The capital C keeps them ahead of
		// ORBPGateway and the ORM keys, because C precedes R.
		writer.println("\t\tregisterUIModelClass(\"OCLine\", \"" + OCLineModel.class.getName() + "\");");
		new OCLineModel();
		writer.println("\t\tregisterUIModelClass(\"OCUnit\", \"" + OCUnitModel.class.getName() + "\");");
		new OCUnitModel();
		writer.println("\t\tregisterUIModelClass(\"ORBPGateway\", \"" + BPGatewayModel.class.getName() + "\");");
		new BPGatewayModel();
		writer.println("\t\tregisterUIModelClass(\"ORMComponentClass\", \"" + ElementNode3.class.getName() + "\");");
		new ElementNode3();
		// Among the ORM keys, only ORMContainer and ORMDiagramOverview print classes other than
		// ElementNode3.
		writer.println("\t\tregisterUIModelClass(\"ORMContainer\", \"" + ORMContainerModel.class.getName() + "\");");
		new ORMContainerModel();
		writer.println("\t\tregisterUIModelClass(\"ORMDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"ORMParameterizedTypeClass\", \"" + ElementNode3.class.getName() + "\");");
		new ElementNode3();
		writer.println("\t\tregisterUIModelClass(\"ORMPersistableClass\", \"" + ElementNode3.class.getName() + "\");");
		new ElementNode3();
		writer.println("\t\tregisterUIModelClass(\"ORMUserTypeClass\", \"" + ElementNode3.class.getName() + "\");");
		new ElementNode3();
		writer.println("\t\tregisterUIModelClass(\"ObjectDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"ObjectFlow\", \"" + ObjectFlowTool.class.getName() + "\");");
		new ObjectFlowTool();
		writer.println("\t\tregisterUIModelClass(\"ObjectNode\", \"" + ObjectNodeModel.class.getName() + "\");");
		new ObjectNodeModel();
		writer.println("\t\tregisterUIModelClass(\"Occurrence\", \"" + OccurrenceModel.class.getName() + "\");");
		new OccurrenceModel();
		writer.println("\t\tregisterUIModelClass(\"OfferingBMMAsset\", \"" + BMMAssetModel.class.getName() + "\");");
		new BMMAssetModel();
		// OneToManyAssociation and OneToOneAssociation print AssociationModel.
		// OneToManyRelationship and OneToOneRelationship, interleaved with them by sort order,
		// print DBForeignKeyModel.
		writer.println("\t\tregisterUIModelClass(\"OneToManyAssociation\", \"" + AssociationModel.class.getName() + "\");");
		new AssociationModel();
		writer.println("\t\tregisterUIModelClass(\"OneToManyRelationship\", \"" + DBForeignKeyModel.class.getName() + "\");");
		new DBForeignKeyModel();
		writer.println("\t\tregisterUIModelClass(\"OneToOneAssociation\", \"" + AssociationModel.class.getName() + "\");");
		new AssociationModel();
		writer.println("\t\tregisterUIModelClass(\"OneToOneRelationship\", \"" + DBForeignKeyModel.class.getName() + "\");");
		new DBForeignKeyModel();
		writer.println("\t\tregisterUIModelClass(\"OppositeFactType\", \"" + OppositeFactTypeModel.class.getName() + "\");");
		new OppositeFactTypeModel();
		writer.println("\t\tregisterUIModelClass(\"OrganizationChartOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"OutputActivityParameterNode\", \"" + ActivityParameterNodeModel.class.getName() + "\");");
		new ActivityParameterNodeModel();
		writer.println("\t\tregisterUIModelClass(\"OutputPin\", \"" + OutputPinModel.class.getName() + "\");");
		new OutputPinModel();
		writer.println("\t\tregisterUIModelClass(\"Oval\", \"" + OvalModel.class.getName() + "\");");
		new OvalModel();
		writer.println("\t\tregisterUIModelClass(\"OverviewDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		// The PM keys each print a class of their own: PMProcess, PMProcessLink, PMReceive and
		// PMSend.
		writer.println("\t\tregisterUIModelClass(\"PMProcess\", \"" + PMProcessModel.class.getName() + "\");");
		new PMProcessModel();
		writer.println("\t\tregisterUIModelClass(\"PMProcessLink\", \"" + PMProcessLinkModel.class.getName() + "\");");
		new PMProcessLinkModel();
		writer.println("\t\tregisterUIModelClass(\"PMReceive\", \"" + PMReceiveModel.class.getName() + "\");");
		new PMReceiveModel();
		writer.println("\t\tregisterUIModelClass(\"PMSend\", \"" + PMSendModel.class.getName() + "\");");
		new PMSendModel();
		writer.println("\t\tregisterUIModelClass(\"Package\", \"" + PackageModel.class.getName() + "\");");
		new PackageModel();
		writer.println("\t\tregisterUIModelClass(\"PackageDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		// ParallelMultipleBPIntermediateEvent and ParallelMultipleBPStartEvent print the shared
		// event classes and have no end-event form here.
		writer.println("\t\tregisterUIModelClass(\"ParallelMultipleBPIntermediateEvent\", \"" + BPIntermediateEventModel.class.getName() + "\");");
		new BPIntermediateEventModel();
		writer.println("\t\tregisterUIModelClass(\"ParallelMultipleBPStartEvent\", \"" + BPStartEventModel.class.getName() + "\");");
		new BPStartEventModel();
		writer.println("\t\tregisterUIModelClass(\"ParameterSet\", \"" + ParameterSetModel.class.getName() + "\");");
		new ParameterSetModel();
		// Part prints PartModel, which the Property key further down also prints.
		writer.println("\t\tregisterUIModelClass(\"Part\", \"" + PartModel.class.getName() + "\");");
		new PartModel();
		writer.println("\t\tregisterUIModelClass(\"Permission\", \"" + PermissionModel.class.getName() + "\");");
		new PermissionModel();
		writer.println("\t\tregisterUIModelClass(\"Polygon\", \"" + PolygonModel.class.getName() + "\");");
		new PolygonModel();
		writer.println("\t\tregisterUIModelClass(\"Port\", \"" + PortModel.class.getName() + "\");");
		new PortModel();
		writer.println("\t\tregisterUIModelClass(\"PortBehavior\", \"" + PortBehaviorModel.class.getName() + "\");");
		new PortBehaviorModel();
		writer.println("\t\tregisterUIModelClass(\"Primitive\", \"" + PrimitiveModel.class.getName() + "\");");
		new PrimitiveModel();
		writer.println("\t\tregisterUIModelClass(\"ProcedureContainer\", \"" + ProcedureContainerModel.class.getName() + "\");");
		new ProcedureContainerModel();
		writer.println("\t\tregisterUIModelClass(\"ProcedureResultSet\", \"" + DbColumnElement.class.getName() + "\");");
		new DbColumnElement();
		writer.println("\t\tregisterUIModelClass(\"ProcessMapDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		// Property prints PartModel, so Part and Property are two keys for one class.
		writer.println("\t\tregisterUIModelClass(\"Property\", \"" + PartModel.class.getName() + "\");");
		new PartModel();
		writer.println("\t\tregisterUIModelClass(\"ProvideBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"ProvideImpetusBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"Qualifier\", \"" + QualifierModel.class.getName() + "\");");
		new QualifierModel();
		writer.println("\t\tregisterUIModelClass(\"QuantifyBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		// RQRefine and RQTrace sort before Realization because the capital Q is lower than the
		// lowercase e.
		writer.println("\t\tregisterUIModelClass(\"RQRefine\", \"" + RQRefineModel.class.getName() + "\");");
		new RQRefineModel();
		writer.println("\t\tregisterUIModelClass(\"RQTrace\", \"" + RQTraceModel.class.getName() + "\");");
		new RQTraceModel();
		// Realization shares RealizationModel with ReversedRealization.
		writer.println("\t\tregisterUIModelClass(\"Realization\", \"" + RealizationModel.class.getName() + "\");");
		new RealizationModel();
		writer.println("\t\tregisterUIModelClass(\"RealizeBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"ReceiveBPTask\", \"" + BPTaskModel.class.getName() + "\");");
		new BPTaskModel();
		writer.println("\t\tregisterUIModelClass(\"RecognizeBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"Rectangle\", \"" + RectangleModel.class.getName() + "\");");
		new RectangleModel();
		writer.println("\t\tregisterUIModelClass(\"RecursiveMessage\", \"" + MessageModel.class.getName() + "\");");
		new MessageModel();
		writer.println("\t\tregisterUIModelClass(\"ReentrantMessage\", \"" + MessageModel.class.getName() + "\");");
		new MessageModel();
		writer.println("\t\tregisterUIModelClass(\"ReferenceBPSubProcess\", \"" + BPSubProcessModel.class.getName() + "\");");
		new BPSubProcessModel();
		writer.println("\t\tregisterUIModelClass(\"ReferenceBPTask\", \"" + BPTaskModel.class.getName() + "\");");
		new BPTaskModel();
		// Refine and RQRefine are separate keys with separate classes.
		writer.println("\t\tregisterUIModelClass(\"Refine\", \"" + RefineModel.class.getName() + "\");");
		new RefineModel();
		writer.println("\t\tregisterUIModelClass(\"Region\", \"" + RegionModel.class.getName() + "\");");
		new RegionModel();
		writer.println("\t\tregisterUIModelClass(\"RegulationBMMExternalInfluencer\", \"" + BMMExternalInfluencerModel.class.getName() + "\");");
		new BMMExternalInfluencerModel();
		writer.println("\t\tregisterUIModelClass(\"Represents\", \"" + RepresentsModel.class.getName() + "\");");
		new RepresentsModel();
		writer.println("\t\tregisterUIModelClass(\"RequireBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		// The Requirement keys print separate classes. The key RequirementModel is only a key
		// string: it prints RequirementElementModel's name.
		writer.println("\t\tregisterUIModelClass(\"Requirement\", \"" + RequirementModel.class.getName() + "\");");
		new RequirementModel();
		writer.println("\t\tregisterUIModelClass(\"RequirementDerive\", \"" + RequirementDeriveModel.class.getName() + "\");");
		new RequirementDeriveModel();
		writer.println("\t\tregisterUIModelClass(\"RequirementDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"RequirementModel\", \"" + RequirementElementModel.class.getName() + "\");");
		new RequirementElementModel();
		writer.println("\t\tregisterUIModelClass(\"ResourceBMMAsset\", \"" + BMMAssetModel.class.getName() + "\");");
		new BMMAssetModel();
		writer.println("\t\tregisterUIModelClass(\"ResponsibleBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"ReturnCommunicationMessage\", \"" + CommunicationMessageModel.class.getName() + "\");");
		new CommunicationMessageModel();
		writer.println("\t\tregisterUIModelClass(\"ReturnCommunicationReverseMessage\", \"" + CommunicationReverseMessageModel.class.getName() + "\");");
		new CommunicationReverseMessageModel();
		writer.println("\t\tregisterUIModelClass(\"ReturnMessage\", \"" + MessageModel.class.getName() + "\");");
		new MessageModel();
		writer.println("\t\tregisterUIModelClass(\"ReversedDeployment\", \"" + DeploymentModel.class.getName() + "\");");
		new DeploymentModel();
		writer.println("\t\tregisterUIModelClass(\"ReversedRealization\", \"" + RealizationModel.class.getName() + "\");");
		new RealizationModel();
		// ReversedStructuredUsage prints UsageModel, the class also registered under Usage.
		writer.println("\t\tregisterUIModelClass(\"ReversedStructuredUsage\", \"" + UsageModel.class.getName() + "\");");
		new UsageModel();
		writer.println("\t\tregisterUIModelClass(\"RuleBPIntermediateEvent\", \"" + BPIntermediateEventModel.class.getName() + "\");");
		new BPIntermediateEventModel();
		writer.println("\t\tregisterUIModelClass(\"RuleBPStartEvent\", \"" + BPStartEventModel.class.getName() + "\");");
		new BPStartEventModel();
		// The 22 SE keys from here to SEVPRectangle each print a class named as the key plus
		// Model. SERoundRectangleShape and SERoundedRectangle are two different keys with two
		// different classes.
		writer.println("\t\tregisterUIModelClass(\"SEArc\", \"" + SEArcModel.class.getName() + "\");");
		new SEArcModel();
		writer.println("\t\tregisterUIModelClass(\"SEBezierSurfaceTextShape\", \"" + SEBezierSurfaceTextShapeModel.class.getName() + "\");");
		new SEBezierSurfaceTextShapeModel();
		writer.println("\t\tregisterUIModelClass(\"SEChord\", \"" + SEChordModel.class.getName() + "\");");
		new SEChordModel();
		writer.println("\t\tregisterUIModelClass(\"SECurveShape\", \"" + SECurveShapeModel.class.getName() + "\");");
		new SECurveShapeModel();
		writer.println("\t\tregisterUIModelClass(\"SEDiamond\", \"" + SEDiamondModel.class.getName() + "\");");
		new SEDiamondModel();
		writer.println("\t\tregisterUIModelClass(\"SEDoubleArrowShape\", \"" + SEDoubleArrowShapeModel.class.getName() + "\");");
		new SEDoubleArrowShapeModel();
		writer.println("\t\tregisterUIModelClass(\"SEEllipse\", \"" + SEEllipseModel.class.getName() + "\");");
		new SEEllipseModel();
		writer.println("\t\tregisterUIModelClass(\"SEHexagon\", \"" + SEHexagonModel.class.getName() + "\");");
		new SEHexagonModel();
		writer.println("\t\tregisterUIModelClass(\"SEIsoscelesTrapezoid\", \"" + SEIsoscelesTrapezoidModel.class.getName() + "\");");
		new SEIsoscelesTrapezoidModel();
		writer.println("\t\tregisterUIModelClass(\"SEIsoscelesTriangle\", \"" + SEIsoscelesTriangleModel.class.getName() + "\");");
		new SEIsoscelesTriangleModel();
		writer.println("\t\tregisterUIModelClass(\"SELabelLine\", \"" + SELabelLineModel.class.getName() + "\");");
		new SELabelLineModel();
		writer.println("\t\tregisterUIModelClass(\"SEParallelogram\", \"" + SEParallelogramModel.class.getName() + "\");");
		new SEParallelogramModel();
		writer.println("\t\tregisterUIModelClass(\"SEPie\", \"" + SEPieModel.class.getName() + "\");");
		new SEPieModel();
		writer.println("\t\tregisterUIModelClass(\"SERectangleShape\", \"" + SERectangleShapeModel.class.getName() + "\");");
		new SERectangleShapeModel();
		writer.println("\t\tregisterUIModelClass(\"SERegularPolygonShape\", \"" + SERegularPolygonShapeModel.class.getName() + "\");");
		new SERegularPolygonShapeModel();
		// SERoundRectangleShape sorts before SERoundedRectangle because the capital R is lower
		// than the lowercase e. writeLoaders lists the same pair in the opposite order.
		writer.println("\t\tregisterUIModelClass(\"SERoundRectangleShape\", \"" + SERoundRectangleShapeModel.class.getName() + "\");");
		new SERoundRectangleShapeModel();
		writer.println("\t\tregisterUIModelClass(\"SERoundedRectangle\", \"" + SERoundedRectangleModel.class.getName() + "\");");
		new SERoundedRectangleModel();
		writer.println("\t\tregisterUIModelClass(\"SESingleArrowShape\", \"" + SESingleArrowShapeModel.class.getName() + "\");");
		new SESingleArrowShapeModel();
		writer.println("\t\tregisterUIModelClass(\"SESpiralShape\", \"" + SESpiralShapeModel.class.getName() + "\");");
		new SESpiralShapeModel();
		writer.println("\t\tregisterUIModelClass(\"SEText\", \"" + SETextModel.class.getName() + "\");");
		new SETextModel();
		writer.println("\t\tregisterUIModelClass(\"SETrapezoid\", \"" + SETrapezoidModel.class.getName() + "\");");
		new SETrapezoidModel();
		writer.println("\t\tregisterUIModelClass(\"SEVPRectangle\", \"" + SEVPRectangleModel.class.getName() + "\");");
		new SEVPRectangleModel();
		// SVGShape follows SEVPRectangle because E precedes V, and Satisfy follows SVGShape
		// because the capital V is lower than the lowercase a.
		writer.println("\t\tregisterUIModelClass(\"SVGShape\", \"" + SVGShapeModel.class.getName() + "\");");
		new SVGShapeModel();
		writer.println("\t\tregisterUIModelClass(\"Satisfy\", \"" + SatisfyModel.class.getName() + "\");");
		new SatisfyModel();
		writer.println("\t\tregisterUIModelClass(\"ScriptBPTask\", \"" + BPTaskModel.class.getName() + "\");");
		new BPTaskModel();
		writer.println("\t\tregisterUIModelClass(\"SelfMessage\", \"" + MessageModel.class.getName() + "\");");
		new MessageModel();
		writer.println("\t\tregisterUIModelClass(\"SendBPTask\", \"" + BPTaskModel.class.getName() + "\");");
		new BPTaskModel();
		writer.println("\t\tregisterUIModelClass(\"SendCommunicationMessage\", \"" + CommunicationMessageModel.class.getName() + "\");");
		new CommunicationMessageModel();
		writer.println("\t\tregisterUIModelClass(\"SendCommunicationReverseMessage\", \"" + CommunicationReverseMessageModel.class.getName() + "\");");
		new CommunicationReverseMessageModel();
		writer.println("\t\tregisterUIModelClass(\"SendMessage\", \"" + MessageModel.class.getName() + "\");");
		new MessageModel();
		writer.println("\t\tregisterUIModelClass(\"SendSignalAction\", \"" + SendSignalActionModel.class.getName() + "\");");
		new SendSignalActionModel();
		writer.println("\t\tregisterUIModelClass(\"SequenceCommunicationMessage\", \"" + CommunicationMessageModel.class.getName() + "\");");
		new CommunicationMessageModel();
		writer.println("\t\tregisterUIModelClass(\"SequenceCommunicationReverseMessage\", \"" + CommunicationReverseMessageModel.class.getName() + "\");");
		new CommunicationReverseMessageModel();
		// The five Sequence keys ending in _deprecated each print a class of their own. They are
		// printed and constructed like every other entry.
		writer.println("\t\tregisterUIModelClass(\"SequenceConcurrent_deprecated\", \"" + SequenceConcurrentDeprecatedModel.class.getName() + "\");");
		new SequenceConcurrentDeprecatedModel();
		writer.println("\t\tregisterUIModelClass(\"SequenceCreateMessage_deprecated\", \"" + SequenceCreateMessageDeprecatedModel.class.getName() + "\");");
		new SequenceCreateMessageDeprecatedModel();
		writer.println("\t\tregisterUIModelClass(\"SequenceDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"SequenceDurationMessage_deprecated\", \"" + SequenceDurationMessageDeprecatedModel.class.getName() + "\");");
		new SequenceDurationMessageDeprecatedModel();
		writer.println("\t\tregisterUIModelClass(\"SequenceNode\", \"" + SequenceNodeModel.class.getName() + "\");");
		new SequenceNodeModel();
		writer.println("\t\tregisterUIModelClass(\"SequenceRecursiveMessage_deprecated\", \"" + SequenceRecursiveMessageDeprecatedModel.class.getName() + "\");");
		new SequenceRecursiveMessageDeprecatedModel();
		writer.println("\t\tregisterUIModelClass(\"SequenceSelfMessage_deprecated\", \"" + SequenceSelfMessageDeprecatedModel.class.getName() + "\");");
		new SequenceSelfMessageDeprecatedModel();
		writer.println("\t\tregisterUIModelClass(\"SequenceTypeMessage\", \"" + MessageModel.class.getName() + "\");");
		new MessageModel();
		writer.println("\t\tregisterUIModelClass(\"ServiceBPTask\", \"" + BPTaskModel.class.getName() + "\");");
		new BPTaskModel();
		writer.println("\t\tregisterUIModelClass(\"SessionBeanClass\", \"" + ElementNode3.class.getName() + "\");");
		new ElementNode3();
		writer.println("\t\tregisterUIModelClass(\"ShallowHistory\", \"" + ShallowHistoryModel.class.getName() + "\");");
		new ShallowHistoryModel();
		writer.println("\t\tregisterUIModelClass(\"SignalBPEndEvent\", \"" + BPEndEventModel.class.getName() + "\");");
		new BPEndEventModel();
		writer.println("\t\tregisterUIModelClass(\"SignalBPIntermediateEvent\", \"" + BPIntermediateEventModel.class.getName() + "\");");
		new BPIntermediateEventModel();
		writer.println("\t\tregisterUIModelClass(\"SignalBPStartEvent\", \"" + BPStartEventModel.class.getName() + "\");");
		new BPStartEventModel();
		writer.println("\t\tregisterUIModelClass(\"SignalReceipt\", \"" + SignalReceiptModel.class.getName() + "\");");
		new SignalReceiptModel();
		writer.println("\t\tregisterUIModelClass(\"SignalSending\", \"" + SignalSendingModel.class.getName() + "\");");
		new SignalSendingModel();
		writer.println("\t\tregisterUIModelClass(\"SourceBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		// State and State2 print different classes, and so do SubmachineState and SubmachineState2
		// further down.
		writer.println("\t\tregisterUIModelClass(\"State\", \"" + StateModel.class.getName() + "\");");
		new StateModel();
		writer.println("\t\tregisterUIModelClass(\"State2\", \"" + State2Model.class.getName() + "\");");
		new State2Model();
		writer.println("\t\tregisterUIModelClass(\"StateDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"StateInvariant\", \"" + StateInvariantModel.class.getName() + "\");");
		new StateInvariantModel();
		// The Structured keys each print their own class. StructuredClass and StructuredInterface
		// also have shape-group savers in writeSavers.
		writer.println("\t\tregisterUIModelClass(\"Stereotype\", \"" + StereotypeModel.class.getName() + "\");");
		new StereotypeModel();
		writer.println("\t\tregisterUIModelClass(\"StructuredActivityNode\", \"" + StructuredActivityNodeModel.class.getName() + "\");");
		new StructuredActivityNodeModel();
		writer.println("\t\tregisterUIModelClass(\"StructuredActivityRegion\", \"" + StructuredActivityRegionModel.class.getName() + "\");");
		new StructuredActivityRegionModel();
		writer.println("\t\tregisterUIModelClass(\"StructuredClass\", \"" + StructuredClassModel.class.getName() + "\");");
		new StructuredClassModel();
		writer.println("\t\tregisterUIModelClass(\"StructuredConnector\", \"" + StructuredConnectorModel.class.getName() + "\");");
		new StructuredConnectorModel();
		writer.println("\t\tregisterUIModelClass(\"StructuredInterface\", \"" + StructuredInterfaceModel.class.getName() + "\");");
		new StructuredInterfaceModel();
		writer.println("\t\tregisterUIModelClass(\"StubState\", \"" + DefaultStyleFactory.class.getName() + "\");");
		new DefaultStyleFactory();
		writer.println("\t\tregisterUIModelClass(\"SubActivity\", \"" + SubActivityElement.class.getName() + "\");");
		new SubActivityElement();
		// SubConversation has its own class, while SubConversationLink just after it prints the
		// shared ConversationLinkModel.
		writer.println("\t\tregisterUIModelClass(\"SubConversation\", \"" + SubConversationModel.class.getName() + "\");");
		new SubConversationModel();
		writer.println("\t\tregisterUIModelClass(\"SubConversationLink\", \"" + ConversationLinkModel.class.getName() + "\");");
		new ConversationLinkModel();
		writer.println("\t\tregisterUIModelClass(\"SubmachineState\", \"" + SubmachineStateModel.class.getName() + "\");");
		new SubmachineStateModel();
		writer.println("\t\tregisterUIModelClass(\"SubmachineState2\", \"" + SubmachineState2Model.class.getName() + "\");");
		new SubmachineState2Model();
		writer.println("\t\tregisterUIModelClass(\"Substitution\", \"" + SubstitutionModel.class.getName() + "\");");
		new SubstitutionModel();
		writer.println("\t\tregisterUIModelClass(\"Subsystem\", \"" + SubsystemModel.class.getName() + "\");");
		new SubsystemModel();
		writer.println("\t\tregisterUIModelClass(\"SupportAchievementBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"SynchMessage_deprecated\", \"" + SynchMessageElement.class.getName() + "\");");
		new SynchMessageElement();
		writer.println("\t\tregisterUIModelClass(\"SynchState\", \"" + SynchStateModel.class.getName() + "\");");
		new SynchStateModel();
		// System prints SystemModel. The name resolves to a type in app.ui, which shadows
		// java.lang.System inside this package.
		writer.println("\t\tregisterUIModelClass(\"System\", \"" + SystemModel.class.getName() + "\");");
		new SystemModel();
		writer.println("\t\tregisterUIModelClass(\"Terminate\", \"" + TerminateModel.class.getName() + "\");");
		new TerminateModel();
		writer.println("\t\tregisterUIModelClass(\"TerminateBPEndEvent\", \"" + BPEndEventModel.class.getName() + "\");");
		new BPEndEventModel();
		writer.println("\t\tregisterUIModelClass(\"TerminateCommunicationMessage\", \"" + CommunicationMessageModel.class.getName() + "\");");
		new CommunicationMessageModel();
		writer.println("\t\tregisterUIModelClass(\"TerminateCommunicationReverseMessage\", \"" + CommunicationReverseMessageModel.class.getName() + "\");");
		new CommunicationReverseMessageModel();
		writer.println("\t\tregisterUIModelClass(\"TerminateMessage\", \"" + MessageModel.class.getName() + "\");");
		new MessageModel();
		// TestCase has its own class, and the key keeps its exact casing in the printed text.
		writer.println("\t\tregisterUIModelClass(\"TestCase\", \"" + TestCaseModel.class.getName() + "\");");
		new TestCaseModel();
		writer.println("\t\tregisterUIModelClass(\"TextBox\", \"" + LabelElement.class.getName() + "\");");
		new LabelElement();
		writer.println("\t\tregisterUIModelClass(\"TextualAnalysisOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"TimeConstraint\", \"" + TimeConstraintModel.class.getName() + "\");");
		new TimeConstraintModel();
		writer.println("\t\tregisterUIModelClass(\"TimerBPIntermediateEvent\", \"" + BPIntermediateEventModel.class.getName() + "\");");
		new BPIntermediateEventModel();
		writer.println("\t\tregisterUIModelClass(\"TimerBPStartEvent\", \"" + BPStartEventModel.class.getName() + "\");");
		new BPStartEventModel();
		writer.println("\t\tregisterUIModelClass(\"TimingDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"TimingFrame\", \"" + SequenceDiagram.class.getName() + "\");");
		new SequenceDiagram();
		writer.println("\t\tregisterUIModelClass(\"ToMindLink\", \"" + MindLinkModel.class.getName() + "\");");
		new MindLinkModel();
		// Trace and RQTrace are separate keys. Transition and Transition2 also print separate
		// classes.
		writer.println("\t\tregisterUIModelClass(\"Trace\", \"" + TraceModel.class.getName() + "\");");
		new TraceModel();
		writer.println("\t\tregisterUIModelClass(\"Transition\", \"" + TransitionModel.class.getName() + "\");");
		new TransitionModel();
		writer.println("\t\tregisterUIModelClass(\"Transition2\", \"" + Transition2Model.class.getName() + "\");");
		new Transition2Model();
		// The UI keys from UIButton to UITree print classes named as the key plus Model, except
		// UIFrame. That makes 21 entries, matching the 21 UI loader keys before the UIWeb group.
		writer.println("\t\tregisterUIModelClass(\"UIButton\", \"" + UIButtonModel.class.getName() + "\");");
		new UIButtonModel();
		writer.println("\t\tregisterUIModelClass(\"UICheckBox\", \"" + UICheckBoxModel.class.getName() + "\");");
		new UICheckBoxModel();
		writer.println("\t\tregisterUIModelClass(\"UIComboBox\", \"" + UIComboBoxModel.class.getName() + "\");");
		new UIComboBoxModel();
		writer.println("\t\tregisterUIModelClass(\"UIFrame\", \"" + ShapeElementModel.class.getName() + "\");");
		new ShapeElementModel();
		writer.println("\t\tregisterUIModelClass(\"UILabel\", \"" + UILabelModel.class.getName() + "\");");
		new UILabelModel();
		writer.println("\t\tregisterUIModelClass(\"UIList\", \"" + UIListModel.class.getName() + "\");");
		new UIListModel();
		writer.println("\t\tregisterUIModelClass(\"UIMenubar\", \"" + UIMenubarModel.class.getName() + "\");");
		new UIMenubarModel();
		writer.println("\t\tregisterUIModelClass(\"UIPanel\", \"" + UIPanelModel.class.getName() + "\");");
		new UIPanelModel();
		writer.println("\t\tregisterUIModelClass(\"UIPasswordField\", \"" + UIPasswordFieldModel.class.getName() + "\");");
		new UIPasswordFieldModel();
		writer.println("\t\tregisterUIModelClass(\"UIProgressBar\", \"" + UIProgressBarModel.class.getName() + "\");");
		new UIProgressBarModel();
		writer.println("\t\tregisterUIModelClass(\"UIRadioButton\", \"" + UIRadioButtonModel.class.getName() + "\");");
		new UIRadioButtonModel();
		// UIScrollBar prints UIScrollBarModel, which is also printed for HorizontalUIScrollBar and
		// VerticalUIScrollBar, so three keys share it.
		writer.println("\t\tregisterUIModelClass(\"UIScrollBar\", \"" + UIScrollBarModel.class.getName() + "\");");
		new UIScrollBarModel();
		writer.println("\t\tregisterUIModelClass(\"UISeparator\", \"" + UISeparatorModel.class.getName() + "\");");
		new UISeparatorModel();
		writer.println("\t\tregisterUIModelClass(\"UISlider\", \"" + UISliderModel.class.getName() + "\");");
		new UISliderModel();
		writer.println("\t\tregisterUIModelClass(\"UISpinner\", \"" + UISpinnerModel.class.getName() + "\");");
		new UISpinnerModel();
		writer.println("\t\tregisterUIModelClass(\"UITabbedHeader\", \"" + UITabbedHeaderModel.class.getName() + "\");");
		new UITabbedHeaderModel();
		writer.println("\t\tregisterUIModelClass(\"UITable\", \"" + UITableModel.class.getName() + "\");");
		new UITableModel();
		writer.println("\t\tregisterUIModelClass(\"UITextArea\", \"" + UITextAreaModel.class.getName() + "\");");
		new UITextAreaModel();
		writer.println("\t\tregisterUIModelClass(\"UITextField\", \"" + UITextFieldModel.class.getName() + "\");");
		new UITextFieldModel();
		writer.println("\t\tregisterUIModelClass(\"UIToggleButton\", \"" + UIToggleButtonModel.class.getName() + "\");");
		new UIToggleButtonModel();
		writer.println("\t\tregisterUIModelClass(\"UITree\", \"" + UITreeModel.class.getName() + "\");");
		new UITreeModel();
		// The 13 UIWeb keys, from UIWebButtonInput to UIWebTextInput, each print the matching
		// Model class. writeLoaders lists the same 13 keys.
		writer.println("\t\tregisterUIModelClass(\"UIWebButtonInput\", \"" + UIWebButtonInputModel.class.getName() + "\");");
		new UIWebButtonInputModel();
		writer.println("\t\tregisterUIModelClass(\"UIWebCheckBoxInput\", \"" + UIWebCheckBoxInputModel.class.getName() + "\");");
		new UIWebCheckBoxInputModel();
		writer.println("\t\tregisterUIModelClass(\"UIWebComboBox\", \"" + UIWebComboBoxModel.class.getName() + "\");");
		new UIWebComboBoxModel();
		writer.println("\t\tregisterUIModelClass(\"UIWebFileInput\", \"" + UIWebFileInputModel.class.getName() + "\");");
		new UIWebFileInputModel();
		writer.println("\t\tregisterUIModelClass(\"UIWebLabel\", \"" + UIWebLabelModel.class.getName() + "\");");
		new UIWebLabelModel();
		writer.println("\t\tregisterUIModelClass(\"UIWebList\", \"" + UIWebListModel.class.getName() + "\");");
		new UIWebListModel();
		writer.println("\t\tregisterUIModelClass(\"UIWebPanel\", \"" + UIWebPanelModel.class.getName() + "\");");
		new UIWebPanelModel();
		writer.println("\t\tregisterUIModelClass(\"UIWebPasswordInput\", \"" + UIWebPasswordInputModel.class.getName() + "\");");
		new UIWebPasswordInputModel();
		writer.println("\t\tregisterUIModelClass(\"UIWebRadioInput\", \"" + UIWebRadioInputModel.class.getName() + "\");");
		new UIWebRadioInputModel();
		writer.println("\t\tregisterUIModelClass(\"UIWebResetInput\", \"" + UIWebResetInputModel.class.getName() + "\");");
		new UIWebResetInputModel();
		writer.println("\t\tregisterUIModelClass(\"UIWebSubmitInput\", \"" + UIWebSubmitInputModel.class.getName() + "\");");
		new UIWebSubmitInputModel();
		writer.println("\t\tregisterUIModelClass(\"UIWebTextArea\", \"" + UIWebTextAreaModel.class.getName() + "\");");
		new UIWebTextAreaModel();
		writer.println("\t\tregisterUIModelClass(\"UIWebTextInput\", \"" + UIWebTextInputModel.class.getName() + "\");");
		new UIWebTextInputModel();
		writer.println("\t\tregisterUIModelClass(\"UninterpretedCommunicationMessage\", \"" + CommunicationMessageModel.class.getName() + "\");");
		new CommunicationMessageModel();
		writer.println("\t\tregisterUIModelClass(\"UninterpretedCommunicationReverseMessage\", \"" + CommunicationReverseMessageModel.class.getName() + "\");");
		new CommunicationReverseMessageModel();
		writer.println("\t\tregisterUIModelClass(\"UninterpretedMessage\", \"" + MessageModel.class.getName() + "\");");
		new MessageModel();
		// Usage prints UsageModel, the class shared with ReversedStructuredUsage.
		writer.println("\t\tregisterUIModelClass(\"Usage\", \"" + UsageModel.class.getName() + "\");");
		new UsageModel();
		writer.println("\t\tregisterUIModelClass(\"UseBMMRelationship\", \"" + BMMRelationshipModel.class.getName() + "\");");
		new BMMRelationshipModel();
		writer.println("\t\tregisterUIModelClass(\"UseCase\", \"" + UseCaseModel.class.getName() + "\");");
		new UseCaseModel();
		writer.println("\t\tregisterUIModelClass(\"UseCaseDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"UserBPTask\", \"" + BPTaskModel.class.getName() + "\");");
		new BPTaskModel();
		writer.println("\t\tregisterUIModelClass(\"UserInterfaceOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		writer.println("\t\tregisterUIModelClass(\"ValuePin\", \"" + ValuePinModel.class.getName() + "\");");
		new ValuePinModel();
		writer.println("\t\tregisterUIModelClass(\"Verify\", \"" + VerifyModel.class.getName() + "\");");
		new VerifyModel();
		// VerticalBPPool, VerticalSwimlane and VerticalUIScrollBar mirror their Horizontal
		// counterparts and print the same shared classes, while VerticalSynchronizationbar has its
		// own class.
		writer.println("\t\tregisterUIModelClass(\"VerticalBPPool\", \"" + BPPoolModel.class.getName() + "\");");
		new BPPoolModel();
		writer.println("\t\tregisterUIModelClass(\"VerticalSwimlane\", \"" + SwimlaneModel.class.getName() + "\");");
		new SwimlaneModel();
		writer.println("\t\tregisterUIModelClass(\"VerticalSynchronizationbar\", \"" + VerticalSynchronizationbarModel.class.getName() + "\");");
		new VerticalSynchronizationbarModel();
		writer.println("\t\tregisterUIModelClass(\"VerticalUIScrollBar\", \"" + UIScrollBarModel.class.getName() + "\");");
		new UIScrollBarModel();
		writer.println("\t\tregisterUIModelClass(\"VisioShape\", \"" + VisioShapeModel.class.getName() + "\");");
		new VisioShapeModel();
		writer.println("\t\tregisterUIModelClass(\"WSDLDiagramOverview\", \"" + DiagramOverviewModel.class.getName() + "\");");
		new DiagramOverviewModel();
		// diagramContainment is printed last because its lowercase d has a higher code than every
		// capital letter that starts the other keys.
		writer.println("\t\tregisterUIModelClass(\"diagramContainment\", \"" + DiagramContainmentModel.class.getName() + "\");");
		new DiagramContainmentModel();
		
	}

	/**
	 * Prints 175 saver registrations in the same shape as writeShapes: two tabs,
	 * registerDiagramElementSaver, a quoted key, a quoted class name and a semicolon. Each key is
	 * a dotted name in the connector or the shape group, and each saver class name is the key's
	 * last segment plus Saver. Connector entries come first, each group in character order. The
	 * blank lines between entries are only source layout and add nothing to the output. A null
	 * printer fails at the first println.
	 */
	public static void writeSavers(PrintWriter printer) {
		
		// The first entry prints
		// registerDiagramElementSaver("vpmodel.vpuimodel.connector.ArchiMateCommunicationPathUIModel",
		// "app.ui.ArchiMateCommunicationPathUIModelSaver"); after two tabs, with the class name
		// resolved inside app.ui.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.ArchiMateCommunicationPathUIModel\", \""+ArchiMateCommunicationPathUIModelSaver.class.getName()+"\");");
		// Constructing the saver after printing means a failing constructor or static initializer
		// stops the method with this entry's line already written and no later entry printed.
		new ArchiMateCommunicationPathUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.ArchiMateNetworkUIModel\", \""+ArchiMateNetworkUIModelSaver.class.getName()+"\");");
		new ArchiMateNetworkUIModelSaver();
		
		// AssociationRoleUIModel sorts before AssociationUIModel because R precedes U.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.AssociationRoleUIModel\", \""+AssociationRoleUIModelSaver.class.getName()+"\");");
		new AssociationRoleUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.AssociationUIModel\", \""+AssociationUIModelSaver.class.getName()+"\");");
		new AssociationUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.AttributeColumnMappingUIModel\", \""+AttributeColumnMappingUIModelSaver.class.getName()+"\");");
		new AttributeColumnMappingUIModelSaver();
		
		// The BP connector savers cover association, data association, message flow and sequence
		// flow, in that order.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.BPAssociationUIModel\", \""+BPAssociationUIModelSaver.class.getName()+"\");");
		new BPAssociationUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.BPDataAssociationUIModel\", \""+BPDataAssociationUIModelSaver.class.getName()+"\");");
		new BPDataAssociationUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.BPMessageFlowUIModel\", \""+BPMessageFlowUIModelSaver.class.getName()+"\");");
		new BPMessageFlowUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.BPSequenceFlowUIModel\", \""+BPSequenceFlowUIModelSaver.class.getName()+"\");");
		new BPSequenceFlowUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.ClassEntityMappingUIModel\", \""+ClassEntityMappingUIModelSaver.class.getName()+"\");");
		new ClassEntityMappingUIModelSaver();
		
		// ControlFlowUIModel sorts before ConversationLinkUIModel because t precedes v at the
		// fifth character.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.CollaborationLinkUIModel\", \""+CollaborationLinkUIModelSaver.class.getName()+"\");");
		new CollaborationLinkUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.ControlFlowUIModel\", \""+ControlFlowUIModelSaver.class.getName()+"\");");
		new ControlFlowUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.ConversationLinkUIModel\", \""+ConversationLinkUIModelSaver.class.getName()+"\");");
		new ConversationLinkUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.DBForeignKeyUIModel\", \""+DBForeignKeyUIModelSaver.class.getName()+"\");");
		new DBForeignKeyUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.GenericConnectorUIModel\", \""+GenericConnectorUIModelSaver.class.getName()+"\");");
		new GenericConnectorUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.GlossaryFactConnectorUIModel\", \""+GlossaryFactConnectorUIModelSaver.class.getName()+"\");");
		new GlossaryFactConnectorUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.GlossaryFactTypeAssociationUIModel\", \""+GlossaryFactTypeAssociationUIModelSaver.class.getName()+"\");");
		new GlossaryFactTypeAssociationUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.InteractionLifeLineLinkUIModel\", \""+InteractionLifeLineLinkUIModelSaver.class.getName()+"\");");
		new InteractionLifeLineLinkUIModelSaver();
		
		// MessageUIModel has one saver, while the sequence message kinds that follow each get
		// their own saver.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.MessageUIModel\", \""+MessageUIModelSaver.class.getName()+"\");");
		new MessageUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.MindConnectorUIModel\", \""+MindConnectorUIModelSaver.class.getName()+"\");");
		new MindConnectorUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.MindLinkUIModel\", \""+MindLinkUIModelSaver.class.getName()+"\");");
		new MindLinkUIModelSaver();
		
		// The five Sequence message savers, Create, Duration, Recursive, Self and Synch, are
		// ordered by the word after Sequence.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.SequenceCreateMessageUIModel\", \""+SequenceCreateMessageUIModelSaver.class.getName()+"\");");
		new SequenceCreateMessageUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.SequenceDurationMessageUIModel\", \""+SequenceDurationMessageUIModelSaver.class.getName()+"\");");
		new SequenceDurationMessageUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.SequenceRecursiveMessageUIModel\", \""+SequenceRecursiveMessageUIModelSaver.class.getName()+"\");");
		new SequenceRecursiveMessageUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.SequenceSelfMessageUIModel\", \""+SequenceSelfMessageUIModelSaver.class.getName()+"\");");
		new SequenceSelfMessageUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.SequenceSynchMessageUIModel\", \""+SequenceSynchMessageUIModelSaver.class.getName()+"\");");
		new SequenceSynchMessageUIModelSaver();
		
		// Transition2UIModel is the 27th and last connector entry. The shape group starts with the
		// next entry.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.Transition2UIModel\", \""+Transition2UIModelSaver.class.getName()+"\");");
		new Transition2UIModelSaver();
		
		// ActivityParameterNodeUIModel opens the shape group and sorts before
		// ActivityPartitionHeaderUIModel because a precedes t at the ninth character.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ActivityParameterNodeUIModel\", \""+ActivityParameterNodeUIModelSaver.class.getName()+"\");");
		new ActivityParameterNodeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ActivityPartitionHeaderUIModel\", \""+ActivityPartitionHeaderUIModelSaver.class.getName()+"\");");
		new ActivityPartitionHeaderUIModelSaver();
		
		// ActivitySwimlane2Compartment, ActivitySwimlane2New and ActivitySwimlane2 each have a
		// saver, ordered C, N, U by the letter after the digit.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ActivitySwimlane2CompartmentUIModel\", \""+ActivitySwimlane2CompartmentUIModelSaver.class.getName()+"\");");
		new ActivitySwimlane2CompartmentUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ActivitySwimlane2NewUIModel\", \""+ActivitySwimlane2NewUIModelSaver.class.getName()+"\");");
		new ActivitySwimlane2NewUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ActivitySwimlane2UIModel\", \""+ActivitySwimlane2UIModelSaver.class.getName()+"\");");
		new ActivitySwimlane2UIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ActorUIModel\", \""+ActorUIModelSaver.class.getName()+"\");");
		new ActorUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.AnalysisModelNodeUIModel\", \""+AnalysisModelNodeUIModelSaver.class.getName()+"\");");
		new AnalysisModelNodeUIModelSaver();
		
		// The 19 ArchiMate shape savers run from here to ArchiMateSystemSoftwareUIModel. That is
		// fewer than the ArchiMate keys in writeShapes, so not every ArchiMate key there has a
		// saver named after it.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateApplicationCollaborationUIModel\", \""+ArchiMateApplicationCollaborationUIModelSaver.class.getName()+"\");");
		new ArchiMateApplicationCollaborationUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateApplicationComponentUIModel\", \""+ArchiMateApplicationComponentUIModelSaver.class.getName()+"\");");
		new ArchiMateApplicationComponentUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateApplicationFunctionUIModel\", \""+ArchiMateApplicationFunctionUIModelSaver.class.getName()+"\");");
		new ArchiMateApplicationFunctionUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateApplicationInteractionUIModel\", \""+ArchiMateApplicationInteractionUIModelSaver.class.getName()+"\");");
		new ArchiMateApplicationInteractionUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateApplicationInterfaceUIModel\", \""+ArchiMateApplicationInterfaceUIModelSaver.class.getName()+"\");");
		new ArchiMateApplicationInterfaceUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateArtifactUIModel\", \""+ArchiMateArtifactUIModelSaver.class.getName()+"\");");
		new ArchiMateArtifactUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateBusinessActorUIModel\", \""+ArchiMateBusinessActorUIModelSaver.class.getName()+"\");");
		new ArchiMateBusinessActorUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateBusinessCollaborationUIModel\", \""+ArchiMateBusinessCollaborationUIModelSaver.class.getName()+"\");");
		new ArchiMateBusinessCollaborationUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateBusinessEventUIModel\", \""+ArchiMateBusinessEventUIModelSaver.class.getName()+"\");");
		new ArchiMateBusinessEventUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateBusinessFunctionUIModel\", \""+ArchiMateBusinessFunctionUIModelSaver.class.getName()+"\");");
		new ArchiMateBusinessFunctionUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateBusinessInteractionUIModel\", \""+ArchiMateBusinessInteractionUIModelSaver.class.getName()+"\");");
		new ArchiMateBusinessInteractionUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateBusinessInterfaceUIModel\", \""+ArchiMateBusinessInterfaceUIModelSaver.class.getName()+"\");");
		new ArchiMateBusinessInterfaceUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateBusinessProcessUIModel\", \""+ArchiMateBusinessProcessUIModelSaver.class.getName()+"\");");
		new ArchiMateBusinessProcessUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateBusinessRoleUIModel\", \""+ArchiMateBusinessRoleUIModelSaver.class.getName()+"\");");
		new ArchiMateBusinessRoleUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateBusinessServiceUIModel\", \""+ArchiMateBusinessServiceUIModelSaver.class.getName()+"\");");
		new ArchiMateBusinessServiceUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateDeviceUIModel\", \""+ArchiMateDeviceUIModelSaver.class.getName()+"\");");
		new ArchiMateDeviceUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateInfrastructureInterfaceUIModel\", \""+ArchiMateInfrastructureInterfaceUIModelSaver.class.getName()+"\");");
		new ArchiMateInfrastructureInterfaceUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateNodeUIModel\", \""+ArchiMateNodeUIModelSaver.class.getName()+"\");");
		new ArchiMateNodeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ArchiMateSystemSoftwareUIModel\", \""+ArchiMateSystemSoftwareUIModelSaver.class.getName()+"\");");
		new ArchiMateSystemSoftwareUIModelSaver();
		
		// Only two BMM shape models have savers, BMMBusinessProcessUIModel and
		// BMMBusinessRuleUIModel.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BMMBusinessProcessUIModel\", \""+BMMBusinessProcessUIModelSaver.class.getName()+"\");");
		new BMMBusinessProcessUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BMMBusinessRuleUIModel\", \""+BMMBusinessRuleUIModelSaver.class.getName()+"\");");
		new BMMBusinessRuleUIModelSaver();
		
		// The BP shape savers run from BPCallActivityUIModel to BPTextAnnotationUIModel in
		// character order.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPCallActivityUIModel\", \""+BPCallActivityUIModelSaver.class.getName()+"\");");
		new BPCallActivityUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPCallChoreographyActivityUIModel\", \""+BPCallChoreographyActivityUIModelSaver.class.getName()+"\");");
		new BPCallChoreographyActivityUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPChoreographySubProcessUIModel\", \""+BPChoreographySubProcessUIModelSaver.class.getName()+"\");");
		new BPChoreographySubProcessUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPChoreographyTaskUIModel\", \""+BPChoreographyTaskUIModelSaver.class.getName()+"\");");
		new BPChoreographyTaskUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPDataInputUIModel\", \""+BPDataInputUIModelSaver.class.getName()+"\");");
		new BPDataInputUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPDataObjectUIModel\", \""+BPDataObjectUIModelSaver.class.getName()+"\");");
		new BPDataObjectUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPDataOutputUIModel\", \""+BPDataOutputUIModelSaver.class.getName()+"\");");
		new BPDataOutputUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPDataStoreUIModel\", \""+BPDataStoreUIModelSaver.class.getName()+"\");");
		new BPDataStoreUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPEndEventUIModel\", \""+BPEndEventUIModelSaver.class.getName()+"\");");
		new BPEndEventUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPGatewayUIModel\", \""+BPGatewayUIModelSaver.class.getName()+"\");");
		new BPGatewayUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPGroupUIModel\", \""+BPGroupUIModelSaver.class.getName()+"\");");
		new BPGroupUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPIntermediateEventUIModel\", \""+BPIntermediateEventUIModelSaver.class.getName()+"\");");
		new BPIntermediateEventUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPLaneUIModel\", \""+BPLaneUIModelSaver.class.getName()+"\");");
		new BPLaneUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPMessageUIModel\", \""+BPMessageUIModelSaver.class.getName()+"\");");
		new BPMessageUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPPoolUIModel\", \""+BPPoolUIModelSaver.class.getName()+"\");");
		new BPPoolUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPStartEventUIModel\", \""+BPStartEventUIModelSaver.class.getName()+"\");");
		new BPStartEventUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPSubProcessUIModel\", \""+BPSubProcessUIModelSaver.class.getName()+"\");");
		new BPSubProcessUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPTaskUIModel\", \""+BPTaskUIModelSaver.class.getName()+"\");");
		new BPTaskUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BPTextAnnotationUIModel\", \""+BPTextAnnotationUIModelSaver.class.getName()+"\");");
		new BPTextAnnotationUIModelSaver();
		
		// BitmapShapeUIModel follows BPTextAnnotationUIModel because the capital P is lower than
		// the lowercase i.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BitmapShapeUIModel\", \""+BitmapShapeUIModelSaver.class.getName()+"\");");
		new BitmapShapeUIModelSaver();
		
		// BusinessRuleGroupUIModel sorts before BusinessRuleUIModel because G precedes U.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BusinessRuleGroupUIModel\", \""+BusinessRuleGroupUIModelSaver.class.getName()+"\");");
		new BusinessRuleGroupUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BusinessRuleUIModel\", \""+BusinessRuleUIModelSaver.class.getName()+"\");");
		new BusinessRuleUIModelSaver();
		
		// CRCCardUIModel precedes CallConversationUIModel because the capital R is lower than the
		// lowercase a.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.CRCCardUIModel\", \""+CRCCardUIModelSaver.class.getName()+"\");");
		new CRCCardUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.CallConversationUIModel\", \""+CallConversationUIModelSaver.class.getName()+"\");");
		new CallConversationUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.CalloutUIModel\", \""+CalloutUIModelSaver.class.getName()+"\");");
		new CalloutUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.CandidateItemUIModel\", \""+CandidateItemUIModelSaver.class.getName()+"\");");
		new CandidateItemUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.CentralBufferNodeUIModel\", \""+CentralBufferNodeUIModelSaver.class.getName()+"\");");
		new CentralBufferNodeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ChoiceUIModel\", \""+ChoiceUIModelSaver.class.getName()+"\");");
		new ChoiceUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ClassUIModel\", \""+ClassUIModelSaver.class.getName()+"\");");
		new ClassUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.CollaborationObjectUIModel\", \""+CollaborationObjectUIModelSaver.class.getName()+"\");");
		new CollaborationObjectUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.CommunicationMessageUIModel\", \""+CommunicationMessageUIModelSaver.class.getName()+"\");");
		new CommunicationMessageUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.CommunicationReverseMessageUIModel\", \""+CommunicationReverseMessageUIModelSaver.class.getName()+"\");");
		new CommunicationReverseMessageUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ComponentInterfaceUIModel\", \""+ComponentInterfaceUIModelSaver.class.getName()+"\");");
		new ComponentInterfaceUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ComponentUIModel\", \""+ComponentUIModelSaver.class.getName()+"\");");
		new ComponentUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ConcurrentStateUIModel\", \""+ConcurrentStateUIModelSaver.class.getName()+"\");");
		new ConcurrentStateUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ConversationCommunicationUIModel\", \""+ConversationCommunicationUIModelSaver.class.getName()+"\");");
		new ConversationCommunicationUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ConversationParticipantUIModel\", \""+ConversationParticipantUIModelSaver.class.getName()+"\");");
		new ConversationParticipantUIModelSaver();
		
		// The DB shape savers cover table, trigger container and view. The foreign key saver lives
		// in the connector group.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.DBTableUIModel\", \""+DBTableUIModelSaver.class.getName()+"\");");
		new DBTableUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.DBTriggerContainerUIModel\", \""+DBTriggerContainerUIModelSaver.class.getName()+"\");");
		new DBTriggerContainerUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.DBViewUIModel\", \""+DBViewUIModelSaver.class.getName()+"\");");
		new DBViewUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.DFDataStoreUIModel\", \""+DFDataStoreUIModelSaver.class.getName()+"\");");
		new DFDataStoreUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.DFExternalEntityUIModel\", \""+DFExternalEntityUIModelSaver.class.getName()+"\");");
		new DFExternalEntityUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.DataStoreNodeUIModel\", \""+DataStoreNodeUIModelSaver.class.getName()+"\");");
		new DataStoreNodeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.DataTypeUIModel\", \""+DataTypeUIModelSaver.class.getName()+"\");");
		new DataTypeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.DecisionNodeUIModel\", \""+DecisionNodeUIModelSaver.class.getName()+"\");");
		new DecisionNodeUIModelSaver();
		
		// The saver key here is DiagramInfoShapeUIModel, which is spelled differently from the
		// DiagramInfo keys in writeShapes and writeLoaders.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.DiagramInfoShapeUIModel\", \""+DiagramInfoShapeUIModelSaver.class.getName()+"\");");
		new DiagramInfoShapeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.DiagramOverviewUIModel\", \""+DiagramOverviewUIModelSaver.class.getName()+"\");");
		new DiagramOverviewUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.EntryPointUIModel\", \""+EntryPointUIModelSaver.class.getName()+"\");");
		new EntryPointUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.EnumerationUIModel\", \""+EnumerationUIModelSaver.class.getName()+"\");");
		new EnumerationUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ExitPointUIModel\", \""+ExitPointUIModelSaver.class.getName()+"\");");
		new ExitPointUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.FactTypeArrowUIModel\", \""+FactTypeArrowUIModelSaver.class.getName()+"\");");
		new FactTypeArrowUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ForkNodeUIModel\", \""+ForkNodeUIModelSaver.class.getName()+"\");");
		new ForkNodeUIModelSaver();
		
		// ForkUIModel follows ForkNodeUIModel because N precedes U, and JoinUIModel follows
		// JoinNodeUIModel for the same reason.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ForkUIModel\", \""+ForkUIModelSaver.class.getName()+"\");");
		new ForkUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.FrameUIModel\", \""+FrameUIModelSaver.class.getName()+"\");");
		new FrameUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.GateUIModel\", \""+GateUIModelSaver.class.getName()+"\");");
		new GateUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.GeneralizationSetUIModel\", \""+GeneralizationSetUIModelSaver.class.getName()+"\");");
		new GeneralizationSetUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.GenericShapeUIModel\", \""+GenericShapeUIModelSaver.class.getName()+"\");");
		new GenericShapeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.GraphicShapeUIModel\", \""+GraphicShapeUIModelSaver.class.getName()+"\");");
		new GraphicShapeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ImageShapeUIModel\", \""+ImageShapeUIModelSaver.class.getName()+"\");");
		new ImageShapeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.InputPinUIModel\", \""+InputPinUIModelSaver.class.getName()+"\");");
		new InputPinUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.InteractionActorUIModel\", \""+InteractionActorUIModelSaver.class.getName()+"\");");
		new InteractionActorUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.InteractionLifeLineUIModel\", \""+InteractionLifeLineUIModelSaver.class.getName()+"\");");
		new InteractionLifeLineUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.InteractionOccurrenceUIModel\", \""+InteractionOccurrenceUIModelSaver.class.getName()+"\");");
		new InteractionOccurrenceUIModelSaver();
		
		// InteractionUIModel comes after InteractionOccurrenceUIModel because U follows O.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.InteractionUIModel\", \""+InteractionUIModelSaver.class.getName()+"\");");
		new InteractionUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.InterfaceClassUIModel\", \""+InterfaceClassUIModelSaver.class.getName()+"\");");
		new InterfaceClassUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.JoinNodeUIModel\", \""+JoinNodeUIModelSaver.class.getName()+"\");");
		new JoinNodeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.JoinUIModel\", \""+JoinUIModelSaver.class.getName()+"\");");
		new JoinUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.LoopNodeWithRegionsUIModel\", \""+LoopNodeWithRegionsUIModelSaver.class.getName()+"\");");
		new LoopNodeWithRegionsUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.MergeNodeUIModel\", \""+MergeNodeUIModelSaver.class.getName()+"\");");
		new MergeNodeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.MindMapNodeUIModel\", \""+MindMapNodeUIModelSaver.class.getName()+"\");");
		new MindMapNodeUIModelSaver();
		
		// ModelUIModel, NodeUIModel and NoteUIModel sort by their first letters and then by d
		// before t.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ModelUIModel\", \""+ModelUIModelSaver.class.getName()+"\");");
		new ModelUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.NodeUIModel\", \""+NodeUIModelSaver.class.getName()+"\");");
		new NodeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.NoteUIModel\", \""+NoteUIModelSaver.class.getName()+"\");");
		new NoteUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ObjectNodeUIModel\", \""+ObjectNodeUIModelSaver.class.getName()+"\");");
		new ObjectNodeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.OutputPinUIModel\", \""+OutputPinUIModelSaver.class.getName()+"\");");
		new OutputPinUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.PackageUIModel\", \""+PackageUIModelSaver.class.getName()+"\");");
		new PackageUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.PartUIModel\", \""+PartUIModelSaver.class.getName()+"\");");
		new PartUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.PrimitiveUIModel\", \""+PrimitiveUIModelSaver.class.getName()+"\");");
		new PrimitiveUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ProcedureContainerUIModel\", \""+ProcedureContainerUIModelSaver.class.getName()+"\");");
		new ProcedureContainerUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ProcedureResultSetUIModel\", \""+ProcedureResultSetUIModelSaver.class.getName()+"\");");
		new ProcedureResultSetUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.RectangleUIModel\", \""+RectangleUIModelSaver.class.getName()+"\");");
		new RectangleUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.RequirementUIModel\", \""+RequirementUIModelSaver.class.getName()+"\");");
		new RequirementUIModelSaver();
		
		// The 22 SE shape savers from here to SEVPRectangleUIModel cover the same 22 SE keys that
		// writeShapes lists.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SEArcUIModel\", \""+SEArcUIModelSaver.class.getName()+"\");");
		new SEArcUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SEBezierSurfaceTextShapeUIModel\", \""+SEBezierSurfaceTextShapeUIModelSaver.class.getName()+"\");");
		new SEBezierSurfaceTextShapeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SEChordUIModel\", \""+SEChordUIModelSaver.class.getName()+"\");");
		new SEChordUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SECurveShapeUIModel\", \""+SECurveShapeUIModelSaver.class.getName()+"\");");
		new SECurveShapeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SEDiamondUIModel\", \""+SEDiamondUIModelSaver.class.getName()+"\");");
		new SEDiamondUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SEDoubleArrowShapeUIModel\", \""+SEDoubleArrowShapeUIModelSaver.class.getName()+"\");");
		new SEDoubleArrowShapeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SEEllipseUIModel\", \""+SEEllipseUIModelSaver.class.getName()+"\");");
		new SEEllipseUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SEHexagonUIModel\", \""+SEHexagonUIModelSaver.class.getName()+"\");");
		new SEHexagonUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SEIsoscelesTrapezoidUIModel\", \""+SEIsoscelesTrapezoidUIModelSaver.class.getName()+"\");");
		new SEIsoscelesTrapezoidUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SEIsoscelesTriangleUIModel\", \""+SEIsoscelesTriangleUIModelSaver.class.getName()+"\");");
		new SEIsoscelesTriangleUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SELabelLineUIModel\", \""+SELabelLineUIModelSaver.class.getName()+"\");");
		new SELabelLineUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SEParallelogramUIModel\", \""+SEParallelogramUIModelSaver.class.getName()+"\");");
		new SEParallelogramUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SEPieUIModel\", \""+SEPieUIModelSaver.class.getName()+"\");");
		new SEPieUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SERectangleShapeUIModel\", \""+SERectangleShapeUIModelSaver.class.getName()+"\");");
		new SERectangleShapeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SERegularPolygonShapeUIModel\", \""+SERegularPolygonShapeUIModelSaver.class.getName()+"\");");
		new SERegularPolygonShapeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SERoundRectangleShapeUIModel\", \""+SERoundRectangleShapeUIModelSaver.class.getName()+"\");");
		new SERoundRectangleShapeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SERoundedRectangleUIModel\", \""+SERoundedRectangleUIModelSaver.class.getName()+"\");");
		new SERoundedRectangleUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SESingleArrowShapeUIModel\", \""+SESingleArrowShapeUIModelSaver.class.getName()+"\");");
		new SESingleArrowShapeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SESpiralShapeUIModel\", \""+SESpiralShapeUIModelSaver.class.getName()+"\");");
		new SESpiralShapeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SETextUIModel\", \""+SETextUIModelSaver.class.getName()+"\");");
		new SETextUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SETrapezoidUIModel\", \""+SETrapezoidUIModelSaver.class.getName()+"\");");
		new SETrapezoidUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SEVPRectangleUIModel\", \""+SEVPRectangleUIModelSaver.class.getName()+"\");");
		new SEVPRectangleUIModelSaver();
		
		// SequenceConcurrentUIModel follows SEVPRectangleUIModel because the capital E is lower
		// than the lowercase e.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SequenceConcurrentUIModel\", \""+SequenceConcurrentUIModelSaver.class.getName()+"\");");
		new SequenceConcurrentUIModelSaver();
		
		// State2UIModel precedes StateUIModel because the digit 2 has a lower code than U.
		// SubmachineState2 and SubmachineState follow the same rule.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.State2UIModel\", \""+State2UIModelSaver.class.getName()+"\");");
		new State2UIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.StateUIModel\", \""+StateUIModelSaver.class.getName()+"\");");
		new StateUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.StructuredClassUIModel\", \""+StructuredClassUIModelSaver.class.getName()+"\");");
		new StructuredClassUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.StructuredInterfaceUIModel\", \""+StructuredInterfaceUIModelSaver.class.getName()+"\");");
		new StructuredInterfaceUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SubConversationUIModel\", \""+SubConversationUIModelSaver.class.getName()+"\");");
		new SubConversationUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SubmachineState2UIModel\", \""+SubmachineState2UIModelSaver.class.getName()+"\");");
		new SubmachineState2UIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SubmachineStateUIModel\", \""+SubmachineStateUIModelSaver.class.getName()+"\");");
		new SubmachineStateUIModelSaver();
		
		// SubsystemUIModel and SystemUIModel are separate shape savers, matching the separate
		// Subsystem and System entries in writeShapes.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SubsystemUIModel\", \""+SubsystemUIModelSaver.class.getName()+"\");");
		new SubsystemUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SystemUIModel\", \""+SystemUIModelSaver.class.getName()+"\");");
		new SystemUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.TextBoxUIModel\", \""+TextBoxUIModelSaver.class.getName()+"\");");
		new TextBoxUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.TimeConstraintUIModel\", \""+TimeConstraintUIModelSaver.class.getName()+"\");");
		new TimeConstraintUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.TimingFrameUIModel\", \""+TimingFrameUIModelSaver.class.getName()+"\");");
		new TimingFrameUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.UIMenubarUIModel\", \""+UIMenubarUIModelSaver.class.getName()+"\");");
		new UIMenubarUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.UseCaseUIModel\", \""+UseCaseUIModelSaver.class.getName()+"\");");
		new UseCaseUIModelSaver();
		
		// ValuePinUIModel is the 148th and last shape entry, bringing the total to the 175 that
		// getSaverCount returns.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ValuePinUIModel\", \""+ValuePinUIModelSaver.class.getName()+"\");");
		new ValuePinUIModelSaver();
		
	}
	

    
    /** Prints a registerDiagramElementLoader call for each diagram element class and creates an instance of each. */
    public static void writeLoaders(PrintWriter writer) {
        // Each statement line holds a println and a constructor call, so one line is one entry.
        // The first prints registerDiagramElementLoader("AbstractionUIModel",
        // "app.ui.AbstractionUIModel"); after two tabs. Keys mix names with and without a UIModel
        // suffix, and in most entries the key equals the class's simple name.
        writer.println("\t\tregisterDiagramElementLoader(\"AbstractionUIModel\", \"" + AbstractionUIModel.class.getName() + "\");"); new AbstractionUIModel();
        // AcceptEventAction is a bare key without the UIModel suffix of its neighbours. The key is
        // exactly the string printed, whatever style it uses.
        writer.println("\t\tregisterDiagramElementLoader(\"AcceptEventAction\", \"" + AcceptEventAction.class.getName() + "\");"); new AcceptEventAction();
        writer.println("\t\tregisterDiagramElementLoader(\"Access\", \"" + Access.class.getName() + "\");"); new Access();
        writer.println("\t\tregisterDiagramElementLoader(\"ActionStateUIModel\", \"" + ActionStateUIModel.class.getName() + "\");"); new ActionStateUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"Activation\", \"" + Activation.class.getName() + "\");"); new Activation();
        writer.println("\t\tregisterDiagramElementLoader(\"Activity\", \"" + Activity.class.getName() + "\");"); new Activity();
        writer.println("\t\tregisterDiagramElementLoader(\"ActivityAction\", \"" + ActivityAction.class.getName() + "\");"); new ActivityAction();
        writer.println("\t\tregisterDiagramElementLoader(\"ActivityEdgeConnector\", \"" + ActivityEdgeConnector.class.getName() + "\");"); new ActivityEdgeConnector();
        writer.println("\t\tregisterDiagramElementLoader(\"ActivityFinalNode\", \"" + ActivityFinalNode.class.getName() + "\");"); new ActivityFinalNode();
        writer.println("\t\tregisterDiagramElementLoader(\"ActivityObjectUIModel\", \"" + ActivityObjectUIModel.class.getName() + "\");"); new ActivityObjectUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ActivityObjectFlow\", \"" + ActivityObjectFlow.class.getName() + "\");"); new ActivityObjectFlow();
        writer.println("\t\tregisterDiagramElementLoader(\"ActivityParameterNode\", \"" + ActivityParameterNode.class.getName() + "\");"); new ActivityParameterNode();
        writer.println("\t\tregisterDiagramElementLoader(\"ActivityPartitionHeader\", \"" + ActivityPartitionHeader.class.getName() + "\");"); new ActivityPartitionHeader();
        // ActivitySwimlane2, ActivitySwimlane2Compartment and ActivitySwimlaneUIModel are three
        // loader keys, each constructing its own class.
        writer.println("\t\tregisterDiagramElementLoader(\"ActivitySwimlane2\", \"" + ActivitySwimlane2.class.getName() + "\");"); new ActivitySwimlane2();
        writer.println("\t\tregisterDiagramElementLoader(\"ActivitySwimlane2Compartment\", \"" + ActivitySwimlane2Compartment.class.getName() + "\");"); new ActivitySwimlane2Compartment();
        writer.println("\t\tregisterDiagramElementLoader(\"ActivitySwimlaneUIModel\", \"" + ActivitySwimlaneUIModel.class.getName() + "\");"); new ActivitySwimlaneUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ActorUIModel\", \"" + ActorUIModel.class.getName() + "\");"); new ActorUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisComposition\", \"" + DefaultElementHandler.class.getName() + "\");"); new DefaultElementHandler();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisDiagramGroupNode\", \"" + ModelSpecializationBase.class.getName() + "\");"); new ModelSpecializationBase();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisDiagramNode\", \"" + AnalysisDiagramNode.class.getName() + "\");"); new AnalysisDiagramNode();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisDiagramTransitor\", \"" + AnalysisDiagramTransitor.class.getName() + "\");"); new AnalysisDiagramTransitor();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisModelGroupNode\", \"" + AnalysisModelGroupNode.class.getName() + "\");"); new AnalysisModelGroupNode();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisModelNode\", \"" + AnalysisModelNode.class.getName() + "\");"); new AnalysisModelNode();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisParentChild\", \"" + ProcessNodeBuilder.class.getName() + "\");"); new ProcessNodeBuilder();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisReference\", \"" + AnalysisReference.class.getName() + "\");"); new AnalysisReference();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisRelationship\", \"" + AnalysisRelationship.class.getName() + "\");"); new AnalysisRelationship();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisSubDiagram\", \"" + AnalysisSubDiagram.class.getName() + "\");"); new AnalysisSubDiagram();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisTransitor\", \"" + AnalysisTransitor.class.getName() + "\");"); new AnalysisTransitor();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisUsed\", \"" + AnalysisUsed.class.getName() + "\");"); new AnalysisUsed();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisView\", \"" + AnalysisView.class.getName() + "\");"); new AnalysisView();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisViewGroupNode\", \"" + AnalysisViewGroupNode.class.getName() + "\");"); new AnalysisViewGroupNode();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisViewNode\", \"" + AnalysisViewNode.class.getName() + "\");"); new AnalysisViewNode();
        writer.println("\t\tregisterDiagramElementLoader(\"AnchorUIModel\", \"" + AnchorUIModel.class.getName() + "\");"); new AnchorUIModel();
        // The ArchiMate loader keys equal their class names, with a few exceptions such as
        // ArchiMateBusinessService and ArchiMateGrouping.
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateAccess\", \"" + ArchiMateAccess.class.getName() + "\");"); new ArchiMateAccess();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateAggregation\", \"" + ArchiMateAggregation.class.getName() + "\");"); new ArchiMateAggregation();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateApplicationCollaboration\", \"" + ArchiMateApplicationCollaboration.class.getName() + "\");"); new ArchiMateApplicationCollaboration();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateApplicationComponent\", \"" + ArchiMateApplicationComponent.class.getName() + "\");"); new ArchiMateApplicationComponent();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateApplicationFunction\", \"" + ArchiMateApplicationFunction.class.getName() + "\");"); new ArchiMateApplicationFunction();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateApplicationInteraction\", \"" + ArchiMateApplicationInteraction.class.getName() + "\");"); new ArchiMateApplicationInteraction();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateApplicationInterface\", \"" + ArchiMateApplicationInterface.class.getName() + "\");"); new ArchiMateApplicationInterface();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateApplicationService\", \"" + ArchiMateApplicationService.class.getName() + "\");"); new ArchiMateApplicationService();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateArtifact\", \"" + ArchiMateArtifact.class.getName() + "\");"); new ArchiMateArtifact();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateAssignment\", \"" + ArchiMateAssignment.class.getName() + "\");"); new ArchiMateAssignment();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateAssociation\", \"" + ArchiMateAssociation.class.getName() + "\");"); new ArchiMateAssociation();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateBusinessActor\", \"" + ArchiMateBusinessActor.class.getName() + "\");"); new ArchiMateBusinessActor();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateBusinessCollaboration\", \"" + ArchiMateBusinessCollaboration.class.getName() + "\");"); new ArchiMateBusinessCollaboration();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateBusinessEvent\", \"" + ArchiMateBusinessEvent.class.getName() + "\");"); new ArchiMateBusinessEvent();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateBusinessFunction\", \"" + ArchiMateBusinessFunction.class.getName() + "\");"); new ArchiMateBusinessFunction();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateBusinessInteraction\", \"" + ArchiMateBusinessInteraction.class.getName() + "\");"); new ArchiMateBusinessInteraction();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateBusinessInterface\", \"" + ArchiMateBusinessInterface.class.getName() + "\");"); new ArchiMateBusinessInterface();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateBusinessObject\", \"" + ArchiMateBusinessObject.class.getName() + "\");"); new ArchiMateBusinessObject();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateBusinessProcess\", \"" + ArchiMateBusinessProcess.class.getName() + "\");"); new ArchiMateBusinessProcess();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateBusinessRole\", \"" + ArchiMateBusinessRole.class.getName() + "\");"); new ArchiMateBusinessRole();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateBusinessService\", \"" + EmptyBpmnContainer.class.getName() + "\");"); new EmptyBpmnContainer();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateCommunicationPath\", \"" + ArchiMateCommunicationPath.class.getName() + "\");"); new ArchiMateCommunicationPath();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateCommunicationPathBox\", \"" + ArchiMateCommunicationPathBox.class.getName() + "\");"); new ArchiMateCommunicationPathBox();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateComposition\", \"" + ArchiMateComposition.class.getName() + "\");"); new ArchiMateComposition();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateContract\", \"" + ArchiMateContract.class.getName() + "\");"); new ArchiMateContract();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateDataObject\", \"" + ArchiMateDataObject.class.getName() + "\");"); new ArchiMateDataObject();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateDevice\", \"" + ArchiMateDevice.class.getName() + "\");"); new ArchiMateDevice();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateFlow\", \"" + ArchiMateFlow.class.getName() + "\");"); new ArchiMateFlow();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateGrouping\", \"" + EmptyShape.class.getName() + "\");"); new EmptyShape();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateInfrastructureInterface\", \"" + ArchiMateInfrastructureInterface.class.getName() + "\");"); new ArchiMateInfrastructureInterface();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateInfrastructureService\", \"" + ArchiMateInfrastructureService.class.getName() + "\");"); new ArchiMateInfrastructureService();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateJunction\", \"" + ArchiMateJunction.class.getName() + "\");"); new ArchiMateJunction();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateMeaning\", \"" + ArchiMateMeaning.class.getName() + "\");"); new ArchiMateMeaning();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateNetwork\", \"" + ArchiMateNetwork.class.getName() + "\");"); new ArchiMateNetwork();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateNetworkBox\", \"" + ArchiMateNetworkBox.class.getName() + "\");"); new ArchiMateNetworkBox();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateNode\", \"" + ArchiMateNode.class.getName() + "\");"); new ArchiMateNode();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateProduct\", \"" + ArchiMateProduct.class.getName() + "\");"); new ArchiMateProduct();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateProvide\", \"" + ArchiMateProvide.class.getName() + "\");"); new ArchiMateProvide();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateRealization\", \"" + ArchiMateRealization.class.getName() + "\");"); new ArchiMateRealization();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateRepresentation\", \"" + ArchiMateRepresentation.class.getName() + "\");"); new ArchiMateRepresentation();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateRequire\", \"" + ArchiMateRequire.class.getName() + "\");"); new ArchiMateRequire();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateSpecialization\", \"" + ArchiMateSpecialization.class.getName() + "\");"); new ArchiMateSpecialization();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateSystemSoftware\", \"" + ArchiMateSystemSoftware.class.getName() + "\");"); new ArchiMateSystemSoftware();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateTriggering\", \"" + ArchiMateTriggering.class.getName() + "\");"); new ArchiMateTriggering();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateUsedBy\", \"" + ArchiMateUsedBy.class.getName() + "\");"); new ArchiMateUsedBy();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateValue\", \"" + ArchiMateValue.class.getName() + "\");"); new ArchiMateValue();
        writer.println("\t\tregisterDiagramElementLoader(\"Artifact\", \"" + Artifact.class.getName() + "\");"); new Artifact();
        // AssociationUIModel, AssociationClassUIModel and AssociationRoleUIModel are listed in
        // that order, which is not character order, since Association plus C would sort before U.
        writer.println("\t\tregisterDiagramElementLoader(\"AssociationUIModel\", \"" + AssociationUIModel.class.getName() + "\");"); new AssociationUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"AssociationClassUIModel\", \"" + AssociationClassUIModel.class.getName() + "\");"); new AssociationClassUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"AssociationRoleUIModel\", \"" + AssociationRoleUIModel.class.getName() + "\");"); new AssociationRoleUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"AttributeColumnMapping\", \"" + AttributeColumnMapping.class.getName() + "\");"); new AttributeColumnMapping();
        writer.println("\t\tregisterDiagramElementLoader(\"BindingDependencyUIModel\", \"" + BindingDependencyUIModel.class.getName() + "\");"); new BindingDependencyUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"BitmapShapeUIModel\", \"" + BitmapShapeUIModel.class.getName() + "\");"); new BitmapShapeUIModel();
        // BMMAssessment follows BitmapShapeUIModel here, so this list is ordered ignoring case,
        // unlike the strict character order of writeShapes.
        writer.println("\t\tregisterDiagramElementLoader(\"BMMAssessment\", \"" + BMMAssessment.class.getName() + "\");"); new BMMAssessment();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMAsset\", \"" + BMMAsset.class.getName() + "\");"); new BMMAsset();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMBusinessPolicy\", \"" + BMMBusinessPolicy.class.getName() + "\");"); new BMMBusinessPolicy();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMBusinessProcess\", \"" + BMMBusinessProcess.class.getName() + "\");"); new BMMBusinessProcess();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMBusinessRule\", \"" + StandardView.class.getName() + "\");"); new StandardView();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMComposition\", \"" + BMMComposition.class.getName() + "\");"); new BMMComposition();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMEnd\", \"" + BMMEnd.class.getName() + "\");"); new BMMEnd();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMExternalInfluencer\", \"" + BMMExternalInfluencer.class.getName() + "\");"); new BMMExternalInfluencer();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMGoal\", \"" + BMMGoal.class.getName() + "\");"); new BMMGoal();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMInfluencingOrganization\", \"" + BMMInfluencingOrganization.class.getName() + "\");"); new BMMInfluencingOrganization();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMInternalInfluencer\", \"" + BMMInternalInfluencer.class.getName() + "\");"); new BMMInternalInfluencer();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMLiability\", \"" + BMMLiability.class.getName() + "\");"); new BMMLiability();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMMeans\", \"" + BMMMeans.class.getName() + "\");"); new BMMMeans();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMMission\", \"" + BMMMission.class.getName() + "\");"); new BMMMission();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMObjective\", \"" + BMMObjective.class.getName() + "\");"); new BMMObjective();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMOrganizationUnit\", \"" + BMMOrganizationUnit.class.getName() + "\");"); new BMMOrganizationUnit();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMPotentialReward\", \"" + BMMPotentialReward.class.getName() + "\");"); new BMMPotentialReward();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMRelationship\", \"" + BMMRelationship.class.getName() + "\");"); new BMMRelationship();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMRisk\", \"" + BMMRisk.class.getName() + "\");"); new BMMRisk();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMStrategy\", \"" + BMMStrategy.class.getName() + "\");"); new BMMStrategy();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMTactic\", \"" + BMMTactic.class.getName() + "\");"); new BMMTactic();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMVision\", \"" + BMMVision.class.getName() + "\");"); new BMMVision();
        // The BP loader keys mostly equal their class names. BPTask is an exception, printing
        // BPTaskAlt's name.
        writer.println("\t\tregisterDiagramElementLoader(\"BPAssociation\", \"" + BPAssociation.class.getName() + "\");"); new BPAssociation();
        writer.println("\t\tregisterDiagramElementLoader(\"BPCallActivity\", \"" + BPCallActivity.class.getName() + "\");"); new BPCallActivity();
        writer.println("\t\tregisterDiagramElementLoader(\"BPCallChoreographyActivity\", \"" + BPCallChoreographyActivity.class.getName() + "\");"); new BPCallChoreographyActivity();
        writer.println("\t\tregisterDiagramElementLoader(\"BPChoreographySubProcess\", \"" + BPChoreographySubProcess.class.getName() + "\");"); new BPChoreographySubProcess();
        writer.println("\t\tregisterDiagramElementLoader(\"BPChoreographyTask\", \"" + BPChoreographyTask.class.getName() + "\");"); new BPChoreographyTask();
        writer.println("\t\tregisterDiagramElementLoader(\"BPDataAssociation\", \"" + BPDataAssociation.class.getName() + "\");"); new BPDataAssociation();
        writer.println("\t\tregisterDiagramElementLoader(\"BPDataInput\", \"" + BPDataInput.class.getName() + "\");"); new BPDataInput();
        writer.println("\t\tregisterDiagramElementLoader(\"BPDataObject\", \"" + BPDataObject.class.getName() + "\");"); new BPDataObject();
        writer.println("\t\tregisterDiagramElementLoader(\"BPDataOutput\", \"" + BPDataOutput.class.getName() + "\");"); new BPDataOutput();
        writer.println("\t\tregisterDiagramElementLoader(\"BPDataStore\", \"" + BPDataStore.class.getName() + "\");"); new BPDataStore();
        writer.println("\t\tregisterDiagramElementLoader(\"BPEndEvent\", \"" + BPEndEvent.class.getName() + "\");"); new BPEndEvent();
        writer.println("\t\tregisterDiagramElementLoader(\"BPGateway\", \"" + BPGateway.class.getName() + "\");"); new BPGateway();
        writer.println("\t\tregisterDiagramElementLoader(\"BPGroup\", \"" + BPGroup.class.getName() + "\");"); new BPGroup();
        writer.println("\t\tregisterDiagramElementLoader(\"BPIntermediateEvent\", \"" + BPIntermediateEvent.class.getName() + "\");"); new BPIntermediateEvent();
        writer.println("\t\tregisterDiagramElementLoader(\"BPLane\", \"" + BPLane.class.getName() + "\");"); new BPLane();
        writer.println("\t\tregisterDiagramElementLoader(\"BPMessage\", \"" + BPMessage.class.getName() + "\");"); new BPMessage();
        writer.println("\t\tregisterDiagramElementLoader(\"BPMessageFlow\", \"" + BPMessageFlow.class.getName() + "\");"); new BPMessageFlow();
        writer.println("\t\tregisterDiagramElementLoader(\"BPPool\", \"" + BPPool.class.getName() + "\");"); new BPPool();
        // BPSequenceFlow precedes BPSeqMsgFlow here, the reverse of writeShapes. Printed order
        // follows the statements, not any sort.
        writer.println("\t\tregisterDiagramElementLoader(\"BPSequenceFlow\", \"" + BPSequenceFlow.class.getName() + "\");"); new BPSequenceFlow();
        writer.println("\t\tregisterDiagramElementLoader(\"BPSeqMsgFlow\", \"" + BPSeqMsgFlow.class.getName() + "\");"); new BPSeqMsgFlow();
        writer.println("\t\tregisterDiagramElementLoader(\"BPStartEvent\", \"" + BPStartEvent.class.getName() + "\");"); new BPStartEvent();
        writer.println("\t\tregisterDiagramElementLoader(\"BPSubProcess\", \"" + BPSubProcess.class.getName() + "\");"); new BPSubProcess();
        writer.println("\t\tregisterDiagramElementLoader(\"BPTask\", \"" + BPTaskAlt.class.getName() + "\");"); new BPTaskAlt();
        writer.println("\t\tregisterDiagramElementLoader(\"BPTextAnnotation\", \"" + BPTextAnnotation.class.getName() + "\");"); new BPTextAnnotation();
        writer.println("\t\tregisterDiagramElementLoader(\"BusinessRule\", \"" + BusinessRule2.class.getName() + "\");"); new BusinessRule2();
        writer.println("\t\tregisterDiagramElementLoader(\"BusinessRuleAssociation\", \"" + BusinessRuleAssociation.class.getName() + "\");"); new BusinessRuleAssociation();
        writer.println("\t\tregisterDiagramElementLoader(\"BusinessRuleGroup\", \"" + BusinessRuleGroup.class.getName() + "\");"); new BusinessRuleGroup();
        writer.println("\t\tregisterDiagramElementLoader(\"Callout\", \"" + Callout.class.getName() + "\");"); new Callout();
        writer.println("\t\tregisterDiagramElementLoader(\"CallConversation\", \"" + CallConversation.class.getName() + "\");"); new CallConversation();
        writer.println("\t\tregisterDiagramElementLoader(\"CallStateUIModel\", \"" + CallStateUIModel.class.getName() + "\");"); new CallStateUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"CandidateItemUIModel\", \"" + CandidateItemUIModel2.class.getName() + "\");"); new CandidateItemUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"CentralBufferNode\", \"" + CentralBufferNode.class.getName() + "\");"); new CentralBufferNode();
        writer.println("\t\tregisterDiagramElementLoader(\"Choice\", \"" + Choice.class.getName() + "\");"); new Choice();
        // The key ClassUIModel prints ClassUIModel2's name, so the key and the class differ by a
        // trailing digit.
        writer.println("\t\tregisterDiagramElementLoader(\"ClassUIModel\", \"" + ClassUIModel2.class.getName() + "\");"); new ClassUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"ClassEntityMapping\", \"" + ClassEntityMapping.class.getName() + "\");"); new ClassEntityMapping();
        writer.println("\t\tregisterDiagramElementLoader(\"CollaborationUIModel\", \"" + CollaborationUIModel.class.getName() + "\");"); new CollaborationUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"Collaboration2\", \"" + Collaboration2.class.getName() + "\");"); new Collaboration2();
        writer.println("\t\tregisterDiagramElementLoader(\"CollaborationActor\", \"" + CollaborationActor.class.getName() + "\");"); new CollaborationActor();
        writer.println("\t\tregisterDiagramElementLoader(\"CollaborationLinkUIModel\", \"" + CollaborationLinkUIModel.class.getName() + "\");"); new CollaborationLinkUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"CollaborationObjectUIModel\", \"" + CollaborationObjectUIModel.class.getName() + "\");"); new CollaborationObjectUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"CollaborationOccurrence\", \"" + CollaborationOccurrence.class.getName() + "\");"); new CollaborationOccurrence();
        writer.println("\t\tregisterDiagramElementLoader(\"CollaborationRole\", \"" + CollaborationRole.class.getName() + "\");"); new CollaborationRole();
        // CollaborationSwimlaneUIModel spells Swimlane with a lowercase l and ends in UIModel,
        // while writeShapes uses CollaborationSwimLane. The tables use independent key sets.
        writer.println("\t\tregisterDiagramElementLoader(\"CollaborationSwimlaneUIModel\", \"" + CollaborationSwimlaneUIModel.class.getName() + "\");"); new CollaborationSwimlaneUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"CombinedFragment\", \"" + CombinedFragment.class.getName() + "\");"); new CombinedFragment();
        writer.println("\t\tregisterDiagramElementLoader(\"CommunicationActor\", \"" + CommunicationActor.class.getName() + "\");"); new CommunicationActor();
        writer.println("\t\tregisterDiagramElementLoader(\"CommunicationLifeLine\", \"" + CommunicationLifeLine.class.getName() + "\");"); new CommunicationLifeLine();
        writer.println("\t\tregisterDiagramElementLoader(\"CommunicationMessage\", \"" + CommunicationMessage.class.getName() + "\");"); new CommunicationMessage();
        writer.println("\t\tregisterDiagramElementLoader(\"CommunicationReverseMessage\", \"" + CommunicationReverseMessage.class.getName() + "\");"); new CommunicationReverseMessage();
        writer.println("\t\tregisterDiagramElementLoader(\"Component\", \"" + Component.class.getName() + "\");"); new Component();
        writer.println("\t\tregisterDiagramElementLoader(\"ComponentInstance\", \"" + ComponentInstance.class.getName() + "\");"); new ComponentInstance();
        writer.println("\t\tregisterDiagramElementLoader(\"ComponentInterface\", \"" + ComponentInterface.class.getName() + "\");"); new ComponentInterface();
        writer.println("\t\tregisterDiagramElementLoader(\"ComponentObject\", \"" + ComponentObject.class.getName() + "\");"); new ComponentObject();
        writer.println("\t\tregisterDiagramElementLoader(\"Concurrent\", \"" + Concurrent.class.getName() + "\");"); new Concurrent();
        writer.println("\t\tregisterDiagramElementLoader(\"ConcurrentStateUIModel\", \"" + ConcurrentStateUIModel.class.getName() + "\");"); new ConcurrentStateUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ConditionalNodeUIModel\", \"" + ConditionalNodeUIModel.class.getName() + "\");"); new ConditionalNodeUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ConditionalNodeWithRegionsUIModel\", \"" + ConditionalNodeWithRegionsUIModel.class.getName() + "\");"); new ConditionalNodeWithRegionsUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ConstraintUIModel\", \"" + ConstraintUIModel.class.getName() + "\");"); new ConstraintUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ConstraintElement\", \"" + ConstraintElement.class.getName() + "\");"); new ConstraintElement();
        writer.println("\t\tregisterDiagramElementLoader(\"ContainmentUIModel\", \"" + ContainmentUIModel.class.getName() + "\");"); new ContainmentUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"Continuation\", \"" + CustomShapeView.class.getName() + "\");"); new CustomShapeView();
        writer.println("\t\tregisterDiagramElementLoader(\"ControlFlow\", \"" + ControlFlow.class.getName() + "\");"); new ControlFlow();
        writer.println("\t\tregisterDiagramElementLoader(\"ConversationCommunication\", \"" + ConversationCommunication.class.getName() + "\");"); new ConversationCommunication();
        writer.println("\t\tregisterDiagramElementLoader(\"ConversationLink\", \"" + ConversationLink.class.getName() + "\");"); new ConversationLink();
        writer.println("\t\tregisterDiagramElementLoader(\"ConversationParticipant\", \"" + ConversationParticipant.class.getName() + "\");"); new ConversationParticipant();
        // CRCCardUIModel follows ConversationParticipant, another case-insensitive placement in
        // this list.
        writer.println("\t\tregisterDiagramElementLoader(\"CRCCardUIModel\", \"" + CRCCardUIModel.class.getName() + "\");"); new CRCCardUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"DataStoreNode\", \"" + DataStoreNode.class.getName() + "\");"); new DataStoreNode();
        writer.println("\t\tregisterDiagramElementLoader(\"DBForeignKey\", \"" + DBForeignKey.class.getName() + "\");"); new DBForeignKey();
        writer.println("\t\tregisterDiagramElementLoader(\"DBSequence\", \"" + DBSequence.class.getName() + "\");"); new DBSequence();
        writer.println("\t\tregisterDiagramElementLoader(\"DBTable\", \"" + DBTable.class.getName() + "\");"); new DBTable();
        writer.println("\t\tregisterDiagramElementLoader(\"DBTriggerContainer\", \"" + DBTriggerContainer.class.getName() + "\");"); new DBTriggerContainer();
        writer.println("\t\tregisterDiagramElementLoader(\"DBView\", \"" + DBView.class.getName() + "\");"); new DBView();
        writer.println("\t\tregisterDiagramElementLoader(\"DecisionNode\", \"" + DecisionNode.class.getName() + "\");"); new DecisionNode();
        writer.println("\t\tregisterDiagramElementLoader(\"DecisionPointUIModel\", \"" + DecisionPointUIModel.class.getName() + "\");"); new DecisionPointUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"DeepHistory\", \"" + DeepHistory.class.getName() + "\");"); new DeepHistory();
        writer.println("\t\tregisterDiagramElementLoader(\"DependencyUIModel\", \"" + DependencyUIModel.class.getName() + "\");"); new DependencyUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"Deployment\", \"" + Deployment.class.getName() + "\");"); new Deployment();
        writer.println("\t\tregisterDiagramElementLoader(\"DeploymentSpecification\", \"" + DeploymentSpecification.class.getName() + "\");"); new DeploymentSpecification();
        writer.println("\t\tregisterDiagramElementLoader(\"Derive\", \"" + Derive.class.getName() + "\");"); new Derive();
        writer.println("\t\tregisterDiagramElementLoader(\"DFDataFlow\", \"" + DFDataFlow.class.getName() + "\");"); new DFDataFlow();
        writer.println("\t\tregisterDiagramElementLoader(\"DFDataStore\", \"" + ElementFactory2.class.getName() + "\");"); new ElementFactory2();
        writer.println("\t\tregisterDiagramElementLoader(\"DFExternalEntity\", \"" + DFExternalEntity.class.getName() + "\");"); new DFExternalEntity();
        writer.println("\t\tregisterDiagramElementLoader(\"DFProcess\", \"" + DFProcess.class.getName() + "\");"); new DFProcess();
        // diagramContainment is both the key and a class name that starts in lowercase. getName
        // yields app.ui.diagramContainment, and the entry sits among the D keys rather than at the
        // end.
        writer.println("\t\tregisterDiagramElementLoader(\"diagramContainment\", \"" + diagramContainment.class.getName() + "\");"); new diagramContainment();
        writer.println("\t\tregisterDiagramElementLoader(\"DiagramInfo\", \"" + DiagramInfo.class.getName() + "\");"); new DiagramInfo();
        writer.println("\t\tregisterDiagramElementLoader(\"DiagramOverview\", \"" + DiagramOverview.class.getName() + "\");"); new DiagramOverview();
        writer.println("\t\tregisterDiagramElementLoader(\"DynamicPointUIModel\", \"" + DynamicPointUIModel.class.getName() + "\");"); new DynamicPointUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"EntityBeanPrimaryKeyLink\", \"" + EntityBeanPrimaryKeyLink.class.getName() + "\");"); new EntityBeanPrimaryKeyLink();
        writer.println("\t\tregisterDiagramElementLoader(\"EntryPoint\", \"" + EntryPoint.class.getName() + "\");"); new EntryPoint();
        // EPCXOROperator is printed before EPCAndOperator, so even the EPC run here is not in
        // alphabetical order.
        writer.println("\t\tregisterDiagramElementLoader(\"EPCXOROperator\", \"" + EPCXOROperator.class.getName() + "\");"); new EPCXOROperator();
        writer.println("\t\tregisterDiagramElementLoader(\"EPCAndOperator\", \"" + EPCAndOperator.class.getName() + "\");"); new EPCAndOperator();
        writer.println("\t\tregisterDiagramElementLoader(\"EPCControlFlow\", \"" + EPCControlFlow.class.getName() + "\");"); new EPCControlFlow();
        writer.println("\t\tregisterDiagramElementLoader(\"EPCEvent\", \"" + EPCEvent.class.getName() + "\");"); new EPCEvent();
        writer.println("\t\tregisterDiagramElementLoader(\"EPCFunction\", \"" + EPCFunction.class.getName() + "\");"); new EPCFunction();
        writer.println("\t\tregisterDiagramElementLoader(\"EPCInformationFlow\", \"" + EPCInformationFlow.class.getName() + "\");"); new EPCInformationFlow();
        writer.println("\t\tregisterDiagramElementLoader(\"EPCInformationResource\", \"" + EPCInformationResource.class.getName() + "\");"); new EPCInformationResource();
        writer.println("\t\tregisterDiagramElementLoader(\"EPCOrganizationUnit\", \"" + EPCOrganizationUnit.class.getName() + "\");"); new EPCOrganizationUnit();
        writer.println("\t\tregisterDiagramElementLoader(\"EPCOrganizationUnitAssignment\", \"" + EPCOrganizationUnitAssignment.class.getName() + "\");"); new EPCOrganizationUnitAssignment();
        writer.println("\t\tregisterDiagramElementLoader(\"EPCOrOperator\", \"" + EPCOrOperator.class.getName() + "\");"); new EPCOrOperator();
        writer.println("\t\tregisterDiagramElementLoader(\"EPCProcessPath\", \"" + EPCProcessPath.class.getName() + "\");"); new EPCProcessPath();
        writer.println("\t\tregisterDiagramElementLoader(\"ExceptionHandler\", \"" + ExceptionHandler.class.getName() + "\");"); new ExceptionHandler();
        writer.println("\t\tregisterDiagramElementLoader(\"ExecutionOccurrence\", \"" + ExecutionOccurrence.class.getName() + "\");"); new ExecutionOccurrence();
        writer.println("\t\tregisterDiagramElementLoader(\"ExitPoint\", \"" + ExitPoint.class.getName() + "\");"); new ExitPoint();
        writer.println("\t\tregisterDiagramElementLoader(\"ExpansionNode\", \"" + EmptyBpmnElement.class.getName() + "\");"); new EmptyBpmnElement();
        writer.println("\t\tregisterDiagramElementLoader(\"ExpansionRegion\", \"" + ExpansionRegion.class.getName() + "\");"); new ExpansionRegion();
        writer.println("\t\tregisterDiagramElementLoader(\"ExtendUIModel\", \"" + ExtendUIModel.class.getName() + "\");"); new ExtendUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"FactType\", \"" + FactType.class.getName() + "\");"); new FactType();
        writer.println("\t\tregisterDiagramElementLoader(\"FactTypeArrow\", \"" + FactTypeArrow.class.getName() + "\");"); new FactTypeArrow();
        writer.println("\t\tregisterDiagramElementLoader(\"FinalStateUIModel\", \"" + FinalStateUIModel.class.getName() + "\");"); new FinalStateUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"FinalState2\", \"" + FinalState2.class.getName() + "\");"); new FinalState2();
        writer.println("\t\tregisterDiagramElementLoader(\"FlowFinalNode\", \"" + FlowFinalNode.class.getName() + "\");"); new FlowFinalNode();
        writer.println("\t\tregisterDiagramElementLoader(\"Fork\", \"" + Fork.class.getName() + "\");"); new Fork();
        writer.println("\t\tregisterDiagramElementLoader(\"ForkNode\", \"" + ForkNode.class.getName() + "\");"); new ForkNode();
        writer.println("\t\tregisterDiagramElementLoader(\"Frame\", \"" + Frame.class.getName() + "\");"); new Frame();
        writer.println("\t\tregisterDiagramElementLoader(\"Freehand\", \"" + Freehand.class.getName() + "\");"); new Freehand();
        writer.println("\t\tregisterDiagramElementLoader(\"Gate\", \"" + Gate.class.getName() + "\");"); new Gate();
        // GeneralizationUIModel and GeneralizationSet are separate loader keys, one with the
        // UIModel suffix and one without.
        writer.println("\t\tregisterDiagramElementLoader(\"GeneralizationUIModel\", \"" + GeneralizationUIModel.class.getName() + "\");"); new GeneralizationUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"GeneralizationSet\", \"" + GeneralizationSet.class.getName() + "\");"); new GeneralizationSet();
        // The key GenericConnectorUIModel prints GenericConnectorUIModel2's name, another
        // key-versus-class digit difference.
        writer.println("\t\tregisterDiagramElementLoader(\"GenericConnectorUIModel\", \"" + GenericConnectorUIModel2.class.getName() + "\");"); new GenericConnectorUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"GenericResourceConnector\", \"" + GenericResourceConnector.class.getName() + "\");"); new GenericResourceConnector();
        writer.println("\t\tregisterDiagramElementLoader(\"GenericResourceShape\", \"" + GenericResourceShape.class.getName() + "\");"); new GenericResourceShape();
        writer.println("\t\tregisterDiagramElementLoader(\"GenericShapeUIModel\", \"" + GenericShapeUIModel.class.getName() + "\");"); new GenericShapeUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"Glossary\", \"" + Glossary.class.getName() + "\");"); new Glossary();
        writer.println("\t\tregisterDiagramElementLoader(\"GlossaryFactConnector\", \"" + GlossaryFactConnector.class.getName() + "\");"); new GlossaryFactConnector();
        writer.println("\t\tregisterDiagramElementLoader(\"GlossaryFactTypeAssociation\", \"" + GlossaryFactTypeAssociation.class.getName() + "\");"); new GlossaryFactTypeAssociation();
        writer.println("\t\tregisterDiagramElementLoader(\"GraphicShapeUIModel\", \"" + GraphicShapeUIModel.class.getName() + "\");"); new GraphicShapeUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"HistoryStateUIModel\", \"" + HistoryStateUIModel.class.getName() + "\");"); new HistoryStateUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"HorizontalSynchronizationbarUIModel\", \"" + HorizontalSynchronizationbarUIModel.class.getName() + "\");"); new HorizontalSynchronizationbarUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"HTMLNoteUIModel\", \"" + HTMLNoteUIModel.class.getName() + "\");"); new HTMLNoteUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ImageShape\", \"" + ImageShape.class.getName() + "\");"); new ImageShape();
        writer.println("\t\tregisterDiagramElementLoader(\"Import\", \"" + Import.class.getName() + "\");"); new Import();
        writer.println("\t\tregisterDiagramElementLoader(\"IncludeUIModel\", \"" + IncludeUIModel.class.getName() + "\");"); new IncludeUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"InitialNode\", \"" + InitialNode.class.getName() + "\");"); new InitialNode();
        writer.println("\t\tregisterDiagramElementLoader(\"InitialPseudoState\", \"" + InitialPseudoState.class.getName() + "\");"); new InitialPseudoState();
        writer.println("\t\tregisterDiagramElementLoader(\"InitialStateUIModel\", \"" + InitialStateUIModel.class.getName() + "\");"); new InitialStateUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"InputPin\", \"" + InputPin.class.getName() + "\");"); new InputPin();
        writer.println("\t\tregisterDiagramElementLoader(\"InstanceSpecification\", \"" + InteractionOverviewDiagramExtension.class.getName() + "\");"); new InteractionOverviewDiagramExtension();
        writer.println("\t\tregisterDiagramElementLoader(\"Instantiation\", \"" + Instantiation.class.getName() + "\");"); new Instantiation();
        writer.println("\t\tregisterDiagramElementLoader(\"Interaction\", \"" + Interaction.class.getName() + "\");"); new Interaction();
        writer.println("\t\tregisterDiagramElementLoader(\"InteractionActor\", \"" + InteractionActor.class.getName() + "\");"); new InteractionActor();
        writer.println("\t\tregisterDiagramElementLoader(\"InteractionConstraint\", \"" + InteractionConstraint.class.getName() + "\");"); new InteractionConstraint();
        writer.println("\t\tregisterDiagramElementLoader(\"InteractionDiagramDurationConstraintConnector\", \"" + InteractionDiagramDurationConstraintConnector.class.getName() + "\");"); new InteractionDiagramDurationConstraintConnector();
        // InteractionLifeLine here keeps a capital L in both key and class, while the writeShapes
        // class for the same key spells lifeline in lowercase.
        writer.println("\t\tregisterDiagramElementLoader(\"InteractionLifeLine\", \"" + InteractionLifeLine.class.getName() + "\");"); new InteractionLifeLine();
        writer.println("\t\tregisterDiagramElementLoader(\"InteractionLifeLineLink\", \"" + InteractionLifeLineLink.class.getName() + "\");"); new InteractionLifeLineLink();
        writer.println("\t\tregisterDiagramElementLoader(\"InteractionOccurrence\", \"" + InteractionOccurrence.class.getName() + "\");"); new InteractionOccurrence();
        writer.println("\t\tregisterDiagramElementLoader(\"InteractionOperand\", \"" + InteractionOperand.class.getName() + "\");"); new InteractionOperand();
        writer.println("\t\tregisterDiagramElementLoader(\"InterruptibleActivityRegion\", \"" + InterruptibleActivityRegion.class.getName() + "\");"); new InterruptibleActivityRegion();
        writer.println("\t\tregisterDiagramElementLoader(\"Join\", \"" + Join.class.getName() + "\");"); new Join();
        writer.println("\t\tregisterDiagramElementLoader(\"JoinNode\", \"" + JoinNode.class.getName() + "\");"); new JoinNode();
        writer.println("\t\tregisterDiagramElementLoader(\"Junction\", \"" + Junction.class.getName() + "\");"); new Junction();
        writer.println("\t\tregisterDiagramElementLoader(\"JunctionPointUIModel\", \"" + JunctionPointUIModel.class.getName() + "\");"); new JunctionPointUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"LabelUIModel\", \"" + LabelUIModel.class.getName() + "\");"); new LabelUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"Link\", \"" + Link.class.getName() + "\");"); new Link();
        writer.println("\t\tregisterDiagramElementLoader(\"LoopNodeUIModel\", \"" + LoopNodeUIModel.class.getName() + "\");"); new LoopNodeUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"LoopNodeWithRegionsUIModel\", \"" + LoopNodeWithRegionsUIModel.class.getName() + "\");"); new LoopNodeWithRegionsUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"LostFoundMessageEnd\", \"" + LostFoundMessageEnd.class.getName() + "\");"); new LostFoundMessageEnd();
        writer.println("\t\tregisterDiagramElementLoader(\"Merge\", \"" + Merge.class.getName() + "\");"); new Merge();
        writer.println("\t\tregisterDiagramElementLoader(\"MergeNode\", \"" + MergeNode.class.getName() + "\");"); new MergeNode();
        // Message prints its own Message class. The writeShapes table maps many message keys to
        // MessageModel instead.
        writer.println("\t\tregisterDiagramElementLoader(\"Message\", \"" + Message.class.getName() + "\");"); new Message();
        writer.println("\t\tregisterDiagramElementLoader(\"MindConnector\", \"" + MindConnector.class.getName() + "\");"); new MindConnector();
        writer.println("\t\tregisterDiagramElementLoader(\"MindLink\", \"" + MindLink.class.getName() + "\");"); new MindLink();
        writer.println("\t\tregisterDiagramElementLoader(\"MindMapNode\", \"" + MindMapNode.class.getName() + "\");"); new MindMapNode();
        // ModelUIModel prints ModelUIModel2's name, and PackageUIModel later prints
        // PackageUIModel2's, following the same digit pattern.
        writer.println("\t\tregisterDiagramElementLoader(\"ModelUIModel\", \"" + ModelUIModel2.class.getName() + "\");"); new ModelUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"NARYUIModel\", \"" + NARYUIModel.class.getName() + "\");"); new NARYUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"NodeUIModel\", \"" + NodeUIModel.class.getName() + "\");"); new NodeUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"NodeInstance\", \"" + NodeInstance.class.getName() + "\");"); new NodeInstance();
        writer.println("\t\tregisterDiagramElementLoader(\"NoteUIModel\", \"" + NoteUIModel.class.getName() + "\");"); new NoteUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ObjectFlowUIModel\", \"" + ObjectFlowUIModel.class.getName() + "\");"); new ObjectFlowUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ObjectNode\", \"" + ObjectNode.class.getName() + "\");"); new ObjectNode();
        writer.println("\t\tregisterDiagramElementLoader(\"Occurrence\", \"" + Occurrence.class.getName() + "\");"); new Occurrence();
        writer.println("\t\tregisterDiagramElementLoader(\"OCLine\", \"" + OCLine.class.getName() + "\");"); new OCLine();
        writer.println("\t\tregisterDiagramElementLoader(\"OCUnit\", \"" + OCUnit.class.getName() + "\");"); new OCUnit();
        writer.println("\t\tregisterDiagramElementLoader(\"OppositeFactType\", \"" + OppositeFactType.class.getName() + "\");"); new OppositeFactType();
        writer.println("\t\tregisterDiagramElementLoader(\"ORMContainer\", \"" + ORMContainer.class.getName() + "\");"); new ORMContainer();
        writer.println("\t\tregisterDiagramElementLoader(\"OutputPin\", \"" + EmptyElementModel.class.getName() + "\");"); new EmptyElementModel();
        writer.println("\t\tregisterDiagramElementLoader(\"Oval\", \"" + Oval.class.getName() + "\");"); new Oval();
        writer.println("\t\tregisterDiagramElementLoader(\"PackageUIModel\", \"" + PackageUIModel2.class.getName() + "\");"); new PackageUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"Part\", \"" + Part.class.getName() + "\");"); new Part();
        writer.println("\t\tregisterDiagramElementLoader(\"PermissionUIModel\", \"" + PermissionUIModel.class.getName() + "\");"); new PermissionUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"PMProcess\", \"" + PMProcess.class.getName() + "\");"); new PMProcess();
        writer.println("\t\tregisterDiagramElementLoader(\"PMProcessLink\", \"" + PMProcessLink.class.getName() + "\");"); new PMProcessLink();
        writer.println("\t\tregisterDiagramElementLoader(\"PMReceive\", \"" + DefaultElementBuilder.class.getName() + "\");"); new DefaultElementBuilder();
        writer.println("\t\tregisterDiagramElementLoader(\"PMSend\", \"" + PMSend.class.getName() + "\");"); new PMSend();
        writer.println("\t\tregisterDiagramElementLoader(\"Polygon\", \"" + Polygon2.class.getName() + "\");"); new Polygon2();
        writer.println("\t\tregisterDiagramElementLoader(\"Port\", \"" + Port.class.getName() + "\");"); new Port();
        writer.println("\t\tregisterDiagramElementLoader(\"PortBehavior\", \"" + PortBehavior.class.getName() + "\");"); new PortBehavior();
        writer.println("\t\tregisterDiagramElementLoader(\"ProcedureContainer\", \"" + ProcedureContainer.class.getName() + "\");"); new ProcedureContainer();
        writer.println("\t\tregisterDiagramElementLoader(\"ProcedureResultSet\", \"" + ProcedureResultSet.class.getName() + "\");"); new ProcedureResultSet();
        writer.println("\t\tregisterDiagramElementLoader(\"Qualifier\", \"" + Qualifier.class.getName() + "\");"); new Qualifier();
        writer.println("\t\tregisterDiagramElementLoader(\"RealizationUIModel\", \"" + RealizationUIModel.class.getName() + "\");"); new RealizationUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"Rectangle\", \"" + Rectangle2.class.getName() + "\");"); new Rectangle2();
        writer.println("\t\tregisterDiagramElementLoader(\"Refine\", \"" + Refine.class.getName() + "\");"); new Refine();
        writer.println("\t\tregisterDiagramElementLoader(\"Region\", \"" + Region.class.getName() + "\");"); new Region();
        writer.println("\t\tregisterDiagramElementLoader(\"Represents\", \"" + PlainElementFactory.class.getName() + "\");"); new PlainElementFactory();
        writer.println("\t\tregisterDiagramElementLoader(\"Requirement\", \"" + Requirement.class.getName() + "\");"); new Requirement();
        writer.println("\t\tregisterDiagramElementLoader(\"RequirementDerive\", \"" + RequirementDerive.class.getName() + "\");"); new RequirementDerive();
        writer.println("\t\tregisterDiagramElementLoader(\"RequirementModel\", \"" + RequirementModel2.class.getName() + "\");"); new RequirementModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"RQRefine\", \"" + RQRefine.class.getName() + "\");"); new RQRefine();
        writer.println("\t\tregisterDiagramElementLoader(\"RQTrace\", \"" + RQTrace.class.getName() + "\");"); new RQTrace();
        writer.println("\t\tregisterDiagramElementLoader(\"Satisfy\", \"" + Satisfy.class.getName() + "\");"); new Satisfy();
        writer.println("\t\tregisterDiagramElementLoader(\"SendSignalAction\", \"" + SendSignalAction.class.getName() + "\");"); new SendSignalAction();
        // The Sequence UIModel loader keys cover Concurrent, CreateMessage, DurationMessage,
        // RecursiveMessage and SelfMessage. Two of them print a class name ending in 2.
        writer.println("\t\tregisterDiagramElementLoader(\"SequenceConcurrentUIModel\", \"" + SequenceConcurrentUIModel2.class.getName() + "\");"); new SequenceConcurrentUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"SequenceCreateMessageUIModel\", \"" + SequenceCreateMessageUIModel.class.getName() + "\");"); new SequenceCreateMessageUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"SequenceDurationMessageUIModel\", \"" + SequenceDurationMessageUIModel.class.getName() + "\");"); new SequenceDurationMessageUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"SequenceNode\", \"" + SequenceNode.class.getName() + "\");"); new SequenceNode();
        writer.println("\t\tregisterDiagramElementLoader(\"SequenceRecursiveMessageUIModel\", \"" + SequenceRecursiveMessageUIModel2.class.getName() + "\");"); new SequenceRecursiveMessageUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"SequenceSelfMessageUIModel\", \"" + SequenceSelfMessageUIModel.class.getName() + "\");"); new SequenceSelfMessageUIModel();
        // SEVPRectangle comes first among the SE loaders here, while writeShapes and writeSavers
        // place it last.
        writer.println("\t\tregisterDiagramElementLoader(\"SEVPRectangle\", \"" + SEVPRectangle.class.getName() + "\");"); new SEVPRectangle();
        writer.println("\t\tregisterDiagramElementLoader(\"SEArc\", \"" + SEArc.class.getName() + "\");"); new SEArc();
        writer.println("\t\tregisterDiagramElementLoader(\"SEBezierSurfaceTextShape\", \"" + SEBezierSurfaceTextShape.class.getName() + "\");"); new SEBezierSurfaceTextShape();
        writer.println("\t\tregisterDiagramElementLoader(\"SEChord\", \"" + SEChord.class.getName() + "\");"); new SEChord();
        writer.println("\t\tregisterDiagramElementLoader(\"SECurveShape\", \"" + SECurveShape.class.getName() + "\");"); new SECurveShape();
        writer.println("\t\tregisterDiagramElementLoader(\"SEDiamond\", \"" + SEDiamond.class.getName() + "\");"); new SEDiamond();
        writer.println("\t\tregisterDiagramElementLoader(\"SEDoubleArrowShape\", \"" + SEDoubleArrowShape.class.getName() + "\");"); new SEDoubleArrowShape();
        writer.println("\t\tregisterDiagramElementLoader(\"SEEllipse\", \"" + SEEllipse.class.getName() + "\");"); new SEEllipse();
        writer.println("\t\tregisterDiagramElementLoader(\"SEHexagon\", \"" + SEHexagon.class.getName() + "\");"); new SEHexagon();
        writer.println("\t\tregisterDiagramElementLoader(\"SEIsoscelesTrapezoid\", \"" + SEIsoscelesTrapezoid.class.getName() + "\");"); new SEIsoscelesTrapezoid();
        writer.println("\t\tregisterDiagramElementLoader(\"SEIsoscelesTriangle\", \"" + SEIsoscelesTriangle.class.getName() + "\");"); new SEIsoscelesTriangle();
        writer.println("\t\tregisterDiagramElementLoader(\"SELabelLine\", \"" + SELabelLine.class.getName() + "\");"); new SELabelLine();
        writer.println("\t\tregisterDiagramElementLoader(\"SEParallelogram\", \"" + SEParallelogram.class.getName() + "\");"); new SEParallelogram();
        writer.println("\t\tregisterDiagramElementLoader(\"SEPie\", \"" + SEPie.class.getName() + "\");"); new SEPie();
        writer.println("\t\tregisterDiagramElementLoader(\"SERectangleShape\", \"" + SERectangleShape.class.getName() + "\");"); new SERectangleShape();
        writer.println("\t\tregisterDiagramElementLoader(\"SERegularPolygonShape\", \"" + SERegularPolygonShape.class.getName() + "\");"); new SERegularPolygonShape();
        // SERoundedRectangle precedes SERoundRectangleShape here, the reverse of writeShapes,
        // which compares R and e by character code.
        writer.println("\t\tregisterDiagramElementLoader(\"SERoundedRectangle\", \"" + SERoundedRectangle.class.getName() + "\");"); new SERoundedRectangle();
        writer.println("\t\tregisterDiagramElementLoader(\"SERoundRectangleShape\", \"" + SERoundRectangleShape.class.getName() + "\");"); new SERoundRectangleShape();
        writer.println("\t\tregisterDiagramElementLoader(\"SESingleArrowShape\", \"" + SESingleArrowShape.class.getName() + "\");"); new SESingleArrowShape();
        writer.println("\t\tregisterDiagramElementLoader(\"SESpiralShape\", \"" + SESpiralShape.class.getName() + "\");"); new SESpiralShape();
        writer.println("\t\tregisterDiagramElementLoader(\"SEText\", \"" + SEText.class.getName() + "\");"); new SEText();
        writer.println("\t\tregisterDiagramElementLoader(\"SETrapezoid\", \"" + SETrapezoid.class.getName() + "\");"); new SETrapezoid();
        writer.println("\t\tregisterDiagramElementLoader(\"ShallowHistory\", \"" + ShallowHistory.class.getName() + "\");"); new ShallowHistory();
        writer.println("\t\tregisterDiagramElementLoader(\"SignalReceiptUIModel\", \"" + SignalReceiptUIModel.class.getName() + "\");"); new SignalReceiptUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"SignalSendingUIModel\", \"" + SignalSendingUIModel.class.getName() + "\");"); new SignalSendingUIModel();
        // StateUIModel and State2 are separate loader keys, one with the UIModel suffix and one
        // without.
        writer.println("\t\tregisterDiagramElementLoader(\"StateUIModel\", \"" + StateUIModel.class.getName() + "\");"); new StateUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"State2\", \"" + State2.class.getName() + "\");"); new State2();
        writer.println("\t\tregisterDiagramElementLoader(\"StateInvariant\", \"" + StateInvariant.class.getName() + "\");"); new StateInvariant();
        writer.println("\t\tregisterDiagramElementLoader(\"Stereotype\", \"" + Stereotype.class.getName() + "\");"); new Stereotype();
        writer.println("\t\tregisterDiagramElementLoader(\"StructuredActivityNodeUIModel\", \"" + StructuredActivityNodeUIModel.class.getName() + "\");"); new StructuredActivityNodeUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"StructuredActivityRegion\", \"" + StructuredActivityRegion.class.getName() + "\");"); new StructuredActivityRegion();
        writer.println("\t\tregisterDiagramElementLoader(\"StructuredClass\", \"" + StructuredClass.class.getName() + "\");"); new StructuredClass();
        writer.println("\t\tregisterDiagramElementLoader(\"StructuredConnector\", \"" + StructuredConnector.class.getName() + "\");"); new StructuredConnector();
        writer.println("\t\tregisterDiagramElementLoader(\"StructuredInterface\", \"" + StructuredInterface.class.getName() + "\");"); new StructuredInterface();
        // StubStateUIModel, SubmachineStateUIModel and SubsystemUIModel follow each other here.
        // Two of them print class names ending in 2.
        writer.println("\t\tregisterDiagramElementLoader(\"StubStateUIModel\", \"" + StubStateUIModel.class.getName() + "\");"); new StubStateUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"SubmachineStateUIModel\", \"" + SubmachineStateUIModel2.class.getName() + "\");"); new SubmachineStateUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"SubmachineState2\", \"" + SubmachineState2.class.getName() + "\");"); new SubmachineState2();
        writer.println("\t\tregisterDiagramElementLoader(\"Substitution\", \"" + Substitution.class.getName() + "\");"); new Substitution();
        writer.println("\t\tregisterDiagramElementLoader(\"SubsystemUIModel\", \"" + SubsystemUIModel2.class.getName() + "\");"); new SubsystemUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"SubactivityUIModel\", \"" + SubactivityUIModel.class.getName() + "\");"); new SubactivityUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"SubConversation\", \"" + SubConversation.class.getName() + "\");"); new SubConversation();
        writer.println("\t\tregisterDiagramElementLoader(\"SVGShapeUIModel\", \"" + SVGShapeUIModel.class.getName() + "\");"); new SVGShapeUIModel();
        // SequenceSynchMessageUIModel sits among the S keys after SVGShapeUIModel rather than with
        // the other Sequence keys. The printed order is simply the statement order.
        writer.println("\t\tregisterDiagramElementLoader(\"SequenceSynchMessageUIModel\", \"" + SequenceSynchMessageUIModel2.class.getName() + "\");"); new SequenceSynchMessageUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"SynchStateUIModel\", \"" + SynchStateUIModel.class.getName() + "\");"); new SynchStateUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"SystemUIModel\", \"" + SystemUIModel.class.getName() + "\");"); new SystemUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"Terminate\", \"" + Terminate.class.getName() + "\");"); new Terminate();
        writer.println("\t\tregisterDiagramElementLoader(\"TestCase\", \"" + TestCase.class.getName() + "\");"); new TestCase();
        writer.println("\t\tregisterDiagramElementLoader(\"TextBox\", \"" + TextBox.class.getName() + "\");"); new TextBox();
        writer.println("\t\tregisterDiagramElementLoader(\"TimeConstraint\", \"" + TimeConstraint.class.getName() + "\");"); new TimeConstraint();
        writer.println("\t\tregisterDiagramElementLoader(\"TimingFrame\", \"" + TimingFrame.class.getName() + "\");"); new TimingFrame();
        writer.println("\t\tregisterDiagramElementLoader(\"Trace\", \"" + Trace.class.getName() + "\");"); new Trace();
        writer.println("\t\tregisterDiagramElementLoader(\"TransitionUIModel\", \"" + TransitionUIModel.class.getName() + "\");"); new TransitionUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"Transition2\", \"" + Transition2.class.getName() + "\");"); new Transition2();
        // The 34 UI loader keys from UIButton to UIWebTextInput equal their class names. They
        // match the 21 UI and 13 UIWeb keys of writeShapes, without the Horizontal and Vertical
        // scroll bar keys.
        writer.println("\t\tregisterDiagramElementLoader(\"UIButton\", \"" + UIButton.class.getName() + "\");"); new UIButton();
        writer.println("\t\tregisterDiagramElementLoader(\"UICheckBox\", \"" + UICheckBox.class.getName() + "\");"); new UICheckBox();
        writer.println("\t\tregisterDiagramElementLoader(\"UIComboBox\", \"" + UIComboBox.class.getName() + "\");"); new UIComboBox();
        writer.println("\t\tregisterDiagramElementLoader(\"UIFrame\", \"" + UIFrame.class.getName() + "\");"); new UIFrame();
        writer.println("\t\tregisterDiagramElementLoader(\"UILabel\", \"" + UILabel.class.getName() + "\");"); new UILabel();
        writer.println("\t\tregisterDiagramElementLoader(\"UIList\", \"" + UIList.class.getName() + "\");"); new UIList();
        writer.println("\t\tregisterDiagramElementLoader(\"UIMenubar\", \"" + UIMenubar.class.getName() + "\");"); new UIMenubar();
        writer.println("\t\tregisterDiagramElementLoader(\"UIPanel\", \"" + UIPanel.class.getName() + "\");"); new UIPanel();
        writer.println("\t\tregisterDiagramElementLoader(\"UIPasswordField\", \"" + UIPasswordField.class.getName() + "\");"); new UIPasswordField();
        writer.println("\t\tregisterDiagramElementLoader(\"UIProgressBar\", \"" + UIProgressBar.class.getName() + "\");"); new UIProgressBar();
        writer.println("\t\tregisterDiagramElementLoader(\"UIRadioButton\", \"" + UIRadioButton.class.getName() + "\");"); new UIRadioButton();
        writer.println("\t\tregisterDiagramElementLoader(\"UIScrollBar\", \"" + UIScrollBar.class.getName() + "\");"); new UIScrollBar();
        writer.println("\t\tregisterDiagramElementLoader(\"UISeparator\", \"" + UISeparator.class.getName() + "\");"); new UISeparator();
        writer.println("\t\tregisterDiagramElementLoader(\"UISlider\", \"" + UISlider.class.getName() + "\");"); new UISlider();
        writer.println("\t\tregisterDiagramElementLoader(\"UISpinner\", \"" + UISpinner.class.getName() + "\");"); new UISpinner();
        writer.println("\t\tregisterDiagramElementLoader(\"UITabbedHeader\", \"" + UITabbedHeader.class.getName() + "\");"); new UITabbedHeader();
        writer.println("\t\tregisterDiagramElementLoader(\"UITable\", \"" + UITable.class.getName() + "\");"); new UITable();
        writer.println("\t\tregisterDiagramElementLoader(\"UITextArea\", \"" + UITextArea.class.getName() + "\");"); new UITextArea();
        writer.println("\t\tregisterDiagramElementLoader(\"UITextField\", \"" + UITextField.class.getName() + "\");"); new UITextField();
        writer.println("\t\tregisterDiagramElementLoader(\"UIToggleButton\", \"" + UIToggleButton.class.getName() + "\");"); new UIToggleButton();
        writer.println("\t\tregisterDiagramElementLoader(\"UITree\", \"" + UITree.class.getName() + "\");"); new UITree();
        // The UIWeb loaders list the same 13 keys as writeShapes, in the same order.
        writer.println("\t\tregisterDiagramElementLoader(\"UIWebButtonInput\", \"" + UIWebButtonInput.class.getName() + "\");"); new UIWebButtonInput();
        writer.println("\t\tregisterDiagramElementLoader(\"UIWebCheckBoxInput\", \"" + UIWebCheckBoxInput.class.getName() + "\");"); new UIWebCheckBoxInput();
        writer.println("\t\tregisterDiagramElementLoader(\"UIWebComboBox\", \"" + UIWebComboBox.class.getName() + "\");"); new UIWebComboBox();
        writer.println("\t\tregisterDiagramElementLoader(\"UIWebFileInput\", \"" + UIWebFileInput.class.getName() + "\");"); new UIWebFileInput();
        writer.println("\t\tregisterDiagramElementLoader(\"UIWebLabel\", \"" + UIWebLabel.class.getName() + "\");"); new UIWebLabel();
        writer.println("\t\tregisterDiagramElementLoader(\"UIWebList\", \"" + UIWebList.class.getName() + "\");"); new UIWebList();
        writer.println("\t\tregisterDiagramElementLoader(\"UIWebPanel\", \"" + UIWebPanel.class.getName() + "\");"); new UIWebPanel();
        writer.println("\t\tregisterDiagramElementLoader(\"UIWebPasswordInput\", \"" + UIWebPasswordInput.class.getName() + "\");"); new UIWebPasswordInput();
        writer.println("\t\tregisterDiagramElementLoader(\"UIWebRadioInput\", \"" + UIWebRadioInput.class.getName() + "\");"); new UIWebRadioInput();
        writer.println("\t\tregisterDiagramElementLoader(\"UIWebResetInput\", \"" + UIWebResetInput.class.getName() + "\");"); new UIWebResetInput();
        writer.println("\t\tregisterDiagramElementLoader(\"UIWebSubmitInput\", \"" + UIWebSubmitInput.class.getName() + "\");"); new UIWebSubmitInput();
        writer.println("\t\tregisterDiagramElementLoader(\"UIWebTextArea\", \"" + UIWebTextArea.class.getName() + "\");"); new UIWebTextArea();
        writer.println("\t\tregisterDiagramElementLoader(\"UIWebTextInput\", \"" + UIWebTextInput.class.getName() + "\");"); new UIWebTextInput();
        // UsageUIModel and UseCaseUIModel carry the UIModel suffix, while ValuePin and Verify,
        // just after them, do not.
        writer.println("\t\tregisterDiagramElementLoader(\"UsageUIModel\", \"" + UsageUIModel.class.getName() + "\");"); new UsageUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"UseCaseUIModel\", \"" + UseCaseUIModel.class.getName() + "\");"); new UseCaseUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ValuePin\", \"" + ValuePin.class.getName() + "\");"); new ValuePin();
        writer.println("\t\tregisterDiagramElementLoader(\"Verify\", \"" + Verify.class.getName() + "\");"); new Verify();
        writer.println("\t\tregisterDiagramElementLoader(\"VerticalSynchronizationbarUIModel\", \"" + VerticalSynchronizationbarUIModel.class.getName() + "\");"); new VerticalSynchronizationbarUIModel();
        // VisioShapeUIModel is the 407th and last loader entry, matching getLoaderCount. A
        // constructor that throws here would leave all 407 lines already printed.
        writer.println("\t\tregisterDiagramElementLoader(\"VisioShapeUIModel\", \"" + VisioShapeUIModel.class.getName() + "\");"); new VisioShapeUIModel();
    }
}
