package app.ui;

/**
 * What a refactoring tool works on: the project it writes to, the objects chosen for it (each
 * with the project it comes from) and the log it reports to.
 */
public class ToolContext {

    private final Project2 targetProject;
    private final CopyNode[] nodes;
    /**
     * Each context makes its own log and copy session, so the tools of one run share them and
     * separate runs do not.
     */
    private final RefactoringLog log = new RefactoringLog();
    private final CopySession session = new CopySession();

    public ToolContext(Project2 targetProject, CopyNode[] nodes) {
        this.targetProject = targetProject;
        // The array is kept, not copied, so a caller's later changes show through getCopyNodes.
        this.nodes = nodes;
    }

    public Project2 getTargetProject() {
        return targetProject;
    }

    public CopyNode[] getCopyNodes() {
        return nodes;
    }

    public RefactoringLog getLog() {
        return log;
    }

    /** The copy entries of the run, which every tool of the context shares. */
    public CopySession getCopySession() {
        return session;
    }
}
