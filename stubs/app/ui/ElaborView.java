package app.ui;

/**
 * Stand-in for the ElaborView Manager, the manager window of ElaborView (a product of its own,
 * installed beside the modeler by 001's ElaborViewProduct), which ElaborViewAction opens through
 * DiagramManager.getElaborView(). ElaborView is not part of this build: open only records that
 * the manager was asked to open.
 */
public class ElaborView {

    private int openRequests;

    public void open() {
        openRequests++;
    }

    /** How often the manager was asked to open. */
    public int getOpenRequests() {
        return openRequests;
    }
}
