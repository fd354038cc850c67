package app.ui;

import java.awt.Color;

/**
 * The diagram options that new diagrams take their defaults from. AppContext holds the user's
 * set (getDiagramOptions()); a new instance holds the built-in values, which DiagramDefaults also
 * reads.
 */
public class DiagramOptionValues {

    /**
     * Booleans and ints here start false and 0 unless given a value; only the font size (11) and
     * grid (10 by 10) differ. A new instance therefore holds the built-in values.
     */
    private boolean alignToGrid;
    private boolean alwaysShowReferenceAndSubdiagramResource;
    private boolean autoExtendActivations;
    private boolean autoFitShapesSize;
    private boolean communicationShowSequenceNumbers;
    private boolean drawTextAnnotationOpenRectangleFollowConnectorEnd;
    private boolean gridVisible;
    private boolean includeChildView;
    private boolean interactionShowSequenceNumbers;
    private boolean scopeIncludeDependentProjects;
    private boolean showActivations;
    private boolean showAttributeGetterSetter;
    private boolean showMessageStereotype;
    private boolean showMessagesOperationSignature;
    private boolean showSchemaName;
    private boolean showUseCaseExtensionPoint;
    private boolean showUseCaseId;
    private boolean suppressImplied1MultiplicityForAttributeAndAssociationEnd;
    private boolean objectNodeShowType;
    private int connectionPointStyle;
    private int connectorLabelOrientation;
    private int connectorLineJumps;
    private int connectorLineJumpsSize;
    private int connectorStyle;
    private int expandedSubProcessDiagramContent;
    /**
     * 11 is the built-in font size; no method of this class changes it.
     */
    private int fontSize = 11;
    /**
     * A 10 by 10 grid by default; setGridWidth and setGridHeight change it.
     */
    private int gridHeight = 10;
    private int gridWidth = 10;
    private int modelElementNameAlignment;
    private int showActivityStateNodeCaption;
    /**
     * Read through isAutoStretchPools, unlike the get methods of the other booleans; it starts
     * false.
     */
    private boolean autoStretchPools;
    private int actorLinkPresentation;
    /**
     * The RotateId and Presentation ints all start at 0; this class gives their numbers no meaning
     * or range.
     */
    private int callActivityRotateId;
    private int callChoreographyActivityRotateId;
    private int choreographySubProcessRotateId;
    private int choreographyTaskRotateId;
    private int dataObjectRotateId;
    private int decisionMergeNodeConnectionPointStyle;
    private int displayLifeLinesAsRobustnessAnalysisIcon;
    private int endEventRotateId;
    private int foreignKeyArrowHeadSize;
    private int gatewayRotateId;
    private int generalizationSetNotation;
    private int groupRotateId;
    private int intermediateEventRotateId;
    private int laneRotateId;
    private int objectNodeShowInStates;
    private int paintConnectorThroughLabel;
    private int poolRotateId;
    private int requirementLinkPresentation;
    private int showArtifactOption;
    private int showAssociationIdOption;
    private int showCallActivityIdOption;
    /**
     * Each IdOption and IdOption2 pair holds two separate values with their own getters; nothing
     * here ties one to the other.
     */
    private int showCallActivityIdOption2;
    private int showCallChoreographyActivityIdOption;
    private int showCallChoreographyActivityIdOption2;
    private int showChoreographySubProcessIdOption;
    private int showChoreographySubProcessIdOption2;
    private int showChoreographyTaskIdOption;
    private int showChoreographyTaskIdOption2;
    private int showClassEmptyCompartments;
    private int showClassOwner;
    private int showComponentOption;
    private int showDataAssociationIdOption;
    private int showDataObjectIdOption;
    private int showDataObjectIdOption2;
    private int showEllipsisForUnshownClassMembers;
    private int showEndEventIdOption;
    private int showEndEventIdOption2;
    private int showGatewayIdOption;
    private int showGatewayIdOption2;
    private int showGroupIdOption;
    private int showGroupIdOption2;
    private int showIdOption;
    private int showIdOption2;
    private int showInteractionAssociatedDiagramName;
    private int showIntermediateEventIdOption;
    private int showIntermediateEventIdOption2;
    private int showLaneHeader;
    private int showLaneIdOption;
    private int showLaneIdOption2;
    private int showMessageFlowIdOption;
    private int showPackageNameStyle;
    private int showPackageOwner;
    private int showPartitionHeader;
    private int showPoolIdOption;
    private int showPoolIdOption2;
    private int showSequenceFlowIdOption;
    private int showStartEventIdOption;
    private int showStartEventIdOption2;
    private int showSubProcessIdOption;
    private int showSubProcessIdOption2;
    private int showTaskIdOption;
    private int showTaskIdOption2;
    private int showTextAnnotationIdOption;
    private int showTextAnnotationIdOption2;
    private int startEventRotateId;
    private int stateUseNameTab;
    private int subProcessRotateId;
    private int taskRotateId;
    private int textAnnotationRotateId;
    private int useCaseLinkPresentation;
    /**
     * Declared apart from the other booleans but, like them, false by default and without a
     * setter.
     */
    private boolean showTransitionTriggers;
    private boolean stateShowPreconditionPostconditionAndBody;
    /**
     * Color is immutable, so handing these shared constants out through the getters lets no caller
     * change the defaults in place.
     */
    private Color diagramBackground = Color.WHITE;
    private Color gridColor = Color.LIGHT_GRAY;
    /**
     * These two start non-null and no method writes them, so their getters never return null.
     */
    private String globalPaletteOption = "";
    private String businessProcessLanguage = "";

    /**
     * Only autoExtendActivations, interactionShowSequenceNumbers and the four grid options have
     * setters; every other value keeps its starting value, as no method here writes it.
     */
    public boolean getAlignToGrid() {
        return alignToGrid;
    }

    public boolean getAlwaysShowReferenceAndSubdiagramResource() {
        return alwaysShowReferenceAndSubdiagramResource;
    }

    public boolean getAutoExtendActivations() {
        return autoExtendActivations;
    }

    /**
     * Writes this instance alone; a new instance still starts false.
     */
    public void setAutoExtendActivations(boolean value) {
        autoExtendActivations = value;
    }

    public boolean getAutoFitShapesSize() {
        return autoFitShapesSize;
    }

    public boolean getCommunicationShowSequenceNumbers() {
        return communicationShowSequenceNumbers;
    }

    public boolean getDrawTextAnnotationOpenRectangleFollowConnectorEnd() {
        return drawTextAnnotationOpenRectangleFollowConnectorEnd;
    }

    public boolean getGridVisible() {
        return gridVisible;
    }

    public boolean getIncludeChildView() {
        return includeChildView;
    }

    public boolean getInteractionShowSequenceNumbers() {
        return interactionShowSequenceNumbers;
    }

    /** Whether interaction diagrams show the sequence numbers of their messages. */
    public void setSequenceNumberingShown(boolean value) {
        interactionShowSequenceNumbers = value;
    }

    public boolean getScopeIncludeDependentProjects() {
        return scopeIncludeDependentProjects;
    }

    public boolean getShowActivations() {
        return showActivations;
    }

    public boolean getShowAttributeGetterSetter() {
        return showAttributeGetterSetter;
    }

    public boolean getShowMessageStereotype() {
        return showMessageStereotype;
    }

    public boolean getShowMessagesOperationSignature() {
        return showMessagesOperationSignature;
    }

    public boolean getShowSchemaName() {
        return showSchemaName;
    }

    public boolean getShowUseCaseExtensionPoint() {
        return showUseCaseExtensionPoint;
    }

    public boolean getShowUseCaseId() {
        return showUseCaseId;
    }

    public boolean getSuppressImplied1MultiplicityForAttributeAndAssociationEnd() {
        return suppressImplied1MultiplicityForAttributeAndAssociationEnd;
    }

    public boolean getObjectNodeShowType() {
        return objectNodeShowType;
    }

    public int getConnectionPointStyle() {
        return connectionPointStyle;
    }

    public int getConnectorLabelOrientation() {
        return connectorLabelOrientation;
    }

    public int getConnectorLineJumps() {
        return connectorLineJumps;
    }

    public int getConnectorLineJumpsSize() {
        return connectorLineJumpsSize;
    }

    public int getConnectorStyle() {
        return connectorStyle;
    }

    public int getExpandedSubProcessDiagramContent() {
        return expandedSubProcessDiagramContent;
    }

    /**
     * No setter here, so every instance reports 11.
     */
    public int getFontSize() {
        return fontSize;
    }

    /**
     * 10 until setGridHeight is called, so DiagramDefaults reading a new instance sees 10.
     */
    public int getGridHeight() {
        return gridHeight;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    public int getModelElementNameAlignment() {
        return modelElementNameAlignment;
    }

    public int getShowActivityStateNodeCaption() {
        return showActivityStateNodeCaption;
    }

    public boolean isAutoStretchPools() {
        return autoStretchPools;
    }

    /**
     * White on every instance, as no method here writes it.
     */
    public Color getDiagramBackground() {
        return diagramBackground;
    }

    public Color getGridColor() {
        return gridColor;
    }

    public String getGlobalPaletteOption() {
        return globalPaletteOption;
    }

    public String getBusinessProcessLanguage() {
        return businessProcessLanguage;
    }

    public int getActorLinkPresentation() {
        return actorLinkPresentation;
    }

    public int getCallActivityRotateId() {
        return callActivityRotateId;
    }

    public int getCallChoreographyActivityRotateId() {
        return callChoreographyActivityRotateId;
    }

    public int getChoreographySubProcessRotateId() {
        return choreographySubProcessRotateId;
    }

    public int getChoreographyTaskRotateId() {
        return choreographyTaskRotateId;
    }

    public int getDataObjectRotateId() {
        return dataObjectRotateId;
    }

    public int getDecisionMergeNodeConnectionPointStyle() {
        return decisionMergeNodeConnectionPointStyle;
    }

    public int getDisplayLifeLinesAsRobustnessAnalysisIcon() {
        return displayLifeLinesAsRobustnessAnalysisIcon;
    }

    public int getEndEventRotateId() {
        return endEventRotateId;
    }

    public int getForeignKeyArrowHeadSize() {
        return foreignKeyArrowHeadSize;
    }

    public int getGatewayRotateId() {
        return gatewayRotateId;
    }

    public int getGeneralizationSetNotation() {
        return generalizationSetNotation;
    }

    public int getGroupRotateId() {
        return groupRotateId;
    }

    public int getIntermediateEventRotateId() {
        return intermediateEventRotateId;
    }

    public int getLaneRotateId() {
        return laneRotateId;
    }

    public int getObjectNodeShowInStates() {
        return objectNodeShowInStates;
    }

    public int getPaintConnectorThroughLabel() {
        return paintConnectorThroughLabel;
    }

    public int getPoolRotateId() {
        return poolRotateId;
    }

    public int getRequirementLinkPresentation() {
        return requirementLinkPresentation;
    }

    public int getShowArtifactOption() {
        return showArtifactOption;
    }

    public int getShowAssociationIdOption() {
        return showAssociationIdOption;
    }

    public int getShowCallActivityIdOption() {
        return showCallActivityIdOption;
    }

    public int getShowCallActivityIdOption2() {
        return showCallActivityIdOption2;
    }

    public int getShowCallChoreographyActivityIdOption() {
        return showCallChoreographyActivityIdOption;
    }

    public int getShowCallChoreographyActivityIdOption2() {
        return showCallChoreographyActivityIdOption2;
    }

    public int getShowChoreographySubProcessIdOption() {
        return showChoreographySubProcessIdOption;
    }

    public int getShowChoreographySubProcessIdOption2() {
        return showChoreographySubProcessIdOption2;
    }

    public int getShowChoreographyTaskIdOption() {
        return showChoreographyTaskIdOption;
    }

    public int getShowChoreographyTaskIdOption2() {
        return showChoreographyTaskIdOption2;
    }

    public int getShowClassEmptyCompartments() {
        return showClassEmptyCompartments;
    }

    public int getShowClassOwner() {
        return showClassOwner;
    }

    public int getShowComponentOption() {
        return showComponentOption;
    }

    public int getShowDataAssociationIdOption() {
        return showDataAssociationIdOption;
    }

    public int getShowDataObjectIdOption() {
        return showDataObjectIdOption;
    }

    public int getShowDataObjectIdOption2() {
        return showDataObjectIdOption2;
    }

    public int getShowEllipsisForUnshownClassMembers() {
        return showEllipsisForUnshownClassMembers;
    }

    public int getShowEndEventIdOption() {
        return showEndEventIdOption;
    }

    public int getShowEndEventIdOption2() {
        return showEndEventIdOption2;
    }

    public int getShowGatewayIdOption() {
        return showGatewayIdOption;
    }

    public int getShowGatewayIdOption2() {
        return showGatewayIdOption2;
    }

    public int getShowGroupIdOption() {
        return showGroupIdOption;
    }

    public int getShowGroupIdOption2() {
        return showGroupIdOption2;
    }

    public int getShowIdOption() {
        return showIdOption;
    }

    public int getShowIdOption2() {
        return showIdOption2;
    }

    public int getShowInteractionAssociatedDiagramName() {
        return showInteractionAssociatedDiagramName;
    }

    public int getShowIntermediateEventIdOption() {
        return showIntermediateEventIdOption;
    }

    public int getShowIntermediateEventIdOption2() {
        return showIntermediateEventIdOption2;
    }

    public int getShowLaneHeader() {
        return showLaneHeader;
    }

    public int getShowLaneIdOption() {
        return showLaneIdOption;
    }

    public int getShowLaneIdOption2() {
        return showLaneIdOption2;
    }

    public int getShowMessageFlowIdOption() {
        return showMessageFlowIdOption;
    }

    public int getShowPackageNameStyle() {
        return showPackageNameStyle;
    }

    public int getShowPackageOwner() {
        return showPackageOwner;
    }

    public int getShowPartitionHeader() {
        return showPartitionHeader;
    }

    public int getShowPoolIdOption() {
        return showPoolIdOption;
    }

    public int getShowPoolIdOption2() {
        return showPoolIdOption2;
    }

    public int getShowSequenceFlowIdOption() {
        return showSequenceFlowIdOption;
    }

    public int getShowStartEventIdOption() {
        return showStartEventIdOption;
    }

    public int getShowStartEventIdOption2() {
        return showStartEventIdOption2;
    }

    public int getShowSubProcessIdOption() {
        return showSubProcessIdOption;
    }

    public int getShowSubProcessIdOption2() {
        return showSubProcessIdOption2;
    }

    public int getShowTaskIdOption() {
        return showTaskIdOption;
    }

    public int getShowTaskIdOption2() {
        return showTaskIdOption2;
    }

    public int getShowTextAnnotationIdOption() {
        return showTextAnnotationIdOption;
    }

    public int getShowTextAnnotationIdOption2() {
        return showTextAnnotationIdOption2;
    }

    public int getStartEventRotateId() {
        return startEventRotateId;
    }

    public int getStateUseNameTab() {
        return stateUseNameTab;
    }

    public int getSubProcessRotateId() {
        return subProcessRotateId;
    }

    public int getTaskRotateId() {
        return taskRotateId;
    }

    public int getTextAnnotationRotateId() {
        return textAnnotationRotateId;
    }

    public int getUseCaseLinkPresentation() {
        return useCaseLinkPresentation;
    }

    public boolean getShowTransitionTriggers() {
        return showTransitionTriggers;
    }

    public boolean getStateShowPreconditionPostconditionAndBody() {
        return stateShowPreconditionPostconditionAndBody;
    }

    // The grid options that the Options dialog (Diagramming) sets.
    public void setGridVisible(boolean value) {
        gridVisible = value;
    }

    public void setAlignToGrid(boolean value) {
        alignToGrid = value;
    }

    /**
     * Stored as given: no check refuses 0 or a negative width.
     */
    public void setGridWidth(int value) {
        gridWidth = value;
    }

    /**
     * Like the width, stored without a range check.
     */
    public void setGridHeight(int value) {
        gridHeight = value;
    }
}
