/*
 * Checks VB.NET identifiers and wraps them in brackets, through one lazily created shared
 * instance. An identifier is valid when its characters follow Java identifier rules and it is not
 * a VB.NET reserved word; an invalid identifier is returned wrapped in square brackets.
 */
package com.vp.instantgenerator.dotnet.vb;

import com.vp.instantgenerator.dotnet.DotNetCodeFormatter;
import com.vp.instantgenerator.templatecodemodel.TemplateObject;

public class VBNetCodeFormatter extends DotNetCodeFormatter {

	private static VBNetCodeFormatter _instance;

	public static VBNetCodeFormatter instance()
	{
		if (_instance == null)
			_instance = new VBNetCodeFormatter();
		return _instance;
	}


	private VBNetCodeFormatter()
	{
	}
	
	
	public boolean isValidIdentifier(String identifier)
	{
		if( identifier == null || identifier.length() == 0 )
		{
			return false;
		}

		// The character checks use Java identifier rules, which also accept characters such as
		// '$'. Null or empty input has already been rejected above.
		boolean valid = Character.isJavaIdentifierStart( identifier.charAt(0) );
		int length = identifier.length();
		for ( int i = 1; i < length; i++ )
		{
			valid &= Character.isJavaIdentifierPart( identifier.charAt( i ) );
		}

		return valid & !VBNetReversedWordChecker.instance().isReversedWord( identifier );
	}
	
	public String quoteIdentifier( String name )
	{
		if (isValidIdentifier(name))
			return name;
		else
			return "[" + name + "]";
	}
	
	public String quoteIdentifier( String name, TemplateObject object )
	{
		// A constructor named "New" in any letter case is returned unbracketed. Other uses of that
		// name become "[New]" whenever New counts as reserved.
		if( object instanceof VBNetOperation && "New".equalsIgnoreCase( name ) )
		{
			if( ((VBNetOperation)object).isConstructor() )
				return name;
		}

		if( isValidIdentifier(name) )
			return name;
		else
			return "[" + name + "]";
	}

}
