package app.ui;

/**
 * One attribute of a ModelNode2 (ModelElementBase2.getElements, findElement): a property the
 * node holds, as its element type declares it. Its one kind is PropertyAttribute.
 */
public interface NodeAttribute {
}
