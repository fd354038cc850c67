package app.ui;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Iterator;

/*
***************
Class definition
***************
*/

public class HtmlTableRow extends IndentedWriter {
/*
########################################
Constants
########################################
*/
	public static final String		CLASS_TABLE_HEADER	= "TableHeader";
	/**
	 * CSS class names written into the class attribute of rows.
	 */
	public static final String		CLASS_SUBTABLE_HEADER	= "SubtableHeader";
	public static final String		CLASS_TABLE_ROW_ODD	= "TableRow1";
	public static final String		CLASS_TABLE_ROW_EVEN	= "TableRow2";
/*
########################################
Members
########################################
*/
	private String		id;
	private String		style	= null;
	/**
	 * Defaults to empty rather than null; the no-argument constructor keeps that.
	 */
	private String		cssClass	= "";
	private CellList	cells	= new CellList();
/*
########################################
Methods
########################################
*/

	/** --------------------------------
	Constructor
	-------------------------------- */
	public HtmlTableRow() {
	}

	/** --------------------------------
	Constructor
	-------------------------------- */
	public HtmlTableRow(String cssClass) {
		this.cssClass = cssClass;
	}

	/** --------------------------------
	Optional ID which gets added as an attribute
	-------------------------------- */
	public final void setId(String newId) {
		id	= newId;
	}

	/** --------------------------------
	Optional style which gets added as an attribute
	-------------------------------- */
	public final void setStyle(String newStyle) {
		style	= newStyle;
	}

	/** --------------------------------
	Optional CSS class which gets added as an attribute
	-------------------------------- */
	public final void setCssClass(String newCssClass) {
		cssClass	= newCssClass;
	}

	/** --------------------------------
	Adds a cell to the row
	-------------------------------- */
	public HtmlTableRow addCell(HtmlCell cell) {
		// Returns this so addCell calls can be chained.
		cells.add(cell);
		return this;
	}

	/** --------------------------------
	Adds a cell built of HTML parts (CellBuilder) to the row
	-------------------------------- */
	public HtmlTableRow add(HtmlContainer cell) {
		cells.add(cell);
		return this;
	}

	/** --------------------------------
	Returns the number of cells in the table row.
	-------------------------------- */
	public int getCellCount() {
		return cells.size();
	}

	/** --------------------------------
	Writes the HTML code for this object to the writer
	-------------------------------- */
	@Override
	public void writeTo(BufferedWriter writer,int indent) throws IOException {
		Iterator		it;
		Object			o;
		HtmlTag	htmlTag;

		htmlTag	= new HtmlTag("tr",0);
		// id and style stay null unless set; how null attributes render is decided by HtmlTag.
		htmlTag.setAttribute("id",id);
		htmlTag.setAttribute("style",style);
		htmlTag.setAttribute("class",cssClass);

		writeIndent(writer,indent);
		writer.write(htmlTag.render()+ '\n');
		for (it = cells.iterator();it.hasNext();) {
			o	= it.next();
			// Only cells that are IndentedWriter instances are written; other objects are skipped
			// silently.
			if (o instanceof IndentedWriter) {
				((IndentedWriter)o).writeTo(writer,indent+1);
			}
		}
		writeIndent(writer,indent);
		// The closing tag comes from the same tag object, so it matches the opening tr.
		writer.write(htmlTag.closingTag().render()+ '\n');
	}
}
