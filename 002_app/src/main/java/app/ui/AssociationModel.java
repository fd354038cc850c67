package app.ui;

/**
 * The model that a tree's rows (AssociationItem, such as ElementInfo2) belong to. As the UI model
 * of an association's edge (DiagramSaverRegistrar's "Aggregation", AssociationEdge) its node holds
 * the association and keeps where the multiplicity labels of its from and to ends stand
 * (MultiplicityEditor).
 */
public class AssociationModel extends ModelNode {

    /**
     * Where the multiplicity label of the from end stands; 0 until set, like the other three.
     */
    private int fromX;
    private int fromY;
    /**
     * toX and toY hold the label of the to end in the same way.
     */
    private int toX;
    private int toY;

    public int getFromX() {
        return fromX;
    }

    public void setFromX(int fromX) {
        this.fromX = fromX;
    }

    public int getFromY() {
        return fromY;
    }

    public void setFromY(int fromY) {
        this.fromY = fromY;
    }

    public int getToX() {
        return toX;
    }

    public void setToX(int toX) {
        this.toX = toX;
    }

    public int getToY() {
        return toY;
    }

    public void setToY(int toY) {
        this.toY = toY;
    }
}
