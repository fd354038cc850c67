package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The table the registration classes fill at start: each logical name (a shape, model or resource
 * type, an owner class name) maps to the name of the class that serves it. The tables register
 * plain strings, so a name is only resolved when a caller asks for its class. A later put for the
 * same name replaces the earlier one.
 */
public class ClassNameRegistry
{
	private final Map classNames = new HashMap();

	public void putClassName(String name, String className)
	{
		// Nulls are refused here, so a null from getClassName always means nothing is registered.
		if (name == null || className == null)
		{
			throw new IllegalArgumentException("name and class name are required");
		}
		classNames.put(name, className);
	}

	/**
	 * The class name registered under the name, or null where none is.
	 */
	public String getClassName(String name)
	{
		// The cast holds because only strings are put.
		return (String) classNames.get(name);
	}
}
