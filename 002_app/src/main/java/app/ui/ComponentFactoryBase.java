package app.ui;

import javax.swing.JComponent;

/**
 * Makes the components of a page for the page's width (ComponentArrayFactory makes one Panel).
 */
public abstract class ComponentFactoryBase {

    /** The components of a page that is the width given wide. */
    protected abstract JComponent[] createComponents(double pageWidth);
}
