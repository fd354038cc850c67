package app.ui;

/**
 * One line of a project's change history as the teamwork commit sends it (TeamworkCommitter):
 * "k X address", or "k M source target" for a move, where k is the kind of the changed thing ('b'
 * a diagram) and X the action ('A' add, 'U' update, 'M' move, 'D' delete). The entry's id is
 * that of the element at the (last) address; filePath is that address.
 */
public class HistoryEntry {

    private String line;

    /** The address of the line's (last) element, encoded. */
    public String filePath;

    public HistoryEntry(String line) {
        setLine(line);
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
        // Everything after the last space: "b U abc" gives "abc", and a move gives its target. A
        // line shorter than 4 characters gives null.
        filePath = line == null || line.length() < 4 ? null : line.substring(line.lastIndexOf(' ') + 1);
    }

    public char getKind() {
        return line == null || line.length() == 0 ? 0 : line.charAt(0);
    }

    public char getAction() {
        // The action sits at index 2, after the kind and one space.
        return line == null || line.length() < 3 ? 0 : line.charAt(2);
    }

    /** The id of the changed element; null for a line without an address. */
    public String getId() {
        if (filePath == null || filePath.length() == 0) {
            return null;
        }
        String id = AddressCodec.extractId(AddressCodec.decode(filePath));
        // An empty id counts as none.
        return id == null || id.length() == 0 ? null : id;
    }
}
