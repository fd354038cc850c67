package app.ui;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;

/**
 * The menu bar as a NetBeans folder: each menu is a subfolder, ordered by its "position"
 * attribute, and each entry an ".instance" file in it (a separator is a javax.swing.JSeparator).
 */
public class MenuRegistry {

    private final DataFolder menuFolder;

    public MenuRegistry(DataFolder menuFolder) {
        this.menuFolder = menuFolder;
    }

    /**
     * The menu of this name, made if it is not there yet, at the given place among the menus.
     */
    public DataFolder createFolder(String name, int position) {
        try {
            // DataFolder.create returns the folder that is already there, so calling this again
            // for the same name is allowed.
            DataFolder folder = DataFolder.create(menuFolder, name);
            // The position is written every time, so an existing menu is moved to the new place.
            folder.getPrimaryFile().setAttribute("position", Integer.valueOf(position));
            return folder;
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, and the folder may already exist at
            // that point.
            throw new UncheckedIOException(e);
        }
    }

    /** The menu of this name, or null if there is none. */
    public DataFolder getFolder(String name) {
        FileObject file = menuFolder.getPrimaryFile().getFileObject(name);
        return file == null ? null : DataFolder.findFolder(file);
    }

    /**
     * Writes one ".instance" file per entry into the folder, positioned in list order, and gives
     * each entry its data object.
     */
    public void register(DataFolder folder, MenuItemList items) {
        MenuEntry[] entries = items.toArray();
        FileObject dir = folder.getPrimaryFile();
        try {
            for (int i = 0; i < entries.length; i++) {
                String className = entries[i].separator ? "javax.swing.JSeparator" : entries[i].actionClass.getName();
                // Dots become dashes so the class name is not taken as a file extension:
                // "javax.swing.JSeparator" gives "javax-swing-JSeparator.instance".
                String baseName = className.replace('.', '-');
                // A second entry of the same class, such as a second separator, would clash with
                // the first file. Appending the index keeps it apart, e.g.
                // "javax-swing-JSeparator_3".
                if (dir.getFileObject(baseName, "instance") != null) {
                    baseName = baseName + "_" + i;
                }
                FileObject file = dir.createData(baseName, "instance");
                file.setAttribute("instanceClass", className);
                // Positions step by 100 in list order (100, 200, 300), which leaves room to place
                // entries in between.
                file.setAttribute("position", Integer.valueOf((i + 1) * 100));
                entries[i].setDataObject(DataObject.find(file));
            }
        } catch (IOException e) {
            // Files written before the failure stay in the folder.
            throw new UncheckedIOException(e);
        }
    }
}
