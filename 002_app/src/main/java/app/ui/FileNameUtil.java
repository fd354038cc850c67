package app.ui;

/**
 * Rules of file names: a name may be used for a file where it is not empty, is not "." or "..",
 * and holds none of the characters the file systems refuse (\ / : * ? " < > | and control
 * characters); the same characters ProjectActionController replaces in a diagram's file name.
 */
public final class FileNameUtil {

    private FileNameUtil() {
    }

    public static boolean isValidName(String name) {
        // A name of blanks only is refused; leading or trailing blanks are otherwise allowed.
        if (name == null || name.trim().length() == 0 || ".".equals(name) || "..".equals(name)) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Below 32 are the control characters.
            if (c < 32 || "\\/:*?\"<>|".indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }
}
