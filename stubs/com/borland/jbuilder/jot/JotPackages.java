// Stand-in for JBuilder's OpenTools API (com.borland.jbuilder.jot.JotPackages), which no registry
// serves: only the members this program calls.
package com.borland.jbuilder.jot;

import java.util.HashMap;
import java.util.Map;

import com.borland.primetime.vfs.Url;

/** The Java object model of a project's sources: one source file object a file. */
public class JotPackages {

    private final Map<java.io.File, JotSourceFile> files = new HashMap<java.io.File, JotSourceFile>();

    public JotSourceFile getSourceFile(Url url) {
        JotSourceFile file = files.get(url.getFileObject());
        if (file == null) {
            file = new JotSourceFile(url);
            files.put(url.getFileObject(), file);
        }
        return file;
    }
}
