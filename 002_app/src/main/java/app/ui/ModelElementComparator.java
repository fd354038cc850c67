package app.ui;

import java.util.Comparator;

class ModelElementComparator implements Comparator {
    private final PropertyEditor owner;

    ModelElementComparator(PropertyEditor owner) {
        this.owner = owner;
    }

    /**
     * Compares two DiagramNode2 objects by the position of their elements in the owner's order list.
     * 
     * @param object1
     *            The first {@link DiagramNode2 DiagramNode2} element.
     * @param object2
     *            The second <code>DiagramNode2</code> element.
     * @return The difference between the positions of the two elements.
     * @see java.util.Comparator
     */
    public int compare(Object object1, Object object2) {
        if (owner == null) {
            return byName(object1, object2);
        }
        DiagramNode2 node1 = (DiagramNode2) object1;
        DiagramNode2 node2 = (DiagramNode2) object2;

        // Elements missing from the order list get index -1 and sort first. Subtraction is fine
        // because the indices are small and non-negative.
        return PropertyEditor.getOrderList(owner).indexOf(node1.getElement()) - PropertyEditor.getOrderList(owner).indexOf(node2.getElement());
    }

    /** Orders model elements by name, ignoring case (RaciDiagramAction's participants). */
    ModelElementComparator() {
        this.owner = null;
    }

    private static int byName(Object element1, Object element2) {
        String name1 = nameOf(element1);
        String name2 = nameOf(element2);
        return name1.compareToIgnoreCase(name2);
    }

    /** The name of a model element, or of one as the plug-in API shows it; "" for none. */
    private static String nameOf(Object element) {
        String name = element instanceof ModelElement2 ? ((ModelElement2) element).getName()
                : ((com.vp.plugin.model.IModelElement) element).getName();
        return name == null ? "" : name;
    }
}
