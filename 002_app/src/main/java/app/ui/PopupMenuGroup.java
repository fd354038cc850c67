package app.ui;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.DefaultActionGroup;

/**
 * A submenu of the plug-in in the IDE's menus, under its title (getTitle) and mnemonic: fill puts
 * in the actions the subclass builds (buildPopupGroup) from the plug-in's interface.
 */
public abstract class PopupMenuGroup extends DefaultActionGroup {

    private final char mnemonic;

    protected PopupMenuGroup(char mnemonic) {
        this.mnemonic = mnemonic;
        // Makes the group show as a submenu rather than its actions sitting inline in the parent
        // menu.
        setPopup(true);
    }

    protected abstract String getTitle();

    protected abstract DefaultActionGroup buildPopupGroup(PluginInterface pluginInterface);

    public String getText() {
        return getTitle();
    }

    public char getMnemonic() {
        return mnemonic;
    }

    /** Puts the built actions (and separators) into this submenu, in their order. */
    public void fill(PluginInterface pluginInterface) {
        // The built group is used only for its children. Each fill adds them to this group again
        // without clearing it, so filling twice lists them twice.
        AnAction[] actions = buildPopupGroup(pluginInterface).getChildActionsOrStubs();
        for (int i = 0; i < actions.length; i++) {
            add(actions[i]);
        }
    }
}
