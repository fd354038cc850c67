package app.ui;

/**
 * A model element whose id text the id dialog writes straight onto it (UniqueIdDialog: a
 * duplicated id the user filled): a use case's id, an actor's, a requirement's, a BPMN element's.
 */
public interface IdElement {

    /**
     * The text is written as given, as the user filled it for a duplicate.
     */
    void setId(String id);
}
