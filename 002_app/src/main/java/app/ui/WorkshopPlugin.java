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

    /**
     * Made eagerly, so every command shares the one set of services below.
     */
    private static final WorkshopPlugin INSTANCE = new WorkshopPlugin();

    private final DocumentService documents = new DocumentService();

    private final Preferences preferences = new Preferences();

    private final ActionRegistry actions = new ActionRegistry();

    private final DiagramService diagrams = new DiagramService();

    private final ProjectService projects = new ProjectService();

    private final EditState editState = new EditState();

    public static WorkshopPlugin getInstance() {
        return INSTANCE;
    }

    public DocumentService getDocumentService() {
        return documents;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /** The popup actions that set their own state, refreshed as the modeler's state changes. */
    public ActionRegistry getActionManager() {
        return actions;
    }

    /**
     * The same registry as getActionManager; both names share one state.
     */
    public ActionRegistry getActionRegistry() {
        return actions;
    }

    /** The diagram shown in the modeler's window. */
    public DiagramService getDiagramService() {
        return diagrams;
    }

    /**
     * The same service as getDiagramService.
     */
    public DiagramService getDiagramManager() {
        return diagrams;
    }

    public ProjectService getProjectService() {
        return projects;
    }

    public EditState getEditState() {
        return editState;
    }

    /** Takes Java documents into the model of the active Workshop project. */
    public static class DocumentService {

        /** Reverses the documents' sources into the model, updating the classes it has (ModelManager). */
        public void processDocuments(JavaDocument[] documents) {
            List<File> files = new ArrayList<File>();
            for (int i = 0; i < documents.length; i++) {
                // Documents that are not file: URIs, or not saved as regular files, are left out.
                File file = WorkshopCommand.fileOf(documents[i]);
                if (file != null && file.isFile()) {
                    files.add(file);
                }
            }
            // A null model file is passed as is where no project is active, and an empty list
            // where no document qualified.
            ModelManager.getInstance().updateModel(WorkshopCommand.getModelFile(), files);
        }
    }

    /** What the modeler offers in Workshop. */
    public static class Preferences {

        /** The commands on documents are offered where the active Workshop project has a model. */
        public boolean isFeatureEnabled() {
            // Checked against the disk on every call, so a model file made or removed shows at
            // once.
            return WorkshopCommand.hasModel();
        }
    }

    /**
     * The popup actions that set their own name, icon and enabled state: each registers itself as
     * it is made; refresh has each that was configured once set its state again (the modeler's
     * window calls it when the diagram shown or its selection changes, ProjectFrame.updateActions).
     */
    public static class ActionRegistry {

        /**
         * Nothing is ever removed from either list, and register does not check for duplicates: an
         * action registered twice is refreshed twice.
         */
        private final List<PopupActionConfigurer> configurers = new ArrayList<PopupActionConfigurer>();

        private final List<FormatCopierAction> copiers = new ArrayList<FormatCopierAction>();

        public void register(PopupActionConfigurer action) {
            configurers.add(action);
        }

        public void register(FormatCopierAction action) {
            copiers.add(action);
        }

        public void refresh() {
            for (int i = 0; i < configurers.size(); i++) {
                // Actions not yet configured (getAction null) are skipped. Configurers are always
                // refreshed before format copiers.
                if (configurers.get(i).getAction() != null) {
                    configurers.get(i).execute();
                }
            }
            for (int i = 0; i < copiers.size(); i++) {
                if (copiers.get(i).getAction() != null) {
                    copiers.get(i).refresh();
                }
            }
        }
    }

    /** The diagram editor shown in the modeler's window (ProjectFrame), where there is one. */
    public static class DiagramService {

        public DiagramEditor getActiveDiagram() {
            ProjectFrame frame = ProjectFrame.getInstance();
            // Null while the modeler's window has not been made.
            return frame == null ? null : frame.getActiveEditor();
        }

        public boolean hasActiveDiagram() {
            return getActiveDiagram() != null;
        }

        public DiagramEditor getActiveEditor() {
            return getActiveDiagram();
        }

        public boolean isDiagramOpen() {
            return hasActiveDiagram();
        }
    }

    /** The modeler's open project. */
    public static class ProjectService {

        public boolean isProjectOpen() {
            return ProjectSession.getInstance().isOpen();
        }
    }

    /** Whether the modeler's model may be changed: a project is open and the diagram shown is not read-only. */
    public static class EditState {

        public boolean isEditable() {
            if (!ProjectSession.getInstance().isOpen()) {
                return false;
            }
            DiagramEditor editor = WorkshopPlugin.getInstance().getDiagramService().getActiveDiagram();
            // With no diagram shown, or an editor with no diagram, the model counts as editable;
            // only a read-only diagram blocks it.
            return editor == null || editor.getDiagram() == null || !editor.getDiagram().isReadOnly();
        }
    }
}
