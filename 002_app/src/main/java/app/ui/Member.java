package app.ui;

/**
 * A member of the workflow server (XmlModelParser reads members and process creators): id, display name,
 * e-mail, phone and teams.
 */
public class Member implements MemberItem {

    /**
     * 0 until setId is called.
     */
    private int id;
    private String displayName;
    private String email;
    private String phone;
    private Team[] teams;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        id = value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        displayName = value;
    }

    /**
     * Email, phone and teams are only written here; only the id and display name are read back.
     */
    public void setEmail(String value) {
        email = value;
    }

    public void setPhone(String value) {
        phone = value;
    }

    public void setTeams(Team[] value) {
        teams = value;
    }

    /** The display name, as a list or combo box shows the member. */
    public String toString() {
        // Null until setDisplayName is called.
        return displayName;
    }
}
