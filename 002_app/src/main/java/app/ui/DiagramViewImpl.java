package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * The view of a DiagramPanel (its createView): the panel shows the diagram, and the view keeps
 * the zoom it is set to in the panel's view settings, so that they always give the zoom shown.
 */
public class DiagramViewImpl implements DiagramView {

    private final DiagramPanel panel;
    private final ViewSettings settings;

    public DiagramViewImpl(DiagramPanel panel, ViewSettings settings) {
        // The view keeps no state besides the settings; everything else is read from the panel
        // each time.
        this.panel = panel;
        this.settings = settings;
    }

    public Diagram2 getModel() {
        return panel.getModel();
    }

    public String getId() {
        return panel.getId();
    }

    public String getName() {
        return panel.getName();
    }

    public Rectangle getVisibleBounds() {
        return panel.getVisibleBounds();
    }

    public DiagramPanelBase getDiagramPane() {
        return panel;
    }

    public double getZoom() {
        // This is read from the panel, so it is the zoom shown even when the panel was zoomed some
        // other way.
        return panel.getZoom();
    }

    /** Zooms the panel and keeps the zoom it took (within its limits) in the settings. */
    public void setZoom(double zoom) {
        panel.setZoom(zoom);
        // This reads back the zoom the panel took, not the one asked for. For example, asking for
        // 10 where the panel stops at 4 keeps 4, so the settings match what is shown.
        settings.setZoom(panel.getZoom());
    }

    public boolean isZoomable() {
        return panel.isZoomable();
    }

    public Point viewToModel(Point point) {
        return panel.viewToModel(point);
    }

    public Point modelToView(Point point) {
        return panel.modelToView(point);
    }

    public void refresh() {
        panel.refresh();
    }

    public DiagramElement[] getSelection() {
        return panel.getSelection();
    }

    public void selectDiagramElements(DiagramElement[] elements) {
        panel.selectDiagramElements(elements);
    }

    public void selectModelElements(ModelElement2[] elements) {
        panel.selectModelElements(elements);
    }

    public void showModelElements(ModelElement2[] elements) {
        panel.showModelElements(elements);
    }

    public boolean canShowModelElement(ModelElement2 element) {
        return panel.canShowModelElement(element);
    }

    public boolean isModified() {
        return panel.isModified();
    }

    public void setModified(boolean modified) {
        panel.setModified(modified);
    }

    public int getShapeCount() {
        return panel.getShapeCount();
    }

    public int getConnectorCount() {
        return panel.getConnectorCount();
    }

    public void dispose() {
        // Disposing the view disposes the panel it shows.
        panel.dispose();
    }
}
