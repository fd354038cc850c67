package app.ui;

/**
 * One navigation: where it started and the element it reached (null until one is reached, or
 * where the view could not show it).
 */
public class NavigationContext {

    private final Object origin;

    private Object target;

    public NavigationContext(Object origin) {
        this.origin = origin;
    }

    public Object getOrigin() {
        return origin;
    }

    public Object getTarget() {
        return target;
    }

    void setTarget(Object target) {
        this.target = target;
    }
}
