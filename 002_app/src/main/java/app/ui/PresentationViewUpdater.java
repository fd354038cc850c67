package app.ui;

/**
 * Brings a view of a presentation (a diagram) up to date: update asks the kind of view to show the
 * presentation again (updateView), unless the presentation is gone.
 */
public abstract class PresentationViewUpdater {

    private final ModelView view;
    private final Presentation presentation;

    protected PresentationViewUpdater(ModelView view, Presentation presentation) {
        this.view = view;
        this.presentation = presentation;
    }

    /** Shows the presentation in the view again; a deleted presentation is left alone. */
    public void update() {
        // A null or deleted presentation skips updateView, so subclasses never update a view of a
        // presentation that is gone.
        if (presentation != null && !presentation.isDisposed()) {
            updateView(view);
        }
    }

    /** Brings the view up to date. */
    protected abstract void updateView(ModelView view);
}
