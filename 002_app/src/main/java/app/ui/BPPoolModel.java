package app.ui;

/**
 * The shape of a business process pool or pool lane ("BPPool", "BPPoolLane"), with the settings
 * object the pool carries.
 */
public class BPPoolModel extends ActivityNode {

    /**
     * Any object, held in memory only and not as a property of the shape.
     */
    private Object settings;

    public BPPoolModel() {
        super("BPPool");
    }

    public Object getSettings() {
        return settings;
    }

    public void setSettings(Object settings) {
        this.settings = settings;
    }
}
