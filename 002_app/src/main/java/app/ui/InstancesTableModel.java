/*
 * Shows an InstanceList as a read-only table with three localized columns. The row count is read
 * from the list on each call, so the table follows the list's current size.
 */
package app.ui;

public class InstancesTableModel extends TableModelBase {

//...............................................................................
// section: Members
//...............................................................................

	final InstanceList instances;
	
//...............................................................................
// section: Construction
//...............................................................................
	
	protected InstancesTableModel(InstanceList instances) {
		this.instances = instances;
	}

//...............................................................................
// section: Instance Methods
//...............................................................................
	
	@Override
	public Class getColumnClass(int columnIndex) {
		return Object.class;
	}

	@Override
	public String getColumnName(int columnIndex) {
		Localizer r = Localizer.getInstance();
		// Headers come from the Localizer by key; any index outside 0 to 2 gets null.
		if (columnIndex==0) return r.getText("Name");
		if (columnIndex==1) return r.getText("Processing");
		if (columnIndex==2) return r.getText("Instances");
		return null;
	}

	public int getColumnCount() {
		return 3;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	public int getRowCount() {
		return instances.size();
	}

	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
	}

	/**
	 * The column index is ignored: all three cells of a row return the same list entry, so a
	 * renderer must pick out the part for its column. An index at or past size() fails in the
	 * list's get.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		return instances.get(rowIndex);
	}

}
