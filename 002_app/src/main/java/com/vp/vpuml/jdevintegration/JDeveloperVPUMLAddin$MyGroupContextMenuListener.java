/*
 * Context menu listener that, on each popup, adds a submenu titled with the group name and fills
 * it with the given actions. The submenu position follows the same order rule as the single-action
 * listener.
 */
package com.vp.vpuml.jdevintegration;

import javax.swing.JMenu;

import oracle.ide.ContextMenu;
import oracle.ide.IdeAction;
import oracle.ide.MenuConstants;
import oracle.ide.addin.Context;
import oracle.ide.addin.ContextMenuListener;

class JDeveloperVPUMLAddin$MyGroupContextMenuListener implements ContextMenuListener {
    private String groupName;
    private IdeAction[] actions;
    private float order;
    private final JDeveloperVPUMLAddin addin;

    public JDeveloperVPUMLAddin$MyGroupContextMenuListener(final JDeveloperVPUMLAddin addin, final String groupName, final IdeAction[] actions, final float order) {
        super();
        this.addin = addin;
        this.groupName = groupName;
        this.actions = actions;
        this.order = order;
    }

    @Override
    public void poppingDown(final ContextMenu menu) {
    }

    @Override
    public boolean handleDefaultAction(final Context context) {
        // Returning false leaves handling of the default action to other listeners.
        return false;
    }

    @Override
    public void poppingUp(final ContextMenu context) {
        float c = MenuConstants.SECTION_ADDITIONAL_CTXT_MENU;
        // Order 4.0, as used for import and export, advances the position four increments past the
        // start of the additional section.
        for (int i = 0; i < order; i++) {
            c = MenuConstants.increment(c);
        }
        // The submenu is placed first so items can be added under it; actions appear in array
        // order, and an empty array leaves an empty submenu.
        final JMenu mi = context.createSubMenu(groupName, null);
        context.add(mi, c);
        for (int i = 0, n = actions.length; i < n; i++) {
            context.add(context.createMenuItem(actions[i]), mi);
        }
    }
}
