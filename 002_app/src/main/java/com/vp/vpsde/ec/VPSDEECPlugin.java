package com.vp.vpsde.ec;

import java.io.File;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

import app.ui.EditorSupport;
import app.ui.LoadException;
import app.ui.ProjectSession;

/**
 * The modeler as an Eclipse plug-in: the class the workbench creates and starts. It holds the
 * diagram editors' shared support (the active editor, the actions of the editors' bars) and opens
 * the modeler's project that the diagram editors show.
 */
public class VPSDEECPlugin extends AbstractUIPlugin {

    private static VPSDEECPlugin instance;

    private final EditorSupport editorSupport = new EditorSupport();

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
        ProjectSession.getInstance().close();
        super.stop(context);
    }

    public EditorSupport getEditorSupport() {
        return editorSupport;
    }

    /**
     * Opens the modeler's project file as the project the diagram editors show, in place of the
     * one open before. A file that cannot be read is reported through LoadException.
     */
    public void openProject(File file) throws LoadException {
        editorSupport.openProject(file);
    }
}
