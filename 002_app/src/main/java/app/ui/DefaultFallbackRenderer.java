package app.ui;

/** The fallback renderer the registry gives every source object (ImportHandlerRegistry). */
public class DefaultFallbackRenderer implements FallbackRenderer {
}
