package app.ui;

/**
 * The palette tool that makes pools of a business process diagram: a tool of the pool kind's
 * element type, with the handler of its mouse work where one is given.
 */
public class PoolTool extends ElementTool {

    private final DiagramStyle style;

    public PoolTool(DiagramStyle style, LinkToolHandler handler) {
        // The tool's type name comes from the style, so style must not be null.
        super(style.getTypeName());
        this.style = style;
        // A null handler is allowed; the tool is then made without one.
        if (handler != null) {
            addHandler(handler);
        }
    }

    /** The kind of shape the tool makes. */
    public DiagramStyle getStyle() {
        return style;
    }
}
