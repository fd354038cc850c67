package app.ui;

/**
 * A lane of a pool on a business process diagram (LaneElement), a participant of the process.
 */
public interface LaneShape extends NestedShape {

    /** Whether the lane runs top to bottom (its pool's lanes stand side by side). */
    boolean isVertical();
}
