package app.ui;

/**
 * What shows a legend of elements (ElementLegend keeps its host).
 */
public interface LegendHost {
}
