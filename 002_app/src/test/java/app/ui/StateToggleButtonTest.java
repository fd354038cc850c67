/*
 * Checks that a StateToggleButton made from an action with a name but no icon shows the action's
 * name as its text.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.junit.jupiter.api.Test;

class StateToggleButtonTest {

    @Test
    void aButtonMadeFromAnActionWithoutIconTakesItsName() {
        StateToggleButton button = new StateToggleButton(new AbstractAction("Grid") {
            public void actionPerformed(ActionEvent e) {
            }
        });
        assertEquals("Grid", button.getText());
    }
}
