package app.ui;

/**
 * The description of a figure of a state diagram: the kind of state it shows and the smallest
 * size it may be given.
 */
public class BaseFigure {

    private final int stateKind;
    /**
     * The minimum sizes start at 0 and are kept as given, unchecked.
     */
    private int minimumWidth;
    private int minimumHeight;

    /** A figure of no particular kind of state (0). */
    public BaseFigure() {
        this(0);
    }

    public BaseFigure(int stateKind) {
        this.stateKind = stateKind;
    }

    /** The kind of state the figure shows. */
    public int getStateKind() {
        return stateKind;
    }

    public int getMinimumWidth() {
        return minimumWidth;
    }

    public void setMinimumWidth(int width) {
        minimumWidth = width;
    }

    public int getMinimumHeight() {
        return minimumHeight;
    }

    public void setMinimumHeight(int height) {
        minimumHeight = height;
    }
}
