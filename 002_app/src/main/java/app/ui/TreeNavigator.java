package app.ui;

import java.util.List;

/**
 * Selects in the model tree, by name, one of the elements a menu of the tree lists (the folders an
 * element stands in: FolderContextMenu; its items: ItemContextMenu).
 */
public class TreeNavigator {

    private final ProjectFrame frame;

    private final ModelRepository2 repository;

    private final List<ModelElement2> elements;

    public TreeNavigator(ProjectFrame frame, ModelRepository2 repository, List<ModelElement2> elements) {
        this.frame = frame;
        this.repository = repository;
        this.elements = elements;
    }

    /** The elements the menu lists. */
    public List<ModelElement2> getElements() {
        return elements;
    }

    public ModelRepository2 getModelRepository() {
        return repository;
    }

    /**
     * Both navigators are this one, so the folder and item menus share the same list and
     * repository.
     */
    public TreeNavigator getFolderNavigator() {
        return this;
    }

    public TreeNavigator getItemNavigator() {
        return this;
    }

    /** Selects (and shows) in the model tree the first listed element of the name in the repository. */
    public void openByName(String name, ModelRepository2 repository) {
        for (ModelElement2 element : elements) {
            // A null name matches nothing. The element must belong to the given repository by
            // identity, and that parameter hides the field.
            if (name != null && name.equals(element.getName()) && element.getModelRepository() == repository) {
                frame.getTreePanel().select(element);
                // Only the first match is selected. With no match nothing happens.
                return;
            }
        }
    }
}
