package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The nicknames a project's elements may be shown and exported by (Project2.getNicknameSettings):
 * the names of the nickname sets and the one used by default, "Realname" for the elements' own
 * names. A new project has no nickname sets.
 */
public class NicknameSettings {

    /**
     * Stands for the elements' own names, not for a nickname set.
     */
    public static final String REAL_NAME = "Realname";

    /** The names of the nickname sets, in the order they were added, each once. */
    public static final class Names {

        private final List<String> names = new ArrayList<String>();

        public void add(String name) {
            // A duplicate is ignored and keeps its first position.
            if (!names.contains(name)) {
                names.add(name);
            }
        }

        public String[] getAll() {
            // A new array each call; changing it leaves the names as they are.
            return names.toArray(new String[names.size()]);
        }
    }

    private final Names nicknames = new Names();
    private String defaultNickname = REAL_NAME;

    public String getDefaultNickname() {
        return defaultNickname;
    }

    public void setDefaultNickname(String value) {
        // Null resets to REAL_NAME, so getDefaultNickname never returns null.
        defaultNickname = value == null ? REAL_NAME : value;
    }

    public Names getNicknames() {
        // The live Names, so adding through it changes these settings.
        return nicknames;
    }
}
