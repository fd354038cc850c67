package app.ui;

import java.awt.Point;

/**
 * What a tool panel shows the references of (ReferenceTablePanel): the sources it works on; and
 * where a shape view's handles work (CircleHandle): the editor, whose settings say whether shapes
 * are locked, the canvas the views lie on, its scroller and the zoom of the view.
 */
public interface ToolHost {

    /**
     * The sources whose references the tool panel shows.
     */
    ReferenceSource[] getReferences();

    Editor getEditor();

    CanvasPanel getCanvas();

    Scroller getScroller();

    /** The zoom of the view: 1 shows model coordinates as they are, 2 twice as large. */
    double getZoom();

    /** The editor of the host: its settings (locked while the project may not be changed). */
    interface Editor {

        EditSession getSettings();
    }

    /** The scroller of the canvas: how far it is scrolled, in view pixels. */
    interface Scroller {

        /**
         * In view pixels; dividing by getZoom gives model units: an offset of 200 at zoom 2 is 100
         * model units.
         */
        Point getScrollOffset();
    }
}
