package app.ui;

import java.util.Iterator;
import java.util.List;

import javax.swing.JMenu;

import com.vp.plugin.action.VPContextActionController;
import com.vp.vpuml.plugin.InstalledPlugin;
import com.vp.vpuml.plugin.PluginLoader;

/**
 * Adds the context actions of the plug-ins in the plug-ins folder to a menu: one item each,
 * labelled with its plug-in's id (and its class where the plug-in has several), performed with the
 * menu's context (MenuCallback). The diagram's popup menu offers them the same way.
 */
class PluginMenuContributor {

    /** Adds the items to menu; name is the menu's name. */
    void contribute(MenuCallback callback, JMenu menu, String name) {
        // Plug-ins are loaded from the folder anew on each call, so the items reflect the folder
        // as it is now.
        List plugins = PluginLoader.loadPlugins(PluginLoader.getPluginsFolder());
        for (Iterator i = plugins.iterator(); i.hasNext();) {
            InstalledPlugin plugin = (InstalledPlugin) i.next();
            List actions = plugin.getContextActions();
            for (Iterator j = actions.iterator(); j.hasNext();) {
                VPContextActionController action = (VPContextActionController) j.next();
                // A plug-in with one action is labelled by its id alone. With several, the
                // action's simple class name is added, so two actions of the same simple name get
                // the same label.
                String label = actions.size() == 1 ? plugin.getId()
                        : plugin.getId() + ": " + action.getClass().getSimpleName();
                // The context is read per item, at the time the menu is built.
                menu.add(ContextMenu.contextItem(label, action, callback.getContext()));
            }
        }
    }
}
