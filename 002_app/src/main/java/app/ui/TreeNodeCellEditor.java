/*
 * Serves as both renderer and editor for tree nodes. Items of visible types render as a panel with
 * icon, check box and text; other items, projects and unknown values fall back to one opaque
 * label. Editing reuses the renderer: getTreeCellEditorComponent hands the node's user object to
 * the delegate and returns the rendered component, so the check box shown is the one
 * DefaultCellEditor edits. The same few components are reconfigured on every call.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;

import app.ui.CheckTreeEditorSupport.TreeEditorDelegate;

class TreeNodeCellEditor extends DefaultCellEditor implements TreeCellEditor, TreeCellRenderer {
	private final JPanel panel;
	private final JLabel iconLabel;
	final JCheckBox checkBox;
	private final JLabel textLabel;
	private final JPanel checkPanel;
	private final JLabel fallbackLabel;
	boolean armed = false;
	/**
	 * Supplies labels, check state and visible types; the JTree parameters named tree in the
	 * overrides are a different object.
	 */
	final ProjectTreeModel tree;

	public TreeNodeCellEditor(ProjectTreeModel tree) {
		super(new JCheckBox());
		this.tree = tree;
		delegate = new TreeEditorDelegate(this, tree);

		panel = new JPanel(new BorderLayout(2, 0));
		iconLabel = new JLabel();
		// The check box handed to super becomes editorComponent, so this retrieves that same
		// instance.
		checkBox = (JCheckBox) editorComponent;
		textLabel = new JLabel();
		checkPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		checkPanel.add(checkBox);
		checkPanel.add(textLabel);

		panel.add(iconLabel, BorderLayout.WEST);
		panel.add(checkPanel, BorderLayout.CENTER);
		// Panel, icon and check box stay transparent so the row colour set on checkPanel shows
		// through.
		panel.setOpaque(false);
		iconLabel.setOpaque(false);
		checkBox.setOpaque(false);

		fallbackLabel = new JLabel();
		fallbackLabel.setOpaque(true);

		textLabel.addMouseListener(new LabelClickListener(this, tree));
	}

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		Object userObject = null;

		if (value instanceof DefaultMutableTreeNode) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
			userObject = node.getUserObject();
		}

		// A disabled tree uses the normal background and the disabled label colour whether or not
		// the row is selected.
		boolean enabled = tree.isEnabled();
		Color bg = null;
		Color fg = null;

		if (enabled) {
			if (isSelected) {
				bg = UIManager.getColor("Tree.selectionBackground");
				fg = UIManager.getColor("Tree.selectionForeground");
			} else {
				bg = UIManager.getColor("Tree.background");
				fg = UIManager.getColor("Tree.foreground");
			}
		} else {
			bg = UIManager.getColor("Tree.background");
			fg = UIManager.getColor("Label.disabledForeground");
		}

		if (userObject instanceof ModelItem) {
			ModelItem item = (ModelItem) userObject;
			String lbl = this.tree.labelFor(item);
			ImageIcon icon = TypeLabels.instance().iconFor(item.getModelType());

			// Only model types listed in visibleTypes get a check box; enabled state is copied
			// every call because the components are shared across rows.
			if (this.tree.visibleTypes.contains(item.getModelType())) {
				checkBox.setEnabled(enabled);
				iconLabel.setEnabled(enabled);

				checkBox.setSelected(this.tree.isChecked(item));
				iconLabel.setIcon(icon);
				textLabel.setText(lbl);
				textLabel.setForeground(fg);
				checkPanel.setBackground(bg);

				return panel;
			} else {
				fallbackLabel.setText(lbl);
				fallbackLabel.setIcon(icon);
				fallbackLabel.setForeground(fg);
				fallbackLabel.setBackground(bg);

				return fallbackLabel;
			}
		} else if (userObject instanceof Project2) {
			String display = ((Project2) userObject).getDisplayName();
			ImageIcon icon = IconLoader.load("icons/toolbar/Project.png");

			fallbackLabel.setText(display);
			fallbackLabel.setIcon(icon);
			fallbackLabel.setForeground(fg);
			fallbackLabel.setBackground(bg);

			return fallbackLabel;
		} else {
			fallbackLabel.setText("none");
			fallbackLabel.setForeground(fg);
			fallbackLabel.setBackground(bg);

			return fallbackLabel;
		}
	}

	@Override
	public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
		Object userObject = null;

		if (value instanceof DefaultMutableTreeNode) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
			userObject = node.getUserObject();
		}

		// The delegate gets the user object, null for values that are not DefaultMutableTreeNode,
		// before the renderer runs with focus set.
		delegate.setValue(userObject);

		return getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, true);
	}
}
