package app.ui;

/**
 * How the shapes of a kind behave on a diagram (DiagramStyle.setBehavior): the plain behaviour lets
 * a shape be resized where its kind allows it (DiagramStyle.isResizable).
 */
public class DiagramBehavior {

    public boolean canResize(DiagramStyle style) {
        // Only the style decides; the behaviour adds no condition of its own.
        return style.isResizable();
    }
}
