package com.vp.cmd;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.vp.instantgenerator.ada95.Ada95CodeModelFactory;
import com.vp.instantgenerator.ada95.DefaultVariableResolver;
import com.vp.instantgenerator.dotnet.csharp.CSharpCodeModelFactory;
import com.vp.instantgenerator.dotnet.vb.VBNetCodeModelFactory;
import com.vp.instantgenerator.templatecodemodel.FactoryListener;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

import v.aarl;
import v.akvi;
import v.axcm;
import v.jht;

/**
 * Instant generation from the command line (the program the Ant task "InstantGenerator" forks):
 * generates the source code of model elements in a language, from the templates of a folder,
 * under an output folder.
 */
public class InstantGenerator {

	private static final String ENCODING = "UTF-8";

	/**
	 * The languages -lang accepts: "csharp", "vbnet" and "ada95".
	 */
	public static final String[] LANGUAGES = {"csharp", "vbnet", "ada95"};

	/**
	 * The language id of a -lang value: an id, or a name such as "C#", "VB.NET", "Visual Basic"
	 * or "Ada 95", in any case; null when the language is not one of LANGUAGES.
	 */
	public static String toLanguage(String name) {
		String key = name == null ? "" : name.toLowerCase().replaceAll("[\\s._-]", "");
		if (key.equals("csharp") || key.equals("c#")) {
			return "csharp";
		}
		if (key.equals("vbnet") || key.equals("vb") || key.equals("visualbasic")) {
			return "vbnet";
		}
		if (key.equals("ada95") || key.equals("ada")) {
			return "ada95";
		}
		return null;
	}

	/**
	 * The templates shipped for a language, found on the class path.
	 */
	public static String getDefaultTemplateDir(String language) {
		return "instantgenerator/templates/" + language;
	}

	private static TemplateModelFactory createFactory(String language) {
		if ("csharp".equals(language)) {
			return new CSharpCodeModelFactory();
		}
		if ("vbnet".equals(language)) {
			return new VBNetCodeModelFactory();
		}
		return new Ada95CodeModelFactory(new jht(), new DefaultVariableResolver());
	}

	/**
	 * Generates the elements in the language: builds the language's template objects, converts
	 * them and merges their templates, then writes the files under the output folder. Problems go
	 * to the listener. Returns the files written.
	 */
	public static File[] generate(akvi[] elements, String language, String templateDir, File outputFolder, FactoryListener listener) throws IOException {
		TemplateModelFactory factory = createFactory(language);
		factory.addFactoryListener(listener);
		factory.prepareConstruct(elements);
		ITemplateObject[] objects = new ITemplateObject[elements.length];
		axcm repository = null;
		for (int i = 0; i < elements.length; i++) {
			objects[i] = factory.construct(elements[i]);
			if (repository == null) {
				repository = elements[i].getModelRepository();
			}
		}
		if (repository != null) {
			objects = factory.getModelConverter().convertModelsStructure(factory, repository);
		}

		Map properties = new HashMap();
		properties.put("encoding", ENCODING);
		properties.put("file-extension", "csharp".equals(language) ? ".cs" : "vbnet".equals(language) ? ".vb" : null);
		aarl result = new aarl();
		Map arguments = new HashMap();
		arguments.put("property", properties);
		arguments.put("result", result);
		arguments.put("template-dir", templateDir);
		arguments.put("encoding", ENCODING);
		for (int i = 0; i < objects.length; i++) {
			if (objects[i] != null) {
				objects[i].perform(arguments);
			}
		}
		for (int i = 0; i < objects.length; i++) {
			if (objects[i] != null) {
				objects[i].generate(arguments);
			}
		}
		return result.writeTo(outputFolder, ENCODING);
	}
}
