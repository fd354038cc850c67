package com.vp.cmd;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.ActionScriptGenerator;
import app.ui.GenerationOptions;
import app.ui.ModelElement2;
import app.ui.ProgressMonitor;
import app.ui.Project2;

import com.vp.instantgenerator.ada95.Ada95CodeModelFactory;
import com.vp.instantgenerator.ada95.DefaultVariableResolver;
import com.vp.instantgenerator.dotnet.csharp.CSharpCodeModelFactory;
import com.vp.instantgenerator.dotnet.vb.VBNetCodeModelFactory;
import com.vp.instantgenerator.templatecodemodel.FactoryListener;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

import v.TemplateUtilities;
import v.aarl;
import v.akvi;
import v.axcm;
import v.jht;

/**
 * Instant generation from the command line (the program the Ant task "InstantGenerator" forks):
 * <pre>
 * java com.vp.cmd.InstantGenerator -project file -out folder -lang csharp|vbnet|ada95|actionscript [-template folder]
 * </pre>
 * opens the project file, selects the packages and classes of its models and generates their
 * source code in the language, from the templates of the folder (by default the ones shipped for
 * the language), under the output folder. The -product and -workspace options the Ant tasks pass
 * to every program are accepted and not needed here.
 */
public class InstantGenerator {

	private static final String USAGE = "usage: InstantGenerator -project <file> -out <folder> -lang <csharp|vbnet|ada95|actionscript> [-template <folder>]";

	/**
	 * The model types that are generated as a whole when selected: a package with everything in
	 * it, a class with its members.
	 */
	private static final String[] GENERATED_TYPES = {"Package", "Subsystem", "Collaboration", "Class", "NARY"};

	public static void main(String[] args) {
		System.exit(run(args, System.out, System.err));
	}

	/**
	 * Runs the command: 0 when the code is generated, 1 when the arguments are wrong, the project
	 * cannot be opened or an element could not be generated.
	 */
	public static int run(String[] args, PrintStream out, final PrintStream err) {
		// Only -project and -out are required. A missing -lang reaches toLanguage as null and is
		// rejected there with the usage; -template may stay null.
		String[] values = Options.read(args, new String[] {"project", "out", "lang", "template"}, 2, err, USAGE);
		if (values == null) {
			return 1;
		}
		// For example "-lang C#" gives "csharp" and "-lang Visual Basic" gives "vbnet"; an unknown
		// name prints the usage and gives status 1.
		String language = toLanguage(values[2]);
		if (language == null) {
			err.println(USAGE);
			return 1;
		}
		String templateDir = getDefaultTemplateDir(language);
		// A -template that names a file stands for the folder holding it: "-template tpl/Class.vm"
		// uses the absolute path of "tpl".
		if (values[3] != null) {
			File template = new File(values[3]);
			templateDir = (template.isFile() ? template.getAbsoluteFile().getParentFile() : template).getPath();
		}

		// Unlike the import programs, the project must already exist here, and it is not saved
		// afterwards.
		Project2 project = Options.openProject(values[0], err);
		if (project == null) {
			return 1;
		}
		try {
			List elementList = new ArrayList();
			select(project.getRoot(), elementList);
			// A one-element array lets the anonymous listener set the flag. Only significant
			// errors set it; warnings and plain errors are printed and leave the status at 0.
			final boolean[] failed = {false};
			File[] files = generate((akvi[]) elementList.toArray(new akvi[elementList.size()]), language, templateDir,
				new File(values[1]), new FactoryListener() {
					public void warningOccurred(String message, ITemplateObject object, Throwable throwable) {
						err.println("Warning: " + message);
					}

					public void errorOccurred(String message, ITemplateObject object, Throwable throwable) {
						err.println("Error: " + message);
					}

					public void significantErrorOccurred(String message, ITemplateObject object, Throwable throwable) {
						err.println("Error: " + message + (throwable == null ? "" : ": " + throwable));
						failed[0] = true;
					}
				});
			for (int i = 0; i < files.length; i++) {
				out.println(files[i].getPath());
			}
			out.println(files.length + " file(s) generated from " + elementList.size() + " element(s)");
			// The files are still written and listed after a significant error; only the exit
			// status reports it.
			return failed[0] ? 1 : 0;
		}
		catch (IOException exception) {
			err.println("Cannot write the generated files: " + exception.getMessage());
			return 1;
		}
		finally {
			project.close();
		}
	}

	/**
	 * Selects the packages and classes below an element; a package or class selected is not
	 * looked into, since it generates what it holds.
	 */
	private static void select(ModelElement2 element, List elementList) {
		ModelElement2[] children = element.toChildrenArray();
		for (int i = 0; i < children.length; i++) {
			boolean generated = false;
			for (int j = 0; j < GENERATED_TYPES.length; j++) {
				// The model type must match one of the names exactly, case included.
				generated |= GENERATED_TYPES[j].equals(children[i].getModelType());
			}
			if (generated) {
				elementList.add(children[i]);
			}
			else {
				// Any other element is searched recursively, so a package or class at any depth
				// below the root is found; a leaf of another type adds nothing.
				select(children[i], elementList);
			}
		}
	}

	private static final String ENCODING = "UTF-8";

	/**
	 * The language id ("csharp", "vbnet", "ada95" or "actionscript") of a -lang value: an id, or a
	 * name such as "C#", "VB.NET", "Visual Basic", "Ada 95" or "ActionScript", in any case; null for
	 * any other language.
	 */
	public static String toLanguage(String name) {
		// Lower case, then drop whitespace, dots, underscores and hyphens: "VB.NET" gives "vbnet",
		// "Ada 95" gives "ada95", "c-sharp" gives "csharp". Null becomes "", which matches
		// nothing.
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
		if (key.equals("actionscript")) {
			return "actionscript";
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
		// Every id other than csharp and vbnet ends here. "actionscript" is handled in generate
		// before this is called.
		return new Ada95CodeModelFactory(new jht(), new DefaultVariableResolver());
	}

	/**
	 * Generates the elements in the language: builds the language's template objects, converts
	 * them and merges their templates, then writes the files under the output folder. Problems go
	 * to the listener. Returns the files written.
	 */
	public static File[] generate(akvi[] elements, String language, String templateDir, File outputFolder, final FactoryListener listener) throws IOException {
		if ("actionscript".equals(language)) {
			// The modeler's ActionScript generator runs the whole generation; its monitor passes
			// the problems on to the listener.
			ProgressMonitor monitor = new ProgressMonitor() {
				// Status text is dropped. Both kinds of warning go to the listener as warnings,
				// and every error counts as significant, so it turns the exit status to 1.
				public void setStatus(String status) {
				}

				public void reportWarning(String message) {
					listener.warningOccurred(message, null, null);
				}

				public void reportError(String message, Throwable throwable) {
					listener.significantErrorOccurred(message, null, throwable);
				}

				public void showWarning(String message) {
					listener.warningOccurred(message, null, null);
				}
			};
			return new ActionScriptGenerator().generate2(elements, new GenerationOptions(templateDir, ENCODING), monitor).writeTo(outputFolder, ENCODING);
		}
		TemplateModelFactory factory = createFactory(language);
		factory.addFactoryListener(listener);
		// The factory sees the whole element array before the first construct call.
		factory.prepareConstruct(elements);
		ITemplateObject[] objects = new ITemplateObject[elements.length];
		for (int i = 0; i < elements.length; i++) {
			objects[i] = factory.construct(elements[i]);
		}
		axcm repository = TemplateUtilities.searchModelRepository(elements);
		if (repository != null) {
			// When the elements belong to a model repository, the converted structure replaces the
			// objects built one by one above.
			objects = factory.getModelConverter().convertModelsStructure(factory, repository);
		}

		Map properties = new HashMap();
		properties.put("encoding", ENCODING);
		// Only C# and VB.NET set an extension; Ada 95 gets null for "file-extension".
		properties.put("file-extension", "csharp".equals(language) ? ".cs" : "vbnet".equals(language) ? ".vb" : null);
		aarl result = new aarl();
		Map arguments = new HashMap();
		arguments.put("property", properties);
		arguments.put("result", result);
		arguments.put("template-dir", templateDir);
		arguments.put("encoding", ENCODING);
		// All objects perform before any object generates. Null entries are skipped in both
		// passes.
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
		// Files are written only after every object has generated into the result, all in UTF-8.
		return result.writeTo(outputFolder, ENCODING);
	}
}
