package com.vp.instantgenerator.dotnet.vb;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import com.vp.instantgenerator.dotnet.DotNetReversedWordChecker;

/**
 * The reserved keywords of Visual Basic .NET, matched without regard to case.
 */
public class VBNetReversedWordChecker implements DotNetReversedWordChecker {

	/**
	 * Created before KEYWORDS is filled, because static fields initialize in source order, so the
	 * constructor must not read KEYWORDS.
	 */
	private static final VBNetReversedWordChecker INSTANCE = new VBNetReversedWordChecker();

	/**
	 * Holds only lower-cased entries, so every lookup has to lower-case its text too.
	 */
	private static final Set KEYWORDS = new HashSet();

	static {
		String[] keywords = {
			"AddHandler", "AddressOf", "Alias", "And", "AndAlso", "As", "Boolean", "ByRef", "Byte", "ByVal", "Call",
			"Case", "Catch", "CBool", "CByte", "CChar", "CDate", "CDbl", "CDec", "Char", "CInt", "Class", "CLng",
			"CObj", "Const", "Continue", "CSByte", "CShort", "CSng", "CStr", "CType", "CUInt", "CULng", "CUShort",
			"Date", "Decimal", "Declare", "Default", "Delegate", "Dim", "DirectCast", "Do", "Double", "Each", "Else",
			"ElseIf", "End", "EndIf", "Enum", "Erase", "Error", "Event", "Exit", "False", "Finally", "For", "Friend",
			"Function", "Get", "GetType", "GetXMLNamespace", "Global", "GoSub", "GoTo", "Handles", "If", "Implements",
			"Imports", "In", "Inherits", "Integer", "Interface", "Is", "IsNot", "Let", "Lib", "Like", "Long", "Loop",
			"Me", "Mod", "Module", "MustInherit", "MustOverride", "MyBase", "MyClass", "Namespace", "Narrowing", "New",
			"Next", "Not", "Nothing", "NotInheritable", "NotOverridable", "Object", "Of", "On", "Operator", "Option",
			"Optional", "Or", "OrElse", "Overloads", "Overridable", "Overrides", "ParamArray", "Partial", "Private",
			"Property", "Protected", "Public", "RaiseEvent", "ReadOnly", "ReDim", "REM", "RemoveHandler", "Resume",
			"Return", "SByte", "Select", "Set", "Shadows", "Shared", "Short", "Single", "Static", "Step", "Stop",
			"String", "Structure", "Sub", "SyncLock", "Then", "Throw", "To", "True", "Try", "TryCast", "TypeOf",
			"UInteger", "ULong", "UShort", "Using", "Variant", "Wend", "When", "While", "Widening", "With",
			"WithEvents", "WriteOnly", "Xor"
		};
		// Lower-casing on insert lets "DIM", "dim" and "Dim" all match one entry.
		for (int i = 0; i < keywords.length; i++) {
			KEYWORDS.add(keywords[i].toLowerCase());
		}
	}

	public static VBNetReversedWordChecker instance() {
		return INSTANCE;
	}

	private VBNetReversedWordChecker() {
	}

	/**
	 * Null yields false instead of throwing, and the empty string is in no entry, so it also
	 * yields false.
	 */
	public boolean isReversedWord(String text) {
		return text != null && KEYWORDS.contains(text.toLowerCase());
	}
}
