/*
 * Contract for an object that takes eight independent boolean options, each through its own
 * numbered setter.
 */
package app.ui;

public interface BooleanSettings
{
	public void setOption1(boolean option);

	public void setOption2(boolean option);

	public void setOption3(boolean option);

	public void setOption4(boolean option);

	public void setOption5(boolean option);

	public void setOption6(boolean option);

	public void setOption7(boolean option);

	public void setOption8(boolean option);
}
