package app.ui;

/** Puts a component back on its element's edge once the change that moved the element ends (TaskQueue). */
public class UpdateTask implements Runnable {

    private final DraggableComponent component;

    public UpdateTask(DraggableComponent component) {
        this.component = component;
    }

    public void run() {
        // The pending location is applied first, so the refreshed view shows the component where
        // it now sits.
        component.applyPendingLocation();
        component.refreshView();
    }
}
