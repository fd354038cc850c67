package app.ui;

/**
 * The items the XMI writer's chooser panel (DefaultXmiWriter) offers; it starts empty.
 */
public class XmiOutput extends ChooserModel {

    /**
     * Adds no items, so the chooser panel starts with an empty list.
     */
    public XmiOutput() {
    }
}
