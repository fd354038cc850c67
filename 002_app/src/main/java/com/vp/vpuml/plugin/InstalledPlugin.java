package com.vp.vpuml.plugin;

import java.io.File;
import java.util.Collections;
import java.util.List;

import app.ui.PluginModel;

/**
 * A plug-in found in the plug-ins folder: the jar the plug-in packer wrote, the description packed
 * into it and the VPUMLPlugin implementations it offers.
 */
public class InstalledPlugin {

    private final String id;
    private final File file;
    private final PluginModel model;
    private final List plugins;

    InstalledPlugin(String id, File file, PluginModel model, List plugins) {
        this.id = id;
        this.file = file;
        this.model = model;
        // A read-only view of the caller's list; changes made to that list afterwards still show
        // through it.
        this.plugins = Collections.unmodifiableList(plugins);
    }

    /** The jar's name without ".jar": what the menu shows and the Plugin command's -pluginid names. */
    public String getId() {
        return id;
    }

    public File getFile() {
        return file;
    }

    /** The description packed into the jar (its icon file name and last update). */
    public PluginModel getModel() {
        return model;
    }

    /** The jar's VPUMLPlugin implementations, in the order its service list names them. */
    public List getPlugins() {
        return plugins;
    }

    /**
     * Empty until the loader sets the actions; setContextActions also wraps them read-only.
     */
    private List contextActions = Collections.EMPTY_LIST;

    void setContextActions(List actions) {
        contextActions = Collections.unmodifiableList(actions);
    }

    /**
     * The jar's VPContextActionController implementations (its service list
     * "META-INF/services/com.vp.plugin.action.VPContextActionController"): a diagram's popup menu
     * offers them, each performed with the diagram as its context.
     */
    public List getContextActions() {
        return contextActions;
    }
}
