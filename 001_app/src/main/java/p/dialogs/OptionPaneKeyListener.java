/*
 * Maps letter keys to option-pane answers according to the pane's option type: O for OK, C for
 * cancel, Y for yes and N for no. Each match stores the answer as the pane's value and hides the
 * pane. Cancel and no answers also reset the input value to UNINITIALIZED_VALUE, while OK and yes
 * keep it. Key typing and release do nothing.
 */
package p.dialogs;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JOptionPane;

/**
 * KeyListener for the <code>OptionPane</code> class.
 */
class OptionPaneKeyListener implements KeyListener {

    /**
     * The pane whose option type is read and whose value is set on each key press.
     */
    private OptionPane optionPane;

    public OptionPaneKeyListener(OptionPane optionPane) {
        this.optionPane = optionPane;
    }

    public void keyTyped(KeyEvent event) {
        // do nothing
    }

    public void keyPressed(KeyEvent event) {
        int optionType = optionPane.getOptionType();

        if (optionType == OptionPane.DEFAULT_OPTION) {
            if (event.getKeyCode() == KeyEvent.VK_O) {
                Object[] options = optionPane.getOptions();

                if (options != null) {
                    // With custom options, O answers OK only when there is at most one option;
                    // with several options the key is ignored.
                    if (options.length <= 1) {
                        optionPane.setValue(new Integer(JOptionPane.OK_OPTION));
                        optionPane.setVisible(false);
                    }
                } else {
                    optionPane.setValue(new Integer(JOptionPane.OK_OPTION));
                    optionPane.setVisible(false);
                }
            }
        } else if (optionType == JOptionPane.OK_CANCEL_OPTION) {
            if (event.getKeyCode() == KeyEvent.VK_O) {
                optionPane.setValue(new Integer(JOptionPane.OK_OPTION));
                optionPane.setVisible(false);
            } else if (event.getKeyCode() == KeyEvent.VK_C) {
                // The input value is cleared first, so a cancelled pane reports no typed input.
                optionPane.setInputValue(JOptionPane.UNINITIALIZED_VALUE);
                optionPane.setValue(new Integer(JOptionPane.CANCEL_OPTION));
                optionPane.setVisible(false);
            }
        } else if (optionType == JOptionPane.YES_NO_OPTION) {
            if (event.getKeyCode() == KeyEvent.VK_Y) {
                optionPane.setValue(new Integer(JOptionPane.YES_OPTION));
                optionPane.setVisible(false);
            } else if (event.getKeyCode() == KeyEvent.VK_N) {
                optionPane.setInputValue(JOptionPane.UNINITIALIZED_VALUE);
                optionPane.setValue(new Integer(JOptionPane.NO_OPTION));
                optionPane.setVisible(false);
            }
        } else if (optionType == JOptionPane.YES_NO_CANCEL_OPTION) {
            if (event.getKeyCode() == KeyEvent.VK_Y) {
                optionPane.setValue(new Integer(JOptionPane.YES_OPTION));
                optionPane.setVisible(false);
            } else if (event.getKeyCode() == KeyEvent.VK_N) {
                // Here the value is set before the input is cleared; the outcome is the same as
                // the cancel branch above.
                optionPane.setValue(new Integer(JOptionPane.NO_OPTION));
                optionPane.setInputValue(JOptionPane.UNINITIALIZED_VALUE);
                optionPane.setVisible(false);
            } else if (event.getKeyCode() == KeyEvent.VK_C) {
                optionPane.setValue(new Integer(JOptionPane.CANCEL_OPTION));
                optionPane.setInputValue(JOptionPane.UNINITIALIZED_VALUE);
                optionPane.setVisible(false);
            }
        }
    }

    public void keyReleased(KeyEvent event) {
        // do nothing
    }
}
