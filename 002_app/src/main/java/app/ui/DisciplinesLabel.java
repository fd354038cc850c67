/*
 * Builds a fixed label reading "Disciplines" for a DiagramPanel, with a 7-pixel empty border on
 * every side and the panel's shared font and icon image.
 */
package app.ui;

import java.awt.Color;

import javax.swing.BorderFactory;

class DisciplinesLabel extends AbstractLabel
{
	final DiagramPanel owner;

	public DisciplinesLabel(DiagramPanel owner)
	{
		super(owner);
		this.owner = owner;
		this.setText("Disciplines");

		int margin = 7;
		this.setBorder(BorderFactory.createEmptyBorder(margin, margin, margin,
				margin));

		this.setFont(DiagramPanel.font);

		this.setForeground(Color.decode("404040"));
		this.setIconImage(DiagramPanel.icon.getImage());
	}
}
