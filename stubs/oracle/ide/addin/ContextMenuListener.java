// Stand-in for JDeveloper's Extension SDK (oracle.ide.addin.ContextMenuListener), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide.addin;

import oracle.ide.ContextMenu;

/** Adds items to a context menu as it pops up. */
public interface ContextMenuListener {

    void poppingUp(ContextMenu menu);

    void poppingDown(ContextMenu menu);

    boolean handleDefaultAction(Context context);
}
