package app.ui;

/** What a node item is made in: the business process it belongs to (null when in none). */
public interface ItemContext {

    ProcessInfo getProcessInfo();
}
