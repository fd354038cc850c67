package app.ui;

import java.util.EventObject;

/**
 * Tells a project lifecycle listener which project is being opened, closed or saved: the
 * project is the event's source.
 */
public class ProjectEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    /**
     * The project becomes the event's source, and EventObject rejects a null source with
     * IllegalArgumentException.
     */
    public ProjectEvent(Project2 project) {
        super(project);
    }
}
