package app.ui;

/**
 * The speed setting of a simulated node (SpeedConverter.getSetting): a model element of its own,
 * so that a copy maps it to its copy.
 */
public class SpeedSetting extends AbstractModelElement {

    public SpeedSetting() {
        super();
    }

    public String getModelType() {
        return "SpeedSetting";
    }
}
