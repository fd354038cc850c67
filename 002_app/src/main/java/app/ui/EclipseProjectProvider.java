package app.ui;

import org.eclipse.core.resources.IProject;

import com.vp.vpsde.ec.VPSDEECPlugin;

/**
 * The Eclipse project whose model is open in the modeler (VPSDEECPlugin.getProjectProvider): the
 * project opened last through VPSDEECPlugin.refreshProject, while its model is still the open one.
 */
public class EclipseProjectProvider {

    private IProject project;

    public void setActiveProject(IProject project) {
        this.project = project;
    }

    /** The project, or null when no Eclipse project's model is open. */
    public IProject getActiveProject() {
        VPSDEECPlugin plugin = VPSDEECPlugin.getInstance();
        // Once the plugin is gone or the project is closed the answer is null, though the field
        // keeps the project until it is set again.
        return project != null && plugin != null && plugin.isOpen(project) ? project : null;
    }
}
