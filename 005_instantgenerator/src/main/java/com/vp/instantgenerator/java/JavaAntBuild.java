/*
 * Produces the Ant build.xml for generated Java code. generate checks cancellation and repeat
 * calls, reads the generate-ant-build-file property and handles the parent first. It then fills a
 * Velocity context with the arguments, selected properties and helpers, merges the JavaAntBuild.vm
 * template and adds the output to the result as build.xml. perform applies the same guards without
 * producing output. t_getFiles flattens the result into slash-separated file paths.
 */
package com.vp.instantgenerator.java;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateObject;

import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;

import v.aarl;
import v.arwu;
import app.ui.Localizer;
import v.brmh;
import v.cfrk;
import v.TemplateUtilities;
import v.hbq;
import v.nwa;
import v.twk;

public class JavaAntBuild extends TemplateObject implements IJavaTemplateConstant {

	public JavaAntBuild(TemplateModelFactory factory) {
		// No parent is set, so the parent checks in generate and perform find null unless
		// getParent is overridden.
		super(factory, null, null);
	}

	public Map generate(Map args) {
		getFactory().checkCanceled();
		// Checks the factory first, so a second call returns at once without redoing the
		// superclass step or producing build.xml again.
		if (getFactory().hasGenerated(this)) {
			return args;
		} else {
			super.generate(args);
		}
		String templateDir = (String) args.get("template-dir");
		aarl modelResult = (aarl) args.get(RESULT);
		Map properties = (Map) args.get("property");
		String generate_ant = (String) properties.get(GENERATE_ANT_BUILD_FILE);
		// new Boolean(String) is true only for "true", ignoring case. A missing property (null) or
		// text such as "yes" skips generation.
		if (!new Boolean(generate_ant)
				.booleanValue()) {
			return args;
		}
		ITemplateObject parent = getParent();
		if (parent != null) {
			parent.generate(args);
			// The parent is generated before this object. When the parent is a JavaClass, no
			// build.xml is produced from here.
			if (parent instanceof JavaClass) {
				return args;
			}
		}
		try {
			VelocityContext context = new VelocityContext();
			cfrk.putEntries(context, hbq.createContextEntries());

			context.put("args", args);
			context.put("ant", this);
			context.put("utilities", new JavaUtilities());
			context.put("template-dir", templateDir);
			context.put("indentation", ((Map) args.get("property"))
					.get("indentation"));
			context.put("generateAssociationOperations", ((Map) args
					.get("property")).get("generate-association-operations"));
			context.put("associationImplementation", ((Map) args
					.get("property")).get("association-implementation"));
			context.put("version", ((Map) args
					.get("property")).get("version"));
			context.put("javaTemplate", ((Map) args
					.get("property")).get(JAVA_TEMPLATE));
			// Templates start at indentation level zero, passed as the string "0".
			context.put("indentationLevel", "0");
			// The template path is the template directory plus /JavaAntBuild.vm; for example,
			// "tpl" gives "tpl/JavaAntBuild.vm".
			Template template = brmh.getInstance()
					.getTemplate(templateDir + "/JavaAntBuild.vm");
			StringWriter writer = new StringWriter();
			template.merge(context, writer);

			modelResult.addEntry(new arwu("build.xml", writer
					.getBuffer()));
		} catch (Throwable e) {
			getFactory().notifySignificantErrorOccurred(
					Localizer.getInstance().translate("Error occurred while generating build.xml"), this, e);
		}
		return args;
	}

	/**
	 * Applies the same cancellation, repeat and property guards as generate and passes perform on
	 * to the parent, but produces nothing itself.
	 */
	public Map perform(Map args) {
		getFactory().checkCanceled();
		if (getFactory().hasPerformed(this)) {
			return args;
		} else {
			super.perform(args);
		}
		Map properties = (Map) args.get("property");
		String generate_ant = (String) properties.get(GENERATE_ANT_BUILD_FILE);
		if (!new Boolean(generate_ant)
				.booleanValue()) {
			return args;
		}
		ITemplateObject parent = getParent();
		if (parent != null) {
			parent.perform(args);
			if (parent instanceof JavaClass) {
				return args;
			}
		}
		return args;
	}

	public String[] t_getFiles(Map args) {
		aarl result = (aarl) args.get("result");
		return t_getPaths(result);
	}

	/**
	 * Caches the String class, which is looked up lazily on the first path conversion.
	 */
	static Class stringClass;

	/**
	 * Folders (twk entries) are walked recursively with their name and "/" as a prefix; other
	 * entries are added by name. A top-level folder src holding A.java, next to build.xml, gives
	 * "src/A.java" and "build.xml". Folders are never listed themselves.
	 */
	protected String[] t_getPaths(aarl modelResult) {
		Iterator iter = modelResult.entryIterator();
		List paths = cfrk.newList();
		while (iter.hasNext()) {
			final nwa entry = (nwa) iter
					.next();
			if (entry instanceof twk) {
				final twk folder = (twk) entry;
				String rootPath = entry.getName()
						+ "/";
				t_subGetPaths(rootPath, folder, paths);
			} else {
				// paths is reassigned from the holder that addItem returns, so later additions use
				// that list.
				paths = TemplateUtilities.addItem(paths,
						entry.getName()).getList();
			}
		}
		return (String[]) TemplateUtilities.toArray(paths,
				(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
	}

	/**
	 * A ClassNotFoundException is rethrown as NoClassDefFoundError with the original exception as
	 * its cause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * Builds each nested path by adding the folder name and a slash to rootPath; for example,
	 * "src/" plus "pkg" gives "src/pkg/". The list it receives and updates is the one it returns.
	 */
	protected List t_subGetPaths(String rootPath, twk folder,
			List paths) {
		Iterator iter = folder.entryIterator();
		while (iter.hasNext()) {
			final nwa entry = (nwa) iter
					.next();
			if (entry instanceof twk) {
				final twk subFolder = (twk) entry;
				String subPath = rootPath + entry.getName()
						+ "/";
				t_subGetPaths(subPath, subFolder, paths);
			} else {
				String filePath = rootPath + entry.getName();
				paths = TemplateUtilities.addItem(paths,
						filePath).getList();
			}
		}
		return paths;
	}
}
