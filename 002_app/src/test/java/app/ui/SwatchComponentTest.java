/*
 * Checks that a mouse click dispatched to a SwatchComponent is passed to its ColorCell along with
 * the swatch itself.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SwatchComponentTest {

    @Test
    void aClickOnASwatchReachesItsColorCell() {
        final List<SwatchComponent> heard = new ArrayList<SwatchComponent>();
        SwatchComponent swatch = new SwatchComponent(new ColorCell() {
            public void swatchMouseEvent(SwatchComponent s, MouseEvent event) {
                heard.add(s);
            }
        });
        // One left click at (2, 2), sent by dispatchEvent so the swatch needs no window.
        swatch.dispatchEvent(new MouseEvent(swatch, MouseEvent.MOUSE_CLICKED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
        assertEquals(1, heard.size());
        assertEquals(swatch, heard.get(0));
    }
}
