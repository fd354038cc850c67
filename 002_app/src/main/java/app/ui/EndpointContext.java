package app.ui;

/**
 * The parser that makes ModelElementNodes: a node keeps it and, as it opens and closes, records the
 * parser's tokens at its ends (endpoint 1 is the next token, endpoint 0 the last one read).
 */
public interface EndpointContext {

    /**
     * Index 1 gives the next token, 0 the last one read.
     */
    Endpoint getEndpoint(int index);
}
