package app.ui;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * SelectionSyncBinding takes the target shapes out of the shapes they were in and puts them back
 * on the next swap; once enabled, the model elements of the shapes go back under the owner's
 * parent node; the owner's value-based links lose their value.
 */
class SelectionSyncBindingTest {

    @Test
    void swappingTakesTheShapesOutAndPutsThemBack() {
        ModelRepository2 repository = new Project2().getModelRepository();
        Diagram2 diagram = repository.createDiagram("ActivityDiagram");
        ActivityNode outer = (ActivityNode) diagram.createNode("ActivityPartition");
        ActivityNode inner = (ActivityNode) diagram.createNode("ActivityAction");
        // The partition holds the action shape, and the partition's model element sits in a
        // package; the swaps must restore both.
        outer.addChild(inner);
        ModelElement2 folder = repository.createElement("Package");
        ModelElement2 action = repository.createElement("ActivityAction");
        folder.addChild(action);
        outer.setModelElement(action);

        DiagramPanelBase pane = new DiagramPanelBase(diagram);
        pane.refresh();
        BaseComponent owner = (BaseComponent) pane.getComponent(outer);
        Element2 target = pane.getComponent(inner);
        // The owner is the partition's component and the target its nested shape.
        assertSame(owner, target.getParentShape());

        ModelTreeNode2 link = new ModelTreeNode2("flow");
        link.addChild(owner);
        link.addChild(target);
        // The link holds the owner first, so it is the owner's first link.
        assertSame(link, owner.getFirstLinks().get(0));

        SelectionSyncBinding binding = new SelectionSyncBinding(owner, new Element2[] {owner}, new Element2[] {target});
        binding.enable();
        binding.swapCopies();
        // Passes only when inner is no longer a child of outer.
        assertNull(inner.getParent() == outer ? inner : null, "taken out of its shape");
        assertNull(link.getValue());

        // A second swap puts the shape back in its partition and the model element back under
        // folder.
        binding.swapCopies();
        assertSame(outer, inner.getParent());
        assertSame(folder, action.getParent());
    }
}
