package app.ui;

/**
 * Stand-in: a component of the teamwork server (the storage of its projects) that TeamworkPlugin adds to each
 * project the server makes. The teamwork server (WorkspaceServer) is a host program that is not in
 * the build, and nothing calls a member of this component, so the stand-in has none.
 */
public class StorageComponent {
}
