package app.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;

/**
 * The grid layout data of the Eclipse plug-in's views and wizard pages. The with... methods give
 * new layout data, as each control needs its own.
 */
public final class LayoutDataConstants {

    private LayoutDataConstants() {
    }

    /** Fills the width of its cell. */
    public static final GridData FILL_HORIZONTAL = new GridData(GridData.FILL_HORIZONTAL);

    /** Fills its cell and takes the room left over. */
    public static final GridData FILL_BOTH = new GridData(GridData.FILL_BOTH);

    /** The tool bar of a view: the width of the view, its own height. */
    public static final GridData toolBarLayoutData = new GridData(SWT.FILL, SWT.BEGINNING, true, false);

    /** The tree of a view: the rest of the view. */
    public static final GridData treeLayoutData = new GridData(SWT.FILL, SWT.FILL, true, true);

    /** A copy of the data that spans the columns. */
    public static GridData withSpan(GridData data, int columns) {
        // A copy, so the shared data given is left unchanged.
        GridData copy = copy(data);
        copy.horizontalSpan = columns;
        return copy;
    }

    /** A copy of the data that asks for the height. */
    public static GridData withHeightHint(GridData data, int height) {
        GridData copy = copy(data);
        copy.heightHint = height;
        return copy;
    }

    /** Data of the default alignment that spans the columns. */
    public static GridData horizontalSpan(int columns) {
        // Default GridData values apart from the span.
        GridData data = new GridData();
        data.horizontalSpan = columns;
        return data;
    }

    private static GridData copy(GridData data) {
        // Only alignment, grab, spans and the width and height hints are carried over. Every other
        // GridData field keeps its default in the copy.
        GridData copy = new GridData(data.horizontalAlignment, data.verticalAlignment, data.grabExcessHorizontalSpace,
                data.grabExcessVerticalSpace, data.horizontalSpan, data.verticalSpan);
        copy.widthHint = data.widthHint;
        copy.heightHint = data.heightHint;
        return copy;
    }
}
