package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Resolves the items of an entry's container into a working folder: the item's bytes are written
 * to the file of the same path under the folder (a working copy there is kept with MERGE_KEEP), and
 * the owner is told. An item the container does not hold is a broken closure: allowed, it gives a
 * result with no file; else it fails.
 */
public class ProjectMergeResolver implements MergeResolver {

    private final ProjectFileSource source;
    private final FileContainer container;
    private final ProjectFileOwner owner;

    public ProjectMergeResolver(ProjectFileSource source, FileContainer container, ProjectFileOwner owner) {
        this.source = source;
        this.container = container;
        this.owner = owner;
    }

    public ProjectFileSource getSource() {
        return source;
    }

    public MergeResult resolve(String itemPath, String workingDir, int mergeType, boolean brokenClosureAllowed) {
        // A null container counts as holding no items.
        ProjectFile item = container == null ? null : container.find(itemPath);
        if (item == null) {
            if (brokenClosureAllowed) {
                // Broken closure allowed: a result with no file, and the owner is not told.
                return new MergeResult(null, false, true);
            }
            // Not allowed: fails before any folder or file is made.
            throw new LoadException("Missing item " + itemPath);
        }
        // The path is normalized before being joined under the working folder.
        File file = new File(workingDir, PathUtil.normalize(itemPath));
        // An existing copy is kept untouched and the owner is not told; any other merge type
        // overwrites it.
        if (mergeType == MERGE_KEEP && file.exists()) {
            return new MergeResult(file, false, false);
        }
        File folder = file.getParentFile();
        if (folder != null) {
            // The result of mkdirs is not checked; a failure shows up when FileOutputStream opens
            // the file.
            folder.mkdirs();
        }
        try {
            InputStream in = item.openInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                // Stops at end of stream, where read returns -1.
                for (int n; (n = in.read(buffer)) > 0;) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
        } catch (IOException e) {
            // Any read or write failure becomes a LoadException naming the target file.
            throw new LoadException("Cannot write " + file + ": " + e.getMessage());
        }
        // Told only after the file has been fully written and closed.
        if (owner != null) {
            owner.itemResolved(itemPath, file);
        }
        // true marks a file written now, unlike the kept-copy result above.
        return new MergeResult(file, true, false);
    }
}
