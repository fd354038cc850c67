/*
 * Loads the gallery's vpt files lazily, on the first getDiagrams call, which createDiagram,
 * closeAll, removeDiagram, rename, moveDiagram and findDiagram all make. The list and the
 * DiagramTypeRegistry are created together, so types stays null until that first load;
 * getTypeRegistry returns that null and saveAll does nothing before it. Each entry records its
 * gallery, and moveDiagram updates both galleries' lists and their registries' file maps.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * a Gallery holds a series of diagram type (vpt) files in one folder
 */
public class DiagramGallery {
    private static final String defaultName = "Gallery";
    private File folder;
    /**
     * Null until the first load; every entry added afterwards is linked back to this gallery
     * through setGallery.
     */
    private List diagrams;
    /**
     * loads the vpt files as diagram types and closes them again
     */
    private DiagramTypeRegistry types;
    /**
     * folder should not be null
     */
    public DiagramGallery(File folder) {
        this.folder = folder;
    }

    private void loadDiagrams() {
        diagrams = new ArrayList();
        types = new DiagramTypeRegistry();
        // listFiles returns null when the folder is missing or unreadable, which leaves an empty
        // list.
        File[] files = folder.listFiles(new FileExtensionFilter("vpt"));
        if (files != null) {
            for (int i = 0, length = files.length; i < length; i++) {
                DiagramType2 dt = types.load(files[i].getAbsolutePath());
                if (dt != null) {
                    addDiagram(dt, files[i]);
                } else {
                    Logger.log("cannot load diagram type , vpt file:" + files[i]);
                }
            }
        }
    }

    private GssDiagramType addDiagram(DiagramType2 dt, File file) {
        GssDiagramType gssDiagramType = new GssDiagramType(dt, file);
        diagrams.add(gssDiagramType);
        gssDiagramType.setGallery(this);
        return gssDiagramType;
    }

    public static String getDefaultName() {
        return defaultName;
    }
    public String getName() {
        return folder.getName();
    }

    public List getDiagrams() {
        if (diagrams == null) {
            loadDiagrams();
        }
        return diagrams;
    }

    public void saveAll() {
        if (types != null) {
            // Each type is closed in the registry before its entry saves itself.
            for (int i = 0, size = diagrams.size(); i < size; i++) {
                GssDiagramType gsd = (GssDiagramType) diagrams.get(i);
                types.close(gsd.getType());
                gsd.save();
            }
        }
    }

    public DiagramTypeRegistry getTypeRegistry() {
        return types;
    }
    /**
     * creates a diagram type with a file name that is not yet used in the folder
     */
    public GssDiagramType createDiagram(String fileName) {
        // Forces the lazy load so types is not null when create is called.
        getDiagrams();
        DiagramType2 dt = types.create(fileName, fileName);
        if (dt != null) {
            String name = fileName;
            if (name == null) {
                name = GssDiagramType.getDefaultFileName();
            }
            File file = new File(folder, name + "." + "vpt");
            // A counter is appended until the name is free: with Diagram.vpt and Diagram0.vpt
            // present, the new entry gets Diagram1.vpt.
            int i = 0;
            while (file.exists()) {
                file = new File(folder, name + i + "." + "vpt");
                i++;
            }
            return addDiagram(dt, file);
        }
        return null;
    }

    public void closeAll() {
        List diagrams = getDiagrams();
        // Walks backwards because removeDiagram deletes from this same list.
        for (int i = diagrams.size() - 1; i >= 0; i--) {
            removeDiagram((GssDiagramType) diagrams.get(i));
        }
    }

    public boolean removeDiagram(GssDiagramType gsd) {
        if (gsd == null) {
            return false;
        }
        if (!getDiagrams().remove(gsd)) {
            Logger.logException(new Exception("can not remove GSSDiagramType , not in list"));
            return false;
        }
        // If the registry cannot close the type, false is returned after the entry has already
        // left the list.
        if (!types.close(gsd.getType())) {
            Logger.logException(new Exception("can not close Diagram Type "));
            return false;
        }
        return gsd.dispose();
    }

    public File getFolder() {
        return folder;
    }
    /**
     * Rename  Gallery to another folder in the same folder
     * @return false if the folder exists already or the rename fails
     */
    public boolean rename(String name) {
        // The new folder sits beside the old one; only after renameTo succeeds is each entry
        // re-pointed at the same file name in the new folder, and entries not yet loaded are read
        // from the renamed folder.
        File lNewFolder = new File(folder.getParent(), name);
        if (lNewFolder.exists()) {
            Logger.log("lNewFolder exists : " + lNewFolder);
            return false;
        }
        boolean result = folder.renameTo(lNewFolder);
        if (result) {
            folder = lNewFolder;
            List diagrams = getDiagrams();
            for (int i = diagrams.size() - 1; i >= 0; i--) {
                GssDiagramType gdt = (GssDiagramType) diagrams.get(i);
                File oldFile = gdt.getFile();
                gdt.setFile(new File(lNewFolder, oldFile.getName()));
            }
        } else {
            Logger.log("can not Rename to " + lNewFolder);
        }
        return result;
    }
    /**
     * move GssDiagramType from other folder to this folder
     * @return false if fail to move
     */
    public boolean moveDiagram(GssDiagramType gdt, DiagramGallery otherFolder) {
        // Moving into the same gallery is refused. The entry must first accept this gallery; it
        // then leaves the other gallery's list and file map and joins this one, keyed by its type
        // with a file built from the type's source path. A null otherFolder skips the removal
        // steps.
        if (this == otherFolder) {
            return false;
        }
        List diagrams = getDiagrams();
        if (!gdt.changeGallery(this)) {
            Logger.log("cannot change GssDiagramType parent " + gdt);
            return false;
        }
        if (otherFolder != null) {
            otherFolder.getDiagrams().remove(gdt);
        }
        diagrams.add(gdt);
        DiagramType2 type = gdt.getType();
        if (otherFolder != null) {
            // The getDiagrams call on otherFolder above has already created its registry.
            otherFolder.types.getFiles().remove(type);
        }
        types.getFiles().put(type,new File(type.getSource().getPath()));
        return true;
    }

    public GssDiagramType findDiagram(String fileName) {
        if (fileName == null) {
            return null;
        }
        List diagrams = getDiagrams();
        for (Iterator j = diagrams.iterator(); j.hasNext();) {
            GssDiagramType gdt = (GssDiagramType) j.next();
            // Matches on the entry's name, not on its file.
            if (fileName.equals(gdt.getName())) {
                return gdt;
            }
        }
        return null;
    }
    /**
     * check whether the gallery has any diagram types
     */
    public boolean hasDiagrams() {
        // When the list is not built yet, counts vpt files on disk instead of loading them.
        if (diagrams != null) {
            return diagrams.size() > 0;
        }
        File[] files = folder.listFiles(new FileExtensionFilter("vpt"));
        return files != null && files.length > 0;
    }
}
