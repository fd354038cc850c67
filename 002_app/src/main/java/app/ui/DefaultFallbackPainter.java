package app.ui;

/** The fallback painter the registry gives every source object (ImportHandlerRegistry). */
public class DefaultFallbackPainter implements FallbackPainter {
}
