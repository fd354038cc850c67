package app.ui;

/**
 * One revision of a teamwork project on its server: its number, who committed it, when
 * (milliseconds since 1970) and the comment given with it.
 */
public class Revision {

    private final int number;

    private final String user;

    /**
     * Milliseconds since the start of 1970, as java.util.Date takes them; for example, 0 is that
     * instant itself.
     */
    private final long date;

    private final String comment;

    /**
     * All fields are final; user and comment are kept as given and may be null.
     */
    public Revision(int number, String user, long date, String comment) {
        this.number = number;
        this.user = user;
        this.date = date;
        this.comment = comment;
    }

    public int getNumber() {
        return number;
    }

    public String getUser() {
        return user;
    }

    public long getDate() {
        return date;
    }

    public String getComment() {
        return comment;
    }
}
