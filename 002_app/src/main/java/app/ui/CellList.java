package app.ui;

import java.util.ArrayList;

/**
 * The cells of an HTML table row, in order.
 */
public class CellList extends ArrayList {
}
