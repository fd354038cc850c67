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

    /**
     * The value every view the state is applied to receives.
     */
    private Object value;

    /** The value the state gives the views it matches (a view filter's flag). */
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** Gives the view the state's value. */
    protected void applyValue(FilterContext context, Object view, ValueSink state) {
        // The same value for every view, whatever its kind.
        state.apply(view, value);
    }

    /** As a view filter: a state without a condition of its own matches every node view. */
    protected void apply(FilterContext context, NodeView view, ValueSink state) {
        // An override can test the view first and skip applyValue for views that do not match.
        applyValue(context, view, state);
    }

    protected void apply(FilterContext context, Diagram2 view, ValueSink state) {
        applyValue(context, view, state);
    }

    protected void apply(FilterContext context, Project2 project, ValueSink state) {
        applyValue(context, project, state);
    }
}
