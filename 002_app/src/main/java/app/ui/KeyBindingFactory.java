package app.ui;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;

/**
 * Makes workbench actions that press a key in the modeler: run, such an action sends the key's
 * pressed, typed (for a key with a character) and released events to the Swing component that has
 * the keyboard focus, as the keyboard would. The Eclipse plug-in's textual editors hand the
 * workbench's edit commands to them.
 */
public class KeyBindingFactory {

    /**
     * One shared instance; it keeps no state.
     */
    private static final KeyBindingFactory INSTANCE = new KeyBindingFactory();

    public static KeyBindingFactory getInstance() {
        return INSTANCE;
    }

    /**
     * An action that presses the key with the modifiers (KeyEvent's ..._DOWN_MASK) and the
     * character (KeyEvent.CHAR_UNDEFINED for none).
     */
    public IAction createKeyAction(final int modifiers, final int keyCode, final char keyChar) {
        return new Action() {
            public void run() {
                // The focus owner is looked up inside the queued task, so it is the one at that
                // time, not at the action's run.
                UiTaskQueue.getInstance().invoke(new Runnable() {
                    public void run() {
                        pressKey(modifiers, keyCode, keyChar);
                    }
                });
            }
        };
    }

    /** Sends the key's events to the focused component; with no focused component nothing happens. */
    void pressKey(int modifiers, int keyCode, char keyChar) {
        Component target = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        if (target == null) {
            return;
        }
        // All three events share one time, so they read as a single press.
        long when = System.currentTimeMillis();
        // dispatchEvent hands the event to the component directly, not through the AWT event
        // queue.
        target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_PRESSED, when, modifiers, keyCode, keyChar));
        // Only keys with a character get KEY_TYPED. A typed event's key code must be VK_UNDEFINED,
        // or AWT rejects it.
        if (keyChar != KeyEvent.CHAR_UNDEFINED) {
            target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_TYPED, when, modifiers, KeyEvent.VK_UNDEFINED, keyChar));
        }
        target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_RELEASED, when, modifiers, keyCode, keyChar));
    }
}
