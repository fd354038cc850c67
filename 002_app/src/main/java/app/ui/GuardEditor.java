package app.ui;

/**
 * The guard of a control flow in its property dialog ("General/guard"): the text kept as the flow's
 * model element's "guard" property, which the dialog's General page edits. refresh gives the flow's
 * shape the guard, as its property "guard", so that the diagram keeps what the flow shows.
 */
public class GuardEditor {

    public static final String GUARD_KEY = "guard";

    private final ControlFlowEdge edge;
    private final ModelElement2 flow;

    GuardEditor(ControlFlowEdge edge, ModelElement2 flow) {
        this.edge = edge;
        this.flow = flow;
    }

    /** The guard the flow has; null where none. */
    public String getGuard() {
        String guard = flow == null ? null : flow.getModelPropertyAsString(GUARD_KEY);
        // An empty guard counts as none, so callers see empty and missing alike as null.
        return guard == null || guard.length() == 0 ? null : guard;
    }

    /** Gives the shape the flow's guard (none where it has none). */
    public void refresh() {
        String guard = getGuard();
        String shown = edge.getProperty(GUARD_KEY);
        // Writes only when the shown guard differs, with two nulls counting as equal, so an
        // unchanged guard adds no undo step.
        if (guard == null ? shown != null : !guard.equals(shown)) {
            ChangeRecorder recorder = ChangeRecorder.current();
            // The edit is made before the write, because its constructor saves the shape's current
            // guard as the value to put back.
            if (recorder.isRecording()) {
                recorder.record(new ShownGuardEdit());
            }
            edge.setProperty(GUARD_KEY, guard);
        }
    }

    /** Puts back the guard the shape had. */
    private final class ShownGuardEdit extends ChangeRecorder.SwapEdit {

        private static final long serialVersionUID = 1L;

        ShownGuardEdit() {
            // Takes the value now, while the shape still shows the former guard.
            save();
        }

        protected Object current() {
            return edge.getProperty(GUARD_KEY);
        }

        protected void restore(Object value) {
            edge.setProperty(GUARD_KEY, (String) value);
        }
    }
}
