/*
 * Chooser panel built on a new ChooserModel.
 */
package app.ui;

public class SchemaTypeMapper extends ChooserPanel
{	
	public SchemaTypeMapper()
	{
		super(new ChooserModel());
	}
}
