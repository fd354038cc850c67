package app.ui;

/** On the event thread: scrolls the animator's view to its current offset. */
public class ScrollTask implements Runnable {

    private final ScrollAnimator animator;

    public ScrollTask(ScrollAnimator animator) {
        this.animator = animator;
    }

    public void run() {
        // The static scroll call does the work; this only carries the animator.
        ScrollAnimator.scroll(animator);
    }
}
