package app.ui;

import javax.swing.ImageIcon;

/**
 * The icons of the modeler's Workshop popup actions (VerticalAction, FormatCopierAction), by
 * their file under the class path; a blank one where the file is missing (IconLoader).
 */
public final class Icons {

    public static final String VERTICAL_LAYOUT = "icons/VPUML/toolbar/LayoutVertical.png";

    public static final String FORMAT_COPIER = "icons/VPUML/toolbar/FormatCopier.png";

    private Icons() {
    }

    public static ImageIcon get(String icon) {
        // Takes any path, not only these constants; a missing file gives the blank icon.
        return IconLoader.getIcon(icon);
    }
}
