// Stand-in for JBuilder's OpenTools API (com.borland.jbuilder.node.JBProject), which no registry
// serves: only the members this program calls.
package com.borland.jbuilder.node;

import com.borland.jbuilder.jot.JotPackages;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;

/** A Java project of the IDE: its sources as the Java object model (Jot) reads them. */
public class JBProject extends Project {

    private final JotPackages jotPackages = new JotPackages();

    public JBProject(String displayName, Url url) {
        super(displayName, url);
    }

    public JotPackages getJotPackages() {
        return jotPackages;
    }
}
