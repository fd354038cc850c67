package app.ui;

/**
 * The options of one part of a report, which make the Renderer that writes the part.
 */
public abstract class RendererOptions {

    /** A code naming the kind of part (the table of contents is 6). */
    public abstract int getType();

    /**
     * Makes the renderer for this part; the config carries no settings.
     */
    public abstract Renderer createRenderer(RenderConfig config);
}
