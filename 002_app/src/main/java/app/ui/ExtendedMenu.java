/*
 * Fills a menu with items a MenuBuilder adds through a MenuCallback on this menu, then with the
 * base menu's own items.
 */
package app.ui;

import javax.swing.JMenu;

/**
 * 
 * A menu with support for extensible items
 */
public class ExtendedMenu extends BaseMenu
{
    public ExtendedMenu( MenuOwner menuOwner ) throws Exception
    {
        super( menuOwner );
    }
    
    protected boolean addMenuItems(JMenu menu, String menuName)
    {
        new MenuBuilder().build( new MenuCallback(this), menu, menuName );
        super.addMenuItems(menu, menuName);
        return true;
    }
}
