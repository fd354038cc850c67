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
        // Iterates over a copy, so adding units while iterating does not throw.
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

    public static final String VIEW_MODE_KEY = "viewMode";
    public static final String LIFELINE_WIDTH_KEY = "lifelineWidth";
    public static final String STATE_CONDITION_WIDTH_KEY = "stateConditionWidth";

    public TimeUnit[] getTimeUnits() {
        // A new array each call; changing it leaves the frame's list alone.
        return timeUnits.toArray(new TimeUnit[timeUnits.size()]);
    }

    public LifeLine[] getLifeLines() {
        return lifeLines.toArray(new LifeLine[lifeLines.size()]);
    }

    public TimeUnit findTimeUnit(String id) {
        for (TimeUnit unit : timeUnits) {
            // Each unit needs a non-null id; the first unit with a matching id wins.
            if (unit.getId().equals(id)) {
                return unit;
            }
        }
        return null;
    }

    public LifeLine findLifeLine(String id) {
        for (LifeLine line : lifeLines) {
            if (line.getId().equals(id)) {
                return line;
            }
        }
        return null;
    }

    private int intProperty(String key) {
        String value = getProperty(key);
        try {
            // A missing or non-numeric property reads as 0; "12px" gives 0.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getViewMode() {
        return intProperty(VIEW_MODE_KEY);
    }

    public void setViewMode(int viewMode) {
        // Stored as decimal text, which intProperty reads back.
        setProperty(VIEW_MODE_KEY, String.valueOf(viewMode));
    }

    /** The width of the lifelines' name column. */
    public int getLifelineWidth() {
        return intProperty(LIFELINE_WIDTH_KEY);
    }

    public void setLifelineWidth(int width) {
        setProperty(LIFELINE_WIDTH_KEY, String.valueOf(width));
    }

    /** The width of the state conditions' name column. */
    public int getStateConditionWidth() {
        return intProperty(STATE_CONDITION_WIDTH_KEY);
    }

    public void setStateConditionWidth(int width) {
        setProperty(STATE_CONDITION_WIDTH_KEY, String.valueOf(width));
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** Makes the units the frame's time units, in their order. */
    public void setTimeUnits(TimeUnit[] units) {
        // Cleared first, so the given units replace the old ones; a null array leaves the frame
        // with no time units.
        timeUnits.clear();
        for (int i = 0; units != null && i < units.length; i++) {
            timeUnits.add(units[i]);
        }
    }
}
