package v;

import app.ui.DescriptionPane;
import app.ui.InlineEditorControls;
import app.ui.RenderContext2;

/**
 * Makes the texts of a flow-of-events pane's rows (ModelTextArea) and their mouse handling
 * (DescriptionPaneMouseListener: hover, Ctrl+click, hand cursor, the row's menu).
 */
public final class DescriptionPaneMenus {

    private DescriptionPaneMenus() {
    }

    public static ModelTextArea createTextArea(String text, RenderContext2 renderContext) {
        return new ModelTextArea(text, renderContext);
    }

    /** The row's text follows the mouse and opens the row's menu. */
    public static void install(DescriptionPane pane, InlineEditorControls controls) {
        // The menu helper works on the same editor the listener is added to.
        DescriptionPaneMouseListener listener = new DescriptionPaneMouseListener(pane,
                new ContextMenuHelper(controls.editor), controls);
        // One listener takes both kinds of event: clicks for the menu and Ctrl+click, motion for
        // hover and cursor.
        controls.editor.addMouseListener(listener);
        controls.editor.addMouseMotionListener(listener);
    }
}
