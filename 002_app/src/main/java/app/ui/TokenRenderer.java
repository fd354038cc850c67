package app.ui;

import java.util.Map;

/**
 * Renders one token of a flow-of-events row's text (a TextRun of it) into the row's output
 * (StepNameRenderer): the renderer says whether the text it finds is formatted (shouldFormat) and
 * what kind of token it renders.
 */
public abstract class TokenRenderer {

    /**
     * Both values are fixed at construction.
     */
    private final boolean format;
    private final int kind;

    protected TokenRenderer(boolean format, int kind) {
        this.format = format;
        this.kind = kind;
    }

    /** True where the text the renderer finds for a token is written as TokenStyles formats it. */
    protected boolean shouldFormat() {
        return format;
    }

    public int getKind() {
        return kind;
    }

    /**
     * The text of the token (the run tr of data) as the row shows it; the renderer may append it
     * to the output. The cache keeps what tokens resolved to during one rendering.
     */
    public abstract String render(String data, TextRun tr, String tag, Object tokStyle, ModelRepository2 modelRef,
            LayoutInfo layout, DiagramPrefs dglPrefs, Map cacheMap, RenderOutput output);
}
