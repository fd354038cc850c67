package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The undo manager of a shape editor's diagram (DiagramShape2.getUndoManager): the replacements
 * made between begin and end are one step, which undo takes back (the originals return to their
 * places in the compartments of the shape data).
 */
public class UndoBatch {

    private final ShapeData data;
    private final List<List<Object[]>> steps = new ArrayList<List<Object[]>>();
    /**
     * Null outside begin and end, so replace may only be called between them.
     */
    private List<Object[]> open;
    private List recorded;

    public UndoBatch(ShapeData data) {
        this.data = data;
    }

    public void begin() {
        open = new ArrayList<Object[]>();
    }

    /** The shapes the step changes. */
    public void record(List shapes) {
        // A copy, so later changes to the caller's list do not alter it.
        recorded = new ArrayList(shapes);
    }

    public List getRecorded() {
        return recorded;
    }

    /** The original at the index of the compartment was replaced. */
    public void replace(ShapeModel original, ShapeModel replacement, int compartment, int index) {
        // Each change is {original, replacement, compartment, index}.
        open.add(new Object[] {original, replacement, Integer.valueOf(compartment), Integer.valueOf(index)});
    }

    public void end() {
        // An empty step is not kept, so undo never takes back nothing and canUndo stays false.
        if (open != null && !open.isEmpty()) {
            steps.add(open);
        }
        open = null;
    }

    public boolean canUndo() {
        return !steps.isEmpty();
    }

    /** Puts the originals of the last step back in place of their replacements. */
    public void undo() {
        if (steps.isEmpty()) {
            return;
        }
        // The step is removed even where some of its changes are skipped; nothing is kept for a
        // redo.
        List<Object[]> step = steps.remove(steps.size() - 1);
        // Last change first: with A replaced by B, then B by C at one place, C gives way to B,
        // then B to A.
        for (int i = step.size() - 1; i >= 0; i--) {
            Object[] change = step.get(i);
            CompartmentModel compartment = data.getCompartment(((Integer) change[2]).intValue());
            List children = compartment.getChildren();
            int index = ((Integer) change[3]).intValue();
            // Skipped unless the replacement is still at that index, so a shape moved or removed
            // since is left alone.
            if (index < children.size() && children.get(index) == change[1]) {
                ((ShapeModel) change[1]).detach();
                children.set(index, change[0]);
                ((ShapeModel) change[0]).setCompartment(compartment);
            }
        }
    }
}
