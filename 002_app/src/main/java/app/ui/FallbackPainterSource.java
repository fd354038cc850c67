package app.ui;

/** A source object given a fallback painter (ImportHandlerRegistry). */
public interface FallbackPainterSource {
}
