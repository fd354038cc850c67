// Stand-in for JDeveloper's Extension SDK (oracle.jdeveloper.model.JProject), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.jdeveloper.model;

import oracle.ide.model.Node;

/** A Java project of the IDE: its project file (.jpr), in the project's folder. */
public class JProject extends Node {
}
