/*
 * Measures and indexes edit parts, reporting a size, a count and positions.
 */
package app.ui;

interface Measurer {

    int getSize();

    Measure measure(MeasureContext p);

    int indexOf(EditPart ep);

    int getCount();

}
