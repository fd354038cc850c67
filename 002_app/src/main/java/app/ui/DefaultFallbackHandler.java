package app.ui;

/** The fallback handler the registry gives every source object (ImportHandlerRegistry). */
public class DefaultFallbackHandler implements FallbackHandler {
}
