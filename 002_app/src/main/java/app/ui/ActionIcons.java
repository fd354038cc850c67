package app.ui;

import javax.swing.Icon;

/** The icons of the Workshop commands (a blank one where the product's icon file is missing, IconLoader). */
public final class ActionIcons {

    /** The icon of Update Model from the editor (JavaDocumentAction). */
    public static final Icon ACTION_ICON = IconLoader.getIcon("icons/eclipse/UpdateModel.gif");

    /**
     * No instances: the class only holds constants.
     */
    private ActionIcons() {
    }
}
