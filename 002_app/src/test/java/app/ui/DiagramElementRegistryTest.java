package app.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The registry keeps one definition an item, in order, lists the items by kind, and shows a
 * component and a link on their owner's view (a top-level link on the model root's).
 */
class DiagramElementRegistryTest {

    private static ElementDefinition of(final ModelItem item) {
        return new ElementDefinition() {
            public ModelItem getModel() {
                return item;
            }
        };
    }

    @Test
    void itemsAreListedByKindAndViewedOnTheirOwners() {
        ModelRepository2 repository = new Project2().getModelRepository();
        ModelElement2 pkg = repository.createElement("Package");
        ModelElement2 component = repository.createElement("Component", false);
        pkg.addChild(component);
        ModelElement2 usage = repository.createElement("Class");
        Diagram2 diagram = repository.createDiagram("ComponentDiagram");
        // items of different elements are told apart by their text (ModelItem.equals): the names
        component.setName("Billing");
        usage.setName("Invoice");
        diagram.setName("Overview");

        ModelItem diagramItem = new ModelItem(diagram, 'd');
        ComponentItem componentItem = new ComponentItem(component);
        LinkedModel usageItem = new LinkedModel(usage, 'u');
        // The display mode set on the item is carried over to its view (see below).
        usageItem.setDisplayMode(2);
        ElementDefinition first = of(componentItem);

        DiagramElementRegistry registry = new DiagramElementRegistry();
        // Before anything is registered the registry gives null, not an empty array.
        assertNull(registry.getElements());
        registry.registerElement(first);
        registry.registerElement(of(diagramItem));
        registry.registerElement(of(usageItem));
        // This is a duplicate of the first registration: it is neither listed twice nor replaces
        // the first definition.
        registry.registerElement(of(componentItem));

        // Items are listed in the order they were first registered.
        assertArrayEquals(new ModelItem[] {componentItem, diagramItem, usageItem}, registry.getElements());
        assertSame(first, registry.getElement(componentItem));
        assertArrayEquals(new ModelItem[] {componentItem}, registry.getClassifierElements());
        assertArrayEquals(new ModelItem[] {diagramItem}, registry.getDiagramElements());
        assertArrayEquals(new ModelItem[] {usageItem}, registry.getUsageElements());

        // A component is viewed on its owner, the package it was added to.
        assertSame(pkg, registry.getView(componentItem).getModel().getElement());
        // The class has no owner here, so its link is viewed on a RootModel whose element has no
        // parent.
        ViewElement usageView = registry.getView(usageItem);
        assertTrue(usageView.getModel() instanceof RootModel);
        assertNull(usageView.getModel().getElement().getParent());
        assertEquals(2, usageView.getDisplayMode());
        // A diagram item gets no view.
        assertNull(registry.getView(diagramItem));
    }
}
