package app.ui;

/**
 * What ties a shape view to the stored bounds of its shape: the record its handles write and save
 * (CircleHandle).
 */
public class BoundsBinding {

    private final BoundsRecord record;

    /**
     * Package-private: only code in app.ui makes bindings.
     */
    BoundsBinding(BoundsRecord record) {
        this.record = record;
    }

    BoundsRecord getRecord() {
        return record;
    }
}
