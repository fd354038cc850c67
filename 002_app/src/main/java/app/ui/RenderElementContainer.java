package app.ui;

/**
 * A RenderElement that holds a group of elements (GridBagPanelRenderer lays them out at its top).
 */
public interface RenderElementContainer extends RenderElement {

    /**
     * The group laid out at the top of the panel.
     */
    ElementGroup getElementGroup();
}
