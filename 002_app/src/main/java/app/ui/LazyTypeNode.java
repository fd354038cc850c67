package app.ui;

import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * A type folder that lists its elements only when it is loaded: the elements of its model type
 * in the tree's repository whose names the filter pattern finds, by name.
 */
public class LazyTypeNode extends TypeNode {

    private static final long serialVersionUID = 1L;

    private final ModelRepository2 repository;
    private boolean loaded;

    public LazyTypeNode(ModelElementTree tree, NodeData data, Pattern pattern, ModelRepository2 repository) {
        super(tree, data, pattern);
        this.repository = repository;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** An unloaded folder drops its nodes and lists them again at its next load. */
    public void setLoaded(boolean loaded) {
        // Setting it true lists nothing; only load fills the folder.
        this.loaded = loaded;
        if (!loaded) {
            removeAllChildren();
        }
    }

    /** Whether the repository holds an element of the folder's type. */
    public boolean hasContents() {
        // Before loading, this asks the repository alone, so the filter pattern is not applied.
        // After loading, it counts the nodes listed.
        return loaded ? getChildCount() > 0 : repository != null && repository.elementsOfType(getModelType()).hasNext();
    }

    public void load() {
        if (loaded) {
            return;
        }
        // Marked loaded even with no repository, so such a folder stays empty until
        // setLoaded(false).
        loaded = true;
        if (repository == null) {
            return;
        }
        for (Iterator itr = repository.elementsOfType(getModelType()); itr.hasNext();) {
            ModelElement2 element = (ModelElement2) itr.next();
            String name = element.getNickname();
            // A null name is matched as empty text. find matches the pattern anywhere in the
            // nickname, while the node shows the display name.
            if (pattern == null || pattern.matcher(name == null ? "" : name).find()) {
                add(new javax.swing.tree.DefaultMutableTreeNode(
                        new NodeData(ElementNames.displayName(element, false, false), null, element)));
            }
        }
    }
}
