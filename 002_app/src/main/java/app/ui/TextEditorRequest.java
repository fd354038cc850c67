package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A file's text to be shown in a text editor dialog (DialogHelper.showDialog): to be changed and
 * written back where it is an edit, else only to be read.
 */
public class TextEditorRequest {

    private final String path;
    private final String content;
    private final boolean edit;

    public TextEditorRequest(String path, String content, boolean edit) {
        this.path = path;
        this.content = content;
        this.edit = edit;
    }

    public String getPath() {
        return path;
    }

    public String getContent() {
        return content;
    }

    public boolean isEdit() {
        return edit;
    }

    /**
     * Writes the edited text (UTF-8) over the file where it is an edit and the text differs from
     * what was read; a view writes nothing.
     */
    void save(String text) throws IOException {
        // A null text, or one equal to what was read, leaves the file untouched.
        if (edit && text != null && !text.equals(content)) {
            // Files.write replaces the whole file, making it where it is missing.
            Files.write(new File(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
