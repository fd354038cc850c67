/*
 * Reports diagram opens and closes to the plugin's diagram tracker. An open is reported only when
 * the plugin has a current project; a close is reported in every case.
 */
package app.ui;

import oracle.jdeveloper.model.JProject;

class PluginOpenCloseListener
    implements ProjectListener
{
    private final PluginCore plugin;

    PluginOpenCloseListener(PluginCore plugin)
    {
        this.plugin = plugin;
    }

    public void onOpen(EditorContext context, Diagram2 diagram2)
    {
        JProject jproject = plugin.getProject();
        if(jproject != null)
            PluginCore.getInstance().getDiagramTracker().diagramOpened(jproject, diagram2);
    }

    public void onClose(EditorContext context, Diagram2 diagram2)
    {
        PluginCore.getInstance().getDiagramTracker().diagramClosed(diagram2);
    }
}
