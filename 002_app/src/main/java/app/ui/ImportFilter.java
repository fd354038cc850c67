package app.ui;

/** Chooses the records of an import file that are imported. */
public interface ImportFilter {

    /**
     * True keeps the record for import; false skips it.
     */
    boolean accept(XmlElement record);
}
