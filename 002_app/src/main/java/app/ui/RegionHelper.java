package app.ui;

import java.awt.Rectangle;

/** Remembers an area of a compare diagram and puts it back (DiagramSynchronizer). */
public class RegionHelper {

    private final Rectangle area;

    private final Rectangle saved;

    public RegionHelper(SyncContext context, Rectangle area) {
        this.area = area;
        // A copy, so later changes to area do not alter what apply puts back.
        this.saved = new Rectangle(area);
    }

    public void apply() {
        area.setBounds(saved);
    }
}
