package app.ui;

/**
 * The view the model's actions work on, and its target (an ActionTarget that holds the view's
 * options).
 */
public class CurrentView {

    /**
     * Held as a plain Object; the constructor accepts any value, null included.
     */
    private final Object target;

    public CurrentView(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }
}
