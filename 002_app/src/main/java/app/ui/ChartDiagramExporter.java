package app.ui;

import com.vp.plugin.diagram.IChartDiagramUIModel;

/**
 * Writes a chart diagram into a report: inline, its picture in the paragraph being written;
 * else its name as a title, then its picture.
 */
public class ChartDiagramExporter {

    private boolean inline;

    public void setInline(boolean inline) {
        this.inline = inline;
    }

    /** Writes the chart into the writer of the report that goes to the output file. */
    public void export(IChartDiagramUIModel chart, ReportContext context, java.io.File output, ContentWriter2 writer) {
        // An inline chart gets no title, so only its picture goes into the paragraph being
        // written.
        if (!inline) {
            writer.writeTitle(chart.getNickname(), null, context);
        }
        // The picture is written in both cases.
        writer.writeDiagram(chart, context);
    }
}
