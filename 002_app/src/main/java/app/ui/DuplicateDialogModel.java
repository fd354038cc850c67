package app.ui;

import java.io.File;

/**
 * What the Duplicate dialog of a model list asks (DialogHelper.showDialog): the name and the
 * description of the copy of a stored item; the copy is the file of that name beside the item's own
 * file, with its extension.
 */
public class DuplicateDialogModel {

    private final ItemInfo itemInfo;
    /** The repository whose items the copy joins. */
    private final ModelRepository2 repository;
    private String newName;
    private String description;

    public DuplicateDialogModel(ItemInfo itemInfo, ModelRepository2 repository) {
        this.itemInfo = itemInfo;
        this.repository = repository;
        // The default name is the item's own name with "Copy of " in front.
        this.newName = "Copy of " + itemInfo.getName();
        this.description = "";
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The file of the copy: the new name and the item file's extension, in the item file's folder. */
    public File getTargetFile() {
        // Worked out anew from the current name on each call, so it follows every edit of the
        // name.
        File original = new File(itemInfo.getPath());
        String name = original.getName();
        // The extension starts at the last dot: "a.b.xml" keeps ".xml". dot > 0 means a name like
        // ".cfg", whose only dot comes first, gets no extension.
        int dot = name.lastIndexOf('.');
        // getParentFile is null when the path has no folder; the copy then resolves against the
        // current directory.
        return new File(original.getParentFile(), newName + (dot > 0 ? name.substring(dot) : ""));
    }

    /**
     * Why the dialog's answers cannot be taken (a blank name, a name whose file exists already), or
     * null where they can.
     */
    String validate() {
        // A name of only spaces counts as blank.
        if (newName == null || newName.trim().length() == 0) {
            return "Please input a name.";
        }
        // The file is looked for on disk when validate runs. A file made after that is not seen.
        if (getTargetFile().exists()) {
            return "File already exists.";
        }
        return null;
    }
}
