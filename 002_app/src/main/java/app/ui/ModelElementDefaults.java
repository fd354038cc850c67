/*
 * Element settings built from DefaultSettings.STANDARD unless a caller passes another default set.
 */
package app.ui;

class ModelElementDefaults
extends ElementSettings
{
	private static final Logger logger = Logger.getLogger(ModelElementDefaults.class);

	public ModelElementDefaults()
{
	super(DefaultSettings.STANDARD);
}

	public ModelElementDefaults(DefaultSet defaults)
{
	super(defaults);
}

}
