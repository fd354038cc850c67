package app.ui;

/**
 * A user of a project in a list of users: the user's element and rank.
 */
public class UserEntry {

    private final ModelElement2 user;
    private final int rank;

    public UserEntry(ModelElement2 user, int rank) {
        this.user = user;
        this.rank = rank;
    }

    public ModelElement2 getUser() {
        return user;
    }

    public int getRank() {
        return rank;
    }

    public String toString() {
        // Shows the nickname, or the name when there is no nickname. user must not be null.
        return user.getNickname() != null ? user.getNickname() : user.getName();
    }
}
