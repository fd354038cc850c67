package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bea.ide.lang.java.JavaDocument;

/**
 * The modeler in Workshop, as its commands reach it (ActionSupport.getPlugin): its document
 * service, which takes Java documents into the active project's model, and its preferences.
 */
public class WorkshopPlugin {

    private static final WorkshopPlugin INSTANCE = new WorkshopPlugin();

    private final DocumentService documents = new DocumentService();

    private final Preferences preferences = new Preferences();

    public static WorkshopPlugin getInstance() {
        return INSTANCE;
    }

    public DocumentService getDocumentService() {
        return documents;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /** Takes Java documents into the model of the active Workshop project. */
    public static class DocumentService {

        /** Reverses the documents' sources into the model, updating the classes it has (ModelManager). */
        public void processDocuments(JavaDocument[] documents) {
            List<File> files = new ArrayList<File>();
            for (int i = 0; i < documents.length; i++) {
                File file = WorkshopCommand.fileOf(documents[i]);
                if (file != null && file.isFile()) {
                    files.add(file);
                }
            }
            ModelManager.getInstance().updateModel(WorkshopCommand.getModelFile(), files);
        }
    }

    /** What the modeler offers in Workshop. */
    public static class Preferences {

        /** The commands on documents are offered where the active Workshop project has a model. */
        public boolean isFeatureEnabled() {
            return WorkshopCommand.hasModel();
        }
    }
}
