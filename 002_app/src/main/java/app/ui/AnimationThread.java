package app.ui;

/**
 * Scrolls the animator's view through its points, one every 40 ms, until the last or until the
 * user's input stops it; then stops listening to the input.
 */
public class AnimationThread extends Thread {

    private final ScrollAnimator animator;

    public AnimationThread(ScrollAnimator animator) {
        super("ScrollAnimator");
        this.animator = animator;
        // As a daemon thread, a running animation never keeps the JVM from exiting.
        setDaemon(true);
    }

    public void run() {
        try {
            java.awt.Point[] points = ScrollAnimator.pointsOf(animator);
            // Checked before each step, so user input stops the animation within one 40 ms step.
            for (int i = 0; i < points.length && ScrollAnimator.isActive(animator); i++) {
                ScrollAnimator.scrollTo(animator, points[i]);
                Thread.sleep(40);
            }
        } catch (InterruptedException e) {
            ExceptionHandler.handle(e);
        } finally {
            // Runs after an interrupt or an exception too, so the listening always ends.
            ScrollAnimator.finish(animator);
        }
    }
}
