package app.ui;

/** What a model element's context menu (ContextMenuBase) is built from: the name of the builder's menu it shows. */
public class ContextMenuSettings {

    final String menuName;

    public ContextMenuSettings(String menuName) {
        // The name is matched exactly against the builder's entries; a null name matches none.
        this.menuName = menuName;
    }
}
