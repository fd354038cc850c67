/*
 * Turns a project's DBTable elements into a NameMapping. Tables are taken from the repository
 * through TableFilter, sorted with TableNameComparator, and each one with data rows becomes a
 * TableMapping. The mapping holds the table name, any LUW text, the DBColumn names and one
 * RowValues per data row. Cell values follow reference chains to the referenced cell, and values
 * of some column types are wrapped in single quotes.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DbScriptBuilder {

	public NameMapping buildScript(Project2 project) {
		NameMapping nm = new NameMapping();
		ModelRepository2 modelRepository = project.getRepository();
		List list = new ArrayList();
		Iterator iter = new FilteredIterator(modelRepository
				.getModelElements("DBTable"), new TableFilter());
		if ((iter != null)) {
			while (iter.hasNext()) {
				list.add((DbTable) iter.next());
			}
		}
		// Sorting fixes the order in which tables are added to the mapping.
		Collections.sort(list, new TableNameComparator(this));
		java.util.Iterator iterator2 = list.iterator();
		while (iterator2.hasNext()) {
			DbTable table = (DbTable) iterator2.next();
			TableMapping tm = buildTable(table);
			// buildTable returns null for a table with no data container or no rows, so such
			// tables are left out of the mapping.
			if (tm != null) {
				nm.addTable(tm);
			}
		}
		return nm;
	}

	private TableMapping buildTable(DbTable table) {
		TableMapping tm = null;
		ColumnContainer dataContainer = table.getDataContainer();
		if (dataContainer != null && dataContainer.childrenCount() > 0) {
			tm = new TableMapping(table.getName());
			String luwText = table.getLuwText();
			if (luwText != null && luwText.length() > 0) {
				tm.setLuwText(luwText);
			}
			ModelElement2[] columns = table
					.toChildrenArray("DBColumn");
			if (columns != null && columns.length > 0) {
				String[] colNames = new String[columns.length];
				for (int i = 0; i < columns.length; i++) {
					colNames[i] = columns[i].getName();
				}
				tm.setColumnNames(colNames);
			}
			ModelElement2[] rows = dataContainer.toChildrenArray();
			RowValues[] rvs = new RowValues[rows.length];
			for (int i = 0; i < rows.length; i++) {
				ModelElement2[] vals = ((ContainerElement2) rows[i])
						.toChildrenArray();
				String[] colVals = new String[columns.length];
				// Each column's cell is found by identity of its column object, so values land in
				// DBColumn order. A column with no matching cell leaves null in its slot: with
				// columns [a, b, c] and cells only for a and c, the row is [va, null, vc].
				for (int col = 0; col < columns.length; col++) {
					ChildElement cel = null;
					for (int k = 0; k < vals.length; k++) {
						if (((ChildElement) vals[k]).getColumn() == columns[col]) {
							cel = (ChildElement) vals[k];
							break;
						}
					}
					if (cel != null) {
						colVals[col] = formatColumnValue(cel);
					}
				}
				rvs[i] = new RowValues(colVals);
			}
			tm.setRows(rvs);
		}
		return tm;
	}

	/**
	 * Follows the cell's reference recursively until it reaches a cell with no reference, then
	 * formats that cell's value by that cell's own column type. A null value is returned as null.
	 */
	private String formatColumnValue(ChildElement cel) {
		ModelElement2 ref = cel.getReference();
		if (ref != null) {
			return formatColumnValue((ChildElement) ref);
		}
		String value = cel.getValue();
		if (value != null) {
			ColumnType type = ColumnTypes.find(cel.getColumn().getDataType());
			if (type != null) {
				// these type codes take quoted literals
				switch (type.getTypeCode()) {
				case 8:
				case 9:
				case 10:
				case 14:
				case 15:
					// The value is wrapped as it is, so abc becomes 'abc'; any other code, or a
					// data type that ColumnTypes does not find, leaves the value unquoted.
					value = ("'" + value) + "'";
					break;
				default:
					break;
				}
			}
		}
		return value;
	}
}
