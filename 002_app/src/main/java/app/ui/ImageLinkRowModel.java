/*
 * Property row model that adds two entries after the inherited ones: one for the element's image
 * and one for its linked file. It handles reads and writes for those two indexes itself and passes
 * every other index to PropertyRowModel. Row 0 of an extra column is its caption. Other rows get a
 * CellValue whose text or path shows the current setting, with an image or linked-file cell editor
 * attached.
 */
package app.ui;

public class ImageLinkRowModel
extends PropertyRowModel
{
	private static final int EXTRA_COUNT = 2;
	private static final String IMAGE_LABEL = "Image";
	private static final String LINKED_FILE_LABEL = "Linked file";
	private final int imageColumn;
	private final int linkColumn;

	@Override
	public void setValueAt(Object value, int column, int row)
{
	// A value for the image column is neither stored nor passed on; the link column stores the
	// string as the element's linked file.
	if (column == linkColumn)
	{
		((ImageProperty)element).setLinkedFile((String)value);
	}
	else if (column != imageColumn)
	{
		super.setValueAt(value, column, row);
	}
}

	/**
	 * @return A description for the specified cell.
	 */
	@Override
	public Object getValueAt(int column, int row)
{
	Object value;
	if (column == imageColumn)
	{
		if (row == 0)
		{
			value = "Image";
		}
		else
		{
			CellValue afc = new CellValue();
			String first = null;
			String second = null;
			ImageProperty ip = (ImageProperty)element;
			// No image shows "<Unspecified>", an embedded image shows "<Embedded>", and a
			// file-sourced image shows its path; any other source type leaves both text and path
			// null.
			if (ip.getImage() == null)
			{
				first = Localizer.getInstance().translate("<Unspecified>");
			}
			else
			{
				int sourceType = ip.getSourceType();
				if (sourceType == ImageProperty.EMBEDDED)
				{
					first = Localizer.getInstance().translate("<Embedded>");
				}
				else if (sourceType == ImageProperty.FROM_FILE)
				{
					second = ip.getSourcePath();
				}
			}
			afc.setText(first);
			afc.setPath(second);
			afc.setEditor(new ImageCellEditor(this));
			value = afc;
		}
	}
	else if (column == linkColumn)
	{
		if (row == 0)
		{
			value = "Linked file";
		}
		else
		{
			CellValue afc = new CellValue();
			String first = null;
			String second = null;
			ImageProperty ip = (ImageProperty)element;
			String linkedImage = ip.getLinkedFile();
			// A null or empty link shows "<Unspecified>"; otherwise the link appears as the path.
			if (linkedImage == null || linkedImage.length() == 0)
			{
				first = Localizer.getInstance().translate("<Unspecified>");
			}
			else
			{
				second = linkedImage;
			}
			afc.setText(first);
			afc.setPath(second);
			afc.setEditor(new LinkedFileCellEditor(this));
			value = afc;
		}
	}
	else
	{
		value = super.getValueAt(column, row);
	}
	return value;
}

	/**
	 * Constructor. Reserves the two indexes after the inherited ones for the
	 * image and the linked file.
	 */
	public ImageLinkRowModel()
{
	super();
	// Indexes start one past the inherited count; with 5 inherited columns, the image uses 6 and
	// the link uses 7.
	int tempIndex = super.getColumnCount() + 1;
	imageColumn = tempIndex++;
	linkColumn = tempIndex++;
}

	@Override
	public int getRowCount()
{
	return super.getRowCount() + EXTRA_COUNT;
}

	@Override
	protected int getColumnCount()
{
	return super.getColumnCount() + EXTRA_COUNT;
}

}
