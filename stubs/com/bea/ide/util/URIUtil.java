// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.util.URIUtil), which no registry serves:
// only the members this program calls.
package com.bea.ide.util;

import java.net.URI;

/** Helpers over URIs. */
public class URIUtil {

    /** The URI of the child of the parent folder; a directory's ends with a slash. */
    public static URI createFromParent(URI parent, String child, boolean directory) {
        String base = parent.toString().endsWith("/") ? parent.toString() : parent.toString() + "/";
        return URI.create(base + child + (directory ? "/" : ""));
    }
}
