package app.ui;

/**
 * Adds its entries to the menus of a MenuRegistry and takes them out again.
 */
public abstract class MenuContributor {

    public abstract void addMenuItems(MenuRegistry menuRegistry);

    /**
     * Takes out the entries addMenuItems put into the same registry.
     */
    public abstract void removeMenuItems(MenuRegistry menuRegistry);
}
