package app.ui;

/**
 * The one layout service of the program, holding the grid of view cells (ResizeViewHandler
 * resizes its cells).
 */
public final class LayoutService {

	/**
	 * Made when the class loads. Everyone shares the one grid.
	 */
	private static final LayoutService INSTANCE = new LayoutService();

	private final CellGrid grid = new CellGrid();

	private LayoutService() {
	}

	public static LayoutService getInstance() {
		return INSTANCE;
	}

	public CellGrid getGrid() {
		return grid;
	}
}
