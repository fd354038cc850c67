package app.ui;

/**
 * A lane of a pool on a business process diagram (LaneElement), a participant of the process.
 */
public interface LaneShape extends NestedShape {
}
