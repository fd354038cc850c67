package app.ui;

/** Something shown by a label: an entry's source (ProtectedDataEntry.getLabel). */
public interface LabelProvider {

    /**
     * The text an entry is shown under.
     */
    String getLabel();
}
