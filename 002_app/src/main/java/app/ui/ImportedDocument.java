package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A document the generated BPEL process imports besides its own WSDL (e.g. the schema of its
 * messages): where it goes, relative to the chosen folder, and its text.
 */
public class ImportedDocument {

    private final String location;

    private final String content;

    public ImportedDocument(String location, String content) {
        this.location = location;
        this.content = content;
    }

    public String getLocation() {
        return location;
    }

    public String getContent() {
        return content;
    }

    /** The files the document is written to. */
    public File[] getFiles(UriResolver resolver) {
        // Always one file, resolved the same way as in write.
        return new File[] {resolver.resolve(location)};
    }

    /** Writes the document to its file, making the folders it lies in. */
    public void write(UriResolver resolver) throws IOException {
        File file = resolver.resolve(location);
        // A location of no folder has no parent; the file then goes where the resolver puts it.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // An existing file is written over; the text is written as UTF-8.
        OutputStream output = new FileOutputStream(file);
        try {
            output.write(content.getBytes("UTF-8"));
        } finally {
            output.close();
        }
    }
}
