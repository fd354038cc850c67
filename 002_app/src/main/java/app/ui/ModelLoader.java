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

    private static final ModelLoader INSTANCE = new ModelLoader();

    public static ModelLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The sub-index of a model read from its index file (".modelIndices" in the model's folder,
     * named by key below the parent index's folder): the files of the models it lists.
     */
    public MetaModelClass load(java.io.InputStream in, MetaModelClass parent, String modelId, String key)
            throws java.io.IOException {
        String[][] models = Project2.readIndex(in, key + "/" + MetaModelClass.INDEX_FILE, "UTF-8");
        MetaModelClass index = new MetaModelClass(parent, modelId, key, models.length);
        for (int i = 0; i < models.length; i++) {
            index.setModelFile(models[i][0], models[i][1]);
        }
        index.setModified(false);
        return index;
    }
}
