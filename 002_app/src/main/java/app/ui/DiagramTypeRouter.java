/*
 * Exports a diagram by choosing an exporter from the diagram's type string. Matrix, chart and grid
 * diagrams each go to their own exporter together with the diagram's project. Every other type
 * falls to the default exporter, which takes its arguments in a different order. A null diagram is
 * silently ignored, and a new exporter is made for each call.
 */
package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;

public class DiagramTypeRouter extends ExportHandlerBase implements ExportHandler {

    public DiagramTypeRouter() {
    }

    public void export(Object item, ExportCallback imodelexportcallback, ProjectContext projectcontext) {
        // The item must be a DiagramExportItem, or the cast throws before any export starts.
        exportDiagram(((DiagramExportItem) item).getDiagram(), imodelexportcallback, projectcontext);
    }

    public void exportDiagram(IDiagramUIModel idiagramuimodel, ExportCallback imodelexportcallback, ProjectContext projectcontext) {
        if (idiagramuimodel == null) {
            return;
        }
        java.lang.String diagramType = idiagramuimodel.getType();
        if ("MatrixDiagram".equals(diagramType)) {
            (new MatrixDiagramExporter()).export(idiagramuimodel, projectcontext, idiagramuimodel.getProject());
        } else if ("ChartDiagram".equals(diagramType)) {
            (new ChartDiagramProjectExporter()).export(idiagramuimodel, projectcontext, idiagramuimodel.getProject());
        } else if ("GridDiagram".equals(diagramType)) {
            (new GridDiagramExporter()).export(idiagramuimodel, projectcontext, idiagramuimodel.getProject());
        } else {
            (new DefaultDiagramExporter()).export(projectcontext, idiagramuimodel);
        }
    }
}
