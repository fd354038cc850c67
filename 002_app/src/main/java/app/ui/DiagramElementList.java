package app.ui;

import java.util.ArrayList;
import java.util.List;

import com.vp.plugin.diagram.IDiagramElement;

/**
 * A list of diagram elements as the plug-in API shows them (BusinessProcessDiagramHelper), each
 * once: adding an element already in the list leaves it where it is. toArray writes the list into
 * the array given where it fits there, as a java.util.List does.
 */
public class DiagramElementList {

    private final List<IDiagramElement> elements;

    /** An empty list, made for the elements of the array given (it starts with room for as many). */
    public DiagramElementList(IDiagramElement[] array) {
        // The array only sets the starting capacity: none of its elements are added. A null array
        // fails here.
        elements = new ArrayList<IDiagramElement>(array.length);
    }

    public void add(IDiagramElement element) {
        // Null is ignored. Duplicates are found by equals with a linear search, so adding n
        // elements takes time that grows with n squared.
        if (element != null && !elements.contains(element)) {
            elements.add(element);
        }
    }

    public IDiagramElement get(int index) {
        // An index outside 0 to size() - 1 throws IndexOutOfBoundsException.
        return elements.get(index);
    }

    public int size() {
        return elements.size();
    }

    /**
     * The elements in the array given where they fit (an element after them is set to null), else
     * in a new array of the same type; the array given is then left as it is.
     */
    public IDiagramElement[] toArray(IDiagramElement[] array) {
        // An array that is too small comes back unchanged, and a new array is returned.
        return elements.toArray(array);
    }
}
