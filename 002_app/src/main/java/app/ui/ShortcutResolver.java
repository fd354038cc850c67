/*
 * Finds the action name for a typed character. It flattens the shortcut bar's items and their
 * descendants into one list, then returns the first item whose mnemonic matches the character
 * without regard to case. hasShortcut only tests that lookup for non-null. Errors in either step
 * are logged and yield no result or a partial list.
 */
package app.ui;

import java.util.Vector;

class ShortcutResolver implements ShortcutLookup {
    private final ProjectFrame projectFrame;

    ShortcutResolver(ProjectFrame projectFrame) {
        this.projectFrame = projectFrame;
    }

    public boolean hasShortcut(char aChar) {
        return getShortcutAction(aChar) != null;
    }

    public String getShortcutAction(char aChar) {
        String _result = null;

        try {
            // Both sides are lowercased, so 'S' and 's' match the same mnemonic.
            char _aChar = Character.toLowerCase(aChar);
            // The list is rebuilt on every call, so changes to the shortcut bar show up at once;
            // when several mnemonics match, the earliest item in the list wins.
            for (ModelElementEvent _item : (Vector<ModelElementEvent>) collectShortcutItems()) {
                if (_item instanceof ShortcutItem) {
                    if (_aChar == Character.toLowerCase(((ShortcutItem) _item).getMnemonic())) {
                        _result = ((ShortcutItem) _item).getActionName();
                        // A localized item returns the translated name instead of the raw action
                        // name.
                        if (((ShortcutItem) _item).isLocalized()) {
                            _result = Localizer.getInstance().localize(_result);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AppLog.error(e);
            // Any exception during the lookup makes it report no shortcut.
            _result = null;
        }

        return _result;
    }

    /**
     * Collects the shortcut items and all their children, breadth first
     *
     * @return Vector of ModelElementEvent
     */
    private Vector collectShortcutItems() {
        Vector _result = new Vector();

        try {

            Vector _shortcuts = new Vector();
            ShortcutManager _manager = ShortcutManager.getInstance();
            if (_manager != null) {
                ShortcutBar _list = _manager.getShortcutBar();
                if (_list != null) {
                    ShortcutItem[] _topShortcuts = _list.getItems();
                    if (_topShortcuts != null) {
                        for (int i = 0; i < _topShortcuts.length; i++) {
                            if (_topShortcuts[i] != null) {
                                // A top item that appears more than once is queued only once.
                                if (!_shortcuts.contains(_topShortcuts[i])) {
                                    _shortcuts.add(_topShortcuts[i]);
                                }
                            }
                        }
                    }
                }

                // Breadth-first walk: items leave the front of the queue in order, and each item's
                // non-null children join the back unless already queued or collected. An item
                // reachable twice is therefore listed once, and cycles end. Example: top items A
                // and B, where A has child C, give A, B, C.
                while (!_shortcuts.isEmpty()) {
                    ModelElementEvent _shortcut = (ModelElementEvent) _shortcuts.remove(0);

                    _result.add(_shortcut);

                    if (_shortcut instanceof ShortcutItem) {
                        ModelElementEvent[] _children = ((ShortcutItem) _shortcut).getChildren();
                        if (_children != null) {
                            for (int i = 0; i < _children.length; i++) {
                                if (_children[i] != null) {
                                    if (!_shortcuts.contains(_children[i])) {
                                        if (!_result.contains(_children[i])) {
                                            _shortcuts.add(_children[i]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // After an exception the method returns whatever items were collected before it.
            AppLog.error(e);
        }

        return _result;
    }
}
