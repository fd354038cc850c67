package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Undo on the main window's toolbar: the button takes back the last change to the model (one
 * undo step of the change recorder); its arrow lists the steps that can be taken back, the last
 * first, and choosing one takes back it and the steps after it. It is off while no project is
 * open or there is nothing to undo.
 */
public class UndoButton extends ToolbarPanel {

    private static final long serialVersionUID = 1L;

    private final ProjectFrame frame;

    public UndoButton(ProjectFrame frame) {
        this.frame = frame;
        // The translated label serves as both text and tooltip.
        String label = Localizer.getInstance().translate("Undo");
        setButtonIcon(IconLoader.load("icons/toolbar/Undo.png"));
        setButtonText(label);
        setToolTipText(label);
        setClickHandler(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The button takes back one step.
                undo(1);
            }
        });
        setPopupMenu(new JPopupMenu());
        update();
    }

    /** Lists the steps as they are now, as the menu opens. */
    @Override
    protected void onMenuShown() {
        super.onMenuShown();
        JPopupMenu menu = getPopupMenu();
        // Rebuilt at every opening, so the list always matches the history now.
        menu.removeAll();
        List<String> names = ChangeRecorder.current().getUndoNames();
        for (int i = 0; i < names.size(); i++) {
            // The names come last first, so item i takes back i + 1 steps: the third item takes
            // back three.
            final int steps = i + 1;
            JMenuItem item = new JMenuItem(names.get(i));
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    undo(steps);
                }
            });
            menu.add(item);
        }
    }

    /** Takes back the number of steps, as far as there are steps to take back. */
    void undo(int steps) {
        ChangeRecorder recorder = ChangeRecorder.current();
        // Stops early when nothing is left to take back.
        for (int i = 0; i < steps && recorder.canUndo(); i++) {
            recorder.undo();
        }
        // Updates this button and the other actions to the history's new state.
        frame.updateActions();
    }

    /** On while a project is open and there is something to undo. */
    public void update() {
        // Off when either no project is open or nothing can be undone.
        setEnabled(ProjectSession.getInstance().hasOpenProject() && ChangeRecorder.current().canUndo());
    }
}
