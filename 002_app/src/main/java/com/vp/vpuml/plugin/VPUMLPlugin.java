/*
 * Plug-in contract: supplies an editor component and runs its action on a Project.
 */
package com.vp.vpuml.plugin;

import com.vp.vpuml.plugin.umlpluginmodel.Project;

public interface VPUMLPlugin {
    PluginEditor getPluginEditor();
    void execute(Project project);
}
