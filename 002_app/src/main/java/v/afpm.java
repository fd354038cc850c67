package v;

/**
 * The context NodeFactory makes model tree nodes in (the class its node classes' constructors
 * take, loaded by this name): the tree they belong to.
 */
public class afpm extends app.ui.TreeContext {
}
