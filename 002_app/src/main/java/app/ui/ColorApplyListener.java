/*
 * Sets each chosen colour on the target and then refreshes the diagram panel's preview; clearing a
 * colour has no effect.
 */
package app.ui;

import java.awt.Color;

class ColorApplyListener
    implements ColorListener
{
    private final ColorTarget2 target;
    private final DiagramPanel2 diagram;

    ColorApplyListener(DiagramPanel2 diagram, ColorTarget2 target)
    {
        this.diagram = diagram;
        this.target = target;
    }

    public void applyColor(Color color)
    {
        target.setColor(color);
        diagram.refreshPreview();
    }

    public void onColorCleared(Color color)
    {
    }
}
