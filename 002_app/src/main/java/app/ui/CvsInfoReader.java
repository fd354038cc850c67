package app.ui;

/**
 * Reads the lines of a CVS/Entries file.
 */
public final class CvsInfoReader {

    private CvsInfoReader() {
    }

    /**
     * The revision of a file entry ("/name/revision/timestamp/options/tagdate"), e.g. 1.4; null
     * for a directory entry (starting "D"), a file added but not committed (revision 0) or a line
     * that is no entry.
     */
    public static String readCvsId(String entry) {
        if (entry == null || !entry.startsWith("/")) {
            return null;
        }
        // Limit -1 keeps empty fields: "/Order.java/1.4/x//" gives "", "Order.java", "1.4", ...,
        // so index 2 is the revision.
        String[] fields = entry.split("/", -1);
        if (fields.length < 3 || fields[2].length() == 0 || "0".equals(fields[2])) {
            return null;
        }
        return fields[2];
    }
}
