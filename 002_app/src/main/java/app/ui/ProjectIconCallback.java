/*
 * Callback taking a root Project, its projectRootNid string and an icon.
 */
package app.ui;

import com.intellij.openapi.project.Project;

import javax.swing.ImageIcon;

public interface ProjectIconCallback
{
    public void accept(Project rootProject, String projectRootNid, ImageIcon rootIcon);
}
