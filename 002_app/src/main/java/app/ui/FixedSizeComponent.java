package app.ui;

/**
 * FixedSizeComponent - A simple component that returns a fixed size.
 */
public class FixedSizeComponent extends SpacerComponent {

    public FixedSizeComponent() {
        // Fixed spacer of 36 by 4.
        super(36, 4);
    }
}
