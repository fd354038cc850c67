package app.ui;

/**
 * A reply handler of the workflow server's client under the name its handlers implement
 * (MemberArrayListener, NoOpListener, ...): WorkflowClient hands them replies as ResponseListeners.
 */
interface ResponseCallback extends ResponseListener {
}
