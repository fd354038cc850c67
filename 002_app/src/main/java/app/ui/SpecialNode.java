package app.ui;

/**
 * A node of one of the special kinds (125 to 127), which DiagramNode.create makes.
 */
public class SpecialNode extends DiagramNode {
}
