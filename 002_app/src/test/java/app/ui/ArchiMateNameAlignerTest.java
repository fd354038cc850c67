package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The ArchiMate name aligner writes the name alignment the diagram options give into a stored
 * shape node of a type it supports, asks for the caption to be reset and keeps the node as its
 * element's definition; other types are left alone.
 */
class ArchiMateNameAlignerTest {

    @Test
    void anArchiMateNodeGetsTheOptionsNameAlignment() throws Exception {
        Project2 project = new Project2();
        AddressCodec codec = new AddressCodec(project);
        ArchiMateNameAligner aligner = new ArchiMateNameAligner(AlignmentContext.current());
        // The expected value is read from the shared diagram options, not fixed, so the test holds
        // whatever alignment those options carry.
        int expected = AppContext.getInstance().getDiagramOptions().getModelElementNameAlignment();

        ModelNode node = new ModelNode();
        // The id is the key under which the codec later hands the node back as the loaded schema's
        // node.
        node.setId("shape1");
        assertTrue(aligner.supports("ArchiMateNode"));
        aligner.align("ArchiMateNode", codec, node, "ArchiMateNode", null);
        assertEquals(Integer.valueOf(expected), node.getPropertyValue("modelElementNameAlignment"));
        assertEquals(Boolean.TRUE, node.getPropertyValue("requestResetCaption"));
        assertSame(node, codec.getLoadedSchema("shape1").getNode());

        ModelNode other = new ModelNode();
        assertFalse(aligner.supports("Class"));
        // An unsupported type still goes through align, to show the node gets no alignment
        // property.
        aligner.align("Class", codec, other, "Class", null);
        assertNull(other.getPropertyValue("modelElementNameAlignment"));
    }
}
