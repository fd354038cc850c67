package app.ui;

import java.io.PrintWriter;

/**
 * Writes the loader registrations for the diagram element classes.
 */
public class DiagramSaverRegistrar {
    
    /** Prints a registerDiagramElementLoader call for each diagram element class and creates an instance of each. */
    public static void writeLoaders(PrintWriter writer) {
        // Each line prints the registration before constructing the instance, so if a constructor
        // throws, its registration line is already written and every later line is skipped. The
        // two leading tabs indent the printed call as a statement inside a method body of the
        // generated source.
        writer.println("\t\tregisterDiagramElementLoader(\"AbstractionUIModel\", \"" + AbstractionUIModel.class.getName() + "\");"); new AbstractionUIModel();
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
        writer.println("\t\tregisterDiagramElementLoader(\"ActivitySwimlane2\", \"" + ActivitySwimlane2.class.getName() + "\");"); new ActivitySwimlane2();
        writer.println("\t\tregisterDiagramElementLoader(\"ActivitySwimlane2Compartment\", \"" + ActivitySwimlane2Compartment.class.getName() + "\");"); new ActivitySwimlane2Compartment();
        writer.println("\t\tregisterDiagramElementLoader(\"ActivitySwimlaneUIModel\", \"" + ActivitySwimlaneUIModel.class.getName() + "\");"); new ActivitySwimlaneUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ActorUIModel\", \"" + ActorUIModel.class.getName() + "\");"); new ActorUIModel();
        // The key and the class name differ here, so the registration for this key points at this
        // class, not at a class with a matching name.
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisComposition\", \"" + DefaultElementHandler.class.getName() + "\");"); new DefaultElementHandler();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisDiagramGroupNode\", \"" + ModelSpecializationBase.class.getName() + "\");"); new ModelSpecializationBase();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisDiagramNode\", \"" + AnalysisDiagramNode.class.getName() + "\");"); new AnalysisDiagramNode();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisDiagramTransitor\", \"" + AnalysisDiagramTransitor.class.getName() + "\");"); new AnalysisDiagramTransitor();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisModelGroupNode\", \"" + AnalysisModelGroupNode.class.getName() + "\");"); new AnalysisModelGroupNode();
        writer.println("\t\tregisterDiagramElementLoader(\"AnalysisModelNode\", \"" + AnalysisModelNode.class.getName() + "\");"); new AnalysisModelNode();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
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
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateBusinessService\", \"" + EmptyBpmnContainer.class.getName() + "\");"); new EmptyBpmnContainer();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateCommunicationPath\", \"" + ArchiMateCommunicationPath.class.getName() + "\");"); new ArchiMateCommunicationPath();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateCommunicationPathBox\", \"" + ArchiMateCommunicationPathBox.class.getName() + "\");"); new ArchiMateCommunicationPathBox();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateComposition\", \"" + ArchiMateComposition.class.getName() + "\");"); new ArchiMateComposition();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateContract\", \"" + ArchiMateContract.class.getName() + "\");"); new ArchiMateContract();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateDataObject\", \"" + ArchiMateDataObject.class.getName() + "\");"); new ArchiMateDataObject();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateDevice\", \"" + ArchiMateDevice.class.getName() + "\");"); new ArchiMateDevice();
        writer.println("\t\tregisterDiagramElementLoader(\"ArchiMateFlow\", \"" + ArchiMateFlow.class.getName() + "\");"); new ArchiMateFlow();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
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
        writer.println("\t\tregisterDiagramElementLoader(\"AssociationUIModel\", \"" + AssociationUIModel.class.getName() + "\");"); new AssociationUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"AssociationClassUIModel\", \"" + AssociationClassUIModel.class.getName() + "\");"); new AssociationClassUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"AssociationRoleUIModel\", \"" + AssociationRoleUIModel.class.getName() + "\");"); new AssociationRoleUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"AttributeColumnMapping\", \"" + AttributeColumnMapping.class.getName() + "\");"); new AttributeColumnMapping();
        writer.println("\t\tregisterDiagramElementLoader(\"BindingDependencyUIModel\", \"" + BindingDependencyUIModel.class.getName() + "\");"); new BindingDependencyUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"BitmapShapeUIModel\", \"" + BitmapShapeUIModel.class.getName() + "\");"); new BitmapShapeUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMAssessment\", \"" + BMMAssessment.class.getName() + "\");"); new BMMAssessment();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMAsset\", \"" + BMMAsset.class.getName() + "\");"); new BMMAsset();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMBusinessPolicy\", \"" + BMMBusinessPolicy.class.getName() + "\");"); new BMMBusinessPolicy();
        writer.println("\t\tregisterDiagramElementLoader(\"BMMBusinessProcess\", \"" + BMMBusinessProcess.class.getName() + "\");"); new BMMBusinessProcess();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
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
        writer.println("\t\tregisterDiagramElementLoader(\"BPAssociation\", \"" + BPAssociation.class.getName() + "\");"); new BPAssociation();
        writer.println("\t\tregisterDiagramElementLoader(\"BPCallActivity\", \"" + BPCallActivity.class.getName() + "\");"); new BPCallActivity();
        writer.println("\t\tregisterDiagramElementLoader(\"BPCallChoreographyActivity\", \"" + BPCallChoreographyActivity.class.getName() + "\");"); new BPCallChoreographyActivity();
        writer.println("\t\tregisterDiagramElementLoader(\"BPChoreographySubProcess\", \"" + BPChoreographySubProcess.class.getName() + "\");"); new BPChoreographySubProcess();
        // The key "BPTask" is printed again further down with a different class, so the generated
        // code calls registerDiagramElementLoader twice with this key, this line first.
        writer.println("\t\tregisterDiagramElementLoader(\"BPTask\", \"" + BPTask.class.getName() + "\");"); new BPTask();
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
        writer.println("\t\tregisterDiagramElementLoader(\"BPSequenceFlow\", \"" + BPSequenceFlow.class.getName() + "\");"); new BPSequenceFlow();
        writer.println("\t\tregisterDiagramElementLoader(\"BPSeqMsgFlow\", \"" + BPSeqMsgFlow.class.getName() + "\");"); new BPSeqMsgFlow();
        writer.println("\t\tregisterDiagramElementLoader(\"BPStartEvent\", \"" + BPStartEvent.class.getName() + "\");"); new BPStartEvent();
        writer.println("\t\tregisterDiagramElementLoader(\"BPSubProcess\", \"" + BPSubProcess.class.getName() + "\");"); new BPSubProcess();
        // Second registration under "BPTask"; it is printed after the one above, so in the
        // generated code this call runs later for the same key.
        writer.println("\t\tregisterDiagramElementLoader(\"BPTask\", \"" + BPTaskAlt.class.getName() + "\");"); new BPTaskAlt();
        writer.println("\t\tregisterDiagramElementLoader(\"BPTextAnnotation\", \"" + BPTextAnnotation.class.getName() + "\");"); new BPTextAnnotation();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"BusinessRule\", \"" + BusinessRule2.class.getName() + "\");"); new BusinessRule2();
        writer.println("\t\tregisterDiagramElementLoader(\"BusinessRuleAssociation\", \"" + BusinessRuleAssociation.class.getName() + "\");"); new BusinessRuleAssociation();
        writer.println("\t\tregisterDiagramElementLoader(\"BusinessRuleGroup\", \"" + BusinessRuleGroup.class.getName() + "\");"); new BusinessRuleGroup();
        writer.println("\t\tregisterDiagramElementLoader(\"Callout\", \"" + Callout.class.getName() + "\");"); new Callout();
        writer.println("\t\tregisterDiagramElementLoader(\"CallConversation\", \"" + CallConversation.class.getName() + "\");"); new CallConversation();
        writer.println("\t\tregisterDiagramElementLoader(\"CallStateUIModel\", \"" + CallStateUIModel.class.getName() + "\");"); new CallStateUIModel();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"CandidateItemUIModel\", \"" + CandidateItemUIModel2.class.getName() + "\");"); new CandidateItemUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"CentralBufferNode\", \"" + CentralBufferNode.class.getName() + "\");"); new CentralBufferNode();
        writer.println("\t\tregisterDiagramElementLoader(\"Choice\", \"" + Choice.class.getName() + "\");"); new Choice();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"ClassUIModel\", \"" + ClassUIModel2.class.getName() + "\");"); new ClassUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"ClassEntityMapping\", \"" + ClassEntityMapping.class.getName() + "\");"); new ClassEntityMapping();
        writer.println("\t\tregisterDiagramElementLoader(\"CollaborationUIModel\", \"" + CollaborationUIModel.class.getName() + "\");"); new CollaborationUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"Collaboration2\", \"" + Collaboration2.class.getName() + "\");"); new Collaboration2();
        writer.println("\t\tregisterDiagramElementLoader(\"CollaborationActor\", \"" + CollaborationActor.class.getName() + "\");"); new CollaborationActor();
        writer.println("\t\tregisterDiagramElementLoader(\"CollaborationLinkUIModel\", \"" + CollaborationLinkUIModel.class.getName() + "\");"); new CollaborationLinkUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"CollaborationObjectUIModel\", \"" + CollaborationObjectUIModel.class.getName() + "\");"); new CollaborationObjectUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"CollaborationOccurrence\", \"" + CollaborationOccurrence.class.getName() + "\");"); new CollaborationOccurrence();
        writer.println("\t\tregisterDiagramElementLoader(\"CollaborationRole\", \"" + CollaborationRole.class.getName() + "\");"); new CollaborationRole();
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
        // The key "StateUIModel" is printed again further down with StateUIModel itself, so the
        // generated code registers this key twice, this class first.
        writer.println("\t\tregisterDiagramElementLoader(\"StateUIModel\", \"" + StateUIModelAlt.class.getName() + "\");"); new StateUIModelAlt();
        writer.println("\t\tregisterDiagramElementLoader(\"ConditionalNodeUIModel\", \"" + ConditionalNodeUIModel.class.getName() + "\");"); new ConditionalNodeUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ConditionalNodeWithRegionsUIModel\", \"" + ConditionalNodeWithRegionsUIModel.class.getName() + "\");"); new ConditionalNodeWithRegionsUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ConstraintUIModel\", \"" + ConstraintUIModel.class.getName() + "\");"); new ConstraintUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ConstraintElement\", \"" + ConstraintElement.class.getName() + "\");"); new ConstraintElement();
        writer.println("\t\tregisterDiagramElementLoader(\"ContainmentUIModel\", \"" + ContainmentUIModel.class.getName() + "\");"); new ContainmentUIModel();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"Continuation\", \"" + CustomShapeView.class.getName() + "\");"); new CustomShapeView();
        writer.println("\t\tregisterDiagramElementLoader(\"ControlFlow\", \"" + ControlFlow.class.getName() + "\");"); new ControlFlow();
        writer.println("\t\tregisterDiagramElementLoader(\"ConversationCommunication\", \"" + ConversationCommunication.class.getName() + "\");"); new ConversationCommunication();
        writer.println("\t\tregisterDiagramElementLoader(\"ConversationLink\", \"" + ConversationLink.class.getName() + "\");"); new ConversationLink();
        writer.println("\t\tregisterDiagramElementLoader(\"ConversationParticipant\", \"" + ConversationParticipant.class.getName() + "\");"); new ConversationParticipant();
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
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"DFDataStore\", \"" + ElementFactory2.class.getName() + "\");"); new ElementFactory2();
        writer.println("\t\tregisterDiagramElementLoader(\"DFExternalEntity\", \"" + DFExternalEntity.class.getName() + "\");"); new DFExternalEntity();
        writer.println("\t\tregisterDiagramElementLoader(\"DFProcess\", \"" + DFProcess.class.getName() + "\");"); new DFProcess();
        // The key starts with a lower-case letter, matching the class name exactly; keys are
        // printed verbatim and are case-sensitive strings.
        writer.println("\t\tregisterDiagramElementLoader(\"diagramContainment\", \"" + diagramContainment.class.getName() + "\");"); new diagramContainment();
        writer.println("\t\tregisterDiagramElementLoader(\"DiagramInfo\", \"" + DiagramInfo.class.getName() + "\");"); new DiagramInfo();
        writer.println("\t\tregisterDiagramElementLoader(\"DiagramOverview\", \"" + DiagramOverview.class.getName() + "\");"); new DiagramOverview();
        writer.println("\t\tregisterDiagramElementLoader(\"DynamicPointUIModel\", \"" + DynamicPointUIModel.class.getName() + "\");"); new DynamicPointUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"EntityBeanPrimaryKeyLink\", \"" + EntityBeanPrimaryKeyLink.class.getName() + "\");"); new EntityBeanPrimaryKeyLink();
        writer.println("\t\tregisterDiagramElementLoader(\"EntryPoint\", \"" + EntryPoint.class.getName() + "\");"); new EntryPoint();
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
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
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
        writer.println("\t\tregisterDiagramElementLoader(\"GeneralizationUIModel\", \"" + GeneralizationUIModel.class.getName() + "\");"); new GeneralizationUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"GeneralizationSet\", \"" + GeneralizationSet.class.getName() + "\");"); new GeneralizationSet();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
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
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"InstanceSpecification\", \"" + InteractionOverviewDiagramExtension.class.getName() + "\");"); new InteractionOverviewDiagramExtension();
        writer.println("\t\tregisterDiagramElementLoader(\"Instantiation\", \"" + Instantiation.class.getName() + "\");"); new Instantiation();
        writer.println("\t\tregisterDiagramElementLoader(\"Interaction\", \"" + Interaction.class.getName() + "\");"); new Interaction();
        writer.println("\t\tregisterDiagramElementLoader(\"InteractionActor\", \"" + InteractionActor.class.getName() + "\");"); new InteractionActor();
        writer.println("\t\tregisterDiagramElementLoader(\"InteractionConstraint\", \"" + InteractionConstraint.class.getName() + "\");"); new InteractionConstraint();
        writer.println("\t\tregisterDiagramElementLoader(\"InteractionDiagramDurationConstraintConnector\", \"" + InteractionDiagramDurationConstraintConnector.class.getName() + "\");"); new InteractionDiagramDurationConstraintConnector();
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
        writer.println("\t\tregisterDiagramElementLoader(\"Message\", \"" + Message.class.getName() + "\");"); new Message();
        writer.println("\t\tregisterDiagramElementLoader(\"MindConnector\", \"" + MindConnector.class.getName() + "\");"); new MindConnector();
        writer.println("\t\tregisterDiagramElementLoader(\"MindLink\", \"" + MindLink.class.getName() + "\");"); new MindLink();
        writer.println("\t\tregisterDiagramElementLoader(\"MindMapNode\", \"" + MindMapNode.class.getName() + "\");"); new MindMapNode();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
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
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"OutputPin\", \"" + EmptyElementModel.class.getName() + "\");"); new EmptyElementModel();
        writer.println("\t\tregisterDiagramElementLoader(\"Oval\", \"" + Oval.class.getName() + "\");"); new Oval();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"PackageUIModel\", \"" + PackageUIModel2.class.getName() + "\");"); new PackageUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"Part\", \"" + Part.class.getName() + "\");"); new Part();
        writer.println("\t\tregisterDiagramElementLoader(\"PermissionUIModel\", \"" + PermissionUIModel.class.getName() + "\");"); new PermissionUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"PMProcess\", \"" + PMProcess.class.getName() + "\");"); new PMProcess();
        writer.println("\t\tregisterDiagramElementLoader(\"PMProcessLink\", \"" + PMProcessLink.class.getName() + "\");"); new PMProcessLink();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"PMReceive\", \"" + DefaultElementBuilder.class.getName() + "\");"); new DefaultElementBuilder();
        writer.println("\t\tregisterDiagramElementLoader(\"PMSend\", \"" + PMSend.class.getName() + "\");"); new PMSend();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"Polygon\", \"" + Polygon2.class.getName() + "\");"); new Polygon2();
        writer.println("\t\tregisterDiagramElementLoader(\"Port\", \"" + Port.class.getName() + "\");"); new Port();
        writer.println("\t\tregisterDiagramElementLoader(\"PortBehavior\", \"" + PortBehavior.class.getName() + "\");"); new PortBehavior();
        writer.println("\t\tregisterDiagramElementLoader(\"ProcedureContainer\", \"" + ProcedureContainer.class.getName() + "\");"); new ProcedureContainer();
        writer.println("\t\tregisterDiagramElementLoader(\"ProcedureResultSet\", \"" + ProcedureResultSet.class.getName() + "\");"); new ProcedureResultSet();
        writer.println("\t\tregisterDiagramElementLoader(\"Qualifier\", \"" + Qualifier.class.getName() + "\");"); new Qualifier();
        writer.println("\t\tregisterDiagramElementLoader(\"RealizationUIModel\", \"" + RealizationUIModel.class.getName() + "\");"); new RealizationUIModel();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"Rectangle\", \"" + Rectangle2.class.getName() + "\");"); new Rectangle2();
        writer.println("\t\tregisterDiagramElementLoader(\"Refine\", \"" + Refine.class.getName() + "\");"); new Refine();
        writer.println("\t\tregisterDiagramElementLoader(\"Region\", \"" + Region.class.getName() + "\");"); new Region();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"Represents\", \"" + PlainElementFactory.class.getName() + "\");"); new PlainElementFactory();
        writer.println("\t\tregisterDiagramElementLoader(\"Requirement\", \"" + Requirement.class.getName() + "\");"); new Requirement();
        writer.println("\t\tregisterDiagramElementLoader(\"RequirementDerive\", \"" + RequirementDerive.class.getName() + "\");"); new RequirementDerive();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"RequirementModel\", \"" + RequirementModel2.class.getName() + "\");"); new RequirementModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"RQRefine\", \"" + RQRefine.class.getName() + "\");"); new RQRefine();
        writer.println("\t\tregisterDiagramElementLoader(\"RQTrace\", \"" + RQTrace.class.getName() + "\");"); new RQTrace();
        writer.println("\t\tregisterDiagramElementLoader(\"Satisfy\", \"" + Satisfy.class.getName() + "\");"); new Satisfy();
        writer.println("\t\tregisterDiagramElementLoader(\"SendSignalAction\", \"" + SendSignalAction.class.getName() + "\");"); new SendSignalAction();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"SequenceConcurrentUIModel\", \"" + SequenceConcurrentUIModel2.class.getName() + "\");"); new SequenceConcurrentUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"SequenceCreateMessageUIModel\", \"" + SequenceCreateMessageUIModel.class.getName() + "\");"); new SequenceCreateMessageUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"SequenceDurationMessageUIModel\", \"" + SequenceDurationMessageUIModel.class.getName() + "\");"); new SequenceDurationMessageUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"SequenceNode\", \"" + SequenceNode.class.getName() + "\");"); new SequenceNode();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"SequenceRecursiveMessageUIModel\", \"" + SequenceRecursiveMessageUIModel2.class.getName() + "\");"); new SequenceRecursiveMessageUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"SequenceSelfMessageUIModel\", \"" + SequenceSelfMessageUIModel.class.getName() + "\");"); new SequenceSelfMessageUIModel();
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
        writer.println("\t\tregisterDiagramElementLoader(\"SERoundedRectangle\", \"" + SERoundedRectangle.class.getName() + "\");"); new SERoundedRectangle();
        writer.println("\t\tregisterDiagramElementLoader(\"SERoundRectangleShape\", \"" + SERoundRectangleShape.class.getName() + "\");"); new SERoundRectangleShape();
        writer.println("\t\tregisterDiagramElementLoader(\"SESingleArrowShape\", \"" + SESingleArrowShape.class.getName() + "\");"); new SESingleArrowShape();
        writer.println("\t\tregisterDiagramElementLoader(\"SESpiralShape\", \"" + SESpiralShape.class.getName() + "\");"); new SESpiralShape();
        writer.println("\t\tregisterDiagramElementLoader(\"SEText\", \"" + SEText.class.getName() + "\");"); new SEText();
        writer.println("\t\tregisterDiagramElementLoader(\"SETrapezoid\", \"" + SETrapezoid.class.getName() + "\");"); new SETrapezoid();
        writer.println("\t\tregisterDiagramElementLoader(\"ShallowHistory\", \"" + ShallowHistory.class.getName() + "\");"); new ShallowHistory();
        writer.println("\t\tregisterDiagramElementLoader(\"SignalReceiptUIModel\", \"" + SignalReceiptUIModel.class.getName() + "\");"); new SignalReceiptUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"SignalSendingUIModel\", \"" + SignalSendingUIModel.class.getName() + "\");"); new SignalSendingUIModel();
        // Second registration under "StateUIModel"; it is printed after the StateUIModelAlt line,
        // so in the generated code this call runs later for the same key.
        writer.println("\t\tregisterDiagramElementLoader(\"StateUIModel\", \"" + StateUIModel.class.getName() + "\");"); new StateUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"State2\", \"" + State2.class.getName() + "\");"); new State2();
        writer.println("\t\tregisterDiagramElementLoader(\"StateInvariant\", \"" + StateInvariant.class.getName() + "\");"); new StateInvariant();
        writer.println("\t\tregisterDiagramElementLoader(\"Stereotype\", \"" + Stereotype.class.getName() + "\");"); new Stereotype();
        writer.println("\t\tregisterDiagramElementLoader(\"StructuredActivityNodeUIModel\", \"" + StructuredActivityNodeUIModel.class.getName() + "\");"); new StructuredActivityNodeUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"StructuredActivityRegion\", \"" + StructuredActivityRegion.class.getName() + "\");"); new StructuredActivityRegion();
        writer.println("\t\tregisterDiagramElementLoader(\"StructuredClass\", \"" + StructuredClass.class.getName() + "\");"); new StructuredClass();
        writer.println("\t\tregisterDiagramElementLoader(\"StructuredConnector\", \"" + StructuredConnector.class.getName() + "\");"); new StructuredConnector();
        writer.println("\t\tregisterDiagramElementLoader(\"StructuredInterface\", \"" + StructuredInterface.class.getName() + "\");"); new StructuredInterface();
        writer.println("\t\tregisterDiagramElementLoader(\"StubStateUIModel\", \"" + StubStateUIModel.class.getName() + "\");"); new StubStateUIModel();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"SubmachineStateUIModel\", \"" + SubmachineStateUIModel2.class.getName() + "\");"); new SubmachineStateUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"SubmachineState2\", \"" + SubmachineState2.class.getName() + "\");"); new SubmachineState2();
        writer.println("\t\tregisterDiagramElementLoader(\"Substitution\", \"" + Substitution.class.getName() + "\");"); new Substitution();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
        writer.println("\t\tregisterDiagramElementLoader(\"SubsystemUIModel\", \"" + SubsystemUIModel2.class.getName() + "\");"); new SubsystemUIModel2();
        writer.println("\t\tregisterDiagramElementLoader(\"SubactivityUIModel\", \"" + SubactivityUIModel.class.getName() + "\");"); new SubactivityUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"SubConversation\", \"" + SubConversation.class.getName() + "\");"); new SubConversation();
        writer.println("\t\tregisterDiagramElementLoader(\"SVGShapeUIModel\", \"" + SVGShapeUIModel.class.getName() + "\");"); new SVGShapeUIModel();
        // The key and the class name differ; the printed class name is the one the generated call
        // receives for this key.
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
        writer.println("\t\tregisterDiagramElementLoader(\"UsageUIModel\", \"" + UsageUIModel.class.getName() + "\");"); new UsageUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"UseCaseUIModel\", \"" + UseCaseUIModel.class.getName() + "\");"); new UseCaseUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"ValuePin\", \"" + ValuePin.class.getName() + "\");"); new ValuePin();
        writer.println("\t\tregisterDiagramElementLoader(\"Verify\", \"" + Verify.class.getName() + "\");"); new Verify();
        writer.println("\t\tregisterDiagramElementLoader(\"VerticalSynchronizationbarUIModel\", \"" + VerticalSynchronizationbarUIModel.class.getName() + "\");"); new VerticalSynchronizationbarUIModel();
        writer.println("\t\tregisterDiagramElementLoader(\"VisioShapeUIModel\", \"" + VisioShapeUIModel.class.getName() + "\");"); new VisioShapeUIModel();
    }
}
