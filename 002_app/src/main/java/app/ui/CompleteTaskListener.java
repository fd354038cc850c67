package app.ui;

/**
 * The reply handler of WorkflowClient.completeTask: the reply carries nothing beyond its Result element,
 * which the client has read into the request's Result before this handler runs.
 */
class CompleteTaskListener extends NoOpListener {

    CompleteTaskListener(WorkflowClient owner) {
        // Adds nothing to NoOpListener, as the reply has nothing past its Result.
        super(owner);
    }
}
