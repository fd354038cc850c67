package app.ui;

/**
 * The root of a project's model tree, of the type "Project": the top-level models are its
 * children, and it reaches the views of the project's diagrams that are open.
 */
public class ProjectModel extends AbstractModelElement {

    public ProjectModel(ElementType2 elementType) {
        super(elementType);
    }

    private ProjectTypes types;

    /** The project's model types by name; made on first use with create, else null until then. */
    public ProjectTypes getTypes(boolean create) {
        if (types == null && create) {
            types = new ProjectTypes(this);
        }
        return types;
    }

    /** The first diagram of the project with the name, or null. */
    public Diagram2 findDiagram(String name) {
        ModelElement2[] elements = getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof Diagram2 && name != null && name.equals(elements[i].getName())) {
                return (Diagram2) elements[i];
            }
        }
        return null;
    }

    /**
     * The JDeveloper project whose model this is (the model file NAME.vpp beside its NAME.jpr), where
     * it is the project JDeveloper has current (JProjectTracker); else null.
     */
    public oracle.jdeveloper.model.JProject getIdeProject() {
        oracle.jdeveloper.model.JProject project = JProjectTracker.getInstance().getCurrentProject();
        java.io.File model = project == null ? null : ModelManager.getInstance().getModelFile(project);
        Project2 mine = getProject();
        return model != null && mine != null && mine.getFile() != null
                && model.getAbsoluteFile().equals(mine.getFile().getAbsoluteFile()) ? project : null;
    }

    /** The project of the model tree. */
    public Project2 getProject() {
        return getModelRepository().getProject();
    }

    /** The project's model element with the address (ModelElement2.getAddress); null for none. */
    public ModelElement2 findModel(String address) {
        ModelElement2[] elements = getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            if (address != null && !elements[i].isDeleted() && address.equals(elements[i].getAddress())) {
                return elements[i];
            }
        }
        return null;
    }

    /** The view of the diagram while its tab is open in the main window; else null. */
    public DiagramView getView(Diagram2 diagram) {
        return DiagramViews.findView(diagram.getId());
    }

    /** The project's repository: its elements and its stored items (ModelListPanel). */
    public ModelRepository2 getRepository() {
        return getModelRepository();
    }

    /** Whether the project may be changed (EditPermissions). */
    public boolean isEditable() {
        return EditPermissions.canEdit(this);
    }

    /** Shows the project again where it is shown: the repository's listeners hear it changed. */
    public void refresh() {
        getModelRepository().refreshed(this);
    }

    /** The top-level models of the project (the root's children). */
    public MetaModelElement getModels() {
        return getChildGroup();
    }
}
