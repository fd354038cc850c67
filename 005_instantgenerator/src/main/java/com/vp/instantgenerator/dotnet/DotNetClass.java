package com.vp.instantgenerator.dotnet;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;

import com.vp.instantgenerator.dotnet.warning.DotNetCodeGenerationWarning;
import com.vp.instantgenerator.dotnet.warning.DuplicateAssociationWarning;
import com.vp.instantgenerator.dotnet.warning.DuplicateAttributeWarning;
import com.vp.instantgenerator.dotnet.warning.DuplicateOperationWarning;
import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateAssociation;
import com.vp.instantgenerator.templatecodemodel.TemplateAssociationEnd;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.code.CodeClass;

import v.aarl;
import v.akvi;
import v.arwu;
import app.ui.Localizer;
import v.brmh;
import v.cfrk;
import v.hbq;

/**
 * A .NET class (or interface, struct or enumeration, after its stereotype). Its namespace is the
 * path of the packages that hold it in the model. After its members are converted it is
 * validated (duplicate members are reported, abstract operations of its bases implemented), and
 * it generates one source file from the template named after its class ("CSharpClass.vm",
 * "VBNetClass.vm") in the template folder; an inner class is written inside its outer class.
 */
public class DotNetClass extends CodeClass {

	private final String _namespace;

	public DotNetClass(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		_namespace = getPackagePath(modelElement);
	}

	protected DotNetGeneratorOption getOption() {
		return ((DotNetCodeModelFactory) getFactory()).getOption();
	}

	public String getClassName() {
		return getName();
	}

	public String getNamespace() {
		return _namespace;
	}

	/**
	 * The class that holds this one, or null for a top-level class.
	 */
	public DotNetClass getOuterClass() {
		ITemplateObject parent = getParent();
		return parent instanceof DotNetClass ? (DotNetClass) parent : null;
	}

	/**
	 * The namespace followed by the outer classes, the name this class is qualified with.
	 */
	public String getContainerName() {
		DotNetClass outer = getOuterClass();
		return outer != null ? outer.getQualifiedFullName() : getNamespace();
	}

	public String getQualifiedFullName() {
		String container = getContainerName();
		return container.length() == 0 ? getClassName() : container + "." + getClassName();
	}

	/**
	 * What to write before the name of a class referred to from this one: nothing when it is in
	 * this namespace or inside this class, else its qualification.
	 */
	public String getRelativeNamespace(DotNetClass referent) {
		String container = referent.getContainerName();
		if (container.length() == 0 || container.equals(getNamespace()) || container.equals(getQualifiedFullName())) {
			return "";
		}
		return getNamespacePrefix() + container + ".";
	}

	public String getNamespacePrefix() {
		return "";
	}

	public String getTypeRepresentation(ITemplateClass_TemplateDataType type) {
		return DotNetGeneratorUtil.getTypeDisplay(this, type);
	}

	/**
	 * How the template parameters of a base class are bound by this class. The model elements read
	 * carry no template bindings, so there is none to apply (null).
	 */
	public TypeSubstition getSubstition(DotNetClass clazz) {
		return null;
	}

	public void setVisibility(String visibility) {
		super.setVisibility(visibility);
	}

	public boolean isEnum() {
		return hasStereotypeIgnoreCase("Enumeration") || hasStereotypeIgnoreCase("Enum");
	}

	public boolean isStruct() {
		return hasStereotypeIgnoreCase("Struct");
	}

	public int innerMemberCount() {
		return innerClassCount();
	}

	public DotNetClass innerMemberAt(int index) {
		return (DotNetClass) innerClassAt(index);
	}

	public DotNetClass[] toInnerMemberArray() {
		DotNetClass[] members = new DotNetClass[innerMemberCount()];
		for (int i = 0; i < members.length; i++) {
			members[i] = innerMemberAt(i);
		}
		return members;
	}

	public void clearInnerMembers() {
		removeInnerClasses();
	}

	/**
	 * The classes and interfaces this class generalizes or realizes.
	 */
	public int baseClassCount() {
		return toBaseClassArray().length;
	}

	public DotNetClass baseClassAt(int index) {
		return toBaseClassArray()[index];
	}

	public DotNetClass[] toBaseClassArray() {
		List baseList = new ArrayList();
		for (int i = 0; i < generalizationCount(); i++) {
			if (generalizationAt(i) instanceof DotNetClass) {
				baseList.add(generalizationAt(i));
			}
		}
		return (DotNetClass[]) baseList.toArray(new DotNetClass[baseList.size()]);
	}

	/**
	 * The navigable association ends this class holds: each end at the other side of an
	 * association of this class.
	 */
	public DotNetAssociationEnd[] toAssociationEndArray() {
		List endList = new ArrayList();
		for (int i = 0; i < associationCount(); i++) {
			TemplateAssociation association = associationAt(i);
			TemplateAssociationEnd[] ends = {association.getToEnd(), association.getFromEnd()};
			for (int j = 0; j < ends.length; j++) {
				if (ends[j] instanceof DotNetAssociationEnd && ends[j].getOppositeElement() == this
					&& ends[j].isNavigable() && ends[j].getElement() instanceof ITemplateClass_TemplateDataType && !endList.contains(ends[j])) {
					endList.add(ends[j]);
				}
			}
		}
		return (DotNetAssociationEnd[]) endList.toArray(new DotNetAssociationEnd[endList.size()]);
	}

	public DotNetAttribute[] toAttributeArray() {
		DotNetAttribute[] attributes = new DotNetAttribute[attributeCount()];
		for (int i = 0; i < attributes.length; i++) {
			attributes[i] = (DotNetAttribute) attributeAt(i);
		}
		return attributes;
	}

	public DotNetOperation[] toOperationArray() {
		DotNetOperation[] operations = new DotNetOperation[operationCount()];
		for (int i = 0; i < operations.length; i++) {
			operations[i] = (DotNetOperation) operationAt(i);
		}
		return operations;
	}

	/**
	 * Reports a problem found in validation to the factory's listeners.
	 */
	public void addWarning(DotNetCodeGenerationWarning warning) {
		getFactory().notifyWarningOccurred(warning.toWarningMessage(), this, null);
	}

	public Map perform(Map argumentMap) {
		if (getFactory().hasPerformed(this)) {
			return argumentMap;
		}
		super.perform(argumentMap);
		try {
			validation();
		}
		catch (Throwable throwable) {
			getFactory().notifySignificantErrorOccurred(Localizer.getInstance().translate("Error occurred while validating") + " \"" + getName() + "\"", this, throwable);
		}
		return argumentMap;
	}

	/**
	 * Final checks once the members are converted: operations inherited as abstract are
	 * implemented when the option asks for it, and variables and operations that come out with
	 * the same name or signature are reported.
	 */
	public void validation() {
		if (getOption().isAutoImplementAbstractMethod() && !isInterface() && !isAbstract()) {
			implementAbstractOperations();
		}
		boolean caseSensitive = ((DotNetCodeModelFactory) getFactory()).isCaseSensitive();
		Set variableNames = new HashSet();
		DotNetAttribute[] attributes = toAttributeArray();
		for (int i = 0; i < attributes.length; i++) {
			if (!variableNames.add(caseSensitive ? attributes[i].getVariableName() : attributes[i].getVariableName().toLowerCase())) {
				addWarning(new DuplicateAttributeWarning(attributes[i]));
			}
		}
		DotNetAssociationEnd[] ends = toAssociationEndArray();
		for (int i = 0; i < ends.length; i++) {
			String name = ends[i].getVariableName();
			if (!variableNames.add(caseSensitive ? name : name.toLowerCase())) {
				addWarning(new DuplicateAssociationWarning((DotNetAssociation) ends[i].getAssociation(), ends[i]));
			}
		}
		Set signatures = new HashSet();
		DotNetOperation[] operations = toOperationArray();
		for (int i = 0; i < operations.length; i++) {
			String signature = operations[i].getSignature();
			if (!signatures.add(caseSensitive ? signature : signature.toLowerCase())) {
				addWarning(new DuplicateOperationWarning(operations[i]));
			}
		}
	}

	/**
	 * Adds a copy of each operation that an interface or an abstract class above this one leaves
	 * to be implemented, unless this class or a class between has an operation of that signature.
	 */
	protected void implementAbstractOperations() {
		Set implemented = new HashSet();
		for (int i = 0; i < operationCount(); i++) {
			implemented.add(((DotNetOperation) operationAt(i)).getSignature());
		}
		List bases = new ArrayList();
		collectBaseClasses(this, bases);
		for (int i = 0; i < bases.size(); i++) {
			DotNetClass base = (DotNetClass) bases.get(i);
			for (int j = 0; j < base.operationCount(); j++) {
				DotNetOperation operation = (DotNetOperation) base.operationAt(j);
				if (!base.isInterface() && !operation.isAbstract()) {
					implemented.add(operation.getSignature());
				}
			}
		}
		for (int i = 0; i < bases.size(); i++) {
			DotNetClass base = (DotNetClass) bases.get(i);
			for (int j = 0; j < base.operationCount(); j++) {
				DotNetOperation operation = (DotNetOperation) base.operationAt(j);
				if ((base.isInterface() || operation.isAbstract()) && implemented.add(operation.getSignature())) {
					DotNetOperation implementation = (DotNetOperation) operation.cloneObject(false, v.TemplateUtilities.newMap());
					implementation.setAbstract(false);
					implementation.setOverride(!base.isInterface());
					if (base.isInterface()) {
						implementation.setVisibility(getModelConverter().convertVisibility(implementation, "public", null));
					}
					implementation.setInheritedFrom(new DotNetInheritance(base, null));
					addOperation(implementation);
					implementation.resolveGenericType(base);
					for (int k = 0; k < implementation.parameterCount(); k++) {
						((DotNetParameter) implementation.parameterAt(k)).resolveGenericType(base);
					}
				}
			}
		}
	}

	private static void collectBaseClasses(DotNetClass clazz, List bases) {
		DotNetClass[] baseClasses = clazz.toBaseClassArray();
		for (int i = 0; i < baseClasses.length; i++) {
			if (!bases.contains(baseClasses[i])) {
				bases.add(baseClasses[i]);
				collectBaseClasses(baseClasses[i], bases);
			}
		}
	}

	/**
	 * Writes the class's file into the result: "Name" with the "file-extension" property, in the
	 * folders of its namespace when the option asks for them. An inner class, and a class of a
	 * linked project unless allowed, write nothing.
	 */
	public Map generate(Map argumentMap) {
		if (getFactory().hasGenerated(this)) {
			return argumentMap;
		}
		super.generate(argumentMap);
		if (getOuterClass() != null || (isFromLinkedProject() && !getFactory().isAllowFromLinkedProject())) {
			return argumentMap;
		}
		String templateDir = (String) argumentMap.get("template-dir");
		Map propertyMap = (Map) argumentMap.get("property");
		aarl result = (aarl) argumentMap.get("result");
		try {
			VelocityContext context = new VelocityContext();
			cfrk.putEntries(context, hbq.createContextEntries());
			context.put("args", argumentMap);
			context.put("property", propertyMap);
			context.put("class", this);
			context.put("template-dir", templateDir);
			context.put("utilities", new DotNetGeneratorUtil());
			String templateName = getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1) + ".vm";
			Template template = brmh.getInstance().getTemplate(templateDir + "/" + templateName);
			StringWriter writer = new StringWriter();
			template.merge(context, writer);
			String extension = propertyMap == null ? null : (String) propertyMap.get("file-extension");
			String folder = getOption().isCreateFolderForPackage() ? getNamespace().replace('.', '/') : "";
			result.getFolder(folder).addEntry(new arwu(getClassName() + (extension == null ? "" : extension), writer.getBuffer()));
		}
		catch (Throwable throwable) {
			getFactory().notifySignificantErrorOccurred(Localizer.getInstance().translate("Error occurred while generating") + " \"" + getName() + "\"", this, throwable);
		}
		return argumentMap;
	}

}
