package app.ui;

import java.util.HashMap;
import java.util.Map;

/** The workflow server's error messages by their codes, as WorkflowClient.getErrorMessage fetched them. */
final class ErrorMessageCache {

    private static final Map<Integer, String> MESSAGES = new HashMap<Integer, String>();

    private ErrorMessageCache() {
    }

    /**
     * Synchronized on the class, so get and put may come from any thread. Gives null for a code
     * that was never put.
     */
    static synchronized String get(int code) {
        return MESSAGES.get(Integer.valueOf(code));
    }

    static synchronized void put(int code, String message) {
        MESSAGES.put(Integer.valueOf(code), message);
    }
}
