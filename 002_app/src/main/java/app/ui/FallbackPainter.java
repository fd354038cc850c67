package app.ui;

/** The import's fallback painter of a source object no registered handler takes (ImportHandlerRegistry). */
public interface FallbackPainter {
}
