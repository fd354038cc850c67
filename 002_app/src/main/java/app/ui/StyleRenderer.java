package app.ui;

/**
 * What draws a style (ShapeStyle sets one on itself): the style is applied to a diagram component,
 * which draws with it.
 */
public class StyleRenderer {

    /** Applies the style to the component and draws it anew. */
    public void render(StyleBase style, Element2 component) {
        // The style goes on before the repaint, so the repaint draws with it.
        style.apply(component);
        component.repaint();
    }
}
