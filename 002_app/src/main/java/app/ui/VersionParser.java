package app.ui;

/**
 * Reads the parts of a version number; a part that is not a number reads as -1.
 */
final class VersionParser {

    private VersionParser() {
    }

    static int parseMajor(String major) {
        return parsePart(major);
    }

    static int parseMinor(String minor) {
        return parsePart(minor);
    }

    private static int parsePart(String part) {
        if (part == null) {
            return -1;
        }
        try {
            // Spaces around the part are allowed: " 3 " reads as 3.
            int value = Integer.parseInt(part.trim());
            // Negative numbers read as -1 too, so -1 is the only mark of a part that did not read.
            return value < 0 ? -1 : value;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
