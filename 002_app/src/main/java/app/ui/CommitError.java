package app.ui;

/** A reason a teamwork commit failed (CommitResult): a code, a title and a message. */
public class CommitError {

    /**
     * Code, title and message are fixed at construction; an error never changes after it is made.
     */
    private final int code;

    private final String title;

    private final String message;

    public CommitError(int code, String title, String message) {
        this.code = code;
        this.title = title;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
