package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * What an editor shows of its diagram: the diagram's view (a DiagramPanel) in a scroll pane.
 * DiagramFactory.loadDiagram and DiagramEditorBase create it by diagram type, with the diagram,
 * the view settings, the editor's options and whether the diagram may be edited (a diagram of
 * the open project always may).
 */
public class DiagramContext2 extends JPanel {

    private final Diagram2 diagram;
    private final DiagramPanelBase pane;

    public DiagramContext2(Diagram2 diagram, ViewSettings viewSettings, ExpressionContext options, boolean editable) {
        super(new BorderLayout());
        this.diagram = diagram;
        // The diagram is assigned first because getProject reads it; with no project the panel
        // gets no diagram manager.
        pane = new DiagramPanel(diagram, getProject() == null ? null : getProject().getDiagramManager());
        // && binds before ||: the pane is editable when asked for, or when the diagram belongs to
        // the project open in the session.
        pane.setEditable(editable || getProject() != null && getProject() == ProjectSession.getInstance().getProject());
        if (viewSettings != null) {
            // Without view settings the view keeps its own starting zoom.
            pane.getDiagramView().setZoom(viewSettings.getZoom());
        }
        if (GridDiagramPane.DIAGRAM_TYPE.equals(diagram.getDiagramType())) {
            // A grid diagram shows its elements as a table; the view stays the one its rows check against.
            grid = new GridDiagramPane(diagram, getView(), getProject());
            add(grid, BorderLayout.CENTER);
        } else {
            add(new JScrollPane(pane), BorderLayout.CENTER);
        }
        // Decided once, from the pane's editability at construction; a read-only pane never gets a
        // palette.
        paletteWanted = pane.isEditable();
    }

    /** The element table a grid diagram shows; null for a diagram of another type. */
    private GridDiagramPane grid;

    public GridDiagramPane getGridPane() {
        return grid;
    }

    /** The view of the diagram. */
    public DiagramView getView() {
        return pane.getDiagramView();
    }

    /** The diagram shown. */
    public Diagram2 getModel() {
        return diagram;
    }

    /** The project the diagram belongs to, or null for a diagram of no project. */
    public Project2 getProject() {
        ModelRepository2 repository = diagram.getModelRepository();
        return repository == null ? null : repository.getProject();
    }

    // ---- the palette ----

    /** The palette beside the diagram, or null for a diagram type that has none. */
    private Container2 palette;
    /** The group of each tool's label, for tools registered in a group. */
    private final java.util.Map<PaletteItem, String> groups = new java.util.LinkedHashMap<PaletteItem, String>();
    /** The kinds of region a shape of the diagram can be divided into, by label. */
    private final java.util.Map<String, PaletteItem> regions = new java.util.LinkedHashMap<String, PaletteItem>();

    /** True while the palette is still to be put beside the diagram (it may be edited). */
    private boolean paletteWanted;

    /**
     * Once shown, as part of its project, the diagram gets the palette of its type beside it, where
     * it may be edited (the tools of a diagram type can depend on the project's options).
     */
    @Override
    public void addNotify() {
        super.addNotify();
        // The flag is cleared before installing, so removing and adding the panel again does not
        // add a second palette; a diagram with no project keeps waiting.
        if (paletteWanted && getProject() != null) {
            paletteWanted = false;
            installPalette();
        }
    }

    private void installPalette() {
        PaletteBase definition = PaletteBase.forDiagramType(diagram.getDiagramType());
        // A diagram type without a palette definition shows the diagram alone.
        if (definition == null) {
            return;
        }
        palette = new Container2(pane);
        definition.registerElementTypes(palette, this);
        add(new JScrollPane(palette), BorderLayout.WEST);
        // The palette is added after the panel is shown, so the layout has to be redone.
        revalidate();
    }

    /** The palette beside the diagram, or null where it has none. */
    public Container2 getPalette() {
        return palette;
    }

    /** Shows the tool in the palette, under the group's heading. */
    public void registerElement(String group, PaletteItem item, String label, Container2 palette) {
        // A tool registered again keeps only its latest group.
        groups.put(item, group);
        palette.addTool(group, item, label);
    }

    /** Shows the tool in the palette outside any group. */
    public void registerElementWithoutGroup(PaletteItem item, String label, Container2 palette) {
        palette.addTool(null, item, label);
    }

    /** Shows the shape tool in the palette. */
    public void addItem(PaletteItem item, String label, Container2 palette) {
        palette.addTool(null, item, label);
    }

    /** Shows the connector tool in the palette, under the group's heading (none for null). */
    public void addTool(String group, PaletteItem item, String label, Container2 palette) {
        groups.put(item, group);
        palette.addTool(group, item, label);
    }

    /**
     * Names a kind of region that the diagram's shapes can be divided into; it is drawn inside a
     * shape rather than from the palette.
     */
    public void registerRegion(PaletteItem item, String label, boolean shown, Object owner) {
        // A later region under the same label replaces the earlier one; shown and owner are not
        // kept.
        regions.put(label, item);
    }

    /** The kinds of region the diagram's shapes can be divided into, by label. */
    public java.util.Map<String, PaletteItem> getRegions() {
        // A copy, so callers cannot change the panel's regions.
        return new java.util.LinkedHashMap<String, PaletteItem>(regions);
    }

    public void registerPaletteCustomizer(PaletteCustomizer customizer, Container2 palette, String kind, int flags) {
        palette.addRegistration(customizer);
    }

    public void addCallback(PaletteCallback callback, Container2 palette, String kind, int flags) {
        palette.addRegistration(callback);
    }

    /** What tells the listeners of the diagram shown that its selection changed: the diagram. */
    public Diagram2 getChangeSupport() {
        return diagram;
    }
}
