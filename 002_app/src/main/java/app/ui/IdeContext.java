package app.ui;

import oracle.ide.Ide;
import oracle.ide.model.Project;

/**
 * What the IDE has active: the project of its active context.
 */
public final class IdeContext {

    private static final IdeContext INSTANCE = new IdeContext();

    public static IdeContext getInstance() {
        return INSTANCE;
    }

    /** In JBuilder: the browser's active Java project, or null. */
    public com.borland.jbuilder.node.JBProject getProject() {
        com.borland.primetime.node.Project project = com.borland.primetime.ide.Browser.getActiveBrowser().getActiveUserProject();
        // Also null where the active project is not a Java project (not a JBProject).
        return project instanceof com.borland.jbuilder.node.JBProject ? (com.borland.jbuilder.node.JBProject) project : null;
    }

    /** The project of the IDE's active context, or null. */
    public Project getActiveProject() {
        oracle.ide.addin.Context context = Ide.getActiveContext();
        // Null where the IDE has no active context, or where its project is not an oracle.ide
        // Project.
        return context != null && context.getProject() instanceof Project ? (Project) context.getProject() : null;
    }
}
