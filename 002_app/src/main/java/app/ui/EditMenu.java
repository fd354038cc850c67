package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The main window's Edit menu, labelled from ActionLabels: Undo and Redo (the change recorder's
 * steps), Cut, Copy, Paste and Delete of the shapes and connectors selected on the diagram shown
 * (EditorSession, ShapeClipboard), and Select All. Each item is on only where it can act; the
 * state is brought up to date as the menu opens. The Delete key deletes while a diagram has the
 * focus (bindKeys), so that it stays the model tree's own key there.
 */
public class EditMenu extends JMenu {

    private static final long serialVersionUID = 1L;

    private final ProjectFrame frame;

    private final Action undo;
    private final Action redo;
    private final Action cut;
    private final Action copy;
    private final Action paste;
    private final Action delete;
    private final Action selectAll;

    public EditMenu(ProjectFrame frame) {
        super(Localizer.getInstance().getText("Edit"));
        this.frame = frame;
        setMnemonic('E');
        undo = new EditAction(65, KeyEvent.VK_Z) {
            void run() {
                ChangeRecorder.current().undo();
            }
        };
        redo = new EditAction(66, KeyEvent.VK_Y) {
            void run() {
                ChangeRecorder.current().redo();
            }
        };
        cut = new EditAction(67, KeyEvent.VK_X) {
            void run() {
                // actionPerformed has just checked isEnabled, so session() is not null here; the
                // same holds for copy, paste, delete and select all.
                session().cut();
            }
        };
        copy = new EditAction(97, KeyEvent.VK_C) {
            void run() {
                session().copy();
            }
        };
        paste = new EditAction(72, KeyEvent.VK_V) {
            void run() {
                session().paste();
            }
        };
        // Key 0 gives Delete no accelerator; the Delete key reaches it only through bindKeys.
        delete = new EditAction(74, 0) {
            void run() {
                session().delete();
            }
        };
        selectAll = new EditAction(75, KeyEvent.VK_A) {
            void run() {
                session().selectAll();
            }
        };
        add(undo);
        add(redo);
        addSeparator();
        add(cut);
        add(copy);
        add(paste);
        add(delete);
        addSeparator();
        add(selectAll);
        addSeparator();
        // A placeholder. menuSelected removes the last item and adds a new submenu each time the
        // menu opens, so this must stay the last item.
        add(new ProjectContext2(null));
        addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                // The states are brought up to date before the menu shows.
                update();
                // the Stereotypes submenu of the element selected now
                remove(getMenuComponentCount() - 1);
                // With no project open, forEditor gets null and the frame is not asked for an
                // editor.
                add(ProjectContext2.forEditor(ProjectSession.getInstance().hasOpenProject() ? EditMenu.this.frame.getActiveEditor() : null));
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        // Sets the first states, since the menu has not been opened yet.
        update();
    }

    private EditorSession session() {
        DiagramEditor editor = frame.getActiveEditor();
        // A new session is made on each call; it is null when no diagram editor is active.
        return editor == null ? null : new EditorSession(editor);
    }

    /** Turns each item on where it can act now. */
    public void update() {
        ChangeRecorder recorder = ChangeRecorder.current();
        boolean open = ProjectSession.getInstance().hasOpenProject();
        // With no project open every item is off, even if the recorder has steps.
        undo.setEnabled(open && recorder.canUndo());
        redo.setEnabled(open && recorder.canRedo());
        // session() is not called at all while no project is open.
        EditorSession session = open ? session() : null;
        cut.setEnabled(session != null && session.canCut());
        copy.setEnabled(session != null && session.canCopy());
        paste.setEnabled(session != null && session.canPaste());
        delete.setEnabled(session != null && session.canDelete());
        selectAll.setEnabled(session != null && session.canSelectAll());
    }

    /** An item labelled by its action id, with Ctrl and the key as its shortcut. */
    private abstract class EditAction extends AbstractAction {

        private static final long serialVersionUID = 1L;

        EditAction(int labelId, int key) {
            super(frame.getLabel(labelId));
            if (key != 0) {
                // CTRL_MASK is Ctrl on every platform, not the platform's own menu key.
                putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(key, InputEvent.CTRL_MASK));
            }
        }

        abstract void run();

        public void actionPerformed(ActionEvent e) {
            // A shortcut fires without the menu opening, so the state may be stale. Refreshing
            // first means a disabled action does nothing.
            update();
            if (!isEnabled()) {
                return;
            }
            run();
            // After the change, the frame brings its other actions up to date.
            frame.updateActions();
        }
    }

    /** Lets the Delete key delete the selection while the diagram pane has the focus. */
    public void bindKeys(javax.swing.JComponent pane) {
        // getInputMap() is the WHEN_FOCUSED map, so the key acts only while the pane itself has
        // the focus.
        pane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "delete");
        // This is the same action as the menu item, so the key is checked and refreshed exactly as
        // the menu item is.
        pane.getActionMap().put("delete", delete);
    }
}
