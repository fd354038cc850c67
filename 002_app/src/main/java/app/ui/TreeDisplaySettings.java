package app.ui;

/**
 * How the model tree's emphasised rows are drawn, kept in the options file: always bold, or plain
 * where plain is preferred; and the file type whose fields are not emphasised ('i'), where one is set.
 */
public class TreeDisplaySettings {

    static final String ALWAYS_BOLD = "tree.alwaysBold";
    static final String PLAIN_FONT = "tree.plainFont";
    static final String FILE_TYPE = "tree.fileType";

    /**
     * There is one instance, and each getter reads Settings anew, so changed options take effect
     * on the next call.
     */
    private static final TreeDisplaySettings INSTANCE = new TreeDisplaySettings();

    public static TreeDisplaySettings getInstance() {
        return INSTANCE;
    }

    public boolean isAlwaysBold() {
        // Only the exact text "true" counts; a missing or other value is false.
        return "true".equals(Settings.getInstance().get(ALWAYS_BOLD));
    }

    public boolean isPlainFontPreferred() {
        return "true".equals(Settings.getInstance().get(PLAIN_FONT));
    }

    public boolean isFileTypeSet() {
        String type = Settings.getInstance().get(FILE_TYPE);
        // An empty value counts as not set.
        return type != null && type.length() > 0;
    }

    /** The file type set, its first letter; a blank where none is set. */
    public char getFileType() {
        String type = Settings.getInstance().get(FILE_TYPE);
        // Only the first letter is used; a longer value is cut to it.
        return type == null || type.length() == 0 ? ' ' : type.charAt(0);
    }
}
