package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of palette elements; each PaletteElement knows the group it belongs to. The model
 * elements put in the group are what an element panel lists of it (ElementPanelRenderer).
 */
public class ElementGroup {
    private final List<ModelElement2> elements = new ArrayList<ModelElement2>();

    public void addElement(ModelElement2 element) {
        // Nulls and repeats are kept as added.
        elements.add(element);
    }

    public ModelElement2[] getElements() {
        // A new array on each call; changing it leaves the group as it is.
        return elements.toArray(new ModelElement2[elements.size()]);
    }
}
