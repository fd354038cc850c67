package app.ui;

import java.awt.event.ActionEvent;

import com.intellij.openapi.actionSystem.AnActionEvent;

/**
 * Base of the diagram commands written in the IDE's action style (Cut, Copy as Image): a subclass
 * gives its label by getTitle, getActionText, getText or getName, does its work in
 * actionPerformed(AnActionEvent), exportImage or execute, and says when it can run by
 * isAvailable(AnActionEvent), isExportEnabled or isVisible. On the modeler's own toolbar and menus they run as
 * ToolbarActions, each hook called with an event of its own.
 */
public abstract class AbstractShapeAction extends ToolbarAction {

    protected AbstractShapeAction() {
        this(null);
    }

    protected AbstractShapeAction(String iconPath) {
        // No name is passed up; the label is set on the Swing action below once label() can read
        // it. A null iconPath gives no icon.
        super(null, iconPath == null ? null : IconLoader.load(iconPath));
        // label() calls methods a subclass overrides before the subclass's own fields are set, so
        // a subclass's label method must not read its own fields.
        String label = label();
        getAction().putValue(javax.swing.Action.NAME, label);
        getAction().putValue(javax.swing.Action.SHORT_DESCRIPTION, label);
    }

    protected AbstractShapeAction(char mnemonic, String iconPath) {
        this(iconPath);
        // The mnemonic can be set only after this(iconPath) has run, as Java requires the chained
        // constructor call first.
        setMnemonic(mnemonic);
    }

    /** The label: the first of the subclass's label methods that gives one. */
    private String label() {
        String label = getTitle();
        if (label == null) {
            label = getActionText();
        }
        if (label == null) {
            label = getText();
        }
        return label == null ? getName() : label;
    }

    protected String getTitle() {
        return null;
    }

    protected String getActionText() {
        return null;
    }

    protected String getName() {
        return null;
    }

    protected String getText() {
        return null;
    }

    public void actionPerformed(AnActionEvent e) {
    }

    public void exportImage(AnActionEvent e) {
    }

    public void execute(AnActionEvent e) {
    }

    public boolean isAvailable(AnActionEvent e) {
        return true;
    }

    public boolean isExportEnabled(AnActionEvent e) {
        return true;
    }

    public boolean isVisible(AnActionEvent e) {
        return true;
    }

    @Override
    protected boolean isAvailable() {
        AnActionEvent event = new AnActionEvent();
        // Each hook must allow it; once one says false, the later ones are not asked.
        return isAvailable(event) && isExportEnabled(event) && isVisible(event);
    }

    @Override
    protected void performAction(ActionEvent e) {
        AnActionEvent event = new AnActionEvent();
        // All three work hooks run, in this order, with one shared event; a subclass overrides the
        // one it uses and the others do nothing.
        actionPerformed(event);
        exportImage(event);
        execute(event);
    }
}
