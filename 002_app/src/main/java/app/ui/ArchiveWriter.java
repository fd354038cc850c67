package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Receives what a process archive export made: the names and contents of the archive's image,
 * process definition and layout entries, and the archive (a zip) with its file name.
 */
public class ArchiveWriter {

    /** The archive written entry by entry (ProjectController.saveCopy); null for an export's holder. */
    private final ZipOutputStream zip;

    /**
     * The fields below are only for the export's holder; the zip methods neither read nor write
     * them.
     */
    private String imageName;
    private byte[] imageData;
    private String definitionName;
    private String definitionContent;
    private String layoutName;
    private String layoutContent;
    private String archiveName;
    private byte[] archiveData;

    public ArchiveWriter() {
        // With no zip, putEntry, write, closeEntry and close throw NullPointerException; this
        // writer only carries the export's fields.
        zip = null;
    }

    /** A writer of a zip archive to the stream. */
    public ArchiveWriter(OutputStream out) {
        // Closing this writer closes the zip, and with it the stream.
        zip = new ZipOutputStream(out);
    }

    /** Starts the entry; the bytes written next are its content, up to closeEntry. */
    public void putEntry(ArchiveEntry entry) throws IOException {
        putEntry(entry, false);
    }

    /**
     * Starts the entry; raw marks content copied byte for byte from another archive (its
     * uncompressed bytes, Archive.openStream(entry, true)); both are compressed alike.
     */
    public void putEntry(ArchiveEntry entry, boolean raw) throws IOException {
        // Only the entry's name is copied, so size, time and method come from the zip's defaults.
        zip.putNextEntry(new ZipEntry(entry.getName()));
    }

    public void write(byte[] bytes) throws IOException {
        zip.write(bytes);
    }

    public void write(byte[] bytes, int offset, int length) throws IOException {
        zip.write(bytes, offset, length);
    }

    /**
     * Each entry needs closing before the next; putNextEntry also closes an entry left open.
     */
    public void closeEntry() throws IOException {
        zip.closeEntry();
    }

    public void close() throws IOException {
        // Writes the zip's central directory; an archive never closed is incomplete.
        zip.close();
    }

    public void setImageName(String value) {
        imageName = value;
    }

    public void setImageData(byte[] value) {
        imageData = value;
    }

    public void setDefinitionName(String value) {
        definitionName = value;
    }

    public void setDefinitionContent(String value) {
        definitionContent = value;
    }

    public void setLayoutName(String value) {
        layoutName = value;
    }

    public void setLayoutContent(String value) {
        layoutContent = value;
    }

    public void setArchiveName(String value) {
        archiveName = value;
    }

    public void setArchiveData(byte[] value) {
        archiveData = value;
    }

    public String getArchiveName() {
        return archiveName;
    }

    public byte[] getArchiveData() {
        return archiveData;
    }
}
