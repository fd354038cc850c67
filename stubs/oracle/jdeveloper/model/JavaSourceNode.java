// Stand-in for JDeveloper's Extension SDK (oracle.jdeveloper.model.JavaSourceNode), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.jdeveloper.model;

import oracle.ide.model.Node;

/** A Java source file of a project. */
public class JavaSourceNode extends Node {
}
