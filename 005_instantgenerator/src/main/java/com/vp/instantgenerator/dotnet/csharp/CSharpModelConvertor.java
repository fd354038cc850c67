/*
 * Turns template names into C# names. For text and data type objects it first maps a fixed set of
 * primitive names, turning "boolean" into "bool" and returning the rest unchanged. Every other
 * name goes through the .NET base converter and is then checked against C# reserved words, unless
 * the object is a class or data type.
 */
package com.vp.instantgenerator.dotnet.csharp;

import com.vp.instantgenerator.dotnet.DotNetModelConvertor;
import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.TemplateTextType;

import java.util.Map;

public class CSharpModelConvertor extends DotNetModelConvertor
{
	public String convertName(ITemplateObject tplObject, String sourceName, Map converterMap)
	{
		// These early returns skip the reserved-word check below, so primitive names such as "int"
		// come back as given.
		if (tplObject instanceof TemplateTextType || tplObject instanceof TemplateDataType)
		{
			if (sourceName.equals("boolean"))
				return "bool";
			if (sourceName.equals("byte"))
				return "byte";
			if (sourceName.equals("char"))
				return "char";
			if (sourceName.equals("double"))
				return "double";
			if (sourceName.equals("float"))
				return "float";
			if (sourceName.equals("int"))
				return "int";
			if (sourceName.equals("long"))
				return "long";
			if (sourceName.equals("short"))
				return "short";
			if (sourceName.equals("void"))
				return "void";
			if (sourceName.equals("string"))
				return "string";
			if (sourceName.equals("bool"))
				return "bool";
		}
		
		String name = super.convertName(tplObject, sourceName, converterMap);
		
		if (!(tplObject instanceof ITemplateClass_TemplateDataType))
		{
			// A clash is reported to the factory using the original source name, and generation
			// goes on with an underscore appended; for example, if "event" is reserved it becomes
			// "event_".
			if ( CSharpReversedWordChecker.instance().isReversedWord( name ) )
			{
				tplObject.getFactory().notifyErrorOccurred("Cannot use reserved word \"" + sourceName + "\" for name.",  tplObject, null  );
				name += "_";
			}
		}
		
		return name;
	}
}
