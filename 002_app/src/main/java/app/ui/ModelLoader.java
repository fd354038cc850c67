package app.ui;

import java.io.File;

/**
 * Started once JBuilder's browser is open (ModelStartThread): makes the modeler's main window, not
 * shown until a command shows it, and opens the model of the active project where it has one.
 */
public class ModelLoader {

    /**
     * The version of the project files this program writes: since 20071027 a requirement keeps its
     * fields as tagged values (RequirementElement.load moves those of an older file).
     */
    public static final String CURRENT_VERSION = "20071027";

    /** The read of a project the loader is part of (AbstractModelElement.load); null for JBuilder's. */
    private final ReadFormat format;
    private final String version;

    public ModelLoader() {
        // With no read format, registerLoaded does nothing; the version is the current one.
        this(null, CURRENT_VERSION);
    }

    public ModelLoader(ReadFormat format, String version) {
        this.format = format;
        this.version = version;
    }

    /** The version of the file being read. */
    public String getVersion() {
        return version;
    }

    /** An element that loading an element made or changed joins the repository being read. */
    public void registerLoaded(ModelElement2 element) {
        ModelRepository2 repository = format == null ? null : format.getRepository();
        // An element already in the repository being read is not registered again.
        if (repository != null && element.getModelRepository() != repository) {
            repository.registerElement(element);
        }
    }

    /** Loading leaves the element as it was read: not changed since. */
    public void completeLoaded(ModelElement2 element) {
        element.r_clearTicketChanged();
    }

    public void load() {
        // The main window is made first, waiting on the event thread, before any model is opened.
        new ModelInitializer().initialize();
        final File model = JBuilderCommand.getModelFile();
        // Without a model file, or with a path that is not a regular file, nothing is opened.
        if (model != null && model.isFile()) {
            // The open is queued to run on the event thread after load returns.
            java.awt.EventQueue.invokeLater(new Runnable() {
                public void run() {
                    ModelManager.getInstance().open(model);
                }
            });
        }
    }

    /**
     * Made with the default constructor, so this instance has no read format.
     */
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
        // Sub-indices are read as UTF-8 whatever encoding the parser is set to. Each row gives an
        // id, then a file; only these two are kept.
        String[][] models = Project2.readIndex(in, key + "/" + MetaModelClass.INDEX_FILE, "UTF-8");
        MetaModelClass index = new MetaModelClass(parent, modelId, key, models.length);
        for (int i = 0; i < models.length; i++) {
            index.setModelFile(models[i][0], models[i][1]);
        }
        index.setModified(false);
        return index;
    }
}
