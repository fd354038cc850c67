package app.ui;

import java.awt.event.ActionListener;

/**
 * The owner of a group of commands, as its listeners use it: the command state they switch on and
 * off and between modes (ModelActionHandler 1–4), the target whose action a button runs
 * (ActionForwarder), the dialog whose OK and Apply listeners its buttons reach
 * (OwnerActionForwarder, FlushingActionForwarder), and what it shows again when its actions
 * change (ActionAdapter).
 */
public class ActionOwner {

    /** Runs one command. */
    public interface Command {
        void execute();
    }

    /** Gives the command a button runs. */
    public interface Target {
        Command getAction();
    }

    /** Whether the owner's commands are on, and the mode they work in. */
    public static class CommandState {

        /**
         * Off and mode 0 until set.
         */
        private boolean active;
        private int mode;

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean value) {
            active = value;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int value) {
            mode = value;
        }
    }

    /**
     * The dialog the owner's buttons act on: the primary listener does its work (OK), the secondary
     * one its second command after the values edited are taken (flush).
     */
    public static class OwnerDialog {

        ActionListener primaryListener;
        ActionListener secondaryListener;
        /**
         * May be null; flush then does nothing.
         */
        private Runnable flusher;

        public OwnerDialog(ActionListener primaryListener, ActionListener secondaryListener, Runnable flusher) {
            this.primaryListener = primaryListener;
            this.secondaryListener = secondaryListener;
            this.flusher = flusher;
        }

        /** Takes the values edited in the dialog's fields. */
        public void flush() {
            if (flusher != null) {
                flusher.run();
            }
        }
    }

    /**
     * One state per owner, never replaced; listeners reach it through getCommandState.
     */
    private final CommandState commandState = new CommandState();

    /** The target whose action the owner's button runs; null until one is set. */
    Target target;

    /** The dialog the owner's buttons act on; null until one is set. */
    OwnerDialog dialog;

    private boolean uplinksChanged;

    /**
     * Static access for the listeners; it answers the owner's own state object, not a copy.
     */
    static CommandState getCommandState(ActionOwner owner) {
        return owner.commandState;
    }

    /** Tells the owner that its actions changed; with linksChanged, their links to others too. */
    public void update(boolean linksChanged) {
        // Sticky: once linksChanged has been true, a later update(false) does not clear the flag,
        // and nothing in this class resets it.
        uplinksChanged |= linksChanged;
    }

    public boolean isUplinksChanged() {
        return uplinksChanged;
    }
}
