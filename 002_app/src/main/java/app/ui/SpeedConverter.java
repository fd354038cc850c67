package app.ui;

/**
 * Turns the simulation speed of the options into the speed scale a simulation's details store.
 */
public final class SpeedConverter {

    private SpeedConverter() {
    }

    /** The speed scale, as a number of the property-defaults table (a Long). */
    public static Object convert(int speed) {
        return Long.valueOf(speed);
    }
}
