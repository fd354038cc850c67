package app.ui;

/**
 * What a refactoring's check asks about its objects: whether the refactoring changes an object
 * (it is not in the target project yet), which project an object belongs to, and where an
 * element's master view is and whether it was selected.
 */
public class RefactorRules {

    private final AbstractRefactoring tool;

    RefactorRules(AbstractRefactoring tool) {
        this.tool = tool;
    }

    /**
     * Null for anything that is not a model element, and for an element with no repository.
     */
    static Project2 projectOf(Object object) {
        if (object instanceof ModelElement2) {
            ModelRepository2 repository = ((ModelElement2) object).getModelRepository();
            return repository == null ? null : repository.getProject();
        }
        return null;
    }

    /** An object the refactoring changes: a model element, diagram or view not in the target project. */
    public boolean isAffected(Object object) {
        // Deleted elements never count. While a target project is set, an element with no project
        // counts as affected, because null differs from the target.
        return object instanceof ModelElement2 && !((ModelElement2) object).isDeleted()
                && projectOf(object) != tool.getTargetProject();
    }

    public boolean belongsTo(Project2 project, Object object) {
        return project != null && projectOf(object) == project;
    }

    /** Whether the object is of the target project, which the refactoring may change. */
    public boolean isOwnedByProject(Object object) {
        // The null check keeps elements with no project from counting as owned when no target
        // project is set.
        return tool.getTargetProject() != null && projectOf(object) == tool.getTargetProject();
    }

    /** As isOwnedByProject, for the element's top-level owner. */
    public boolean isOwnedByProjectElement(ModelElement2 element) {
        ModelElement2 owner = element;
        // Climbs to the element with no parent, which is the one whose project decides.
        while (owner.getParent() != null) {
            owner = owner.getParent();
        }
        return isOwnedByProject(owner);
    }

    public boolean hasMasterView(ModelElement2 element) {
        return element.getMasterModelViewId() != null;
    }

    /** The view with the id: from the master view registry, else in the diagrams of the tool's projects. */
    public DiagramElement findMasterView(String id) {
        // The registry is asked first. The scan below runs on every miss and does not add what it
        // finds to the registry.
        DiagramElement view = (DiagramElement) tool.masterViewRegistry().getMap().get(id);
        if (view != null) {
            return view;
        }
        Project2[] projects = tool.getProjects();
        for (int i = 0; i < projects.length; i++) {
            Diagram2[] diagrams = projects[i].getDiagramRegistry().getDiagrams();
            for (int j = 0; j < diagrams.length; j++) {
                DiagramElement[] views = diagrams[j].getDiagramElements();
                for (int k = 0; k < views.length; k++) {
                    // The id must not be null here, since it is compared with equals.
                    if (id.equals(views[k].getId())) {
                        return views[k];
                    }
                }
            }
        }
        return null;
    }

    /** Whether the view, or its diagram, is an object of the refactoring. */
    public boolean isMasterSelected(DiagramElement view) {
        // The view's own key is tried first, then its diagram's key, so a view counts as selected
        // when only its diagram is.
        return tool.findRefactorItem(CopyHelper.keyOf(view)) != null
                || (view.getDiagram() != null && tool.findRefactorItem(CopyHelper.keyOf(view.getDiagram())) != null);
    }

    public Project2 getOwner(DiagramElement view) {
        return projectOf(view);
    }
}
