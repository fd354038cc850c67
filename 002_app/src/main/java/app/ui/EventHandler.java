package app.ui;

/**
 * A builder of the events of an imported model (EventElementBuilder); it passes itself to the
 * elements it builds (AbstractElementHandler.buildElement).
 */
public interface EventHandler {
}
