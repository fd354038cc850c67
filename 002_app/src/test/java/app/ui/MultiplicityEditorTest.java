package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

/**
 * Editing an association end's multiplicity in place (MultiplicityEditor over the association's
 * edge): the typed text goes to the end's "multiplicity" in its stored (trimmed) form, the label
 * shows it and keeps its place per end.
 */
class MultiplicityEditorTest {

    @Test
    void typedMultiplicityGoesToTheEditedEnd() throws Exception {
        Project2 project = new Project2();
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 shop = repository.createElement("Model").createChild("Package", "shop");
        ActorNode association = (ActorNode) shop.createChild("Association", "");
        association.setFrom((RelationshipEnd2) repository.createElement("AssociationEnd", false));
        association.setTo((RelationshipEnd2) repository.createElement("AssociationEnd", false));
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        AssociationEdge edge = new AssociationEdge(association, new AssociationModel());
        // A fixed figure at (40, 50), 20 by 10, for the label to sit on.
        LabelFigure label = new LabelFigure(new Figure() {
            public Rectangle getBounds() {
                return new Rectangle(40, 50, 20, 10);
            }

            public void paint(Graphics2D g) {
            }
        }, "multiplicity", null, null);

        MultiplicityEditor fromEditor = new MultiplicityEditor(diagram, new EditContext(null));
        fromEditor.edit(edge, label, true, new DiagramPanelBase(diagram));
        // The label is moved before the edit stops, so the place kept for the from end can be
        // checked.
        label.setLocation(40, 50);
        // Surrounding spaces are trimmed before the value is stored and shown.
        fromEditor.stopEditing(" 0..* ");
        assertEquals("0..*", association.getFrom().getModelPropertyAsString("multiplicity"));
        assertEquals("0..*", label.getText());
        assertEquals("0..*", fromEditor.getName());
        // The from end's label x is stored on the edge's model as fromX.
        assertEquals(40, edge.getModel().getFromX(), "the label's place is kept for the from end");

        MultiplicityEditor toEditor = new MultiplicityEditor(diagram, new EditContext(null));
        label.setLocation(70, 80);
        toEditor.edit(edge, label, false, new DiagramPanelBase(diagram));
        // The to end has no place stored yet, so its label goes to x 0.
        assertEquals(0, label.getX(), "the to end's label goes back to the to end's place");
        toEditor.stopEditing("1");
        assertEquals("1", association.getTo().getModelPropertyAsString("multiplicity"));
        // Editing the to end leaves the from end's value as it was.
        assertEquals("0..*", association.getFrom().getModelPropertyAsString("multiplicity"));
    }
}
