/*
 * Handles key releases on a number field. The up arrow adds 1 and the down arrow subtracts 1 from
 * the number parsed from the field's text, and the result is written back. Going down is floored
 * at 0, and text that fails to parse leaves the field unchanged.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class SpinnerKeyAdapter extends KeyAdapter {

    final NumberField textField;

    SpinnerKeyAdapter(NumberField textDoubleField) {
        this.textField = textDoubleField;
    }

    
    @Override
    public void keyReleased(KeyEvent e) {
        int keyCode = e.getKeyCode();
        
        if (KeyEvent.VK_UP == keyCode) {
            try {
                double newValue = java.lang.Double.parseDouble(textField.getText());
                newValue = newValue + 1;
                // String.valueOf on a double always writes a decimal part, e.g. "3" becomes "4.0".
                textField.setText(java.lang.String.valueOf(newValue));
            } catch (Exception exc) {
            } 
            
        } else if (KeyEvent.VK_DOWN == keyCode) {
            try {
                double newValue = java.lang.Double.parseDouble(textField.getText());
                // Floored at zero, e.g. 0.5 becomes 0.0, not -0.5.
                newValue = Math.max(0, newValue - 1);
                textField.setText(java.lang.String.valueOf(newValue));
            } catch (Exception exc) {
            }
        }
    }
}
