package app.ui;

/** What a shape's own context menu (MenuActionBase) is made for: the shape the user right-clicked. */
public class ContextMenuHost {

    /** The shape the menu is for. */
    public final DiagramElement element;

    /**
     * The element is read once, by the menu's constructor.
     */
    public ContextMenuHost(DiagramElement element) {
        this.element = element;
    }
}
