// Stand-in for JBuilder's OpenTools API (com.borland.jbuilder.jot.JotSourceFile), which no
// registry serves: only the members this program calls.
package com.borland.jbuilder.jot;

import java.io.IOException;
import java.nio.file.Files;

import com.borland.primetime.vfs.Url;

/** A Java source file of the object model: its text as last read from the file. */
public class JotSourceFile {

    private final Url url;

    private byte[] text = new byte[0];

    JotSourceFile(Url url) {
        this.url = url;
    }

    /** Reads the file again, so the model follows changes made outside the editor. */
    public void reRead() throws IOException {
        text = Files.readAllBytes(url.getFileObject().toPath());
    }

    public String getText() throws java.io.UnsupportedEncodingException {
        return new String(text, "UTF-8");
    }
}
