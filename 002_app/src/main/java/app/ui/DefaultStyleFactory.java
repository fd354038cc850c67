/*
 * Default styles: a black line of weight 1 and a white fill, each built with a null argument.
 */
package app.ui;

import java.awt.Color;

public class DefaultStyleFactory extends StyleFactory {
    @Override
    public LineStyle createLineStyle() {
        LineStyle lineStyle = new LineStyle(null);
        lineStyle.setWeight(1);
        lineStyle.setColor(Color.BLACK);
        return lineStyle;
    }

    @Override
    public FillStyle createFillStyle() {
        FillStyle fillStyle = new FillStyle(null);
        fillStyle.setColor(Color.WHITE);
        return fillStyle;
    }
}
