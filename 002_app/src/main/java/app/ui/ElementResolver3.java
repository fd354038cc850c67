package app.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The model files of a project by path (NameUtil's store): read from the project's saved archive,
 * with the files written since kept over it, and the model indices ({@code .modelIndices}, the
 * layout Project2 writes and ModelIndexParser reads) that list them.
 */
public class ElementResolver3 {

    private final Project2 project;
    /**
     * Written files override the archive and deleted paths hide its entries. writeFile and
     * deleteFile each clear the other set, so a path is never in both.
     */
    private final Map<String, byte[]> written = new HashMap<String, byte[]>();
    private final Set<String> deleted = new HashSet<String>();
    private final Map<String, MetaModelClass> indices = new HashMap<String, MetaModelClass>();

    public ElementResolver3(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    // ---- files ----

    /** The file at the path from the archive's root; FileNotFoundException where there is none. */
    public InputStream openFile(String path) throws IOException {
        // Written content is checked first, so a file written since the last save wins over the
        // archive.
        byte[] bytes = written.get(path);
        if (bytes != null) {
            return new ByteArrayInputStream(bytes);
        }
        File file = project.getFile();
        // The deleted set is checked before the archive. With no saved file, or a path that is not
        // a regular file, the result is FileNotFoundException.
        if (!deleted.contains(path) && file != null && file.isFile()) {
            ProjectArchive archive = new ProjectArchive(file);
            try {
                InputStream in = archive.openEntry(path);
                if (in != null) {
                    // The entry is read fully before the archive is closed, so the stream returned
                    // still works after the close.
                    return new ByteArrayInputStream(Project2.readBytes(in));
                }
            } finally {
                // The archive is opened on each call and closed every time, even when reading
                // fails.
                archive.close();
            }
        }
        throw new FileNotFoundException(path);
    }

    public boolean exists(String path) {
        try {
            // The whole file is opened to test for it. Any IOException, not only a missing file,
            // counts as absent.
            openFile(path).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes the stream's content (lines: text, as StringArrayStream gives it) to the path. */
    public void writeFile(String path, InputStream in, boolean lines) throws IOException {
        // The content is kept in memory only, until the project is saved.
        written.put(path, Project2.readBytes(in));
        deleted.remove(path);
    }

    public void deleteFile(String path) {
        // A write followed by a delete leaves the path absent, even where the archive has it.
        written.remove(path);
        deleted.add(path);
    }

    public java.awt.Image loadImage(String path) throws IOException {
        InputStream in = openFile(path);
        try {
            java.awt.Image image = javax.imageio.ImageIO.read(in);
            // ImageIO.read returns null where no reader handles the data; that case is turned into
            // an IOException.
            if (image == null) {
                throw new IOException(path + " is not an image");
            }
            return image;
        } finally {
            in.close();
        }
    }

    // ---- model files ----

    /** The definition stored in the index's folder at the relative path, or null where there is no such file. */
    public JsonObject loadSchema(MetaModelClass index, String relPath) throws IOException, LoadException {
        String path = index.resolvePath(relPath);
        // A missing file gives null instead of an exception. The file is opened twice, once to
        // test and once to read.
        if (!exists(path)) {
            return null;
        }
        InputStream in = openFile(path);
        try {
            // The file is parsed as UTF-8.
            JsonObject schema = new JsonObject(new ModelParser(in, "UTF-8").parse());
            // The path is recorded so that writeRaw can write back to the same file.
            schema.setPath(path);
            return schema;
        } finally {
            in.close();
        }
    }

    /** Writes the definition into the index's folder, as the file the index lists for its id (its id where none). */
    public void saveSchema(JsonObject schema, MetaModelClass index) throws IOException {
        String file = index.getModelFile(schema.getId());
        // The first save of an id lists it under the id itself as the file name, and later saves
        // reuse that name.
        if (file == null) {
            file = schema.getId();
            index.setModelFile(schema.getId(), file);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ModelParser.write(schema.getNode(), out);
        String path = index.resolvePath(file);
        writeFile(path, new ByteArrayInputStream(out.toByteArray()), false);
        schema.setPath(path);
    }

    /** Writes the text as the definition's file (one that was read or saved before). */
    public void writeRaw(JsonObject schema, String rawValue) throws IOException {
        // Raw text needs a path from an earlier load or save.
        if (schema.getPath() == null) {
            throw new FileNotFoundException("no file for " + schema.getId());
        }
        // The text is written as UTF-8 bytes.
        writeFile(schema.getPath(), new ByteArrayInputStream(rawValue.getBytes("UTF-8")), false);
    }

    // ---- indices ----

    /**
     * The index below the parent (none: a top index) for the element with the id, listing the
     * folder at the path: the one added before, else the one stored there; null where there is none.
     */
    public MetaModelClass loadIndex(MetaModelClass parent, String id, String path) {
        // A top index uses the path as it is; a child resolves it against the parent's folder. The
        // cache is keyed by this folder.
        String folder = parent == null ? path : parent.resolvePath(path);
        MetaModelClass index = indices.get(folder);
        if (index != null) {
            return index;
        }
        // An index is the file named INDEX_FILE inside its folder.
        String file = folder + "/" + MetaModelClass.INDEX_FILE;
        if (!exists(file)) {
            return null;
        }
        try {
            InputStream in = openFile(file);
            try {
                index = ModelIndexParser.getInstance().parse(in, parent, id, path);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A read error is logged and gives null. Nothing is cached, so the next call tries
            // again.
            Logger.logException(e);
            return null;
        }
        // Cached by folder: a later call for the same folder gets this object even with another
        // parent or id.
        indices.put(folder, index);
        return index;
    }

    public void addIndex(MetaModelClass index) {
        // Keyed by getPath(), which has to match the folder that loadIndex computes, or loadIndex
        // will not find it.
        indices.put(index.getPath(), index);
    }

    /** Writes the index into its own file, in the layout ModelIndexParser reads. */
    public void saveIndex(MetaModelClass index, FlushRequest request) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            String[] ids = index.getEntryIds();
            // Layout: int 0 and the entry count. Each entry is its id (one-byte length), its file
            // (two-byte length), byte 0 and short -1. Then the child count follows, and each child
            // is its id (one-byte length) and its index file (two-byte length). An entry "a" with
            // file "a.json" takes 1+1+2+6+1+2 = 13 bytes.
            out.writeInt(0);
            out.writeInt(ids.length);
            for (int i = 0; i < ids.length; i++) {
                writeString(out, ids[i], false);
                writeString(out, index.getModelFile(ids[i]), true);
                out.writeByte(0);
                out.writeShort(-1);
            }
            String[] children = index.getChildIndexIds();
            out.writeInt(children.length);
            for (int i = 0; i < children.length; i++) {
                writeString(out, children[i], false);
                writeString(out, index.getIndexFile(children[i]), true);
            }
            out.flush();
            writeFile(index.getFileName(), new ByteArrayInputStream(bytes.toByteArray()), false);
            // The index is marked unmodified only after the bytes are written. On an IOException
            // it stays modified and the error is logged, not thrown.
            index.setModified(false);
            if (request != null) {
                // The request is told only on success.
                request.indexWritten(index);
            }
        } catch (IOException e) {
            Logger.logException(e);
        }
    }

    // ---- stored nodes (ModelStore, IdGeneratorBase) ----

    /**
     * Writes the node into the index's folder, listed under its id: in a top index its file is
     * named by its label (an id generator's root, found again by that name), else by its id.
     */
    public void write(ModelNode node, MetaModelClass index) throws IOException {
        String file = index.getModelFile(node.getId());
        if (file == null) {
            // A file name is chosen only on the first write. In a top index a labelled node is
            // named by its label; otherwise, or without a label, by its id.
            file = index.getParentIndex() == null && node.getLabel() != null ? node.getLabel() : node.getId();
            index.setModelFile(node.getId(), file);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ModelParser.write(node, out);
        writeFile(index.resolvePath(file), new ByteArrayInputStream(out.toByteArray()), false);
    }

    /** The node of the index's entry at the place (as getClassRefs numbers them); null where there is none. */
    public ModelNode readNode(MetaModelClass index, int place) throws IOException, LoadException {
        String[] ids = index.getEntryIds();
        // A place out of range gives null rather than an exception.
        if (place < 0 || place >= ids.length) {
            return null;
        }
        JsonObject schema = loadSchema(index, index.getModelFile(ids[place]));
        return schema == null ? null : schema.getNode();
    }

    /** Saves the index into its own file and keeps it for loadIndex. */
    public void saveClass(MetaModelClass index) {
        // The index is kept before it is saved, so loadIndex finds it even if the save fails and
        // is only logged.
        addIndex(index);
        saveIndex(index, null);
    }

    /** Deletes the file of the reference (MetaModelClass.getRef); nothing for null. */
    public void delete(MetaModelClass.NodeRef ref) {
        if (ref != null) {
            // Only the written copy is dropped; the archive's entry is hidden, not removed.
            deleteFile(ref.path);
        }
    }

    private static void writeString(DataOutputStream out, String value, boolean shortLength) throws IOException {
        // With a one-byte length the value has to fit 255 UTF-8 bytes, and with a two-byte length
        // 65535. A null value throws a NullPointerException.
        byte[] bytes = value.getBytes("UTF-8");
        if (shortLength) {
            out.writeShort(bytes.length);
        } else {
            out.writeByte(bytes.length);
        }
        out.write(bytes);
    }

    /** The index the parent name of the index stands for: its own parent index where the id matches, else the one kept by that path. */
    public MetaModelClass resolve(MetaModelClass metaClass, String parentName, int kind) {
        MetaModelClass parent = metaClass.getParentIndex();
        // The own parent is matched by id first. Otherwise parentName is looked up as a cached
        // folder, which gives null where none is kept.
        if (parent != null && parent.getId().equals(parentName)) {
            return parent;
        }
        return indices.get(parentName);
    }
}
