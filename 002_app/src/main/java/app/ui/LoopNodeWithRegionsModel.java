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
}
