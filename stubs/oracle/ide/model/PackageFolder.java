// Stand-in for JDeveloper's Extension SDK (oracle.ide.model.PackageFolder), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide.model;

import java.io.File;

import javax.swing.Icon;

/** A Java package of a project, as the navigator shows it: its name and its source folder. */
public class PackageFolder implements Element {

    private final String packageName;

    private final File directory;

    public PackageFolder(String packageName, File directory) {
        this.packageName = packageName;
        this.directory = directory;
    }

    public String getPackageName() {
        return packageName;
    }

    public File getDirectory() {
        return directory;
    }

    public String getShortLabel() {
        return packageName;
    }

    public Icon getIcon() {
        return null;
    }
}
