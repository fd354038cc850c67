package app.ui;

/** Told how far a WindowDragHandle is dragged, so it can move what the handle holds. */
public interface DragListener {

    /** The handle was dragged by dx, dy pixels from where the press was. */
    void dragged(int dx, int dy);
}
