package app.ui;

import java.util.Comparator;

/**
 * Orders PositionedItem objects by ascending position; any other pair compares as equal.
 */
class CoordinateComparator implements Comparator {
    private final ComparatorOwner owner;

    CoordinateComparator(ComparatorOwner owner) {
        this.owner = owner;
    }

    public int compare(Object o1, Object o2) {
        if (o1 instanceof PositionedItem && o2 instanceof PositionedItem) {
            PositionedItem pos1 = (PositionedItem) o1;
            PositionedItem pos2 = (PositionedItem) o2;
            double diff = pos1.getPosition() - pos2.getPosition();
            // Rounds small nonzero gaps away from zero so they don't truncate to 0: positions 3.4
            // and 3.0 give 0.4, which returns 1, while larger gaps truncate, so 5.0 against 2.5
            // returns 2.
            if (diff > -1.0 && diff < 0.0) {
                diff = -1.0;
            } else if (diff > 0.0 && diff < 1.0) {
                diff = 1.0;
            }
            return (int) diff;
        }
        return 0;
    }

}
