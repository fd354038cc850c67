package app.ui;

import java.util.ArrayList;

/** Join columns (JoinColumnSpec), in order. */
public class JoinColumnList extends ArrayList<JoinColumnSpec> {

    /**
     * The list is Serializable through ArrayList; the fixed id keeps stored forms readable.
     */
    private static final long serialVersionUID = 1L;
}
