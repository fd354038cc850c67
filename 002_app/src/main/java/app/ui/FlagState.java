package app.ui;

/**
 * A state read from XML that the program's settings and views keep (FlagStateReader reads a
 * FlagStateImpl); the kinds of state extend it.
 */
public class FlagState {

    /**
     * Writes what goes before the element the writer's state is at (Indenter: its indentation); a
     * state of another kind writes nothing there.
     */
    protected void writeIndentation(OutputWriter writer, WriterState state, EndTagCriteriaHolder criteria) {
    }

    /**
     * Applies the state with the tool manager to the object on the canvas (NewElementAction: a new
     * element tool); a state of another kind applies nothing.
     */
    public void apply(ToolManager toolManager, Object object, GraphCanvas canvas) {
    }
}
