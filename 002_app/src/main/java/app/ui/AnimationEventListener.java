package app.ui;

import java.awt.AWTEvent;
import java.awt.event.AWTEventListener;

/** Hands the application's input events to a scroll animator, which stops on the user's input. */
public class AnimationEventListener implements AWTEventListener {

    private final ScrollAnimator animator;

    public AnimationEventListener(ScrollAnimator animator) {
        this.animator = animator;
    }

    public void eventDispatched(AWTEvent event) {
        // Every AWT event is passed on; ScrollAnimator decides which events stop the animation.
        ScrollAnimator.dispatch(animator, event);
    }
}
