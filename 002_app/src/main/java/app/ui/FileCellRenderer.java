/*
 * Renders each list entry as a file, with a 20×20 icon label on the left and the absolute path
 * beside it. Strings and other non-null values become File objects through toString, and null
 * gives an empty path. One panel instance is reused for every cell, so each call resets the
 * border, colours, icon and text.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.filechooser.FileSystemView;

/**
 * A renderer for displaying file names in a JList.
 */
public class FileCellRenderer extends JPanel implements ListCellRenderer
{
	private JLabel iconLabel;

	private JLabel nameLabel;

	public FileCellRenderer()
	{
		iconLabel=new JLabel();
		iconLabel.setPreferredSize(new Dimension(20,20));
		nameLabel=new JLabel("",JLabel.LEFT);
		nameLabel.setOpaque(true);

		// The panel itself stays transparent; only the opaque name label paints the selection
		// background.
		setOpaque(false);
		setBackground(null);
		setLayout(new BorderLayout());
		add(BorderLayout.WEST,iconLabel);
		add(BorderLayout.CENTER,nameLabel);
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		File file=null;
		if(value instanceof String)
		{
			file=new File(value.toString());
		}
		else if(value instanceof File)
		{
			file=(File)value;
		}
		else if(value!=null)
		{
			file=new File(value.toString());
		}
		// Focus and selection colours come from the current look and feel's List keys. An
		// unfocused cell gets a 1-pixel empty border instead of the focus highlight.
		Border border=cellHasFocus?UIManager.getBorder("List.focusCellHighlightBorder"):BorderFactory.createEmptyBorder(1,1,1,1);
		Color background=isSelected?UIManager.getColor("List.selectionBackground"):UIManager.getColor("List.background");
		Color foreground=isSelected?UIManager.getColor("List.selectionForeground"):UIManager.getColor("List.foreground");
		nameLabel.setBorder(border);
		nameLabel.setBackground(background);
		nameLabel.setForeground(foreground);
		// Only a file that exists gets its system icon. Missing files and null values show the
		// generic file icon from UIManager.
		if(file!=null&&file.exists())
		{
			Icon icon=FileSystemView.getFileSystemView().getSystemIcon(file);
			iconLabel.setIcon(icon);
			nameLabel.setText(file.getAbsolutePath());
		}
		else
		{
			Icon icon=UIManager.getIcon("FileView.fileIcon");
			iconLabel.setIcon(icon);
			nameLabel.setText(file!=null?file.getAbsolutePath():"");
		}
		return this;
	}
}
