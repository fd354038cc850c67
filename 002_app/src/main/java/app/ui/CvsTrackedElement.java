package app.ui;

/**
 * An element whose file CVS keeps: its line of the CVS/Entries file.
 */
public interface CvsTrackedElement extends VersionedElement {

    /** The element's line of CVS/Entries, such as "/Order.java/1.4/Mon Jan 12 10:00:00 2004//". */
    String getCvsEntry();
}
