package app.ui;

/**
 * The names of the XML elements and attributes a plug-in description is written under (see
 * ModelXmlSupport); renaming one breaks the files already written.
 */
public interface XmlConstants {

    /**
     * The files hold these values; the constant names can change freely.
     */
    public static final String ATT_ICON_FILE_PATH = "iconFilePath";
    public static final String ATT_LAST_UPDATE = "lastUpdate";
}
