package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The records of a session's users, found by the users' ids. */
public class UserRecords {

    private final List<UserRecord> records = new ArrayList<UserRecord>();

    /** The record of the user with the id, or null where the session has none. */
    public UserRecord findRecord(int id) {
        // This is a linear scan where the first record with the id wins, so a later duplicate is
        // never found.
        for (UserRecord record : records) {
            if (record.getUser().getId() == id) {
                return record;
            }
        }
        return null;
    }
}
