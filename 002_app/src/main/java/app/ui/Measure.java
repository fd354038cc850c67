package app.ui;

/**
 * What a measurer finds out.
 */
interface Measure {
}
