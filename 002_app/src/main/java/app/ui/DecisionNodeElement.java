package app.ui;

/**
 * The model of a decision node shape, the only kind of element DecisionNode writes; it adds
 * nothing to what the base shape output (BaseShapeXmlExporter) holds.
 */
interface DecisionNodeElement extends BaseShape {
}
