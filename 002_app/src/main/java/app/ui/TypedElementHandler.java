package app.ui;

/**
 * A handler of a code model element that has a code type (a field's type, a method's return
 * type, a parameter's type), saved with the element by the code type's handler.
 */
public interface TypedElementHandler extends ElementLoader {
}
