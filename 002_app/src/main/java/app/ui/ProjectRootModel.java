package app.ui;

/** A project's model as a whole (Project2.getRootModel): the elements of its repository. */
public class ProjectRootModel {

    private final Project2 project;

    public ProjectRootModel(Project2 project) {
        this.project = project;
    }

    /** The project's elements that are not deleted, in the repository's order. */
    public MetaModelElement getMetaModelElement() {
        // A new collection on each call. Deleted elements left in the repository are skipped.
        ElementCollection elements = new ElementCollection();
        ModelElement2[] all = project.getModelRepository().toElementArray();
        for (int i = 0; i < all.length; i++) {
            if (!all[i].isDeleted()) {
                elements.add(all[i]);
            }
        }
        return elements;
    }
}
