package app.ui;

/**
 * The reply handler of WorkflowClient.validateLogin: the reply carries nothing beyond its Result element,
 * which the client has read into the request's Result before this handler runs.
 */
class ValidateLoginListener extends NoOpListener {

    /**
     * Only the owner is passed on; the reply needs no handling of its own.
     */
    ValidateLoginListener(WorkflowClient owner, Result target) {
        super(owner);
    }
}
