/*
 * Places a selectable overlay on layer 2 with anchor 1. Its bounds fill a container shape's body
 * between its title and its footer.
 */
package app.ui;

public class SideOverlay extends ShapeOverlay {

    public SideOverlay(OverlaidShape shape, Presentation presentation) {
        super(shape, presentation);
        setAnchor(1);
        setLayer(2);
    }

    public boolean isSelectable() {
        return true;
    }

    /**
     * Only a ContainerShape with a title label updates the bounds; any other target keeps its old
     * bounds. With title bottom 30, spacing 5, zoom 2, height 200, footer 20, left inset 4 and
     * width 100, the values are top 40, bottom 140, left 8 and right 92.
     */
    protected void updateBounds(OverlaidShape target) {
        if (target instanceof ContainerShape) {
            ContainerShape component = (ContainerShape) target;
            LabelFigure title = component.getTitleLabel();
            if (title != null) {
                double factor = target.getZoom();
                int top = (int) (title.getBottomY() + component.getTitleSpacing() * factor);
                int bottom = target.getHeight() - top - component.getFooterHeight();
                int left = (int) (component.getLeftInset() * factor);
                int right = target.getWidth() - left;

                setBounds(left, top, right, bottom);
            }
        }
    }
}
