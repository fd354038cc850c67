// Stand-in for JBuilder's OpenTools API (com.borland.jbuilder.node.JavaFileNode), which no
// registry serves: only the members this program calls.
package com.borland.jbuilder.node;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.node.UrlNode;
import com.borland.primetime.vfs.Buffer;
import com.borland.primetime.vfs.Url;

/** A Java source file of a project, as the IDE's browser shows it: its text is in its buffer. */
public class JavaFileNode extends UrlNode {

    private final Buffer buffer = new Buffer();

    public JavaFileNode(Url url) {
        super(url);
    }

    /** A node of the project, under the parent node. */
    public JavaFileNode(Project project, Node parent, Url url) {
        super(url);
    }

    public Buffer getBuffer() {
        return buffer;
    }

    /** Writes the buffer to the file. */
    public void save() throws IOException {
        OutputStream out = new FileOutputStream(getUrl().getFileObject());
        try {
            out.write(buffer.getContent());
        } finally {
            out.close();
        }
    }
}
