package app.ui;

/**
 * A model element that is a comment owned by another; LoopNodeExporter writes it as an
 * "ownedComment". (ClassElement is the code sync's class, not a model element.)
 */
public interface CommentElement {
}
