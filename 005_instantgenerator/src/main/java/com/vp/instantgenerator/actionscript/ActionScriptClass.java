package com.vp.instantgenerator.actionscript;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;

import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateOperation;
import com.vp.instantgenerator.templatecodemodel.code.CodeClass;

import app.ui.Localizer;
import v.aarl;
import v.akvi;
import v.arwu;
import v.brmh;
import v.cfrk;
import v.hbq;

/**
 * An ActionScript class (or interface, after its «Interface» stereotype). Its package is the path
 * of the packages that hold it in the model. It generates "Name.as" in the folders of its package
 * from the template "ActionScriptClass.vm" of the template folder; ActionScript has no inner
 * classes, so an inner class of the model writes a file of its own in the same package.
 */
public class ActionScriptClass extends CodeClass implements IActionScriptTemplateConstant {

	private final String _packageName;

	public ActionScriptClass(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		// Worked out once here, so the same value is used for the file folder and the imports.
		_packageName = getPackagePath(modelElement);
	}

	/**
	 * The package of the class, "" for the top-level package.
	 */
	public String getPackageName() {
		return _packageName;
	}

	public String getQualifiedName() {
		// Example: class Order in package shop gives "shop.Order"; in the top-level package just
		// "Order".
		return _packageName.length() == 0 ? getName() : _packageName + "." + getName();
	}

	private static boolean isInterface(ITemplateObject type) {
		return type instanceof CodeClass && ((CodeClass) type).isInterface();
	}

	/**
	 * The class this class extends: the first class it generalizes that is not an interface; null
	 * for an interface or a class that extends none.
	 */
	public ITemplateClass_TemplateDataType getBaseClass() {
		// The loop never runs for an interface, so an interface has no base class even when it
		// generalizes classes.
		for (int i = 0; !isInterface() && i < generalizationCount(); i++) {
			ITemplateObject general = generalizationAt(i);
			if (general instanceof ITemplateClass_TemplateDataType && !isInterface(general)) {
				return (ITemplateClass_TemplateDataType) general;
			}
		}
		return null;
	}

	/**
	 * The interfaces this class implements, or this interface extends.
	 */
	public ITemplateClass_TemplateDataType[] toInterfaceArray() {
		List interfaceList = new ArrayList();
		for (int i = 0; i < generalizationCount(); i++) {
			ITemplateObject general = generalizationAt(i);
			// For an interface every class it generalizes counts; for a class only the interfaces
			// do.
			if (general instanceof ITemplateClass_TemplateDataType && (isInterface() || isInterface(general))) {
				interfaceList.add(general);
			}
		}
		return (ITemplateClass_TemplateDataType[]) interfaceList.toArray(new ITemplateClass_TemplateDataType[interfaceList.size()]);
	}

	/**
	 * The qualified names of the classes of other packages that this class refers to (what it
	 * extends and implements, and the types of its attributes, operations and parameters), sorted.
	 */
	public String[] toImportArray() {
		List typeList = new ArrayList();
		for (int i = 0; i < generalizationCount(); i++) {
			typeList.add(generalizationAt(i));
		}
		for (int i = 0; i < attributeCount(); i++) {
			typeList.add(attributeAt(i).getType());
		}
		for (int i = 0; i < operationCount(); i++) {
			TemplateOperation operation = operationAt(i);
			typeList.add(operation.getReturnType());
			for (int j = 0; j < operation.parameterCount(); j++) {
				typeList.add(operation.parameterAt(j).getType());
			}
		}
		TreeSet importSet = new TreeSet();
		for (int i = 0; i < typeList.size(); i++) {
			// A null type or one of another language fails this test and is never imported.
			if (typeList.get(i) instanceof ActionScriptClass) {
				ActionScriptClass type = (ActionScriptClass) typeList.get(i);
				// Types of the top-level package and of this class's own package need no import.
				if (type.getPackageName().length() > 0 && !type.getPackageName().equals(_packageName)) {
					importSet.add(type.getQualifiedName());
				}
			}
		}
		// The TreeSet drops repeated names and keeps them sorted.
		return (String[]) importSet.toArray(new String[importSet.size()]);
	}

	/**
	 * Writes the class's file into the result, then the files of its inner classes. A class of a
	 * linked project writes nothing unless allowed.
	 */
	public Map generate(Map argumentMap) {
		// A class reached twice, such as through a selection and through its package, writes its
		// file only once.
		if (getFactory().hasGenerated(this)) {
			return argumentMap;
		}
		super.generate(argumentMap);
		// Checked after super.generate, so that part still runs for a class of a linked project.
		if (isFromLinkedProject() && !getFactory().isAllowFromLinkedProject()) {
			return argumentMap;
		}
		String templateDir = (String) argumentMap.get(TEMPLATE_DIR);
		aarl result = (aarl) argumentMap.get(RESULT);
		try {
			VelocityContext context = new VelocityContext();
			cfrk.putEntries(context, hbq.createContextEntries());
			context.put(ARGUMENTS, argumentMap);
			context.put(PROPERTY, argumentMap.get(PROPERTY));
			context.put(CLASS, this);
			context.put(UTILITIES, new ActionScriptUtilities());
			Template template = brmh.getInstance().getTemplate(templateDir + "/ActionScriptClass.vm");
			StringWriter writer = new StringWriter();
			template.merge(context, writer);
			// Example: package "shop.sales" puts "Order.as" into the folder "shop/sales".
			result.getFolder(_packageName.replace('.', '/')).addEntry(new arwu(getName() + ".as", writer.getBuffer()));
		}
		catch (Throwable throwable) {
			// A failing template is reported and does not stop the inner classes below.
			getFactory().notifySignificantErrorOccurred(Localizer.getInstance().translate("Error occurred while generating") + " \"" + getName() + "\"", this, throwable);
		}
		// Each inner class writes a file of its own, as ActionScript has no inner classes.
		for (int i = 0; i < innerClassCount(); i++) {
			innerClassAt(i).generate(argumentMap);
		}
		return argumentMap;
	}
}
