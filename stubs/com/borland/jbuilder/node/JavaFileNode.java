// Stand-in for JBuilder's OpenTools API (com.borland.jbuilder.node.JavaFileNode), which no
// registry serves: only the members this program calls.
package com.borland.jbuilder.node;

import com.borland.primetime.node.Node;
import com.borland.primetime.vfs.Buffer;

/** A Java source file of a project, as the IDE's browser shows it: its text is in its buffer. */
public class JavaFileNode extends Node {

    private final Buffer buffer = new Buffer();

    public Buffer getBuffer() {
        return buffer;
    }
}
