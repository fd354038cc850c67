package app.ui;

/**
 * The request to collapse a sub-process shape that holds embedded content (posted on the EventBus
 * by ExpandButtonMouseListener): from the button's listener, in the pane it was clicked in.
 */
public class CollapseSubProcessRule {

    private final Object source;
    private final DiagramPanelBase pane;

    /**
     * Both values are fixed when the request is made. The pane says where the collapse happens.
     */
    public CollapseSubProcessRule(Object source, DiagramPanelBase pane) {
        this.source = source;
        this.pane = pane;
    }

    public Object getSource() {
        return source;
    }

    public DiagramPanelBase getPane() {
        return pane;
    }
}
