package app.ui;

/**
 * A chart's component that is told while its chart is being restored (ComponentSlider).
 */
public interface RestorableChartComponent extends DiagramComponent {

    /**
     * The flag tells whether the chart is being restored at this time.
     */
    void setRestoring(boolean restoring);
}
