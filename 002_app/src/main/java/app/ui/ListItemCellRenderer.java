package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class ListItemCellRenderer implements ListCellRenderer
{
	/**
	 * The owner is passed unchanged to every component this renderer makes.
	 */
	private final ElementContext owner;

	ListItemCellRenderer(ElementContext owner)
	{
		this.owner = owner;
	}

	/**
	 * ListItem values get a fresh component for every call. Any other value, including null, is
	 * shown as plain text, so null reads "null".
	 */
	@Override
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus)
	{
		if (value instanceof ListItem)
		{
			ListItem item = (ListItem) value;
			return new ListItemComponent(owner, item, list, isSelected);
		}
		else
		{
			// This label sets no colours and stays transparent, so a selected row that is not a
			// ListItem looks the same as an unselected one.
			return new JLabel(value + "");
		}
	}
}
