package app.ui;

import java.awt.Color;

/**
 * The diagram options that new diagrams take their defaults from (DiagramDefaults reads them).
 */
public class DiagramOptions {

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
    private int fontSize = 11;
    private int gridHeight = 10;
    private int gridWidth = 10;
    private int modelElementNameAlignment;
    private int showActivityStateNodeCaption;
    private int autoStretchPools;
    private Color diagramBackground = Color.WHITE;
    private Color gridColor = Color.LIGHT_GRAY;
    private String globalPaletteOption = "";
    private String businessProcessLanguage = "";

    public boolean getAlignToGrid() {
        return alignToGrid;
    }

    public boolean getAlwaysShowReferenceAndSubdiagramResource() {
        return alwaysShowReferenceAndSubdiagramResource;
    }

    public boolean getAutoExtendActivations() {
        return autoExtendActivations;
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

    public int getFontSize() {
        return fontSize;
    }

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

    public int isAutoStretchPools() {
        return autoStretchPools;
    }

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
}
