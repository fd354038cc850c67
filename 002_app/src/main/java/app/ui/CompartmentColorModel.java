package app.ui;

import java.awt.Color;

/**
 * The colours of one compartment of a shape (its holder), known by the proxy that names the
 * compartment; a colour not set is null (the shape's own).
 */
public class CompartmentColorModel {

    /**
     * Holder and proxy are fixed at construction; only the two colours change afterwards.
     */
    private final CompartmentColorHolder holder;
    private final String proxy;
    /**
     * null until set, meaning the shape's own colour is used for this compartment.
     */
    private Color foreground;
    private Color background;

    public CompartmentColorModel(CompartmentColorHolder holder, String proxy) {
        this.holder = holder;
        this.proxy = proxy;
    }

    public CompartmentColorHolder getHolder() {
        return holder;
    }

    public String getProxy() {
        return proxy;
    }

    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color foreground) {
        this.foreground = foreground;
    }

    public Color getBackground() {
        return background;
    }

    public void setBackground(Color background) {
        this.background = background;
    }
}
