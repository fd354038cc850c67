/*
 * Gives NodeKindList the three control node type names: fork, merge and join.
 */
package app.ui;

public class ControlNodeKinds extends NodeKindList {
	protected String[] getNodeTypeNames() {
		return new String[] {"ForkNode", "MergeNode", "JoinNode" };
	}

}
