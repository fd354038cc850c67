package app.ui;

/**
 * Presents a snapshot as a line of text: the model's name and the numbers of elements and
 * diagrams the snapshot took.
 */
public class DefaultSnapshotPresenter implements SnapshotPresenter {

    private final ModelSnapshot snapshot;

    public DefaultSnapshotPresenter(ModelSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public ModelSnapshot getSnapshot() {
        return snapshot;
    }

    public String describe() {
        // Adapters count as elements, and classes plus interfaces as diagrams. Three elements, one
        // adapter, two classes and no interfaces read "Name: 4 elements, 2 diagrams".
        return snapshot.model.getName() + ": " + (snapshot.elements.size() + snapshot.adapters.size()) + " elements, "
                + (snapshot.classes.size() + snapshot.interfaces.size()) + " diagrams";
    }
}
