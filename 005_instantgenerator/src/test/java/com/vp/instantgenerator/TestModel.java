package com.vp.instantgenerator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import app.ui.ModelElement2;
import app.ui.ModelRepository2;
import app.ui.Project2;
import app.ui.GenericModelElement;

/**
 * A small model of a project for the generator, built through the project's own repository:
 * elements of the model's UML types, with properties, stereotypes and relationships, under a
 * top-level model of a new project.
 */
class TestModel {

	private final Project2 _project = new Project2();
	private final ModelRepository2 _repository = _project.getModelRepository();
	/**
	 * Every element of the model hangs below this Model, relationships included.
	 */
	private final GenericModelElement _root = (GenericModelElement) _repository.createElement("Model");

	GenericModelElement root() {
		return _root;
	}

	/**
	 * A new element of the type under the parent, with the properties given as pairs of key and
	 * value (text, flag, number or element).
	 */
	GenericModelElement add(ModelElement2 parent, String type, String name, Object... properties) {
		return set((GenericModelElement) parent.createChild(type, name), properties);
	}

	static GenericModelElement set(GenericModelElement element, Object... properties) {
		// Properties come in key and value pairs; an odd count throws
		// ArrayIndexOutOfBoundsException at the last key.
		for (int i = 0; i < properties.length; i += 2) {
			String key = (String) properties[i];
			Object value = properties[i + 1];
			// The value's class picks the setter. Anything else, null included, goes to the String
			// setter, so other types throw ClassCastException.
			boolean known = value instanceof ModelElement2 ? element.setModelPropertyAsMetaModelElement(key, (ModelElement2) value)
				: value instanceof Boolean ? element.setModelPropertyAsBoolean(key, ((Boolean) value).booleanValue())
				: value instanceof Integer ? element.setModelPropertyAsInt(key, ((Integer) value).intValue())
				: element.setModelPropertyAsString(key, (String) value);
			// Each setter returns whether the type has the property, so a misspelt key fails the
			// test.
			assertTrue(known, element.getModelType() + " has no property " + key);
		}
		return element;
	}

	/**
	 * Applies the stereotype of the name, a top-level element of the project.
	 */
	GenericModelElement stereotype(GenericModelElement element, String name) {
		// A stereotype of that name already in the repository is reused, so applying it twice
		// shares one element.
		ModelElement2 stereotype = _repository.findElement("Stereotype", name);
		if (stereotype == null) {
			stereotype = _repository.createElement("Stereotype");
			stereotype.setName(name);
		}
		element.getModelPropertyAsMetaModelElementCollection("stereotypes").add(stereotype);
		return element;
	}

	/**
	 * A relationship ("Generalization", "Realization", "Dependency") from one element to another.
	 */
	GenericModelElement relate(String type, ModelElement2 from, ModelElement2 to) {
		// Relationships have an empty name and live under the root, not under either end.
		return add(_root, type, "", "from", from, "to", to);
	}

	/**
	 * An association from one class to another, navigable to the other class through a role.
	 */
	GenericModelElement associate(ModelElement2 from, ModelElement2 to, String toRole, String multiplicity) {
		GenericModelElement association = relate("Association", from, to);
		// The from end stays unnamed, which is why the C++ test names it through the
		// unnamed-attribute template; only the to end carries a role.
		GenericModelElement fromEnd = set((GenericModelElement) _repository.createElement("AssociationEnd", false), "navigable", Integer.valueOf(2));
		GenericModelElement toEnd = set((GenericModelElement) _repository.createElement("AssociationEnd", false), "multiplicity", multiplicity, "visibility", "private");
		toEnd.setName(toRole);
		return set(association, "fromEnd", fromEnd, "toEnd", toEnd);
	}
}
