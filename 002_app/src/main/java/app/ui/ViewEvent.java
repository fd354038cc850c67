package app.ui;

import java.util.EventObject;

/**
 * An event of a view: its source is the view (the Options dialog whose OK was pressed).
 */
public class ViewEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    /**
     * The source must not be null; EventObject rejects a null source.
     */
    public ViewEvent(Object source) {
        super(source);
    }
}
