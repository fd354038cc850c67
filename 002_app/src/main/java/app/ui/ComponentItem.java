package app.ui;

/**
 * The item of a component (a classifier: kind 'c') that a registry keeps; it is shown on its
 * owner's view (DiagramElementRegistry). Named apart from ComponentModel, the component's model
 * element.
 */
public class ComponentItem extends ModelItem {

    public ComponentItem(ModelElement2 component) {
        // 'c' marks the item's kind as a component classifier.
        super(component, 'c');
    }
}
