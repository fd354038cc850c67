package app.ui;

/**
 * The speed rate of a simulated node (SpeedConverter.getRate): a model element of its own, so that
 * a copy maps it to its copy.
 */
public class SpeedRate extends AbstractModelElement {

    public SpeedRate() {
        super();
    }

    public String getModelType() {
        return "SpeedRate";
    }
}
