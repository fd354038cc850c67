package app.ui;

import java.util.Collection;

/**
 * Base of the tools that work on objects of projects and write into a target project (the copy
 * of elements and diagrams, the dependency check): the tool context, its log, the helper that
 * answers what is selected and shared, and the copy entries of the run.
 */
public abstract class AbstractRefactoring {

    private final ToolContext context;
    private final CopySession session = new CopySession();
    private CopyHelper helper;

    protected AbstractRefactoring(ToolContext context) {
        this.context = context;
    }

    public ToolContext getContext() {
        return context;
    }

    public RefactoringLog getLog() {
        return context.getLog();
    }

    public CopyHelper getHelper() {
        if (helper == null) {
            helper = new CopyHelper(context.getTargetProject());
        }
        return helper;
    }

    public CopyNode[] getCopyNodes() {
        CopyNode[] nodes = context.getCopyNodes();
        return nodes == null ? new CopyNode[0] : nodes;
    }

    /** The copy entries made so far, in the order they were made. */
    public CopyEntry[] getCopyEntries() {
        Collection entries = session.getEntryMap().values();
        return (CopyEntry[]) entries.toArray(new CopyEntry[entries.size()]);
    }

    public CopySession getCopySession() {
        return session;
    }

    public Project2 getTargetProject() {
        return context.getTargetProject();
    }
}
