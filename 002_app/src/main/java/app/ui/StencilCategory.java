package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * A category of stencil items, kept as one file (name.stencils) in its folder's directory: for
 * each item its name and, for each of its stencils, the name and the bounds.
 */
public class StencilCategory implements DiagramType2 {

    static final String EXTENSION = ".stencils";

    private StencilFolder folder;

    private File file;

    private final List items = new ArrayList();

    public StencilCategory(StencilFolder folder, File file) {
        this.folder = folder;
        this.file = file;
        // Loads at construction, so a missing or unreadable file gives an empty category.
        load();
    }

    public static String getDefaultName() {
        return "New Category";
    }

    public String getName() {
        String fileName = file.getName();
        // For example, "Flow.stencils" gives "Flow"; a file without the extension keeps its full
        // name.
        return fileName.endsWith(EXTENSION) ? fileName.substring(0, fileName.length() - EXTENSION.length()) : fileName;
    }

    public StencilFolder getFolder() {
        return folder;
    }

    /** The category's file. */
    public File getSource() {
        return file;
    }

    void moveTo(StencilFolder newFolder, File newFile) {
        // Only the references change here; no file is moved on disk.
        folder = newFolder;
        file = newFile;
    }

    /** The category's type as the shape manager matches it: the category itself. */
    public DiagramType2 getDiagramType() {
        return this;
    }

    public List getItems() {
        return items;
    }

    public StencilItem getFirstItem() {
        return items.isEmpty() ? null : (StencilItem) items.get(0);
    }

    /** Adds an item of the name; null when the name is blank or taken. */
    public StencilItem addItem(String name) {
        // Names must be unique within the category and are compared exactly, so case counts.
        if (name == null || name.trim().length() == 0 || findItem(name) != null) {
            return null;
        }
        StencilItem item = new StencilItem(this, name);
        items.add(item);
        return item;
    }

    public StencilItem findItem(String name) {
        for (int i = 0; i < items.size(); i++) {
            if (((StencilItem) items.get(i)).getName().equals(name)) {
                return (StencilItem) items.get(i);
            }
        }
        return null;
    }

    public boolean removeItem(StencilItem item) {
        return items.remove(item);
    }

    public boolean moveItemTo(StencilItem item, StencilCategory target) {
        // Refused for an item not in this category; otherwise the item goes to the end of the
        // target's list. Neither file is written here, so both categories must be saved to keep
        // the move.
        if (!items.remove(item)) {
            return false;
        }
        target.items.add(item);
        item.setCategory(target);
        return true;
    }

    /** Writes the category's file anew from what it holds. */
    public void refresh() {
        // Writes the file; nothing is read back from disk.
        save();
    }

    /** Renames the category's file; refused for a blank name or one the folder has already. */
    public boolean rename(String newName) {
        if (newName == null || newName.trim().length() == 0) {
            return false;
        }
        // The name is the file name without the extension, and an existing file with that name
        // refuses the rename.
        File target = new File(file.getParentFile(), newName + EXTENSION);
        if (target.exists()) {
            return false;
        }
        // A category never saved has no file yet, so only the new path is taken.
        if (file.exists() && !file.renameTo(target)) {
            return false;
        }
        file = target;
        return true;
    }

    public boolean delete() {
        // A file that is already gone counts as deleted.
        return !file.exists() || file.delete();
    }

    public boolean save() {
        Properties props = new Properties();
        // Keys are item.i, item.i.stencil.j and item.i.stencil.j.bounds, numbered from 0 in list
        // order. For example, the second stencil of the first item is item.0.stencil.1.
        for (int i = 0; i < items.size(); i++) {
            StencilItem item = (StencilItem) items.get(i);
            props.setProperty("item." + i, item.getName());
            List stencils = item.getStencils();
            for (int j = 0; j < stencils.size(); j++) {
                Stencil stencil = (Stencil) stencils.get(j);
                props.setProperty("item." + i + ".stencil." + j, stencil.getName());
                // A stencil without bounds gets no bounds key, so load then passes null to
                // Bounds.parse.
                if (stencil.getData().getBounds() != null) {
                    props.setProperty("item." + i + ".stencil." + j + ".bounds", stencil.getData().getBounds().toString());
                }
            }
        }
        try {
            // Creates the folder's directory where it is missing, so a new category can be saved.
            file.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(file);
            try {
                // The whole file is rewritten each time, with the category name written as its
                // comment line.
                props.store(out, getName());
            } finally {
                // Closed even when storing fails.
                out.close();
            }
            return true;
        } catch (IOException e) {
            Log.warn(e);
            return false;
        }
    }

    private void load() {
        // With no file yet, the category starts empty.
        if (!file.isFile()) {
            return;
        }
        Properties props = new Properties();
        try {
            InputStream in = new FileInputStream(file);
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A file that cannot be read is logged and leaves the category empty.
            Log.warn(e);
            return;
        }
        // Reading stops at the first missing number, so a gap in the numbering ends the list and
        // any entries after it are ignored.
        for (int i = 0; props.getProperty("item." + i) != null; i++) {
            StencilItem item = new StencilItem(this, props.getProperty("item." + i));
            items.add(item);
            for (int j = 0; props.getProperty("item." + i + ".stencil." + j) != null; j++) {
                Stencil stencil = new Stencil(item, props.getProperty("item." + i + ".stencil." + j));
                ShapeData data = new ShapeData();
                data.setBounds(Bounds.parse(props.getProperty("item." + i + ".stencil." + j + ".bounds")));
                stencil.setData(data);
                // Kept with its item through setShape, as Stencil.save also does.
                item.setShape(stencil);
            }
        }
    }

    public String toString() {
        return getName();
    }
}
