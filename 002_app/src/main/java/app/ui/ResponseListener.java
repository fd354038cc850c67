package app.ui;

import java.io.IOException;

/**
 * Handles the reply of a request of the workflow server's client (WorkflowClient.post and get):
 * the reply's root element, once its Result element said the request succeeded.
 */
interface ResponseListener {

    /**
     * Called only after the Result element reported success; reading the reply may throw
     * IOException.
     */
    void onResponse(XmlElement root) throws IOException;
}
