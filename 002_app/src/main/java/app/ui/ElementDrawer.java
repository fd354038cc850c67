/*
 * Concrete drawer that passes its element, target, options and listener up to ElementDrawerBase.
 * Both drawing hooks have empty bodies, so calls to them paint nothing.
 */
package app.ui;

public class ElementDrawer extends ElementDrawerBase {
    protected ElementDrawer(ModelElement2 modelElement2, DrawTarget drawTarget, ElementOptions elementOptions, DiagramListener diagramListener) {
        super(modelElement2, drawTarget, elementOptions, diagramListener);
    }

    @Override
    protected void drawWithContext(DrawTarget drawTarget, ModelElement2 modelElement2, DrawStyle drawStyle) {

    }

    @Override
    protected void draw(DrawTarget drawTarget, DrawStyle drawStyle) {

    }
}
