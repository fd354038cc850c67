package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The frame of a timing diagram (a "TimingFrame" shape): its time units, left to right, and its
 * lifelines, top to bottom, each lifeline with its state conditions (TimingFrameUIModel writes
 * them).
 */
public class SequenceDiagram extends ActivityNode {

    public static final String ELEMENT_TYPE = "TimingFrame";

    private final List<TimeUnit> timeUnits = new ArrayList<TimeUnit>();
    private final List<LifeLine> lifeLines = new ArrayList<LifeLine>();

    public SequenceDiagram() {
        super(ELEMENT_TYPE);
    }

    public Iterator timeUnits() {
        return new ArrayList<TimeUnit>(timeUnits).iterator();
    }

    public void addTimeUnit(TimeUnit unit) {
        timeUnits.add(unit);
    }

    public Iterator lifeLines() {
        return new ArrayList<LifeLine>(lifeLines).iterator();
    }

    public void addLifeLine(LifeLine line) {
        lifeLines.add(line);
    }
}
