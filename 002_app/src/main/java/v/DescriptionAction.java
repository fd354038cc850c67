package v;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * A command of a flow-of-events row's menu (DescriptionPane.actions): its name and icon, and
 * whether it can be done for the row the menu is on.
 */
public abstract class DescriptionAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    protected DescriptionAction(String name, Icon icon) {
        super(name, icon);
    }

    /**
     * Asked for the row the menu is on before the command is offered.
     */
    public abstract boolean isAvailable();
}
