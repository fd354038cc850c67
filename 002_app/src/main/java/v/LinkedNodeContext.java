package v;

/**
 * The node context of the elements of a linked project: NodeFactory gives them no merged
 * sub-diagram nodes.
 */
public class LinkedNodeContext extends afpm {
}
