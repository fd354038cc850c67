package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The passwords the user let the modeler keep, one for each server and user name, for as long as
 * it runs. The Saved Passwords command lists them and forgets those the user removes.
 */
public class SavedPasswords {

    /**
     * Kept only in memory, in the order entries were first added.
     */
    private final List entries = new ArrayList();

    /**
     * Keeps the password for the user on the server, in place of one kept before.
     */
    public synchronized void add(String server, String user, String password) {
        Entry entry = new Entry(server, user, password);
        int index = entries.indexOf(entry);
        // A server and user kept before keep their place; only the password is replaced.
        if (index >= 0) {
            entries.set(index, entry);
        } else {
            entries.add(entry);
        }
    }

    public synchronized Entry[] getEntries() {
        // A copy: changing the array leaves the kept entries as they are.
        return (Entry[]) entries.toArray(new Entry[entries.size()]);
    }

    public synchronized void remove(Entry entry) {
        // Removes by server and user, whatever password the given entry holds.
        entries.remove(entry);
    }

    /**
     * A password kept for a user on a server; two entries are equal when their server and user are.
     */
    public static final class Entry {

        private final String server;

        private final String user;

        private final String password;

        /**
         * Server and user must not be null, because equals and hashCode call methods on them.
         */
        Entry(String server, String user, String password) {
            this.server = server;
            this.user = user;
            this.password = password;
        }

        public String getServer() {
            return server;
        }

        public String getUser() {
            return user;
        }

        public String getPassword() {
            return password;
        }

        public boolean equals(Object o) {
            return o instanceof Entry && server.equals(((Entry) o).server) && user.equals(((Entry) o).user);
        }

        public int hashCode() {
            // Hashes only the two fields equals compares, so equal entries hash alike.
            return server.hashCode() * 31 + user.hashCode();
        }

        /**
         * The user and the server, as the list shows them; the password is not shown.
         */
        public String toString() {
            return user + " @ " + server;
        }
    }
}
