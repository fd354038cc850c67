package app.ui;

/**
 * A loop node with regions: its setup, test and body regions (shapes, by id).
 */
public class LoopNodeWithRegionsModel extends ActivityNode {

    public LoopNodeWithRegionsModel(String elementType) {
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public LoopNodeWithRegionsModel(ElementType2 type) {
        super(type);
    }

    /** The shape or connector of the diagram whose id the "setupRegionId" property holds. */
    public DiagramElement getSetupRegionId() {
        return findByProperty("setupRegionId");
    }

    /** The shape or connector of the diagram whose id the "testRegionId" property holds. */
    public DiagramElement getTestRegionId() {
        return findByProperty("testRegionId");
    }

    /** The shape or connector of the diagram whose id the "bodyRegionId" property holds. */
    public DiagramElement getBodyRegionId() {
        return findByProperty("bodyRegionId");
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The addresses of the models of the setup part ("setupParts", comma-separated); null where it is not set. */
    public String[] getSetupParts() {
        String value = getProperty("setupParts");
        return value == null || value.length() == 0 ? null : value.split(",");
    }

    public void setSetupParts(String[] values) {
        StringBuilder value = new StringBuilder();
        for (int i = 0; values != null && i < values.length; i++) {
            value.append(i > 0 ? "," : "").append(values[i]);
        }
        setProperty("setupParts", values == null ? null : value.toString());
    }

    /** The addresses of the models of the test part ("testParts", comma-separated); null where it is not set. */
    public String[] getTestParts() {
        String value = getProperty("testParts");
        return value == null || value.length() == 0 ? null : value.split(",");
    }

    public void setTestParts(String[] values) {
        StringBuilder value = new StringBuilder();
        for (int i = 0; values != null && i < values.length; i++) {
            value.append(i > 0 ? "," : "").append(values[i]);
        }
        setProperty("testParts", values == null ? null : value.toString());
    }

    /** The addresses of the models of the body part ("bodyParts", comma-separated); null where it is not set. */
    public String[] getBodyParts() {
        String value = getProperty("bodyParts");
        return value == null || value.length() == 0 ? null : value.split(",");
    }

    public void setBodyParts(String[] values) {
        StringBuilder value = new StringBuilder();
        for (int i = 0; values != null && i < values.length; i++) {
            value.append(i > 0 ? "," : "").append(values[i]);
        }
        setProperty("bodyParts", values == null ? null : value.toString());
    }
}
