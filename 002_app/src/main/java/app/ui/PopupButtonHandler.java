package app.ui;

import java.awt.Component;
import java.awt.Polygon;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.event.PopupMenuListener;

/**
 * Mouse listener that shows a popup menu of actions for a button, either when
 * the arrow area in its lower right corner is pressed or when the button is
 * held down.
 */
public class PopupButtonHandler implements MouseListener
{

  // position static constants
  /** popup menu to the right of the button (default) */
  public static final int POSITION_RIGHT = 0;

  /** popup menu to the left of the button */
  public static final int POSITION_LEFT = 1;

  /** popup menu to trigger on top of button */
  public static final int POSITION_ABOVE = 2;

  /** popup menu to trigger under of button */
  public static final int POSITION_BELOW = 3;

  /** arrow's width (in pixels) */
  public static final int ARROW_WIDTH = 8;

  /** pressed delay (in ms to trigger popup menu) */
  private static final int HOLD_DELAY = 500;

  /** Where the popup menu is shown */
  private int position = POSITION_RIGHT;

  /** Whether the button is being held down */
  private boolean pressed = false;

  /** timer for the HOLD action */
  private HoldTimer popupTimer = null;

  /** Button group */
  private ButtonGroup buttonGroup = new ButtonGroup();

  /** Popup menu */
  private JPopupMenu popupMenu = null;

  /** The button the menu belongs to */
  private AbstractButton button = null;

  /** Action list */
  private Action[] actions;

  /** MenuItem list */
  private JRadioButtonMenuItem[] menuItems = null;

  /**
   * One listener is shared by every menu item.
   */
  private ActionListener itemListener = new MenuItemListener(this);

  private PopupMenuListener popupMenuListener = new PopupMenuCleanupListener(this);

  /**
   * Creates a handler for the given button
   */
  public PopupButtonHandler(AbstractButton button)
  {
    this.button = button;
  }

  /**
   * Sets the actions for this popup menu
   */
  public void setActions(Action[] actions)
  {
    this.actions = actions;
    buildMenuItems(actions);
  }

  /**
   * Fetches the actions for this popup menu
   */
  public Action[] getActions()
  {
    return this.actions;
  }

  /**
   * Build the menus with a array of action items
   */
  private void buildMenuItems(Action[] actions)
  {
    // A null array gives an empty item list, so showPopup never sees null items.
    if (actions != null)
    {
      menuItems = new JRadioButtonMenuItem[actions.length];
      for (int i = 0; i < actions.length; i++)
      {
        menuItems[i] = new JRadioButtonMenuItem(actions[i]);
        menuItems[i].addActionListener(this.itemListener);
      }
    }
    else
    {
      menuItems = new JRadioButtonMenuItem[0];
    }
  }

  /**
   * Create and display the pop menu on the selected position
   */
  private void showPopup()
  {
    // Any open menu is hidden before a new one is built each time.
    if (this.popupMenu != null)
    {
      this.popupMenu.setVisible(false);
    }

    popupMenu = new JPopupMenu();
    ButtonGroup popupButtonGroup = new ButtonGroup();
    this.popupMenu.addPopupMenuListener(this.popupMenuListener);
    JMenuItem selectedItem = null;
    if (menuItems != null)
    {
      for (int i = 0; i < menuItems.length; i++)
      {
        JRadioButtonMenuItem item = menuItems[i];
        this.popupMenu.add(item);
        popupButtonGroup.add(item);
        // The button must implement ValueObserver, or this cast fails.
        if (actions[i] == ((ValueObserver) this.button).getSelectedAction())
        {
          selectedItem = item;
        }
      }
    }

    // Show the menu on the selected position
    switch (this.position)
    {
      case POSITION_RIGHT:
        this.popupMenu.show(this.button, this.button.getWidth(), 0);
        break;
      // Before the first show the menu's width and height may still be 0, placing it at the button
      // edge.
      case POSITION_LEFT:
        this.popupMenu.show(this.button, -1 * this.popupMenu.getWidth(), 0);
        break;
      case POSITION_ABOVE:
        this.popupMenu.show(this.button, 0, -1 * this.popupMenu.getHeight());
        break;
      case POSITION_BELOW:
        this.popupMenu.show(this.button, 0, this.button.getHeight());
        break;
    }
    // Preselects the item of the button's current action so keyboard navigation starts there.
    if (selectedItem != null)
    {
      MenuSelectionManager.defaultManager().setSelectedPath(
          new MenuElement[]
          {this.popupMenu, selectedItem});
      selectedItem.setSelected(true);
    }

  }

  /**
   * Sets where the popup menu appears relative to the button
   */
  public void setPosition(int pos)
  {
    // Unknown values fall back to the right position.
    switch (pos)
    {
      case POSITION_ABOVE:
        this.position = POSITION_ABOVE;
        break;
      case POSITION_BELOW:
        this.position = POSITION_BELOW;
        break;
      case POSITION_LEFT:
        this.position = POSITION_LEFT;
        break;
      default:
        this.position = POSITION_RIGHT;
    }
  }

  /**
   * Returns the menu items used
   */
  public Component[] getMenuItems()
  {
    return this.menuItems;
  }



  /**
   * Shows the menu when the arrow area is pressed, otherwise starts the hold
   * timer
   */
  public void mousePressed(MouseEvent e)
  {
    // A popup trigger shows the menu only if a hold timer is running.
    if (e.isPopupTrigger())
    {
      if (this.popupTimer != null)
      {
        this.popupTimer.running = false;
        this.popupTimer = null;
        showPopup();
        pressed = false;
      }
    }
    else
    {
      // Detect if user clicked in the triangle or in the rectangle
      int[] px =
          new int[]
      {this.button.getWidth(), this.button.getWidth(), this.button.getWidth() - ARROW_WIDTH,
          this.button.getWidth()};
      int[] py =
          new int[]
      {this.button.getHeight() - ARROW_WIDTH, this.button.getHeight(), this.button.getHeight(),
          this.button.getHeight() - ARROW_WIDTH};
      Polygon p = new Polygon(px, py, 4);
      if (p.contains(e.getX(), e.getY()))
      {
        showPopup();
        pressed = false;
        return;
      }

      // Click on rectangle, start the hold timer
      pressed = true;
      // A previous timer is stopped so only one hold can fire.
      if (popupTimer != null)
      {
        popupTimer.running = false;
      }
      popupTimer = new HoldTimer(this);
      popupTimer.start();
    }
  }

  /**
   * Cancels the hold timer and shows the menu on a popup trigger
   */
  public void mouseReleased(MouseEvent e)
  {
    // Releasing before the hold delay cancels the timer so no menu appears.
    if (this.pressed)
    {
      pressed = false;
      if (this.popupTimer != null)
      {
        popupTimer.running = false;
        popupTimer = null;
      }

    }

    // Platforms that signal the popup trigger on release show the menu here.
    if (e.isPopupTrigger())
    {
      pressed = false;
      if (this.popupTimer != null)
      {
        popupTimer.running = false;
        popupTimer = null;
      }
      showPopup();
    }
  }

  /**
   * Do nothing
   */
  public void mouseEntered(MouseEvent e)
  {
  }

  /**
   * Do nothing
   */
  public void mouseExited(MouseEvent e)
  {
  }

  /**
   * Do nothing
   */
  public void mouseClicked(MouseEvent e)
  {
  }

  /**
   * Stops the hold timer and hides the popup menu
   */
  public void dismiss()
  {
    if (this.popupTimer != null)
    {
      this.popupTimer.running = false;
      this.popupTimer = null;
    }

    if (this.popupMenu != null)
    {
      this.popupMenu.setVisible(false);
      this.popupMenu = null;
    }
  }

  /**
   * Static accessors let the timer and listener classes reach private state.
   */
  static AbstractButton getButton(PopupButtonHandler handler)
  {
    return handler.button;
  }

  static PopupMenuListener getPopupMenuListener(PopupButtonHandler handler)
  {
    return handler.popupMenuListener;
  }

  static JPopupMenu setPopupMenu(PopupButtonHandler handler, JPopupMenu popupMenu)
  {
    handler.popupMenu = popupMenu;
    return popupMenu;
  }

  static boolean isPressed(PopupButtonHandler handler)
  {
    return handler.pressed;
  }

  static void triggerPopup(PopupButtonHandler handler)
  {
    handler.showPopup();
  }

  static HoldTimer setPopupTimer(PopupButtonHandler handler, HoldTimer popupTimer)
  {
    handler.popupTimer = popupTimer;
    return popupTimer;
  }

}
