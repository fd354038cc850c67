package app.ui;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Layout;

/**
 * Layout Provider interface for Layout services.
 */
public interface LayoutProvider {

    /** Label to be used for menuitem etc...
     *	that will invoke a call to applyLayout
     */
    String getLabel();

    /**
     *	The actuall layout routine
     */
    void applyLayout();

    /**
     * A single shared SWT layout instance, used by every implementation.
     */
    Layout DEFAULT_LAYOUT        = new FillLayout();       // SWT
}
