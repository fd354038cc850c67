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

    /**
     * The position of a schema element in a business process: the index, among the process's
     * activity nodes, of the first one whose element (else the shape itself) has the schema
     * element's name (its "name" attribute); -1 when the process holds none of that name, or
     * there is no process or element.
     */
    public static int positionOf(ProcessInfo process, ModelElementWrapper element) {
        if (process == null || element == null) {
            return -1;
        }
        String name = element.getNickPropertyValue("name");
        if (name == null) {
            return -1;
        }
        ActivityNode[] nodes = process.getActivityNodes();
        for (int i = 0; i < nodes.length; i++) {
            ModelElement2 model = nodes[i].getModelElement();
            if (name.equals(model != null ? model.getName() : nodes[i].getName())) {
                return i;
            }
        }
        return -1;
    }
}
