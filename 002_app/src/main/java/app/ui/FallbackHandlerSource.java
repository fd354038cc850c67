package app.ui;

/** A source object given a fallback handler (ImportHandlerRegistry). */
public interface FallbackHandlerSource {
}
