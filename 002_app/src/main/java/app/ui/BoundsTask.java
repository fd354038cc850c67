package app.ui;

/** Works out again whether a component lies inside its shape once the change that moved it ends (TaskQueue). */
public class BoundsTask implements Runnable {

    private final DraggableComponent component;

    public BoundsTask(DraggableComponent component) {
        this.component = component;
    }

    public void run() {
        // Run from the task queue after the move, so the check sees the final position.
        component.updateBounds();
    }
}
