package app.ui;

/** What a shape of a diagram's shape tree is drawn in (DiagramShape.drawShape); none is needed yet. */
public class RenderContext3 {
}
