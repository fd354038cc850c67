package com.vp.instantgenerator.templatecodemodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import v.akvi;

/**
 * A package (or subsystem, or collaboration): the classes and packages it owns are its children,
 * and the dependencies it takes part in are kept with it. Performing or generating a package does
 * the same for everything it owns.
 */
public class TemplatePackage extends TemplateObject {

	private final List _dependencyList = new ArrayList();

	public TemplatePackage(TemplateModelFactory factory, akvi modelElement) {
		super(factory, modelElement);
		// Registered before the children are built, so a child that refers back to this package
		// gets this object.
		factory.setConstructed(modelElement, this);
		akvi[] children = modelElement.toChildrenArray();
		for (int i = 0; i < children.length; i++) {
			ITemplateObject child = factory.construct(children[i]);
			// Other owned elements are still built and cached in the factory, but they are not
			// children here.
			if (child instanceof TemplateClass || child instanceof TemplatePackage) {
				addChild(child);
			}
		}
		TemplateClass.addDependencies(factory, modelElement, _dependencyList);
	}

	public int dependencyCount() {
		return _dependencyList.size();
	}

	public TemplateDependency dependencyAt(int index) {
		return (TemplateDependency) _dependencyList.get(index);
	}

	public Map perform(Map argumentMap) {
		if (getFactory().hasPerformed(this)) {
			return argumentMap;
		}
		super.perform(argumentMap);
		Iterator iterator = childIterator();
		while (iterator.hasNext()) {
			((ITemplateObject) iterator.next()).perform(argumentMap);
		}
		// Dependencies are performed after the children. generate below visits only the children,
		// not the dependencies.
		for (int i = 0; i < dependencyCount(); i++) {
			dependencyAt(i).perform(argumentMap);
		}
		return argumentMap;
	}

	public Map generate(Map argumentMap) {
		if (getFactory().hasGenerated(this)) {
			return argumentMap;
		}
		super.generate(argumentMap);
		Iterator iterator = childIterator();
		while (iterator.hasNext()) {
			((ITemplateObject) iterator.next()).generate(argumentMap);
		}
		return argumentMap;
	}
}
