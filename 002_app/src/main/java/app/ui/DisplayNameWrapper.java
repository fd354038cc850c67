/*
 * Wraps a named value for an owner so that toString returns the name passed through
 * HtmlConverter.toHtml.
 */
package app.ui;

class DisplayNameWrapper extends NamedBase
{
	final NameOwner owner;

	public DisplayNameWrapper(NameOwner owner, String value)
	{
		super(owner, value);
		this.owner = owner;
	}

	public String toString()
	{
		return HtmlConverter.toHtml(getName());
	}
}
