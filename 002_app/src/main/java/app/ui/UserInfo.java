package app.ui;

/** A user of a shared (teamwork) session: the id the session's records know the user by, and the name. */
public class UserInfo {

    /**
     * Records are matched by this id alone (UserRecords.findRecord), not by the name.
     */
    private final int id;

    private final String name;

    public UserInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
