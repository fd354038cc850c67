package app.ui;

/** Builds a menu's items into the container given (StatusMenuBuilder). */
abstract class MenuBuilderBase {

    /**
     * Puts the items into c; the builder itself holds no menu.
     */
    protected abstract void buildMenu(MenuContainer c);
}
