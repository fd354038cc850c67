// Stand-in for JDeveloper's Extension SDK (oracle.ide.controls.ToggleAction), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide.controls;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/** An action of the IDE's menus and tool bar. */
public abstract class ToggleAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    protected ToggleAction(String name, Icon icon) {
        super(name, icon);
    }
}
