package com.vp.vpuml.plugin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import app.ui.Localizer;
import app.ui.ProjectFrame;

/**
 * The main window's Plugins menu: one item for each plug-in in the plug-ins folder, read again
 * each time the menu opens. An item runs its plug-in against the open project, so the items are
 * off while no project is open.
 */
public class PluginMenu extends JMenu {

    private final ProjectFrame frame;

    public PluginMenu(ProjectFrame frame) {
        super(Localizer.getInstance().getText("Plugins"));
        this.frame = frame;
        setMnemonic('P');
        addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                // Rebuilt on each opening so jars that were added or removed show up without a
                // restart; unchanged jars come from PluginLoader's cache.
                refresh();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
    }

    /** Lists the plug-ins of the plug-ins folder as they are now. */
    public void refresh() {
        removeAll();
        List plugins = PluginLoader.loadPlugins(PluginLoader.getPluginsFolder());
        // Read once when the menu opens; the action checks again because the project can close
        // while the items are showing.
        boolean projectOpen = frame.getCurrentProject() != null;
        for (Iterator i = plugins.iterator(); i.hasNext();) {
            final InstalledPlugin plugin = (InstalledPlugin) i.next();
            JMenuItem item = new JMenuItem(plugin.getId());
            item.setEnabled(projectOpen);
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (frame.getCurrentProject() != null) {
                        PluginRunner.run(frame, plugin, frame.getCurrentProject());
                    }
                }
            });
            add(item);
        }
    }
}
