package app.ui;

import javax.swing.JMenuItem;

/** The menu item of a workspace: labelled with its name, choosing it runs its action (WorkspaceActionListener). */
class WorkspaceMenu extends JMenuItem {

    private static final long serialVersionUID = 1L;

    final WorkspaceEntry workspace;

    WorkspaceMenu(WorkspaceEntry workspace) {
        // The label is taken once, here, from the entry's final name.
        super(workspace.getName());
        this.workspace = workspace;
        // The listener gets this item and reaches the entry through its field.
        addActionListener(new WorkspaceActionListener(this));
    }
}
