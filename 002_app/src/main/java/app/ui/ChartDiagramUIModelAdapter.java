package app.ui;

import com.vp.plugin.diagram.IChartDiagramUIModel;

/**
 * A chart diagram as the plug-in API shows it.
 */
public class ChartDiagramUIModelAdapter extends DiagramUIModelAdapter implements IChartDiagramUIModel {

    public ChartDiagramUIModelAdapter(Diagram2 diagram) {
        // Its behaviour all comes from DiagramUIModelAdapter; this class only adds the chart
        // interface.
        super(diagram);
    }
}
