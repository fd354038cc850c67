/*
 * JLabel whose text comes from its TextSource's label text, or from its own text when there is no
 * source.
 */
package app.ui;

import javax.swing.JLabel;

class ElementLabel extends JLabel
{
	final TextSource element;

	ElementLabel(TextSource element)
	{
		super();
		this.element = element;
	}

	@Override
	public String getText()
	{
		return element == null ? super.getText() : element.getLabelText();
	}
}
