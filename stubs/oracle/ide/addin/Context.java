// Stand-in for JDeveloper's Extension SDK (oracle.ide.addin.Context), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide.addin;

import oracle.ide.model.Element;
import oracle.ide.model.Node;

/** Where an action is invoked: the project, the node and the elements selected there. */
public class Context {

    private final Node project;

    private final Element[] selection;

    public Context(Node project, Element[] selection) {
        this.project = project;
        this.selection = selection == null ? new Element[0] : selection;
    }

    public Node getProject() {
        return project;
    }

    /** The element selected first, where it is a node (else null). */
    public Node getNode() {
        return selection.length > 0 && selection[0] instanceof Node ? (Node) selection[0] : null;
    }

    public Element[] getSelection() {
        return selection.clone();
    }
}
