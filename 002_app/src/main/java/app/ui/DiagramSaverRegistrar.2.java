package app.ui;

import java.io.PrintWriter;

// Writes out the calls that register each diagram element saver, one call per UI model class.
// Each saver is also instantiated once, right after its line is written.
public class DiagramSaverRegistrar {

	/**
	 * Emits one registration line per model class, connectors first and then shapes, each block
	 * sorted by class name. Every line has the form registerDiagramElementSaver("<model class>",
	 * "<saver class>"); with two leading tabs, ready to paste inside a method body. A null printer
	 * fails with a NullPointerException on the first println, before any saver is created.
	 */
	public static void writeSavers(PrintWriter printer) {
		
		// The model class name is a hard-coded string, but the saver name comes from a class
		// literal. Renaming a saver changes the output automatically. Renaming a model class does
		// not, and the compiler will not flag the stale string. getName returns the binary name,
		// so a nested saver class would print with a '$' separator.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.ArchiMateCommunicationPathUIModel\", \""+ArchiMateCommunicationPathUIModelSaver.class.getName()+"\");");
		// Referencing ArchiMateCommunicationPathUIModelSaver.class to read its name does not
		// initialize that class. This new expression does: it runs the saver's static initializers
		// and constructor. The instance is discarded. Because the line is printed first, a
		// constructor that throws leaves this entry already written and every later entry missing.
		new ArchiMateCommunicationPathUIModelSaver();
		
		// Writing and instantiating alternate for each entry. Keep that order when adding a saver,
		// so partial output after a failure always ends at the saver whose constructor failed.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.ArchiMateNetworkUIModel\", \""+ArchiMateNetworkUIModelSaver.class.getName()+"\");");
		new ArchiMateNetworkUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.AssociationRoleUIModel\", \""+AssociationRoleUIModelSaver.class.getName()+"\");");
		new AssociationRoleUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.AssociationUIModel\", \""+AssociationUIModelSaver.class.getName()+"\");");
		new AssociationUIModelSaver();
		
		// Every saver named here must have an accessible no-argument constructor. Without one,
		// this method no longer compiles.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.AttributeColumnMappingUIModel\", \""+AttributeColumnMappingUIModelSaver.class.getName()+"\");");
		new AttributeColumnMappingUIModelSaver();
		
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
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.CollaborationLinkUIModel\", \""+CollaborationLinkUIModelSaver.class.getName()+"\");");
		new CollaborationLinkUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.ControlFlowUIModel\", \""+ControlFlowUIModelSaver.class.getName()+"\");");
		new ControlFlowUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.ConversationLinkUIModel\", \""+ConversationLinkUIModelSaver.class.getName()+"\");");
		new ConversationLinkUIModelSaver();
		
		// A saver must be present at compile time, because both the class literal and the new
		// expression name it directly.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.DBForeignKeyUIModel\", \""+DBForeignKeyUIModelSaver.class.getName()+"\");");
		new DBForeignKeyUIModelSaver();
		
		// Nothing checks that a model class string appears only once. Adding the same string twice
		// emits two registration calls, and what the receiving side does with the second one is
		// outside this method.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.GenericConnectorUIModel\", \""+GenericConnectorUIModelSaver.class.getName()+"\");");
		new GenericConnectorUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.GlossaryFactConnectorUIModel\", \""+GlossaryFactConnectorUIModelSaver.class.getName()+"\");");
		new GlossaryFactConnectorUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.GlossaryFactTypeAssociationUIModel\", \""+GlossaryFactTypeAssociationUIModelSaver.class.getName()+"\");");
		new GlossaryFactTypeAssociationUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.InteractionLifeLineLinkUIModel\", \""+InteractionLifeLineLinkUIModelSaver.class.getName()+"\");");
		new InteractionLifeLineLinkUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.MessageUIModel\", \""+MessageUIModelSaver.class.getName()+"\");");
		new MessageUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.MindConnectorUIModel\", \""+MindConnectorUIModelSaver.class.getName()+"\");");
		new MindConnectorUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.MindLinkUIModel\", \""+MindLinkUIModelSaver.class.getName()+"\");");
		new MindLinkUIModelSaver();
		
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
		
		// This is the last connector. Connectors all share the vpmodel.vpuimodel.connector prefix,
		// and the entries below switch to vpmodel.vpuimodel.shape. Put a new entry under the
		// prefix that matches its model class.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.connector.Transition2UIModel\", \""+Transition2UIModelSaver.class.getName()+"\");");
		new Transition2UIModelSaver();
		
		// The shape entries start here, sorted alphabetically by simple name. Uppercase sorts
		// before lowercase, which is why BPTextAnnotationUIModel comes before BitmapShapeUIModel
		// and CRCCardUIModel before CallConversationUIModel.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ActivityParameterNodeUIModel\", \""+ActivityParameterNodeUIModelSaver.class.getName()+"\");");
		new ActivityParameterNodeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ActivityPartitionHeaderUIModel\", \""+ActivityPartitionHeaderUIModelSaver.class.getName()+"\");");
		new ActivityPartitionHeaderUIModelSaver();
		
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
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BMMBusinessProcessUIModel\", \""+BMMBusinessProcessUIModelSaver.class.getName()+"\");");
		new BMMBusinessProcessUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BMMBusinessRuleUIModel\", \""+BMMBusinessRuleUIModelSaver.class.getName()+"\");");
		new BMMBusinessRuleUIModelSaver();
		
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
		
		// BitmapShapeUIModel follows BPTextAnnotationUIModel because of the case-sensitive
		// ordering. The order makes no difference to the output's meaning, but keeping it makes
		// duplicates easy to spot.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BitmapShapeUIModel\", \""+BitmapShapeUIModelSaver.class.getName()+"\");");
		new BitmapShapeUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BusinessRuleGroupUIModel\", \""+BusinessRuleGroupUIModelSaver.class.getName()+"\");");
		new BusinessRuleGroupUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.BusinessRuleUIModel\", \""+BusinessRuleUIModelSaver.class.getName()+"\");");
		new BusinessRuleUIModelSaver();
		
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
		
		// ForkNodeUIModel and ForkUIModel are separate model classes with separate savers. Each
		// needs its own line; one cannot stand in for the other.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ForkNodeUIModel\", \""+ForkNodeUIModelSaver.class.getName()+"\");");
		new ForkNodeUIModelSaver();
		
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
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.InteractionUIModel\", \""+InteractionUIModelSaver.class.getName()+"\");");
		new InteractionUIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.InterfaceClassUIModel\", \""+InterfaceClassUIModelSaver.class.getName()+"\");");
		new InterfaceClassUIModelSaver();
		
		// JoinNodeUIModel and JoinUIModel are also distinct entries, in the same way as the two
		// fork models above.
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
		
		// Some names look alike but differ, for example SERoundRectangleShapeUIModel and
		// SERoundedRectangleUIModel, or SERectangleShapeUIModel and SEVPRectangleUIModel. Each
		// string must match its model class exactly, since the string is printed as written.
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
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SequenceConcurrentUIModel\", \""+SequenceConcurrentUIModelSaver.class.getName()+"\");");
		new SequenceConcurrentUIModelSaver();
		
		// State2UIModel and StateUIModel each get their own saver, as do SubmachineState2UIModel
		// and SubmachineStateUIModel below. The "2" is part of the class name and must be kept in
		// the string.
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
		
		// The same rule applies to the Submachine state pair: both names stay as they are, each
		// with a matching saver.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SubmachineState2UIModel\", \""+SubmachineState2UIModelSaver.class.getName()+"\");");
		new SubmachineState2UIModelSaver();
		
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.SubmachineStateUIModel\", \""+SubmachineStateUIModelSaver.class.getName()+"\");");
		new SubmachineStateUIModelSaver();
		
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
		
		// This is the final entry. PrintWriter.println never throws IOException; a failed write
		// shows only through printer.checkError(), which this method does not call, so the caller
		// has to check it after writing. The method neither flushes nor closes the printer, so
		// both remain the caller's job.
		printer.println("\t\tregisterDiagramElementSaver(\"vpmodel.vpuimodel.shape.ValuePinUIModel\", \""+ValuePinUIModelSaver.class.getName()+"\");");
		new ValuePinUIModelSaver();
		
	}
	
}
