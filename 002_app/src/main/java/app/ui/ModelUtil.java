package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.ui.model.ModelItem;

/**
 * Model queries shared by the checks and editors.
 */
public final class ModelUtil {

    /**
     * This instance is created eagerly, and the private constructor keeps it the only one.
     */
    private static final ModelUtil INSTANCE = new ModelUtil();

    private ModelUtil() {
    }

    /** The one instance, for callers that ask the element's attributes through it (ListEditorPanel). */
    public static ModelUtil getInstance() {
        return INSTANCE;
    }

    /** The value of the element's attribute (its model property of the name), or null where it has none. */
    public Object getAttributeValue(ModelElement2 element, String attributeName) {
        // A null element or name gives null rather than throwing. A property that holds null also
        // gives null, so the two cases cannot be told apart.
        ModelProperty property = element == null || attributeName == null ? null : element.getModelPropertyByName(attributeName);
        return property == null ? null : property.getValue();
    }

    /**
     * The association ends that the element sees: of each association it takes part in, the end
     * at the other side, whose name is the element's role name for it. Never null.
     */
    public static RelationshipEnd2[] getRelationshipEnds(ModelElement2 element) {
        List ends = new ArrayList();
        // Ends found on the from side come first, then ends found on the to side.
        addEnds(ends, element.toFromRelationshipArray(), true);
        addEnds(ends, element.toToRelationshipArray(), false);
        return (RelationshipEnd2[]) ends.toArray(new RelationshipEnd2[ends.size()]);
    }

    private static void addEnds(List ends, ModelBinding[] relationships, boolean fromSide) {
        for (int i = 0; i < relationships.length; i++) {
            // Only ActorNode relationships count as associations here; other relationships are
            // passed over.
            if (relationships[i] instanceof ActorNode) {
                ActorNode association = (ActorNode) relationships[i];
                // The far end is taken from each side: from-side associations give their to end,
                // and to-side ones give their from end.
                RelationshipEnd2 end = fromSide ? association.getTo() : association.getFrom();
                // An association without a far end adds nothing, so the result can be shorter than
                // the number of relationships.
                if (end != null) {
                    ends.add(end);
                }
            }
        }
    }

    /**
     * Shows the element in the main window: a diagram in its tab; another element, where asked,
     * selected in the model tree. The model is the element whose editor asks (it may be null).
     */
    public static void navigateTo(Object model, ModelElement2 element, boolean select) {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        // With no main window, or no element, the call does nothing.
        if (frame == null || element == null) {
            return;
        }
        // A diagram opens whatever select says; other elements are shown only when select is true.
        if (element instanceof Diagram2) {
            frame.showDiagram((Diagram2) element);
        } else if (select) {
            // The tree is refreshed first, so an element added since the last refresh can be found
            // in it.
            frame.refreshModelTree();
            frame.selectInModelTree(element);
        }
    }

    /** The selection of an editor that edits the element: the element itself. */
    public static ModelSelection getSelection(ModelElement2 edited, boolean modelOnly) {
        // modelOnly is not read. The selection is always the edited element.
        return new ModelSelection(edited);
    }

    /** Makes the element the editor's selection and selects it in the program's model tree. */
    public static void select(ModelElement2 edited, ModelSelection selection, ModelElement2 element) {
        // The selection changes even without a main window; only the tree step is skipped.
        selection.element = element;
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        if (frame != null) {
            frame.refreshModelTree();
            frame.selectInModelTree(element);
        }
    }

    // ---- items of stored rows (ElementAdapter) ----

    /** The element the locator names in the repository; null where it holds none. */
    public static ModelItem findItem(FileLocator locator, ModelRepository2 repository) {
        // A null locator or a null repository gives null.
        return locator == null || repository == null ? null : repository.getElementById(locator.getId());
    }

    /** The elements the locators name in the repository, those it holds none of left out; null for no locators. */
    public static ModelItem[] findItems(FileLocator[] locators, ModelRepository2 repository) {
        // Null locators give null, but locators that name nothing give an empty array.
        if (locators == null) {
            return null;
        }
        List<ModelItem> items = new ArrayList<ModelItem>();
        for (int i = 0; i < locators.length; i++) {
            ModelItem item = findItem(locators[i], repository);
            if (item != null) {
                items.add(item);
            }
        }
        return items.toArray(new ModelItem[items.size()]);
    }

    /**
     * The element a stored node holds for its owner at the address: the element it was read into,
     * else the one of its id under that address in the repository; null where there is none.
     */
    public static ModelItem findItemAt(String ownerAddress, ModelNode node, ModelRepository2 repository) {
        if (node == null) {
            return null;
        }
        // An element the node was read into wins, and no lookup is made.
        if (node.getModelElement() != null) {
            return node.getModelElement();
        }
        if (node.getId() == null || repository == null) {
            return null;
        }
        // The lookup first uses the id scoped to the owner: owner "a" and node id "7" look up the
        // locator of "a:7".
        ModelElement2 element = ownerAddress == null ? null
                : repository.getElementById(new FileLocator(ownerAddress + ":" + node.getId()).getId());
        // The plain id is the fallback, so nodes stored without an owner-scoped id are still
        // found.
        return element != null ? element : repository.getElementById(node.getId());
    }

    /** The elements the stored nodes hold for their owner at the address (findItemAt), those not found left out. */
    public static ModelItem[] findItemsIn(String ownerAddress, ModelNode[] nodes, ModelRepository2 repository) {
        // As in findItems, null nodes give null while nodes that hold nothing give an empty array.
        if (nodes == null) {
            return null;
        }
        List<ModelItem> items = new ArrayList<ModelItem>();
        for (int i = 0; i < nodes.length; i++) {
            ModelItem item = findItemAt(ownerAddress, nodes[i], repository);
            if (item != null) {
                items.add(item);
            }
        }
        return items.toArray(new ModelItem[items.size()]);
    }

    /** The number of shapes and connectors on the diagram that show the element of the id. */
    public static int countViews(Diagram2 diagram, String elementId, ModelFinder modelFinder) {
        int count = 0;
        DiagramElement[] views = diagram.getDiagramElements();
        // A diagram with a null list of elements counts zero.
        for (int i = 0; views != null && i < views.length; i++) {
            ModelElement2 element = views[i].getModelElement();
            // Views without an element are skipped, and a null elementId matches nothing.
            // modelFinder is not read.
            if (element != null && element.getId().equals(elementId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * The repositories an element of the repository can be seen in: its own, and, where
     * withReferenced is true, those of the projects its project refers to; a project here is
     * opened on its own (Project2.getReferences gives none), so its own.
     */
    public static ModelRepository2[] listRepositories(ModelRepository2 repository, boolean withReferenced) {
        // withReferenced is not read. The result holds at most the one repository; a null
        // repository gives an empty array, never null.
        return repository == null ? new ModelRepository2[0] : new ModelRepository2[] {repository};
    }

    /**
     * The repository's container of settings elements (a "SortColumnInfoContainer", which holds
     * the sorted columns of element tables); where create is true and it has none, a new one.
     */
    public static ModelElement2 getSettingsContainer(ModelRepository2 repository, boolean create) {
        ModelElement2 container = repository.findMetaModelElement("SortColumnInfoContainer", false);
        // A container is created only when asked, so plain lookups never add elements to the
        // repository.
        if (container == null && create) {
            container = repository.createElement("SortColumnInfoContainer", true);
        }
        return container;
    }

    /**
     * The title of an element table's column: the name of the property or tagged value it shows,
     * translated where translate is true; null for a column that names none.
     */
    public static String getColumnTitle(TableColumnInfo column, String modelType, boolean translate) {
        String name = column.getPropertyName();
        // A column without a name gives null, and an untranslated title is the property name as it
        // stands. modelType is not read.
        if (name == null || !translate) {
            return name;
        }
        return Localizer.getInstance().translate(name);
    }
}
