package app.ui;

/**
 * A loop node with regions: its setup, test and body regions (shapes, by id).
 */
public class LoopNodeWithRegionsModel extends ActivityNode {

    public LoopNodeWithRegionsModel(String elementType) {
        // Takes the element type by its name; the other constructor takes an ElementType2.
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public LoopNodeWithRegionsModel(ElementType2 type) {
        super(type);
    }

    /** The shape or connector of the diagram whose id the "setupRegionId" property holds. */
    public DiagramElement getSetupRegionId() {
        // Looks the shape up on each call from the id the property holds.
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
        return getListProperty("setupParts");
    }

    public void setSetupParts(String[] values) {
        // Writes the list under the same key getSetupParts reads, replacing what was there.
        setListProperty("setupParts", values);
    }

    /** The addresses of the models of the test part ("testParts", comma-separated); null where it is not set. */
    public String[] getTestParts() {
        return getListProperty("testParts");
    }

    public void setTestParts(String[] values) {
        // Writes the list under the same key getTestParts reads, replacing what was there.
        setListProperty("testParts", values);
    }

    /** The addresses of the models of the body part ("bodyParts", comma-separated); null where it is not set. */
    public String[] getBodyParts() {
        return getListProperty("bodyParts");
    }

    public void setBodyParts(String[] values) {
        // Writes the list under the same key getBodyParts reads, replacing what was there.
        setListProperty("bodyParts", values);
    }
}
