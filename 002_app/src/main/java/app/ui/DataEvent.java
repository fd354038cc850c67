/*
 * Wraps a DataComponent in an AWT component event whose source and payload are that same
 * component.
 */
package app.ui;

import java.awt.event.ComponentEvent;

public class DataEvent extends ComponentEvent {
    /**
     * Creates a new instance of DataEvent
     */
    public DataEvent(DataComponent data) {
        super(data, DATA_EVENT_ID);
        this.data = data;
    }

    public DataComponent getData() {
        return data;
    }

    private DataComponent data;

    /**
     * Fixed id passed to ComponentEvent by every DataEvent.
     */
    public static final int DATA_EVENT_ID = 2059;
}
