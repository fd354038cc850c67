package app.ui;

import java.io.IOException;

/** Aligns the names of the shapes of the model types it supports in their stored nodes (ArchiMateNameAligner). */
interface AlignmentHandler {

    /**
     * Whether this handler takes shapes of the type the literal names; align receives the same
     * literal.
     */
    boolean supports(String modelTypeLiteral);

    void align(String shapeType, AddressCodec addressCodec, ModelNode node, String modelTypeLiteral, Diagram2 shape)
            throws IOException;
}
