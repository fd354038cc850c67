package app.ui;

/**
 * This interface defines a visitor interface for element nodes.
 *
 */
interface ElementNodeVisitor
{
   /**
    * Visits the given element node.
    * @param node 	The element node to visit.
    */
   void accept(ElementNode3 node);
}
