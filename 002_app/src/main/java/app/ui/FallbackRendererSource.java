package app.ui;

/** A source object given a fallback renderer (ImportHandlerRegistry). */
public interface FallbackRendererSource {
}
