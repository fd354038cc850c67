package app.ui;

/** The style names a diagram had when its builder started (BaseDiagramBuilder). */
public class StyleSet {

    private final String[] names;

    public StyleSet(String[] names) {
        // Null gives no names; copying on the way in and out keeps the names fixed.
        this.names = names == null ? new String[0] : names.clone();
    }

    public String[] getNames() {
        return names.clone();
    }
}
