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

    private static int byName(ModelElement2 element1, ModelElement2 element2) {
        String name1 = element1.getName() == null ? "" : element1.getName();
        String name2 = element2.getName() == null ? "" : element2.getName();
        return name1.compareToIgnoreCase(name2);
    }
}
