package app.ui;

/**
 * What a measurer measures in.
 */
interface MeasureContext {
}
