/*
 * Supplies one new Panel as the only component, whatever page width is passed in.
 */
package app.ui;

import javax.swing.JComponent;

public class ComponentArrayFactory extends ComponentFactoryBase {

    @Override
    protected JComponent[] createComponents(double aPageWidth) {
        return new JComponent[] { new Panel() };
    }
}
