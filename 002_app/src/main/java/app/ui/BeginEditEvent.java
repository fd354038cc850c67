package app.ui;

/** Tells the undo controller that a table change begins (true) or ends (false), and its edit. */
public class BeginEditEvent {

    private final boolean begin;
    private final ActiveEdit edit;
    private final Object source;

    public BeginEditEvent(boolean begin, ActiveEdit edit, Object source) {
        this.begin = begin;
        this.edit = edit;
        this.source = source;
    }

    /**
     * An event made this way has a null source.
     */
    public BeginEditEvent(boolean begin, ActiveEdit edit) {
        this(begin, edit, null);
    }

    /**
     * true means a table change begins, and false means it ends.
     */
    public boolean isBegin() {
        return begin;
    }

    public ActiveEdit getEdit() {
        return edit;
    }
}
