package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;

import org.junit.jupiter.api.Test;

/** ImageResolver gives the stored file of a model or a diagram element of the project, with its place among its siblings. */
class ImageResolverTest {

    @Test
    void modelsAndDiagramElementsResolveToTheirFiles() throws Exception {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 order = repository.createElement("Class");
        order.setName("Order");
        ModelElement2 item = repository.createElement("Class");
        item.setName("Item");
        // total is made with false as second argument and placed under Order, so it is a nested
        // element, not a top-level model.
        ModelElement2 total = repository.createElement("Attribute", false);
        total.setName("total");
        order.addChild(total);
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        // A first shape, so that the shape under test is the diagram's second element.
        diagram.createNode("Class");
        DiagramElement shape = diagram.createNode("Class");
        ImageResolver resolver = new ImageResolver(project);
        // A one-slot array that receives the element's place among its siblings.
        int[] index = new int[1];

        // a top-level model: its file from the model index, by the id after the last space
        ImagePart part = resolver.resolveImage('M', 'a', item.getId(), "model " + item.getId(), index, null);
        // Item was created after Order, so its place among the top-level models is 1.
        assertEquals(1, index[0]);
        assertEquals("Item", read(part).getName());

        // a nested element: listed with the file of its top-level model by the fallback index
        part = resolver.resolveImage('M', 'a', order.getId(), "model " + total.getId(), index, null);
        assertEquals("Order", read(part).getName());

        // a shape, by the diagram's id and its own: the shape's file and its place on the diagram
        part = resolver.resolveImage('D', 'b', diagram.getId(), "abcd" + diagram.getId() + ":" + shape.getId(), index, null);
        assertEquals(shape.getId(), part.getId());
        assertEquals(shape.getId(), read(part).getId());

        // a model no index lists and the repository does not hold
        assertNull(resolver.resolveImage('M', 'a', "gone", "model gone:child", index, null));
        // Order, Item and the nested total make 3 elements.
        assertEquals(3, resolver.getAllElements().size());
        assertEquals(1, resolver.getAllDiagrams().size());
    }

    private static ModelNode read(ImagePart part) {
        return new ModelParser(new ByteArrayInputStream(part.getContent()), "UTF-8").parse();
    }
}
