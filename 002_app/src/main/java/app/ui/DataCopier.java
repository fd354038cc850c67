package app.ui;

/**
 * Copies an object of a diagram into its data form, the plain values that are saved (toData), and
 * the data back into the object (fromData); each part of the object (ObjectDataCopier's providers,
 * index, links, value providers and filters) has a copier of its own. The base copies nothing.
 */
public abstract class DataCopier {

    /**
     * Does nothing by default, so a subclass overrides only the direction it needs.
     */
    public void toData(Object src, Object dest) {
    }

    public void fromData(Object src, Object dest) {
    }
}
