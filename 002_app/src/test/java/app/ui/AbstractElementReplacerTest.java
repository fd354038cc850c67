package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** An element replacer puts replacements in place of the shapes in the bounds, as one undo step, and selects them. */
class AbstractElementReplacerTest {

    @Test
    void theShapesInTheBoundsAreReplacedInTheirCompartmentsSelectedAndUndoneAsOneStep() {
        DiagramShape2 shape = new ShapeFactory().create();
        ShapeData data = shape.getShapeData();
        CompartmentModel attributes = new CompartmentModel();
        CompartmentModel operations = new CompartmentModel();
        data.addCompartment(attributes);
        data.addCompartment(operations);
        ShapeModel a = new ShapeModel("a");
        ShapeModel b = new ShapeModel("b");
        ShapeModel c = new ShapeModel("c");
        attributes.add(a);
        attributes.add(b);
        operations.add(c);
        final List<String> told = new ArrayList<String>();
        // Records property names so the test can check which notifications the batch fires.
        shape.addPropertyChangeListener(e -> told.add(e.getPropertyName()));
        AbstractElementReplacer upperCase = new AbstractElementReplacer() {
            protected ShapeModel replacementFor(ShapeModel n) {
                // A null replacement leaves that shape in place, so only a and c are replaced.
                return n == b ? null : new ShapeModel(n.getName().toUpperCase());
            }
        };

        // The bounds' children are the shapes to replace; c sits in a different compartment.
        Bounds bounds = new Bounds(0, 0, 100, 100);
        bounds.getChildren().add(a);
        bounds.getChildren().add(b);
        bounds.getChildren().add(c);
        upperCase.replaceAll(shape, bounds);

        // A takes a's position, and b, having no replacement, stays where it was.
        assertEquals("[A, b]", attributes.getChildren().toString());
        assertEquals("[C]", operations.getChildren().toString());
        // The selection holds only the replacements, C before A, never the kept b.
        assertEquals("[C, A]", shape.getSelection().getNodes().toString());
        assertEquals(2, shape.getSelection().size());
        // One layout and one repaint for the whole batch, not one pair per shape.
        assertEquals("[layout, repaint]", told.toString());

        UndoBatch undo = (UndoBatch) shape.getUndoManager();
        assertTrue(undo.canUndo());
        // A single undo must restore both compartments, showing all replacements were one step.
        undo.undo();
        assertEquals("[a, b]", attributes.getChildren().toString());
        assertEquals("[c]", operations.getChildren().toString());

        // empty bounds record no step
        upperCase.replaceAll(shape, new Bounds(0, 0, 1, 1));
        // canUndo was already false after the single undo, so it staying false shows no step was
        // added.
        assertFalse(undo.canUndo());
    }
}
