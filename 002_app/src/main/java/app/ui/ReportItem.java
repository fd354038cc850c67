package app.ui;

/**
 * A report chosen from one of the report stores: its id, its name and the kind of store it came
 * from (ReportPanel's report types: 0 template, 1 user, 2 shared).
 */
public class ReportItem {

    public static final int TEMPLATE = 0;
    public static final int USER = 1;
    public static final int SHARED = 2;

    private final String id;
    private final String name;
    private final int type;

    ReportItem(String id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    /** The item of the user's report with the id; null where the store has none. */
    public static ReportItem create(ReportStore store, String id) {
        // This public factory always makes a USER item. Other store types go through the
        // package-private overload.
        return create(store, id, USER);
    }

    /**
     * No item is made where the store gives no name, so a made item's name is never null.
     */
    static ReportItem create(ReportStore store, String id, int type) {
        String name = store.getName(id);
        return name == null ? null : new ReportItem(id, name, type);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
