package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.Anchor;
import com.intellij.openapi.actionSystem.DefaultActionGroup;

/**
 * One of the IDE's menus of the modeler (ActionsController): init puts the modeler's commands of
 * its kind (getCommands, from the modeler's main window) at the end of the IDE's group of getGroupId;
 * dispose takes them out again. Without the modeler's main window it puts in nothing.
 */
abstract class IdeMenus {

    private ActionsController controller;

    /**
     * The commands init put in, so dispose removes exactly these and nothing else in the group.
     */
    private final List<AnAction> added = new ArrayList<AnAction>();

    private DefaultActionGroup group;

    public void setController(ActionsController controller) {
        this.controller = controller;
    }

    ActionsController getController() {
        return controller;
    }

    /** The id of the IDE's group that takes the commands. */
    abstract String getGroupId();

    /** The modeler's commands of the menu's kind. */
    abstract List<AnAction> getCommands(ProjectFrame frame);

    public void init() {
        ProjectFrame frame = ProjectFrame.getInstance();
        if (frame == null) {
            ActionLog.warn("no main window: " + getGroupId());
            return;
        }
        // Kept for dispose. Where init returned early, this stays null and added stays empty.
        group = controller.getActionGroup(getGroupId());
        for (AnAction action : getCommands(frame)) {
            controller.addAnAction(group, action, Anchor.LAST, getGroupId());
            added.add(action);
        }
    }

    public void dispose() {
        for (AnAction action : added) {
            if (group != null) {
                group.remove(action);
            }
        }
        // Clearing lets init run again after dispose without removing the old commands twice.
        added.clear();
    }

    /**
     * The commands of the main window's menu of the title (Localizer's text), as the menu shows
     * them when opened; the items whose text starts with one of the labels, or all where none is
     * given. Submenus are left out.
     */
    static List<AnAction> menuCommands(ProjectFrame frame, String title, String[] labels) {
        List<AnAction> commands = new ArrayList<AnAction>();
        JMenuBar bar = frame.getJMenuBar();
        for (int i = 0; bar != null && i < bar.getMenuCount(); i++) {
            JMenu menu = bar.getMenu(i);
            // The title is a Localizer key, compared with the shown text after translation.
            if (menu == null || !Localizer.getInstance().getText(title).equals(menu.getText())) {
                continue;
            }
            // Fires the menu's listeners as if it were opened, so that items added on opening are
            // present before the items are read.
            MenuListener[] listeners = menu.getMenuListeners();
            for (int l = 0; l < listeners.length; l++) {
                listeners[l].menuSelected(new MenuEvent(menu));
            }
            for (int j = 0; j < menu.getItemCount(); j++) {
                JMenuItem item = menu.getItem(j);
                // Submenus and items without text are skipped; labels match by prefix, so "Save"
                // also takes "Save As".
                if (item != null && !(item instanceof JMenu) && item.getText() != null && matches(item.getText(), labels)) {
                    commands.add(new ModelerCommandAction(item));
                }
            }
        }
        return commands;
    }

    private static boolean matches(String text, String[] labels) {
        // Null labels take every item; an empty array takes none.
        if (labels == null) {
            return true;
        }
        for (int i = 0; i < labels.length; i++) {
            if (text.startsWith(labels[i])) {
                return true;
            }
        }
        return false;
    }
}
