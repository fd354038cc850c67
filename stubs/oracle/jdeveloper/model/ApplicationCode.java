// Stand-in for JDeveloper's Extension SDK (oracle.jdeveloper.model.ApplicationCode), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.jdeveloper.model;

import oracle.ide.model.Node;

/** The application sources of a project, as the navigator shows them (its source folder). */
public class ApplicationCode extends Node {
}
