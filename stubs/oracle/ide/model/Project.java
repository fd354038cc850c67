// Stand-in for JDeveloper's Extension SDK (oracle.ide.model.Project), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide.model;

/** A project of the IDE: a node of the navigator with its project file. */
public class Project extends Node {
}
