package app.ui;

import java.awt.event.MouseEvent;

/**
 * A component whose mouse events go to a handler that can be replaced while it is shown: the
 * handler is asked for on every event.
 */
public interface MouseTarget {

    /** The handler the mouse events go to now. */
    Handler getMouseHandler();

    /** Handles the mouse events of a target, which it is given with each event. */
    interface Handler {

        /**
         * The target is passed with every call, so one handler can serve many targets.
         */
        void entered(MouseTarget target, MouseEvent event);

        void exited(MouseTarget target, MouseEvent event);

        void pressed(MouseTarget target, MouseEvent event);

        void released(MouseTarget target, MouseEvent event);

        void clicked(MouseTarget target, MouseEvent event);
    }
}
