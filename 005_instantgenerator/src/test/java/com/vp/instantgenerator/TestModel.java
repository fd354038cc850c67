package com.vp.instantgenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.ui.ElementCollection;
import app.ui.MetaModelElement;
import app.ui.ModelElement2;
import app.ui.ModelProperty;
import app.ui.Project2;

import v.afql;
import v.busf;
import v.caew;
import v.citx;

/**
 * A small model of a project for the generator: elements of the project's model (ModelElement2)
 * of the kinds the generator reads, with properties, stereotypes and relationships, under a
 * top-level model of a new project.
 */
class TestModel {

	private final Project2 _project = new Project2();
	private final Element _root = new Element("Model", "Model");

	TestModel() {
		_project.getModelRepository().attach(_root, true);
	}

	Element root() {
		return _root;
	}

	/**
	 * A relationship ("Generalization", "Realization", "Dependency") from one element to another.
	 */
	Element relate(String type, Element from, Element to) {
		Element relationship = new Element(type, "");
		relationship.set("from", from).set("to", to);
		from._fromRelationships.add(relationship);
		to._toRelationships.add(relationship);
		return relationship;
	}

	/**
	 * An association from one class to another, navigable to the other class through a role.
	 */
	Element associate(Element from, Element to, String toRole, String multiplicity) {
		Element association = relate("Association", from, to);
		Element fromEnd = new Element("AssociationEnd", "").set("navigable", Integer.valueOf(2));
		Element toEnd = new Element("AssociationEnd", toRole).set("multiplicity", multiplicity).set("visibility", "private");
		association.set("fromEnd", fromEnd).set("toEnd", toEnd);
		return association;
	}

	static class Element extends ModelElement2 implements afql {

		private final String _type;
		private final Map<String, Object> _properties = new HashMap<>();
		private final ElementCollection _stereotypes = new ElementCollection();
		private final ElementCollection _fromRelationships = new ElementCollection();
		private final ElementCollection _toRelationships = new ElementCollection();

		Element(String type, String name) {
			_type = type;
			setNameForCreate(name);
		}

		Element add(String type, String name) {
			Element child = new Element(type, name);
			addChild(child);
			return child;
		}

		Element set(String key, Object value) {
			_properties.put(key, value);
			return this;
		}

		Element stereotype(String name) {
			_stereotypes.add(new Element("Stereotype", name));
			return this;
		}

		public String getModelType() {
			return _type;
		}

		public String getModelPropertyAsString(String key) {
			Object value = _properties.get(key);
			return value instanceof ModelElement2 ? null : value != null ? value.toString() : super.getModelPropertyAsString(key);
		}

		public boolean getModelPropertyAsBoolean(String key) {
			return Boolean.TRUE.equals(_properties.get(key));
		}

		public int getModelPropertyAsInt(String key) {
			Object value = _properties.get(key);
			return value instanceof Integer ? ((Integer) value).intValue() : 0;
		}

		public ModelElement2 getModelPropertyAsMetaModelElement(String key) {
			Object value = _properties.get(key);
			return value instanceof ModelElement2 ? (ModelElement2) value : null;
		}

		public MetaModelElement getModelPropertyAsMetaModelElementCollection(String key) {
			return "fromRelationships".equals(key) ? _fromRelationships : "toRelationships".equals(key) ? _toRelationships : null;
		}

		public ModelProperty getModelPropertyByName(String key) {
			return "stereotypes".equals(key) ? h() : super.getModelPropertyByName(key);
		}

		public busf i() {
			return new busf() {
				public Iterator childIterator() {
					return new ArrayList<Object>().iterator();
				}
			};
		}

		public Stereotypes h() {
			return new Stereotypes(this);
		}

		public citx j() {
			return new citx() {
				public Iterator g() {
					return new ArrayList<Object>().iterator();
				}
			};
		}

		/**
		 * The "stereotypes" property of an element.
		 */
		class Stereotypes extends ModelProperty implements caew {

			Stereotypes(ModelElement2 owner) {
				super(owner, "stereotypes", "Stereotypes", true);
			}

			public Object getValue() {
				return _stereotypes;
			}

			public void setValue(Object value) {
				_stereotypes.setAll((MetaModelElement) value);
			}

			public Iterator g() {
				return _stereotypes.iterator();
			}

			public boolean b(String name) {
				for (Iterator iterator = _stereotypes.iterator(); iterator.hasNext();) {
					if (name.equals(((ModelElement2) iterator.next()).getName())) {
						return true;
					}
				}
				return false;
			}
		}
	}
}
