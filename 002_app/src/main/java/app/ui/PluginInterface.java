package app.ui;

/**
 * What the IDE plug-in offers the menus it builds (PopupMenuGroup.buildPopupGroup): the plug-in's
 * controller of the IDE's menus (ActionsController) is one.
 */
public interface PluginInterface {
}
