package app.ui;

/** A change made in a diagram's pane, as the session monitor records it (SessionMonitor.submit). */
public class PaneEvent {

    private final Presentation presentation;

    /**
     * Immutable: holds the presentation as given.
     */
    public PaneEvent(Presentation presentation) {
        this.presentation = presentation;
    }

    public Presentation getPresentation() {
        return presentation;
    }
}
