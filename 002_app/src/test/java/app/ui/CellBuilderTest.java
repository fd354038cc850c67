package app.ui;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.BufferedWriter;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

/**
 * A report's element cell (CellBuilder) links an element without a page of its own to its
 * parent's page, at the element's anchor, where the parent's type has pages; with neither, the
 * name is plain text.
 */
class CellBuilderTest {

    @Test
    void elementOfAPagelessTypeLinksToItsParentsPageAtItsAnchor() throws Exception {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 owner = repository.createElement("Class");
        ModelElement2 attribute = owner.createChild("Attribute", "total");
        attribute.setNickname("total");

        NodeContext2 context = new NodeContext2();
        CellBuilder builder = new CellBuilder();
        // No type has pages yet, so the cell is the plain text "total : Attribute" with no link.
        String plain = write(builder.buildElementCell(attribute, context));
        assertFalse(plain.contains("href="), plain);
        assertTrue(plain.contains("total : Attribute"), plain);

        // With pages for Class, the attribute links to its owner's page at the anchor of its own
        // id, and opens in the same frame.
        context.setLinkable("Class", true);
        String linked = write(builder.buildElementCell(attribute, context));
        assertTrue(linked.contains("href=\"content/" + owner.getId() + ".html#" + attribute.getId() + "\""), linked);
        assertTrue(linked.contains("target=\"_self\""), linked);
    }

    /**
     * The buffered writer is flushed before the string is read, or its tail could still be held in
     * the buffer.
     */
    private static String write(HtmlContainer cell) throws Exception {
        StringWriter out = new StringWriter();
        BufferedWriter writer = new BufferedWriter(out);
        cell.writeTo(writer, 0);
        writer.flush();
        return out.toString();
    }
}
