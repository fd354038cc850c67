package v;

/**
 * The model element, as NodeFactory loads it by this name: the type of the object its node
 * classes are made with, and the type registered to the element node class bsly. Every
 * app.ui.ModelElement2 is one.
 */
public interface eqq {
}
