package app.ui;

/**
 * A project checked out of a teamwork server: the server's copy of it.
 */
public interface TeamworkProject {

    Project2 getRemoteProject();
}
