package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.Test;

/**
 * The reference table lists the reference of the one holder it is given: a reference to a diagram
 * of the project as "Diagram" with the diagram's name, a web address as "URL" with its
 * description; without a database of records the description column stays empty; two sources
 * clear the table.
 */
class ReferenceTablePanelTest {

    @Test
    void listsTheReferenceOfItsOneHolder() {
        ModelRepository2 repository = new Project2().getModelRepository();
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        diagram.setName("Orders");
        // A url holding a diagram's id is listed as a reference to that diagram.
        final ReferenceHolder toDiagram = holder(repository, diagram.getId(), null);
        final ReferenceHolder toSite = holder(repository, "http://example.com/spec", "Specification");

        ReferenceTablePanel panel = new ReferenceTablePanel(host(toDiagram));
        // The model is fetched once; the later checks rely on setReferences refilling this same
        // model.
        TableModel rows = ((JTable) ((JScrollPane) panel.getComponent(0)).getViewport().getView()).getModel();
        assertEquals(1, rows.getRowCount());
        assertEquals("Diagram", rows.getValueAt(0, 0));
        assertEquals("Orders", rows.getValueAt(0, 1));
        // Column 3 stays null because the project has no database of records.
        assertNull(rows.getValueAt(0, 3));

        panel.setReferences(new ReferenceSource[] { toSite });
        assertEquals("URL", rows.getValueAt(0, 0));
        // For a web address, column 1 holds the description and column 2 the address.
        assertEquals("Specification", rows.getValueAt(0, 1));
        assertEquals("http://example.com/spec", rows.getValueAt(0, 2));

        panel.setReferences(new ReferenceSource[] { toDiagram, toSite });
        // With more than one source the panel lists nothing.
        assertEquals(0, rows.getRowCount());
    }

    /** A host whose sources are the holder (ToolHost's handle side is not used by the panel). */
    private static ToolHost host(final ReferenceSource source) {
        // Only getReferences is used by the panel; the other members return null or a zoom of 1.
        return new ToolHost() {
            public ReferenceSource[] getReferences() {
                return new ReferenceSource[] { source };
            }

            public Editor getEditor() {
                return null;
            }

            public CanvasPanel getCanvas() {
                return null;
            }

            public Scroller getScroller() {
                return null;
            }

            public double getZoom() {
                return 1;
            }
        };
    }

    /**
     * Wraps a Reference element with the given url and description in a holder.
     */
    private static ReferenceHolder holder(ModelRepository2 repository, String url, String description) {
        ReferenceModel reference = (ReferenceModel) repository.createElement("Reference");
        reference.setUrl(url);
        reference.setDescription(description);
        ReferenceHolder holder = new ReferenceHolder();
        holder.setReference(new ModelReference(reference));
        return holder;
    }
}
