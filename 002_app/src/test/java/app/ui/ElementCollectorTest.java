package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ElementCollector, the dependency walk of a refactoring: from the objects chosen in another
 * project it collects one node for each object they hold and refer to, linked by the key they are
 * referred to under; a linked element whose project is not open stops it before anything is
 * collected. Its nodes (v.ModelNode) tell what each reaches and whether a refactoring may take it.
 */
class ElementCollectorTest {

    @TempDir
    File folder;

    @Test
    void collectsWhatTheChosenElementsHoldAndReferTo() throws Exception {
        Project2 source = new Project2();
        ModelRepository2 repository = source.getModelRepository();
        ModelElement2 shop = repository.createElement("Package");
        shop.setName("Shop");
        ModelElement2 order = shop.createChild("Class", "Order");
        ModelElement2 item = shop.createChild("Class", "Item");
        ModelElement2 lines = order.createChild("Attribute", "lines");
        ModelBinding generalization = (ModelBinding) repository.createElement("Generalization");
        generalization.setFromModelElement(order);
        generalization.setToModelElement(item);
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        ActivityNode orderShape = (ActivityNode) diagram.createNode("Class");
        orderShape.setModelElement(order);
        // A stub stereotype that is not in the source repository: it is still collected, but
        // marked unsupported.
        StubElement stub = new StubElement(SchemaRegistry.getInstance().getElementType("Stereotype"));

        Project2 target = new Project2();
        target.saveAs(new File(folder, "target.vpp"), false);
        ElementCollector collector = new ElementCollector(new ToolContext(target,
                new CopyNode[] {new CopyNode(source, order), new CopyNode(source, item), new CopyNode(source, stub)}));

        // 0 means the walk ran through; a linked element of a project that is not open gives 1.
        assertEquals(0, collector.collectElements());
        ElementNode orderNode = collector.findNode(order.getId());
        assertNotNull(orderNode);
        assertEquals(true, orderNode.isSelected());
        // Each node refers to what it was linked with (its parents, v.ModelNode.addParent), and
        // each of those has it among its children under the same key.
        assertSame(orderNode, collector.findNode(lines.getId()).getChildren("children")[0]);
        assertSame(orderNode, collector.findNode(generalization.getId()).getChildren("fromRelationships")[0]);
        assertSame(orderNode, collector.findNode(orderShape.getId()).getChildren(DiagramElement.MODEL_ELEMENT_KEY)[0]);
        // The package that holds the chosen classes is not collected; the walk follows what they
        // hold and refer to, not their owner.
        assertNull(collector.findNode(shop.getId()));
        // What the order's node reaches, with the key each was last reached by.
        java.util.List<v.ModelNode> reached = java.util.Arrays.asList(orderNode.getChildNodes());
        // The child nodes and child keys are parallel arrays, so a node's index in one gives its
        // key in the other.
        int at = reached.indexOf(collector.findNode(lines.getId()));
        assertEquals("children", orderNode.getChildKeys()[at]);
        assertEquals(true, reached.contains(collector.findNode(generalization.getId())));
        assertEquals(false, orderNode.isUnsupported());
        assertEquals(true, collector.findNode(stub.getId()).isUnsupported());
        // The log ends with the count of collected nodes.
        assertEquals("A total of " + collector.getCollectedNodes().length + " elements collected.",
                collector.getLog().getLines()[collector.getLog().getLines().length - 1]);
    }

    @Test
    void aLinkedElementOfAProjectNotOpenStopsTheCollection() throws Exception {
        // The linked element's project is a new one that was never opened.
        LinkedElement linked = new LinkedElement(SchemaRegistry.getInstance().getElementType("Class"));
        Project2 target = new Project2();
        target.saveAs(new File(folder, "target.vpp"), false);
        ElementCollector collector = new ElementCollector(new ToolContext(target,
                new CopyNode[] {new CopyNode(new Project2(), linked)}));

        assertEquals(1, collector.collectElements());
        // A stopped collection keeps none of its nodes.
        assertEquals(0, collector.getCollectedNodes().length);
    }
}
