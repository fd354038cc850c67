// Stand-in for JDeveloper's Extension SDK (oracle.jdeveloper.model.JProject), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.jdeveloper.model;

import oracle.ide.model.Project;

/** A Java project of the IDE: its project file (.jpr), in the project's folder. */
public class JProject extends Project {

    /** The folder the project's classes are compiled into: "classes" beside its project file. */
    public java.io.File getOutputDirectory() {
        try {
            return new java.io.File(new java.io.File(getURL().toURI()).getParentFile(), "classes");
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
