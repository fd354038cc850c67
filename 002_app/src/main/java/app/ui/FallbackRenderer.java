package app.ui;

/** The import's fallback renderer of a source object no registered handler takes (ImportHandlerRegistry). */
public interface FallbackRenderer {
}
