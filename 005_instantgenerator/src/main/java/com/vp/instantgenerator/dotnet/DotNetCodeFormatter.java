package com.vp.instantgenerator.dotnet;

import com.vp.instantgenerator.templatecodemodel.TemplateObject;

/**
 * Writes names as identifiers of a .NET language, escaping those that cannot stand as they are.
 */
public abstract class DotNetCodeFormatter {

	public abstract boolean isValidIdentifier(String identifier);

	public abstract String quoteIdentifier(String name);

	public abstract String quoteIdentifier(String name, TemplateObject object);
}
