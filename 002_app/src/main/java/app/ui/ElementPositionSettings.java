package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Where a project's business process shapes show their ID as a label, and turned how far: a
 * position and a rotation for each element type (the position table of the Business Process
 * options page, PositionTableModel). The project keeps them in its options (ProjectOptions), which
 * its file keeps.
 */
public class ElementPositionSettings {

    /** The element types, their default positions and rotations. */
    static final String[] TYPES = {"BPTask", "BPSubProcess", "BPGateway", "BPStartEvent", "BPIntermediateEvent",
            "BPEndEvent", "BPDataObject", "BPPool", "BPLane"};
    /**
     * The values offered to choose from. The setters do not check against them, so any position
     * text is stored.
     */
    static final String[] POSITIONS = {"Top", "Bottom", "Left", "Right", "Center"};
    static final int[] ROTATIONS = {0, 90, 180, 270};

    /**
     * LinkedHashMap keeps the order of TYPES when the maps are iterated.
     */
    private final Map<String, String> positions = new LinkedHashMap<String, String>();
    private final Map<String, Integer> rotations = new LinkedHashMap<String, Integer>();

    public ElementPositionSettings() {
        reset();
    }

    /** The settings of the project; null where there is no project. */
    public static ElementPositionSettings of(Project2 project) {
        return project == null ? null : project.getOptions().getElementPositions();
    }

    /** Gives the project's element types their default positions and rotations again. */
    public static void resetDefaults(Project2 project) {
        ElementPositionSettings settings = of(project);
        if (settings != null) {
            settings.reset();
        }
    }

    /** Pools and lanes show their ID at the left, turned upright (270 degrees); the others below, level. */
    private void reset() {
        for (int i = 0; i < TYPES.length; i++) {
            // Only pools and lanes count as containers.
            boolean container = "BPPool".equals(TYPES[i]) || "BPLane".equals(TYPES[i]);
            positions.put(TYPES[i], container ? "Left" : "Bottom");
            // reset overwrites every type in TYPES. A type set outside TYPES keeps its value.
            rotations.put(TYPES[i], Integer.valueOf(container ? 270 : 0));
        }
    }

    public String getPosition(String type) {
        return positions.get(type);
    }

    public void setPosition(String type, String position) {
        positions.put(type, position);
    }

    public int getRotation(String type) {
        Integer rotation = rotations.get(type);
        // An unknown type has rotation 0, while getPosition gives null for it.
        return rotation == null ? 0 : rotation.intValue();
    }

    public void setRotation(String type, int rotation) {
        // The rotation is kept in 0..359: -90 becomes 270 and 450 becomes 90. It is not rounded to
        // a multiple of 90, so 45 stays 45.
        rotations.put(type, Integer.valueOf(((rotation % 360) + 360) % 360));
    }
}
