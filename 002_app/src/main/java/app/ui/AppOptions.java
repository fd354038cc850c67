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
}
