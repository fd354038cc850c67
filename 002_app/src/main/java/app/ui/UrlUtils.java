package app.ui;

/** Checks on the url of a reference (ReferenceModel.getUrl). */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** True for null, an empty url or one of blanks only. */
    public static boolean isBlank(String url) {
        // trim drops every character up to the space character, so tabs and line breaks also count
        // as blanks.
        return url == null || url.trim().length() == 0;
    }
}
