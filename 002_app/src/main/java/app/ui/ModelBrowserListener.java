package app.ui;

import java.io.File;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.BrowserListener;
import com.borland.primetime.ide.NodeViewer;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;

/**
 * Follows JBuilder's projects for the model open in the modeler (JBuilderInit): when another
 * project becomes active, the open model is saved; when the project whose model is open is closed,
 * its model is saved and closed. The other browser events do not concern the model.
 */
public class ModelBrowserListener implements BrowserListener {

    public void browserProjectActivated(Browser browser, Project project) {
        // The model file is that of the project just activated; the open model is saved only when
        // it belongs to some other project.
        File model = JBuilderCommand.getModelFile(project);
        if (ProjectSession.getInstance().isOpen() && !ModelManager.getInstance().isOpen(model)) {
            ModelManager.getInstance().save();
        }
    }

    public void browserProjectClosed(Browser browser, Project project) {
        // Nothing happens when the closed project's model is not the open one.
        if (ModelManager.getInstance().isOpen(JBuilderCommand.getModelFile(project))) {
            // The model is saved before the session is closed, so the closed project's changes are
            // written while its model is still open.
            ModelManager.getInstance().save();
            ProjectSession.getInstance().close();
        }
    }

    public void browserOpened(Browser browser) {
    }

    public void browserActivated(Browser browser) {
    }

    public void browserDeactivated(Browser browser) {
    }

    public void browserClosing(Browser browser) {
    }

    public void browserClosed(Browser browser) {
    }

    public void browserNodeActivated(Browser browser, Node node) {
    }

    public void browserNodeClosed(Browser browser, Node node) {
    }

    public void browserViewerActivated(Browser browser, Node node, NodeViewer viewer) {
    }

    public void browserViewerDeactivating(Browser browser, Node node, NodeViewer viewer) {
    }
}
