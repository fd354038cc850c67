package app.ui;

/**
 * What a build of a project's models works in: the project, the load path the processors add
 * libraries to; the warnings they report go to the log.
 */
public class BuildContext {

    private final Project2 project;
    private final LibraryPath libraryPath = new LibraryPath();

    public BuildContext(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    public LibraryPath getLibraryPath() {
        return libraryPath;
    }

    public void warn(String message) {
        Logger.warn(message);
    }
    /**
     * The elements made with an id in this build, by id. findElement looks here before the
     * repository.
     */
    private final java.util.Map<String, ModelElement2> built = new java.util.HashMap<String, ModelElement2>();

    /**
     * Creates an element of the kind in the project's repository under the parent's element,
     * with the id where it is given (an id another element has is refused).
     */
    public ModelElement2 createElement(String id, String kind, ParentEntry parent) {
        ModelRepository2 repository = project.getModelRepository();
        // The flag is true exactly when there is no parent element to add the new one to.
        ModelElement2 element = repository.createElement(kind, parent == null || parent.element == null);
        if (id != null) {
            // The id is changed before the element is recorded, so built maps the given id to it.
            repository.changeId(element, id);
            built.put(id, element);
        }
        if (parent != null && parent.element != null) {
            parent.element.addChild(element);
        }
        return element;
    }

    /**
     * The element a tag refers to: the one built for its "idref" (else its id), else the project's
     * element of that id, else the scope element's child of the tag's name; null when none.
     */
    public ModelElement2 findElement(SourceTag tag, ParentEntry scope) {
        // An idref wins over the tag's own id, so a referring tag finds the element it refers to
        // rather than itself.
        String id = tag.getAttribute("idref") != null ? tag.getAttribute("idref") : tag.getId();
        if (id != null) {
            ModelElement2 element = built.containsKey(id) ? built.get(id) : project.getModelRepository().getModelById(id);
            if (element != null) {
                return element;
            }
        }
        if (tag.getName() != null && scope != null && scope.element != null) {
            // The first child whose name equals the tag's is returned, and later children of the
            // same name are passed over.
            for (ModelElement2 child : scope.element.getChildren()) {
                if (tag.getName().equals(child.getName())) {
                    return child;
                }
            }
        }
        return null;
    }
}
