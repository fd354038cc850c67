package app.ui;

/** The import's fallback handler of a source object no registered handler takes (ImportHandlerRegistry). */
public interface FallbackHandler {
}
