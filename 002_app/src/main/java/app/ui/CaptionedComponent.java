package app.ui;

/** A diagram's component with a caption shape that moves with it. */
public interface CaptionedComponent {

    /**
     * The caption shape that moves together with the component.
     */
    DiagramElement getCaption();
}
