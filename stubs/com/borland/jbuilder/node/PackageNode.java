// Stand-in for JBuilder's OpenTools API (com.borland.jbuilder.node.PackageNode), which no registry
// serves: only the members this program calls.
package com.borland.jbuilder.node;

import com.borland.primetime.node.UrlNode;
import com.borland.primetime.vfs.Url;

/** A Java package of a project, at its source folder. */
public class PackageNode extends UrlNode {

    public PackageNode(Url url) {
        super(url);
    }
}
