/*
 * Maps key presses in an ItemBrowser to its select-all, open, rename and delete actions; typed and
 * released events are ignored.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class ShortcutKeyListener
  implements KeyListener
{
  private final ItemBrowser controller;

  ShortcutKeyListener(ItemBrowser controller)
  {
      super();
      this.controller = controller;
  }

    public void keyTyped(KeyEvent event)
    {
    }

    public void keyPressed(KeyEvent event)
    {
        int keyCode = event.getKeyCode();
        // With the shortcut modifier held, only one key code acts, and the event is consumed so
        // that no other listener handles it.
        if (ShortcutKeys.isShortcutDown(event)) {
            switch (keyCode) {
        case 65:
            ItemBrowser.getActions(this.controller).selectAll();
            event.consume();
        }
        }
        else if (!ShortcutKeys.isShortcutDown(event)) {
            // Open, rename and delete fire only when neither the shortcut modifier nor Shift is
            // held, and these events are not consumed.
            if (!event.isShiftDown()) {
                switch (keyCode) {
                case 10:
                    ItemBrowser.getActions(this.controller).open();
                    break;
                case 113:
                    ItemBrowser.getActions(this.controller).rename();
                    break;
                case 127:
                    ItemBrowser.getActions(this.controller).delete();
                }
            }
        }
    }

    public void keyReleased(KeyEvent event)
    {
    }
}
