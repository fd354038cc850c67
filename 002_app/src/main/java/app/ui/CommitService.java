package app.ui;

/**
 * A request of the modeler to its teamwork server (ResetPasswordCommand, ProjectDataLoader,
 * TeamworkCommitter): each sends its action type and fields over a ClientConnection.
 */
interface CommitService {
}
