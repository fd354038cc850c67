package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.Point;

import org.junit.jupiter.api.Test;

/**
 * A formatted shape keeps its line, fill and corners through a save and a load, and a copy gets
 * formats of its own.
 */
class FormattedElementTest {

    /** A formatted shape kind of the test's own; it only names its kind. */
    static class Shape extends FormattedElement {
        /**
         * Passes the kind through; read fills it in when null is given.
         */
        Shape(String metaType) {
            super(metaType);
        }

        @Override
        public String getModelType() {
            return getElementType();
        }
    }

    @Test
    void formatsAndCornersAreSavedLoadedAndCopied() throws Exception {
        Project2 project = new Project2();
        Shape shape = new Shape("Class");
        shape.setBounds(10, 20, 100, 50);
        LineFormat line = new LineFormat();
        line.setWidth(3);
        line.setColor(Color.RED);
        shape.setLineFormat(line);
        FillFormat fill = new FillFormat();
        fill.setColor(Color.YELLOW);
        shape.setFillFormat(fill);
        CornerRect rect = new CornerRect();
        // The corners form no rectangle (left bottom at x 12, right top at 108), so the load below
        // shows each corner is kept on its own.
        rect.setLeftTop(new Point(10, 20));
        rect.setLeftBottom(new Point(12, 70));
        rect.setRightBottom(new Point(110, 70));
        rect.setRightTop(new Point(108, 20));
        shape.setRect(rect);

        ModelNode stored = shape.write(new PersistenceFormat(project));
        // Built without a kind; the assertion below shows read restores "Class" from the stored
        // data.
        Shape loaded = new Shape(null);
        loaded.read(stored, new PersistenceManager(project.getModelRepository()));
        assertEquals("Class", loaded.getElementType());
        assertEquals(3, loaded.getLineFormat().getWidth());
        assertEquals(Color.RED, loaded.getLineFormat().getColor());
        assertEquals(Color.YELLOW, loaded.getFillFormat().getColor());
        assertEquals(new Point(12, 70), loaded.getRect().getLeftBottom());
        assertEquals(new Point(108, 20), loaded.getRect().getRightTop());

        // The copy must get format objects of its own, not share the loaded ones.
        Shape copy = (Shape) loaded.createCopy(new ModelMap(), project.getModelRepository(), false);
        assertNotSame(loaded.getLineFormat(), copy.getLineFormat());
        assertEquals(Color.RED, copy.getLineFormat().getColor());
        assertEquals(new Point(10, 20), copy.getRect().getLeftTop());
        assertEquals(100, copy.getWidth());

        Shape plain = new Shape("Class");
        // A shape never formatted comes back with no corners and a fill format that has no colour.
        plain.read(plain.write(new PersistenceFormat(project)), new PersistenceManager(project.getModelRepository()));
        assertNull(plain.getRect());
        assertNull(plain.getFillFormat().getColor());
    }
}
