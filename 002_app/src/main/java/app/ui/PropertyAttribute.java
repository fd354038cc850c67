package app.ui;

/** The attribute a ComboProperty shows: read again on refresh, marked stale on invalidate. */
public abstract class PropertyAttribute {

    public abstract void refresh();

    public abstract void invalidate();
}
