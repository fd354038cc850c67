package app.ui;

public class DiagramPanel extends DiagramPanelBase {

    public DiagramPanel(Diagram2 diagram, DiagramManager manager) {
        super(diagram, manager);
    }

	public DiagramPanel(ModelElement2 elem, ElementSource ownerFactory, ToolController toolController, DiagramListener diagramListener, char grouppingDomain) {
		super(elem, ownerFactory, toolController, diagramListener, grouppingDomain);
	}

    protected void layoutComponents() {
        // The null layout means children keep their own bounds and are not placed by a layout
        // manager.
        setLayout(null);
        LabelFigure labelFigure = getLabelFigure();
        if (labelFigure != null) {
            labelFigure.setPreferredSize(null);
            add(labelFigure);
        }

        // Create and add the layered pane
        layeredPane = new DiagramLayeredPane(diagramModel);
        add(layeredPane);
    }

	/**
	 * Called by the base class to build this panel's view from the panel itself and its view
	 * configuration.
	 */
	protected DiagramView createView() {
		return new DiagramViewImpl(this, getViewConfig());
	}
	

	{
		// The grid of the diagram options (Options > Diagramming) as they are when the diagram is opened.
		takeGridOptions();
	}

	{
		// A new background colour of the diagram is shown at once.
		if (diagramModel != null) {
			diagramModel.addPropertyChangeListener(new BackgroundChangeListener(this));
		}
	}

	/** Paints the diagram's background anew (BackgroundChangeListener). */
	static void updateBackground(DiagramPanel panel) {
		if (panel.layeredPane != null) {
			panel.layeredPane.repaint();
		} else {
			panel.repaint();
		}
	}

	/** True while the zoom follows the size of the visible part of the panel (Zoom Fit to Window). */
	private boolean fitToWindow;

	{
		// A double click turns fit-to-window off (DiagramPanelMouseListener); while it is on, a
		// resize of the window the panel is shown in fits the diagram again.
		addMouseListener(new DiagramPanelMouseListener(this));
		addHierarchyBoundsListener(new java.awt.event.HierarchyBoundsAdapter() {
			public void ancestorResized(java.awt.event.HierarchyEvent event) {
				if (fitToWindow) {
					fitZoom();
				}
			}
		});
	}

	public boolean isFitToWindow() {
		return fitToWindow;
	}

	/**
	 * Turns fit-to-window on, which zooms so that the whole diagram shows in the visible part of
	 * the panel (its scroll pane's viewport), or off, which leaves the zoom as it is.
	 */
	public void setFitToWindow(boolean value) {
		fitToWindow = value;
		if (value) {
			fitZoom();
		}
	}

	/**
	 * Zooms so that the diagram's content, with the margin around it (which does not zoom), fills
	 * the visible area in the narrower direction: the size the panel asks for grows in step with
	 * the zoom, which the sizes at two zooms give.
	 */
	private void fitZoom() {
		java.awt.Dimension visible = getParent() instanceof javax.swing.JViewport
				? ((javax.swing.JViewport) getParent()).getExtentSize() : getVisibleRect().getSize();
		if (visible.width <= 0 || visible.height <= 0) {
			return;
		}
		double zoom0 = getZoom();
		java.awt.Dimension size0 = getPreferredSize();
		double zoom1 = zoom0 == MAX_ZOOM ? zoom0 / 2 : MAX_ZOOM;
		setZoom(zoom1);
		java.awt.Dimension size1 = getPreferredSize();
		double perZoomX = (size1.width - size0.width) / (zoom1 - zoom0);
		double perZoomY = (size1.height - size0.height) / (zoom1 - zoom0);
		if (perZoomX <= 0 || perZoomY <= 0) {
			getDiagramView().setZoom(zoom0);
			return;
		}
		double marginX = size0.width - perZoomX * zoom0;
		double marginY = size0.height - perZoomY * zoom0;
		// a pixel less each way, as the shapes' bounds are rounded to whole pixels
		getDiagramView().setZoom(Math.min((visible.width - marginX - 1) / perZoomX, (visible.height - marginY - 1) / perZoomY));
	}

	/** The font the panel's headers share (DisciplinesLabel). */
	static java.awt.Font font = new java.awt.Font("Dialog", java.awt.Font.BOLD, 12);

	/** The icon the panel's headers share. */
	static javax.swing.ImageIcon icon = IconLoader.loadIcon("icons/diagram/Disciplines.png");

	private final javax.swing.JTable table = new javax.swing.JTable();

	/** The panel's table of rows (its links), whose selected row DiagramRowSelectionListener follows. */
	static javax.swing.JTable getTable(DiagramPanel panel) {
		return panel.table;
	}

	/** The panel that holds the table of rows, which ResizeAnimation shrinks and hides. */
	private final javax.swing.JPanel rowsPanel = new javax.swing.JPanel(new java.awt.BorderLayout());

	{
		rowsPanel.add(new javax.swing.JScrollPane(table), java.awt.BorderLayout.CENTER);
	}

	static javax.swing.JPanel getPanel(DiagramPanel panel) {
		return panel.rowsPanel;
	}

	static DiagramView getDiagramView(DiagramPanel panel) {
		return panel.getDiagramView();
	}
}
