package app.ui;

/**
 * The application options that the code reads (and, for the XML structure, sets).
 */
public class AppOptions {

    private boolean simpleXmlStructure;

    private boolean fractionalMetricsOff;

    private boolean showSubDiagramsInTree;

    private boolean mergeSameNameSubDiagram;

    private boolean ejbEnabled;

    private boolean linkWithDiagram;

    private boolean selectionSyncEnabled;

    private int expandedDiagramContent;

    private int entityRecordFontSize = 11;

    public boolean isSimpleXmlStructure() {
        return simpleXmlStructure;
    }

    public void setSimpleXmlStructure(boolean simpleXmlStructure) {
        this.simpleXmlStructure = simpleXmlStructure;
    }

    public boolean isFractionalMetricsOff() {
        return fractionalMetricsOff;
    }

    public boolean isShowSubDiagramsInTree() {
        return showSubDiagramsInTree;
    }

    public boolean isMergeSameNameSubDiagram() {
        return mergeSameNameSubDiagram;
    }

    public boolean isEjbEnabled() {
        return ejbEnabled;
    }

    public boolean isLinkWithDiagram() {
        return linkWithDiagram;
    }

    public boolean isSelectionSyncEnabled() {
        return selectionSyncEnabled;
    }

    /** What an expanded sub-process shows of its diagram. */
    public int getExpandedDiagramContent() {
        return expandedDiagramContent;
    }

    public int getEntityRecordFontSize() {
        return entityRecordFontSize;
    }
}
