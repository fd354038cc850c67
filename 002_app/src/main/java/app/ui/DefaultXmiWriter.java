/*
 * A ChooserPanel preset with a new XmiOutput; it adds no behaviour of its own.
 */
package app.ui;

public class DefaultXmiWriter extends ChooserPanel
{

    public DefaultXmiWriter () {
        super(new XmiOutput());
    }

}
