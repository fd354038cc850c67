package app.ui;

/**
 * The reply handler of WorkflowClient.followUpTask: the reply carries nothing beyond its Result element,
 * which the client has read into the request's Result before this handler runs.
 */
class FollowUpListener extends NoOpListener {

    /**
     * Only hands the client to NoOpListener and parses nothing of its own.
     */
    FollowUpListener(WorkflowClient owner) {
        super(owner);
    }
}
