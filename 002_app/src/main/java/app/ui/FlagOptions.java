/*
 * Holds three independent boolean flags, locked, enabled and checked, each false until set, read
 * and written through plain getters and setters.
 */
package app.ui;

public class FlagOptions  extends OptionsBase
{
	private boolean locked;
	private boolean enabled;
	private boolean checked;
	public boolean getChecked()
	{
		return checked;
	}
	public void setChecked(boolean checked)
	{
		this.checked = checked;
	}
	public boolean getLocked()
	{
		return this.locked;
	}
	public void setLocked(boolean locked)
	{
		this.locked = locked;
	}
	
	public boolean getEnabled()
	{
		return enabled;
	}
	
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
}
