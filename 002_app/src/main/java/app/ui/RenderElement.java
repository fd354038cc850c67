package app.ui;

/**
 * An element an ElementPanelRenderer shows as a panel: its content and, where it asks for one, a
 * footer of its own text.
 */
public interface RenderElement {

    /**
     * Whether a footer is shown under the content.
     */
    boolean isFooterVisible();

    /** The text of the footer shown under the content. */
    String getFooterText();
}
