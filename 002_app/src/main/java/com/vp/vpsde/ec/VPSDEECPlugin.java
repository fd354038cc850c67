package com.vp.vpsde.ec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

import app.ui.CancellableUiRunnable;
import app.ui.DiagramSelectionProvider;
import app.ui.EditorSupport;
import app.ui.HostMessages;
import app.ui.Project2;
import app.ui.ProjectFolders;
import app.ui.ViewPartBase;
import app.ui.LoadException;
import app.ui.PerspectiveBuilder;
import app.ui.ProjectSession;

/**
 * The modeler as an Eclipse plug-in: the class the workbench creates and starts. It holds the
 * diagram editors' shared support (the active editor, the actions of the editors' bars), lays out
 * the Modeling perspective and opens the modeler's project that the editors and views show.
 */
public class VPSDEECPlugin extends AbstractUIPlugin {

    /**
     * Set by each constructor call, so the plug-in created last wins; it stays null until one is
     * created.
     */
    private static VPSDEECPlugin instance;

    private final EditorSupport editorSupport = new EditorSupport();

    private final PerspectiveBuilder perspectiveBuilder = new PerspectiveBuilder();

    public VPSDEECPlugin() {
        instance = this;
    }

    /** The plug-in created last, or null before the workbench created it. */
    public static VPSDEECPlugin getInstance() {
        return instance;
    }

    public static VPSDEECPlugin getDefault() {
        return instance;
    }

    public void start(BundleContext context) throws Exception {
        super.start(context);
        VPSDEECLogger.logInfo("Plug-in started");
    }

    public void stop(BundleContext context) throws Exception {
        // The modeler's project is closed before super.stop, while the bundle is still active.
        ProjectSession.getInstance().close();
        super.stop(context);
    }

    public EditorSupport getEditorSupport() {
        return editorSupport;
    }

    /** Lays out the Modeling perspective (ModelingPerspective). */
    public PerspectiveBuilder getPerspectiveBuilder() {
        return perspectiveBuilder;
    }

    /**
     * Opens the modeler's project file as the project the diagram editors show, in place of the
     * one open before. A file that cannot be read is reported through LoadException.
     */
    public void openProject(File file) throws LoadException {
        editorSupport.openProject(file);
    }

    // ---- the workbench, the Eclipse projects and the views ----

    private final ProjectFolders projectFolders = new ProjectFolders();

    private final HostMessages messages = new HostMessages();

    /**
     * Holds no duplicates, because addWaitingView checks first; it is cleared only after a project
     * opens successfully.
     */
    private final List<ViewPartBase> waitingViews = new ArrayList<ViewPartBase>();

    private DiagramSelectionProvider projectSelection;

    /** The workbench's active window, or null when no workbench runs. */
    public static IWorkbenchWindow getActiveWorkbenchWindow() {
        // Both checks run first because getWorkbench throws when no workbench has been created.
        return org.eclipse.core.runtime.Platform.isRunning() && PlatformUI.isWorkbenchRunning()
                ? PlatformUI.getWorkbench().getActiveWorkbenchWindow() : null;
    }

    public static IWorkbenchWindow getActiveWindow() {
        return getActiveWorkbenchWindow();
    }

    /** Where the modeler's files are in an Eclipse project. */
    public ProjectFolders getProjectHelper() {
        return projectFolders;
    }

    public ProjectFolders getDiagramFolderManager() {
        return projectFolders;
    }

    public ProjectFolders getDiagramFolders() {
        return projectFolders;
    }

    public HostMessages getMessages() {
        return messages;
    }

    /** The selection of the Diagram Tree view made last. */
    public DiagramSelectionProvider getProjectSelection() {
        return projectSelection;
    }

    public void setProjectSelection(DiagramSelectionProvider selection) {
        projectSelection = selection;
    }

    /** True when the Diagram Tree view has a project selected. */
    public boolean isProjectSelectionAvailable() {
        return projectSelection != null && projectSelection.getProject() != null;
    }

    /** Remembers a view that shows its own controls until a project is open in the modeler. */
    public void addWaitingView(ViewPartBase view) {
        if (!waitingViews.contains(view)) {
            waitingViews.add(view);
        }
    }

    public void removeWaitingView(ViewPartBase view) {
        waitingViews.remove(view);
    }

    /**
     * Opens the modeler's project of the Eclipse project (ProjectFolders.getProjectFile), making
     * it where the project has none, and has the waiting views show their panes. A project that
     * cannot be read is reported.
     */
    public void refreshProject(IProject project) {
        File file = projectFolders.getProjectFile(project).getLocation().toFile();
        try {
            // An empty project is written first, so openProject always has a file to read.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                new Project2().saveAs(file, false);
            }
            openProject(file);
            projectProvider.setActiveProject(project);
            // Refreshes the workspace so Eclipse sees any file just written.
            project.refreshLocal(IResource.DEPTH_INFINITE, null);
        } catch (Exception e) {
            VPSDEECLogger.logWarningException(e);
            messages.showMessage("Cannot open project", "Cannot open project \"" + file + "\"\n"
                    + e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
            // On failure the waiting views stay registered and keep their own controls.
            return;
        }
        // Iterates over a copy so that showPane can add or remove waiting views without breaking
        // the loop.
        for (ViewPartBase view : new ArrayList<ViewPartBase>(waitingViews)) {
            view.showPane();
        }
        waitingViews.clear();
    }

    /**
     * Runs the work once the modeler's project of the Eclipse project is the open one, opening it
     * first where needed; cancellable work is dropped when it cannot be opened.
     */
    public void runForProject(IProject project, CancellableUiRunnable work) {
        if (!isOpen(project)) {
            refreshProject(project);
        }
        // isOpen is asked again because refreshProject reports failures instead of throwing; work
        // that cannot be cancelled runs even when the project did not open.
        if (isOpen(project) || !work.isCancellable()) {
            work.run();
        }
    }

    /** True when the modeler's open project is the one of the Eclipse project. */
    public boolean isOpen(IProject project) {
        Project2 open = ProjectSession.getInstance().getProject();
        // Compares absolute files, so a relative path and an absolute path to the same file match;
        // any null file or location means the project is not open.
        return open != null && open.getFile() != null && projectFolders.getProjectFile(project).getLocation() != null
                && open.getFile().getAbsoluteFile().equals(projectFolders.getProjectFile(project).getLocation().toFile().getAbsoluteFile());
    }

    private final app.ui.TeamworkManager teamworkManager = new app.ui.TeamworkManager();

    /** The teamwork commands (the teamwork client). */
    public app.ui.TeamworkManager getTeamworkManager() {
        return teamworkManager;
    }

    private final app.ui.EclipseProjectProvider projectProvider = new app.ui.EclipseProjectProvider();

    /** The Eclipse project whose model is open in the modeler. */
    public app.ui.EclipseProjectProvider getProjectProvider() {
        return projectProvider;
    }
}
