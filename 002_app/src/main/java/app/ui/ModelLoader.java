package app.ui;

import java.io.File;

/**
 * Started once JBuilder's browser is open (ModelStartThread): makes the modeler's main window, not
 * shown until a command shows it, and opens the model of the active project where it has one.
 */
public class ModelLoader {

    public void load() {
        new ModelInitializer().initialize();
        final File model = JBuilderCommand.getModelFile();
        if (model != null && model.isFile()) {
            java.awt.EventQueue.invokeLater(new Runnable() {
                public void run() {
                    ModelManager.getInstance().open(model);
                }
            });
        }
    }
}
