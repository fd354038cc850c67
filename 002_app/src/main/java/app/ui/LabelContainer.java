package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** One container of text labels in a label figure (a compartment): its labels in order. */
public class LabelContainer {

    private final LabelFigure figure;

    private final List<TextLabel> labels = new ArrayList<TextLabel>();

    public LabelContainer(LabelFigure figure) {
        this.figure = figure;
    }

    public LabelFigure getFigure() {
        return figure;
    }

    public void add(TextLabel label) {
        labels.add(label);
        // The label's container is set to this one after it is added.
        label.setContainer(this);
    }

    /** The labels, or null when the container holds none. */
    public Iterator getLabels() {
        // Callers must check for null; an empty container gives no empty iterator.
        return labels.isEmpty() ? null : labels.iterator();
    }
}
