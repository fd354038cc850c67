/*
 * Configures the shared .NET code-model factory for C#. The constructor passes
 * DotNetOptions.defaultOptions() to the base factory. The getters report the language order, case
 * sensitivity and a lazily created model converter, plus the C# implementation classes for
 * classes, attributes, operations, parameters and properties. Each class getter loads its class by
 * name through loadClass on first use and caches it in a static field shared by every instance, so
 * later calls return the same Class object.
 */
package com.vp.instantgenerator.dotnet.csharp;

import com.vp.instantgenerator.dotnet.DotNetCodeModelFactory;
import com.vp.instantgenerator.templatecodemodel.ITemplateModelConverter;

import v.DotNetOptions;

public class CSharpCodeModelFactory extends DotNetCodeModelFactory {
	
	/**
	 * getLanguageOrder returns this array itself, so all callers share one array, with C# first.
	 */
	private static final String[] LANGUAGE_ORDER = new String[]{"C#","Visual Basic","Java"};
	private CSharpModelConvertor _modelConvertor;
	
	
	public CSharpCodeModelFactory() {
		super(DotNetOptions.defaultOptions());
	}


	public String[] getLanguageOrder()
	{
		return LANGUAGE_ORDER;
	}


	public boolean isCaseSensitive()
	{
		return true;
	}


	public ITemplateModelConverter getModelConverter()
	{
		// Created on the first request and reused by this factory after that.
		if (_modelConvertor == null)
		{
		  _modelConvertor = new CSharpModelConvertor();
		}
		return _modelConvertor;
	}


	protected Class getDotNetClassImplClass()
	{
		if (cSharpClassClass == null)
			cSharpClassClass = loadClass("com.vp.instantgenerator.dotnet.csharp.CSharpClass");
		return cSharpClassClass;
	}


	protected Class getDotNetAttributeClass()
	{
		if (cSharpAttributeClass == null)
			cSharpAttributeClass = loadClass("com.vp.instantgenerator.dotnet.csharp.CSharpAttribute");
		return cSharpAttributeClass;
	}


	protected Class getDotNetOperationClass()
	{
		if (cSharpOperationClass == null)
			cSharpOperationClass = loadClass("com.vp.instantgenerator.dotnet.csharp.CSharpOperation");
		return cSharpOperationClass;
	}


	protected Class getDotNetParameterClass()
	{
		if (cSharpParameterClass == null)
			cSharpParameterClass = loadClass("com.vp.instantgenerator.dotnet.csharp.CSharpParameter");
		return cSharpParameterClass;
	}


	protected Class getDotNetPropertyClass()
	{
		if (cSharpPropertyClass == null)
			cSharpPropertyClass = loadClass("com.vp.instantgenerator.dotnet.csharp.CSharpProperty");
		return cSharpPropertyClass;
	}


	/**
	 * Wraps ClassNotFoundException in a NoClassDefFoundError that keeps the original as its cause,
	 * so the class getters need no checked exception handling.
	 */
	static Class loadClass(String className) { 
		try { 
			return Class.forName(className); 
		} catch (java.lang.ClassNotFoundException e) { 
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); 
		}
	} 


	/**
	 * This and the static fields below are caches filled by the getters above; each stays null
	 * until first requested.
	 */
	static Class cSharpClassClass; 


	static Class cSharpAttributeClass; 


	static Class cSharpOperationClass; 


	static Class cSharpParameterClass; 


	static Class cSharpPropertyClass; 
}
