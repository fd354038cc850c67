package app.ui;

/**
 * The options of the model's element kinds that new elements take their defaults from: the
 * activity options and the business process simulation options.
 */
public class ModelRegistry {

    private static final ModelRegistry INSTANCE = new ModelRegistry();

    private final ActivityOptions activityOptions = new ActivityOptions();

    private final SimulationOptions simulationOptions = new SimulationOptions();

    private ModelRegistry() {
    }

    public static ModelRegistry instance() {
        return INSTANCE;
    }

    public ActivityOptions getActivityOptions() {
        return activityOptions;
    }

    public SimulationOptions getSimulationOptions() {
        return simulationOptions;
    }

    /** Activity options: the font size of an activity's body. */
    public static class ActivityOptions {

        private int bodyFontSize = 11;

        public int getBodyFontSize() {
            return bodyFontSize;
        }
    }

    /** Simulation options: the currency of costs and the speed a simulation runs at. */
    public static class SimulationOptions {

        private String currency = "";

        private int speed = 1;

        public String getCurrency() {
            return currency;
        }

        public int getSpeed() {
            return speed;
        }
    }
}
