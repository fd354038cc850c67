// Stand-in for JBuilder's OpenTools API (com.borland.primetime.vfs.Buffer), which no registry
// serves: only the members this program calls.
package com.borland.primetime.vfs;

/** The in-memory content of a file open in the IDE. */
public class Buffer {

    private byte[] content = new byte[0];

    public int getSize() {
        return content.length;
    }

    public byte[] getContent() {
        return content.clone();
    }

    public void setContent(byte[] content) {
        this.content = content.clone();
    }
}
