package com.vp.instantgenerator.ada95;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;

import com.vp.instantgenerator.ada95.code.Ada95AccessType;
import com.vp.instantgenerator.ada95.code.Ada95Import;
import com.vp.instantgenerator.ada95.code.Ada95PrivateComponent;
import com.vp.instantgenerator.ada95.code.Ada95Record;
import com.vp.instantgenerator.ada95.code.Ada95RecordType;
import com.vp.instantgenerator.ada95.code.Ada95Type;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateAssociation;
import com.vp.instantgenerator.templatecodemodel.TemplateAssociationEnd;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateParameter;
import com.vp.instantgenerator.templatecodemodel.code.CodeClass;

import v.aarl;
import v.akvi;
import v.arwu;
import app.ui.Localizer;
import v.brmh;
import v.cfrk;
import v.hbq;
import v.jht;

/**
 * An Ada 95 class: a package of its own, a child of the packages that hold the class in the
 * model, declaring the class as a tagged record type "Object" (extending the record of its base
 * class), an access type "Object_Access" and its operations. Public attributes are record
 * components, private and protected ones sit in a private record component, static ones are
 * package variables. It generates the package's specification and, when an operation needs
 * one, its body (GNAT file names, from the templates "Ada95Class.vm" and "Ada95Class_Body.vm"),
 * and a specification of each parent package from "Ada95Package.vm".
 */
public class Ada95Class extends CodeClass implements Ada95BindingObject {

	private final String _parentPackageName;
	private boolean _bindingInitialized;
	private Ada95RecordType _internalType;
	private Ada95AccessType _accessType;
	private Ada95PrivateComponent _privateComponent;
	private final List _importList = new ArrayList();
	private final List _staticAttributeList = new ArrayList();

	public Ada95Class(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		StringBuffer parentPackageName = new StringBuffer();
		// The walk stops at the root Model element; parents of other kinds, such as an outer
		// class, add nothing to the name.
		for (akvi parent = modelElement.getParent(); parent != null && !"Model".equals(parent.getModelType()); parent = parent.getParent()) {
			String modelType = parent.getModelType();
			if ("Package".equals(modelType) || "Subsystem".equals(modelType) || "Collaboration".equals(modelType)) {
				if (parentPackageName.length() > 0) {
					// Each name goes in front, so the outermost package comes first: shop holding
					// sales holding Order gives "shop.sales".
					parentPackageName.insert(0, '.');
				}
				// Spaces become underscores, so "my shop" gives "my_shop".
				parentPackageName.insert(0, parent.getName() == null ? "" : parent.getName().replace(' ', '_'));
			}
		}
		_parentPackageName = parentPackageName.toString();
	}

	public String getClassName() {
		return getName();
	}

	/**
	 * The full name of the package that holds the class, "" at the top.
	 */
	public String getParentPackageName() {
		ITemplateObject parent = getParent();
		// A parent package of the code model gives its own qualifier; otherwise the path worked
		// out in the constructor is used.
		return parent instanceof Ada95Package ? ((Ada95Package) parent).getFullQualifier() : _parentPackageName;
	}

	/**
	 * The full name of the class's own package.
	 */
	public String getPackageName() {
		String parent = getParentPackageName();
		// Example: parent "shop.sales" and class Order give "shop.sales.Order".
		return parent.length() == 0 ? getClassName() : parent + "." + getClassName();
	}

	public Ada95Type getInternalType() {
		return _internalType;
	}

	public Ada95AccessType getAccessType() {
		return _accessType;
	}

	public Ada95PrivateComponent getPrivateComponent() {
		return _privateComponent;
	}

	/**
	 * The class whose record this class's record extends: its first general class that is not an
	 * interface.
	 */
	public Ada95Class getBaseClass() {
		for (int i = 0; i < generalizationCount(); i++) {
			ITemplateObject general = generalizationAt(i);
			if (general instanceof Ada95Class && !((Ada95Class) general).isInterface()) {
				return (Ada95Class) general;
			}
		}
		return null;
	}

	public Ada95Import[] getImports() {
		return (Ada95Import[]) _importList.toArray(new Ada95Import[_importList.size()]);
	}

	public Ada95Record[] getRecords() {
		return _internalType == null ? new Ada95Record[0] : _internalType.toRecordArray();
	}

	public Ada95Attribute[] getStaticAttributes() {
		return (Ada95Attribute[]) _staticAttributeList.toArray(new Ada95Attribute[_staticAttributeList.size()]);
	}

	public Ada95Operation[] getOperations() {
		Ada95Operation[] operations = new Ada95Operation[operationCount()];
		for (int i = 0; i < operations.length; i++) {
			operations[i] = (Ada95Operation) operationAt(i);
		}
		return operations;
	}

	public String[] getComments() {
		return Ada95Util.getComments(this);
	}

	/**
	 * Builds the types of the class and binds its operations, once; the names must be converted
	 * by then.
	 */
	public synchronized void initBindings(jht option, Ada95VariableResolver variableResolver) {
		if (_bindingInitialized) {
			return;
		}
		// Set before anything is built, so a nested call on this class from the same thread
		// returns at once, seeing the types as built so far.
		_bindingInitialized = true;
		_internalType = new Ada95RecordType();
		_internalType.setName("Object");
		_internalType.setAbstract(isAbstract());
		_accessType = new Ada95AccessType();
		_accessType.setName("Object_Access");
		_accessType.setReference("Object");
		addImport(getBaseClass());

		for (int i = 0; i < attributeCount(); i++) {
			Ada95Attribute attribute = (Ada95Attribute) attributeAt(i);
			addImport(attribute.getType());
			// A static attribute is a package variable whatever its visibility.
			if (attribute.isStatic()) {
				_staticAttributeList.add(attribute);
			}
			else if ("private".equalsIgnoreCase(attribute.getVisibility()) || "protected".equalsIgnoreCase(attribute.getVisibility())) {
				// The private component is made only when a private or protected attribute exists,
				// and then only once.
				if (_privateComponent == null) {
					_privateComponent = new Ada95PrivateComponent(getClassName());
					_privateComponent.setName(getClassName() + "_Private_Type");
					_privateComponent.setPrivate(true);
				}
				// Private components come after the public ones, association ends after them, and
				// the private component last of all.
				_privateComponent.addRecord(attribute);
			}
			else {
				_internalType.addRecord(attribute);
			}
		}
		for (int i = 0; i < associationCount(); i++) {
			TemplateAssociation association = associationAt(i);
			// Both ends are checked, so an association of the class with itself can add two
			// components.
			TemplateAssociationEnd[] ends = {association.getToEnd(), association.getFromEnd()};
			for (int j = 0; j < ends.length; j++) {
				// Only the navigable end that points away from this class, to an Ada95 class,
				// becomes a component of this record.
				if (ends[j] instanceof Ada95AssociationEnd && ends[j].getOppositeElement() == this && ends[j].isNavigable()
					&& ends[j].getElement() instanceof Ada95Class) {
					_internalType.addRecord((Ada95AssociationEnd) ends[j]);
					addImport(ends[j].getElement());
				}
			}
		}
		if (_privateComponent != null) {
			_internalType.addRecord(_privateComponent);
		}

		Ada95Operation[] operations = getOperations();
		for (int i = 0; i < operations.length; i++) {
			operations[i].initBindings(option, variableResolver);
			addImport(operations[i].getReturnType());
			for (int j = 0; j < operations[i].parameterCount(); j++) {
				TemplateParameter parameter = operations[i].parameterAt(j);
				addImport(parameter.getType());
			}
		}
	}

	private void addImport(Object type) {
		if (type instanceof Ada95Class && type != this) {
			Ada95Import adaImport = new Ada95Import((Ada95Class) type);
			// Relies on the equality of Ada95Import to keep each imported class once.
			if (!_importList.contains(adaImport)) {
				_importList.add(adaImport);
			}
		}
	}

	public Map generate(Map argumentMap) {
		if (getFactory().hasGenerated(this)) {
			return argumentMap;
		}
		super.generate(argumentMap);
		// An inner class writes no package of its own, and a class of a linked project writes
		// nothing unless allowed.
		if (getParent() instanceof Ada95Class || (isFromLinkedProject() && !getFactory().isAllowFromLinkedProject())) {
			return argumentMap;
		}
		Ada95CodeModelFactory factory = (Ada95CodeModelFactory) getFactory();
		String templateDir = (String) argumentMap.get("template-dir");
		aarl result = (aarl) argumentMap.get("result");
		try {
			// The types are built before the templates run, since the templates read them.
			initBindings(factory.getOption(), factory.getVariableResolver());
			VelocityContext context = new VelocityContext();
			cfrk.putEntries(context, hbq.createContextEntries());
			context.put("args", argumentMap);
			context.put("property", argumentMap.get("property"));
			context.put("class", this);
			context.put("template-dir", templateDir);
			// Example: package "shop.Order" gives "shop-order.ads".
			result.addEntry(new arwu(fileName(getPackageName()) + ".ads", merge(templateDir + "/Ada95Class.vm", context)));
			// A package whose operations are all abstract, or that has none, gets no body file.
			if (hasBody()) {
				result.addEntry(new arwu(fileName(getPackageName()) + ".adb", merge(templateDir + "/Ada95Class_Body.vm", context)));
			}
			String parent = getParentPackageName();
			// Walks from the innermost parent out: "shop.sales" writes "shop-sales.ads" and then
			// "shop.ads".
			while (parent.length() > 0) {
				VelocityContext packageContext = new VelocityContext();
				cfrk.putEntries(packageContext, hbq.createContextEntries());
				packageContext.put("args", argumentMap);
				packageContext.put("packageName", parent);
				result.addEntry(new arwu(fileName(parent) + ".ads", merge(templateDir + "/Ada95Package.vm", packageContext)));
				parent = parent.lastIndexOf('.') < 0 ? "" : parent.substring(0, parent.lastIndexOf('.'));
			}
		}
		catch (Throwable throwable) {
			// A failure skips whatever files of this class were not yet written and goes to the
			// factory as an error.
			getFactory().notifySignificantErrorOccurred(Localizer.getInstance().translate("Error occurred while generating") + " \"" + getName() + "\"", this, throwable);
		}
		return argumentMap;
	}

	/**
	 * Whether the package needs a body: Ada allows one only for a package that declares an
	 * operation that is not abstract.
	 */
	public boolean hasBody() {
		// A package without operations has no body.
		for (int i = 0; i < operationCount(); i++) {
			if (!operationAt(i).isAbstract()) {
				return true;
			}
		}
		return false;
	}

	private static StringBuffer merge(String templatePath, VelocityContext context) throws Exception {
		Template template = brmh.getInstance().getTemplate(templatePath);
		StringWriter writer = new StringWriter();
		template.merge(context, writer);
		return writer.getBuffer();
	}

	/**
	 * The GNAT file name of a unit: lower case, with "-" for each ".".
	 */
	private static String fileName(String unitName) {
		// Example: "Shop.Sales.Order" gives "shop-sales-order".
		return unitName.toLowerCase().replace('.', '-');
	}
}
