package app.ui;

/**
 * A token of the parser of ModelElementNodes (EndpointContext.getEndpoint), which a node keeps as
 * its first and last token.
 */
public interface Endpoint {

    /** The name shown for it (a model element at an association's end: its nickname). */
    String getNickname();
}
