/*
 * A model element type with no members of its own, so all of its behaviour comes from
 * ModelElementBase.
 */
package app.ui;

public class EmptyElementModel extends ModelElementBase {
}
