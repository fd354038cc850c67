/*
 * Opens a dialog whose title is the translated Reverse Java Classes text, containing a
 * ReverseClassesPanel for the given project, sized 660 by 537.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;

public class ReverseClassesDialog {

    public static void show(Component parent, Project2 project, ResourceProvider resourceBundle) {
        DialogParent dialog = DialogParent.create(parent, true, 4);
        dialog.setTitle(Localizer.getInstance().translate("Reverse Java Classes"));
        dialog.setContent(new ReverseClassesPanel(dialog, project));
        dialog.setSize(new Dimension(660, 537));
        dialog.show();
    }
}
