/*
 * Context menu listener that inserts one IDE action each time a menu pops up, at a position
 * derived from its order value.
 */
package com.vp.vpuml.jdevintegration;

import oracle.ide.ContextMenu;
import oracle.ide.IdeAction;
import oracle.ide.MenuConstants;
import oracle.ide.addin.Context;
import oracle.ide.addin.ContextMenuListener;

class JDeveloperVPUMLAddin$MyContextMenuListener implements ContextMenuListener {
    private IdeAction action;
    private float order;
    private final JDeveloperVPUMLAddin addin;

    public JDeveloperVPUMLAddin$MyContextMenuListener(final JDeveloperVPUMLAddin addin, final IdeAction action, final float order) {
        super();
        this.addin = addin;
        this.action = action;
        this.order = order;
    }

    @Override
    public void poppingDown(final ContextMenu menu) {
    }

    @Override
    public boolean handleDefaultAction(final Context context) {
        // Returns false, so this listener never claims the default action.
        return false;
    }

    @Override
    public void poppingUp(final ContextMenu context) {
        // Each whole step of order advances the position by one increment from the start of the
        // additional section: order 1.0 gives one increment and 3.0 gives three, while 2.5 would
        // give three because the loop runs while i is below order.
        float c = MenuConstants.SECTION_ADDITIONAL_CTXT_MENU;
        for (int i = 0; i < order; i++) {
            c = MenuConstants.increment(c);
        }
        context.add(context.createMenuItem(action), c);
    }
}
