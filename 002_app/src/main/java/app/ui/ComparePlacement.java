package app.ui;

/** Which side of a compare diagram comes first, and the items placed first and second. */
public class ComparePlacement {

    /**
     * The left side comes first unless set otherwise.
     */
    private boolean leftFirst = true;

    /**
     * null until set; both arrays are kept as given, not copied.
     */
    private DiagramItem[] first;

    private DiagramItem[] second;

    public boolean isLeftFirst() {
        return leftFirst;
    }

    public void setLeftFirst(boolean leftFirst) {
        this.leftFirst = leftFirst;
    }

    public DiagramItem[] getFirst() {
        return first;
    }

    public void setFirst(DiagramItem[] first) {
        this.first = first;
    }

    public DiagramItem[] getSecond() {
        return second;
    }

    public void setSecond(DiagramItem[] second) {
        this.second = second;
    }
}
