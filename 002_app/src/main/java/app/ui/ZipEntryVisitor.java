/*
 * Callbacks for visiting zip entries and their destination files.
 */
package app.ui;

import java.io.File;
import java.util.zip.ZipEntry;

public interface ZipEntryVisitor {

    public abstract void visitEntry(ZipEntry entry);

    public abstract void visitFileAt(int zipEntryIndex, File dstFile);

    public abstract void visitFile(File dstFile);
}
