package app.ui;

/**
 * A model with incoming and outgoing references to models, by their addresses.
 */
public interface ReferenceListModel {

    /**
     * Each string is a model's address, in the form setIncoming takes.
     */
    String[] getIncoming();

    void setIncoming(String[] addresses);

    String[] getOutgoing();

    void setOutgoing(String[] addresses);
}
