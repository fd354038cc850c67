package app.ui;

/** The record a session keeps of one of its users (UserRecords). */
public class UserRecord {

    private final UserInfo user;

    /**
     * The user is set once and never replaced. findRecord reads its id, so it must not be null.
     */
    public UserRecord(UserInfo user) {
        this.user = user;
    }

    public UserInfo getUser() {
        return user;
    }
}
