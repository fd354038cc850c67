package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The Sender template makes a sender shape at its default size. */
class SenderShapeTest {

    @Test
    void theSenderTemplateMakesASenderShapeAtItsDefaultSize() {
        // The template gives a new shape its default size of 80 by 40.
        DiagramElement shape = new SenderShape().createShape();
        assertEquals(sta.class, shape.getClass());
        assertEquals("sender", shape.getElementType());
        assertEquals(80, shape.getWidth());
        assertEquals(40, shape.getHeight());
    }
}
