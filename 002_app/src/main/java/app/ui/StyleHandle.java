package app.ui;

/** The style a StyleModel keeps for one of its selections: the option it changes. */
class StyleHandle {

    /**
     * Fixed at construction; the handle never changes its option.
     */
    private final Object target;

    StyleHandle(Object target) {
        this.target = target;
    }

    Object getTarget() {
        return target;
    }
}
