package app.ui;

/** An entry a ModelTree shows at its top, before the items (LeafRegistry): known by its name. */
public class LeafItem {

    /**
     * Identity is by object, not by name: with no equals override, two items of one name are
     * different entries.
     */
    private final String name;

    public LeafItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
