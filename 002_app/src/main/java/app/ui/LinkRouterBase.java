package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Places the target of a new link beside its source and routes the link (ActivityLinkRouter
 * bends it too). The plain routing moves the target right of the source, clear of it, and leaves
 * the link straight.
 */
public class LinkRouterBase {

    /** The gap between the source and a target placed beside it. */
    protected static final int GAP = 60;

    public void route(DiagramContext context, ElementView source, LinkView link, ElementView target) {
        // A target that is already clear of the source stays where it is.
        if (LayoutUtils.isClear(source, target)) {
            return;
        }
        Rectangle bounds = target.getBounds();
        // With dy 0 and step 1, the target's left edge lands GAP right of the source at the same
        // top. For example, a source at x 100 with width 80 puts it at x 240.
        bounds.setLocation(computeOffset(source, target, GAP, 0, 1));
        target.setBounds(bounds);
    }

    /**
     * The place of the target at the step-th offset from the source: step times dx right of the
     * source's right edge and step times dy below its top.
     */
    protected Point computeOffset(ElementView source, ElementView target, int dx, int dy, int step) {
        Rectangle from = source.getBounds();
        return new Point(from.x + from.width + dx * step, from.y + dy * step);
    }
}
