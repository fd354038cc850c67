package app.ui;

/**
 * The stored nodes of a project's models as a dependency check reads them: a model's node as the
 * project writes its file, an element's node by its locator.
 */
public class ModelNodeRepository {

    /** The node of the model an index lists under the name; null where it lists none. */
    public ModelNode findNode(Project2 project, MetaModelClass index, String name) {
        // The name is looked up in the index, and where it is listed the same name is used as the
        // id of the element to read.
        if (name == null || index.getModelFile(name) == null) {
            return null;
        }
        return nodeOf(project, name);
    }

    /** The node of the element the locator names; null where the project holds none. */
    public ModelNode findNode(Project2 project, FileLocator locator) {
        // A null locator gives null; otherwise the locator's id picks the element.
        return locator == null ? null : nodeOf(project, locator.getId());
    }

    /** The key a node is known by: its id. */
    public String getKey(ModelNode node) {
        return node.getId();
    }

    /** True where the name is the one looked for. */
    public boolean matches(String expected, String name) {
        // expected must not be null; a null name gives false.
        return expected.equals(name);
    }

    private static ModelNode nodeOf(Project2 project, String id) {
        ModelElement2 element = project.getModelRepository().findElementById(id);
        if (element == null) {
            return null;
        }
        // The node is what writing the element in the project's persistence format yields. An
        // IOException becomes a LoadException naming the id.
        try {
            return element.writeContent(new PersistenceFormat(project));
        } catch (java.io.IOException e) {
            throw new LoadException("Cannot write " + id, e);
        }
    }
}
