/*
 * Constants only, with no behaviour: the element names of a CRC card model and the keys of their
 * properties, kept in one place so that all code naming these elements and keys uses the same
 * spelling.
 */
package app.ui;

public interface CrcCardConstants {

	/**
	 * Names of the element kinds: model, card, row, row block and cell.
	 */
	public static final String CRC_CARD_MODEL_NAME =
	        "CRCCardModel";
	public static final String CRC_CARD_NAME =
	        "CRCCard";
	public static final String ROW_NAME = "Row";
	public static final String ROW_BLOCK_NAME = "RowBlock";
	public static final String CELL_NAME = "Cell";

	/**
	 * Keys for per-element settings such as class name, index, group index, the optional, multiple
	 * and editable flags, value and display name.
	 */
	public static final String CLASS_NAME_KEY = "className";
	public static final String NAME_KEY = "name";
	public static final String INDEX_KEY = "index";
	public static final String MULTIPLE_KEY = "multiple";
	public static final String MODEL_TYPE_KEY = "modelType";
	public static final String GROUP_INDEX_KEY = "groupIndex";
	public static final String OPTIONAL_KEY = "optional";
	public static final String HEIGHT_RESIZABLE_KEY =
	        "heightResizable";
	public static final String VALUE_KEY = "value";
	public static final String DISPLAY_NAME_KEY = "displayName";
	public static final String EDITABLE_KEY = "editable";
	public static final String MULTI_LINE_AVAILABLE_KEY =
	        "multiLineAvailable";

	/**
	 * Keys for preferred size and alignment, then four border flags and four border colours, one
	 * of each per side (north, east, south, west).
	 */
	public static final String PREFERRED_WIDTH_KEY =
	        "preferredWidth";
	public static final String PREFERRED_HEIGHT_KEY =
	        "preferredHeight";
	public static final String ALIGNMENT_KEY = "alignment";
        public static final String BORDER_NORTH_KEY =
                "borderNorth";
        public static final String BORDER_EAST_KEY =
                "borderEast";
        public static final String BORDER_SOUTH_KEY =
                "borderSouth";
        public static final String BORDER_WEST_KEY =
                "borderWest";
	public static final String BORDER_NORTH_COLOR_KEY =
	        "borderNorthColor";
	public static final String BORDER_EAST_COLOR_KEY =
	        "borderEastColor";
	public static final String BORDER_SOUTH_COLOR_KEY =
	        "borderSouthColor";
	public static final String BORDER_WEST_COLOR_KEY =
	        "borderWestColor";
	/**
	 * Keys for style and state flags: bold text, background, validation, hidden and active.
	 */
	public static final String BOLD_KEY = "bold";
	public static final String BACKGROUND_KEY = "background";
	public static final String VALIDATION_KEY = "validation";
	public static final String HIDE_KEY = "hide";
	public static final String ACTIVE_KEY = "active";

	/**
	 * Keys for position and size, and for the single and multiple class lists.
	 */
	public static final String X_KEY = "x";
	public static final String Y_KEY = "y";
	public static final String WIDTH_KEY = "width";
	public static final String HEIGHT_KEY = "height";
	public static final String CLASSES_KEY = "classes";
	public static final String MULTI_CLASSES_KEY =
	        "multiClasses";
	
}
