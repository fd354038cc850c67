package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.intellij.openapi.vfs.VirtualFile;

/**
 * Reads the text of an IDE file for a VpdFileListener (run by TaskRunner): its content as UTF-8,
 * or an error that the runner passes on.
 */
class ReadFileTask implements ValueTask {

    private final VpdFileListener owner;

    private final VirtualFile file;

    /**
     * Stays null until execute succeeds.
     */
    private Object value;

    ReadFileTask(VpdFileListener owner, VirtualFile file) {
        this.owner = owner;
        this.file = file;
    }

    public void execute() {
        try {
            // The file is read from its path on disk and decoded as UTF-8, whatever charset the
            // file itself declares.
            value = new String(Files.readAllBytes(new File(file.getPath()).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The IOException is wrapped in an unchecked exception so that execute keeps its
            // signature; value stays null.
            throw new IllegalStateException("Cannot read " + file.getPath(), e);
        }
    }

    public Object getValue() {
        return value;
    }
}
