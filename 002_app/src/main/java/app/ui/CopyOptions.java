package app.ui;

/**
 * How a paste copies the properties of shapes and model elements (ElementPropertyCopier, the
 * ValueCopiers); the copiers take every value as it is.
 */
public class CopyOptions {
}
