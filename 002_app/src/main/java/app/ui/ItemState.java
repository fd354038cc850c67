package app.ui;

/**
 * A state an item can be in (StatefulItem), known by its id; the item's transitions tell the old
 * state of the exit and the new one of the entry. DEFAULT is the state items start in. The plain
 * state does nothing on entry or exit; a state with work to do there overrides them.
 */
public class ItemState {

    /**
     * One instance shared by all items. It overrides neither enter nor exit.
     */
    public static final ItemState DEFAULT = new ItemState("default");

    private final String id;

    public ItemState(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The item has entered this state. */
    public void enter(StatefulItem item) {
    }

    /** The item is leaving this state. */
    public void exit(StatefulItem item) {
    }
}
