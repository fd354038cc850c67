package app.ui;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.borland.primetime.actions.UpdateAction;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.node.UrlNode;

/**
 * A command of the modeler in JBuilder's menus (JBuilderInit, ContextActionFactory), on the model
 * of the browser's active project: the modeler project NAME.vpp beside the project file NAME.jpx,
 * opened in the modeler's main window (ModelManager). The IDE asks isEnabled before it shows the
 * item; running it makes the modeler's main window where the browser has not started it yet.
 */
abstract class JBuilderCommand extends UpdateAction {

    JBuilderCommand(String pattern, char mnemonic) {
        // The product name is filled into both the label and the description.
        super(productCommand(pattern), mnemonic, productCommand(pattern));
    }

    abstract boolean canRun();

    abstract void execute();

    public boolean isEnabled() {
        // The enabled state follows canRun each time the IDE asks.
        return canRun();
    }

    public void actionPerformed(ActionEvent event) {
        // canRun is checked again because things may have changed since the menu was shown. The
        // modeler's window is made before execute runs.
        if (canRun()) {
            new ModelInitializer().initialize();
            execute();
        }
    }

    /** The model file of the browser's active project, or null where none is active. */
    static File getModelFile() {
        return getModelFile(Browser.getActiveBrowser().getActiveUserProject());
    }

    /** The model file of the JBuilder project (NAME.vpp beside NAME.jpx), or null. */
    static File getModelFile(Project project) {
        // A null project, or one without a URL or file, gives null.
        File file = project == null || project.getUrl() == null ? null : project.getUrl().getFileObject();
        if (file == null) {
            return null;
        }
        String name = file.getName();
        // dot > 0 keeps a name that starts with a dot whole. "Shop.jpx" gives "Shop" plus
        // PROJECT_EXTENSION.
        int dot = name.lastIndexOf('.');
        return new File(file.getAbsoluteFile().getParentFile(), (dot > 0 ? name.substring(0, dot) : name)
                + ProjectCommands.PROJECT_EXTENSION);
    }

    static boolean hasModel() {
        File file = getModelFile();
        // Only an existing regular file counts as a model.
        return file != null && file.isFile();
    }

    /** The files and folders of the nodes selected in the project pane (sources, packages). */
    static List<File> getSelectedFiles() {
        List<File> files = new ArrayList<File>();
        Node[] nodes = Browser.getActiveBrowser().getProjectView().getSelectedNodes();
        for (int i = 0; i < nodes.length; i++) {
            // Only URL nodes whose file exists are taken; other nodes are skipped.
            if (nodes[i] instanceof UrlNode && ((UrlNode) nodes[i]).getUrl() != null) {
                File file = ((UrlNode) nodes[i]).getUrl().getFileObject();
                if (file != null && file.exists()) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    static String productCommand(String pattern) {
        return Localizer.getInstance().format(pattern, new String[] {ProductInfo.productName});
    }
}
