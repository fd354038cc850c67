package app.ui;

/**
 * A part of a diagram template that an editor panel loads (DefinitionPanel.load): a shape's
 * definition (ShapeDefinition).
 */
public interface ShapeAtom {
}
