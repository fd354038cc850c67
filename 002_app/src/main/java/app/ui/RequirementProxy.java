package app.ui;

/**
 * A requirement model of the project as a Requirement of its RequirementIdManager: known by the
 * model's id, its id text being the model's "requirementID" property, nested in the requirement model
 * that holds it. A change made in a session that may not write is left out; otherwise the project is
 * marked changed.
 */
public class RequirementProxy implements Requirement, ElementProxy {

    public static final String NUMBER_KEY = "requirementID";

    private final Project2 project;
    private final ModelElement2 element;
    private EditSession session;

    public RequirementProxy(Project2 project, Element element) {
        this.project = project;
        // An element that is not a ModelElement2 throws ClassCastException here.
        this.element = (ModelElement2) element;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public String getId() {
        return element.getId();
    }

    public Requirement getParentRequirement() {
        ModelElement2 parent = element.getParent();
        // Only a parent of a requirement type counts; any other owner gives null.
        if (parent == null || !RequirementIdManager.isRequirementType(parent.getModelType())) {
            return null;
        }
        Project2 project = getProject();
        if (project == null) {
            // Without a project, the parent itself is used if it implements Requirement.
            return parent instanceof Requirement ? (Requirement) parent : null;
        }
        return project.getServices(true).getIdManager().getRequirement(parent);
    }

    public String getNumber() {
        return element.getModelPropertyAsString(NUMBER_KEY);
    }

    public String getRequirementId() {
        return getNumber();
    }

    public void setNumber(String number) {
        EditSession current = session;
        // The session is cleared before the read-only check, so it covers exactly one setNumber
        // call, written or skipped.
        session = null;
        if (current != null && current.isReadOnly()) {
            // A read-only session drops the write and leaves the project unmarked.
            return;
        }
        element.setModelPropertyAsString(NUMBER_KEY, number);
        Project2 project = getProject();
        if (project != null) {
            project.setDirty(true);
        }
    }

    public boolean isDeleted() {
        return element.isDeleted();
    }

    public Project2 getProject() {
        return project;
    }

    public void setSession(EditSession session) {
        this.session = session;
    }
}
