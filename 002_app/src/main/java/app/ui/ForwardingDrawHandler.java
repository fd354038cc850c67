package app.ui;

/**
 * Draws shapes through the base handler's direct drawing path.
 */
public class ForwardingDrawHandler extends DrawHandlerBase {
    @Override
	protected void draw(DrawableShape shape, EditView edit, DrawArgs args) {
        drawDirect(shape, edit, args);
    }
}
