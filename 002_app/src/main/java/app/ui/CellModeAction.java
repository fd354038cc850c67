package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * A command of a Zachman cell's panel that chooses what the panel's list shows (the diagrams, the
 * glossary terms or the rules of the cell): a subclass sets the mode in perform.
 */
abstract class CellModeAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    final ZachmanCellPanel panel;

    CellModeAction(ZachmanCellPanel panel, String name) {
        // The name becomes the action's label.
        super(name);
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        // The event is ignored; subclasses act only through perform, setting the panel's mode.
        perform();
    }

    protected abstract void perform();
}
