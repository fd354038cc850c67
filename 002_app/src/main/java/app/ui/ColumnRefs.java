package app.ui;

import java.util.ArrayList;

/** The references of a column (DbColumn.getReferences), in order. */
public class ColumnRefs extends ArrayList<ColumnRef> {

    private static final long serialVersionUID = 1L;
}
