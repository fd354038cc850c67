// Stand-in for JBuilder's OpenTools API (com.borland.primetime.node.UrlNode), which no registry
// serves: only the members this program calls.
package com.borland.primetime.node;

import com.borland.primetime.vfs.Url;

/** A node standing for a file or folder, at its Url. */
public class UrlNode extends Node {

    private final Url url;

    public UrlNode(Url url) {
        this.url = url;
    }

    public Url getUrl() {
        return url;
    }
}
