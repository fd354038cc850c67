package app.ui;

/**
 * The reply handler of WorkflowClient.assignTask: the reply carries nothing beyond its Result element,
 * which the client has read into the request's Result before this handler runs.
 */
class AssignListener extends NoOpListener {

    AssignListener(WorkflowClient owner) {
        super(owner);
    }
}
