/*
 * Empty subclass of ShapeView that adds no behaviour of its own.
 */
package app.ui;

public class DefaultShapeView extends ShapeView
{
}
