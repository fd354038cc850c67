/*
 * ModelType subclass with no members of its own, so it behaves exactly like ModelType.
 */
package app.ui;

public class DefaultModelType extends ModelType {}
