package app.ui;

/**
 * A shape of the kind "UIMenubar" on a diagram; the plug-in API shows it through its own UI model.
 * Its options are kept as the shape's properties, so they are saved with the diagram.
 */
public class UIMenubarModel extends ActivityNode implements app.ui.refactoring.MenuContainer {

    public static final String ELEMENT_TYPE = "UIMenubar";
    public static final String MODEL_TYPE = "UIMenubarModel";

    public UIMenubarModel() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public UIMenubarModel(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        return MODEL_TYPE;
    }

    public String getFreezeMenuElementId() {
        return getProperty("freezeMenuElementId");
    }

    public void setFreezeMenuElementId(String value) {
        setProperty("freezeMenuElementId", value);
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private String menuId;

    /** The id of the menu model of the bar, or null. */
    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    /** The id of the menu the menubar freezes at (freezeMenuElementId). */
    public String getFreezeMenuId() {
        // Reads the same property as getFreezeMenuElementId.
        return getFreezeMenuElementId();
    }

    /** The menus of the menubar: the children of its model element. */
    public java.util.Collection getMenuContent() {
        ModelElement2 element = getModelElement();
        // With no model element the list is empty. Neither list can be added to, and the second is
        // fixed-size, backed by the children array.
        return element == null ? java.util.Collections.emptyList() : java.util.Arrays.asList(element.toChildrenArray());
    }
}
