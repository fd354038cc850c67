package app.ui;

/**
 * Stand-in: the teamwork server's handler of a project, which TeamworkPlugin sets on each project
 * the server makes (Project2.setServerHandler). The teamwork server (WorkspaceServer) is a host
 * program that is not in the build, and nothing calls a member of the handler, so the stand-in has
 * none. It is not the application servers' ServerHandler (ApplicationServerHandler), which deploys.
 */
public class TeamworkServerHandler {
}
