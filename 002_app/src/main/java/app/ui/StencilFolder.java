package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A folder of stencil categories: a directory under the stencil root's "default" directory. */
public class StencilFolder {

    private File directory;

    private final List categories = new ArrayList();

    public StencilFolder(File directory) {
        this.directory = directory;
        // listFiles gives null when the path is not a readable directory; the folder then starts
        // with no categories.
        File[] files = directory.listFiles();
        if (files != null) {
            // Sorting by path gives the categories in name order, whatever order the file system
            // lists them in.
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile() && files[i].getName().endsWith(StencilCategory.EXTENSION)) {
                    categories.add(new StencilCategory(this, files[i]));
                }
            }
        }
    }

    public static String getDefaultName() {
        return "New Folder";
    }

    public String getName() {
        return directory.getName();
    }

    public File getDirectory() {
        return directory;
    }

    /**
     * Returns the same live list as getCategories.
     */
    public List getDiagrams() {
        return categories;
    }

    public List getCategories() {
        return categories;
    }

    /** A new category of the name; null when the name is blank or taken. */
    public StencilCategory createDiagram(String name) {
        if (name == null || name.trim().length() == 0) {
            return null;
        }
        // The name gets the category extension; a file already there refuses the name, so no
        // existing file is overwritten.
        File file = new File(directory, name + StencilCategory.EXTENSION);
        if (file.exists()) {
            return null;
        }
        StencilCategory category = new StencilCategory(this, file);
        categories.add(category);
        return category;
    }

    public boolean removeDiagram(StencilCategory category) {
        // Short-circuit: the file is deleted only when the category was in this folder. If the
        // delete fails, the category stays out of the list.
        return categories.remove(category) && category.delete();
    }

    /** Moves the category (from its folder, oldFolder) here, with its file. */
    public boolean moveDiagram(StencilCategory category, StencilFolder oldFolder) {
        File target = new File(directory, category.getSource().getName());
        if (target.exists()) {
            return false;
        }
        // A category with no file yet has nothing to move. If the rename fails, both folders'
        // lists stay as they were.
        if (category.getSource().exists() && !category.getSource().renameTo(target)) {
            return false;
        }
        // A null oldFolder only adds here, so the category's old folder may still list it.
        if (oldFolder != null) {
            oldFolder.categories.remove(category);
        }
        categories.add(category);
        category.moveTo(this, target);
        return true;
    }

    /** Saves the categories and lets go of them. */
    public void close() {
        // Saves before clearing, so unsaved changes in the categories are not lost.
        saveAll();
        categories.clear();
    }

    /** Renames the directory; refused when a sibling has the name. */
    public boolean rename(String newName) {
        File target = new File(directory.getParentFile(), newName);
        // If the rename fails, directory keeps its old path and the categories are not touched.
        if (target.exists() || !directory.renameTo(target)) {
            return false;
        }
        directory = target;
        // Every category is pointed at its file under the renamed directory, so later saves go to
        // the new path.
        for (int i = 0; i < categories.size(); i++) {
            StencilCategory category = (StencilCategory) categories.get(i);
            category.moveTo(this, new File(target, category.getSource().getName()));
        }
        return true;
    }

    public void saveAll() {
        for (int i = 0; i < categories.size(); i++) {
            ((StencilCategory) categories.get(i)).save();
        }
    }

    public String toString() {
        return getName();
    }
}
