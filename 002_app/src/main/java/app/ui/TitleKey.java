package app.ui;

/** Which title of a tool panel is asked for: the short one (its tab) or the long one (its tip). */
public final class TitleKey {

    /**
     * The constructor is private, so SHORT and LONG are the only instances and can be compared
     * with ==.
     */
    public static final TitleKey SHORT = new TitleKey("short");

    public static final TitleKey LONG = new TitleKey("long");

    private final String name;

    private TitleKey(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
