package app.ui;

import java.awt.FlowLayout;

/**
 * The layout of a preview's options (PreviewPanel): the Preview check box, the diagram's size and
 * the Actual Size check box in one row from the left.
 */
public class PreviewLayout extends FlowLayout {

    private static final long serialVersionUID = 1L;

    private final PreviewPanel owner;

    public PreviewLayout(PreviewPanel owner) {
        // Left-aligned, with gaps of 4 pixels across and 2 pixels down.
        super(FlowLayout.LEFT, 4, 2);
        this.owner = owner;
    }
}
