package com.vp.instantgenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import v.IProject;
import v.afql;
import v.akvi;
import v.axcm;
import v.busf;
import v.caew;
import v.citx;

/**
 * A small model in the generator's input form: a repository of elements with names, types,
 * properties, children, stereotypes and relationships.
 */
class TestModel implements axcm, IProject {

	private final Element _root = new Element("Model", "Model", null);

	public IProject getProject() {
		return this;
	}

	public boolean isLinked() {
		return false;
	}

	Element root() {
		return _root;
	}

	/**
	 * A relationship ("Generalization", "Realization", "Dependency") from one element to another.
	 */
	Element relate(String type, Element from, Element to) {
		Element relationship = new Element(type, "", from._parent);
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
		Element fromEnd = new Element("AssociationEnd", "", association).set("navigable", "2");
		Element toEnd = new Element("AssociationEnd", toRole, association).set("multiplicity", multiplicity).set("visibility", "private");
		association.set("fromEnd", fromEnd).set("toEnd", toEnd);
		return association;
	}

	class Element implements afql {

		private final String _type;
		private final String _name;
		private final Element _parent;
		private final List _children = new ArrayList();
		private final Map _properties = new HashMap();
		private final List _stereotypes = new ArrayList();
		private final List _fromRelationships = new ArrayList();
		private final List _toRelationships = new ArrayList();

		Element(String type, String name, Element parent) {
			_type = type;
			_name = name;
			_parent = parent;
		}

		Element add(String type, String name) {
			Element child = new Element(type, name, this);
			_children.add(child);
			return child;
		}

		Element set(String key, Object value) {
			_properties.put(key, value);
			return this;
		}

		Element stereotype(String name) {
			_stereotypes.add(new Element("Stereotype", name, null));
			return this;
		}

		public String getId() {
			return Integer.toHexString(System.identityHashCode(this));
		}

		public String getName() {
			return _name;
		}

		public String getModelType() {
			return _type;
		}

		public akvi getParent() {
			return _parent;
		}

		public akvi[] toChildrenArray() {
			return (akvi[]) _children.toArray(new akvi[_children.size()]);
		}

		public String getModelPropertyAsString(String name) {
			Object value = _properties.get(name);
			if (value instanceof akvi) {
				return ((akvi) value).getName();
			}
			return value == null ? null : value.toString();
		}

		public Object getModelPropertyByName(String name) {
			if ("stereotypes".equals(name)) {
				return h();
			}
			if ("fromRelationships".equals(name)) {
				return _fromRelationships.toArray(new akvi[0]);
			}
			if ("toRelationships".equals(name)) {
				return _toRelationships.toArray(new akvi[0]);
			}
			return _properties.get(name);
		}

		public axcm getModelRepository() {
			return TestModel.this;
		}

		public boolean isMirrorModeElement() {
			return false;
		}

		public akvi getMirrorSource() {
			return null;
		}

		public busf i() {
			return new busf() {
				public Iterator childIterator() {
					return new ArrayList().iterator();
				}
			};
		}

		public caew h() {
			return new caew() {
				public Iterator g() {
					return _stereotypes.iterator();
				}

				public boolean b(String name) {
					for (int i = 0; i < _stereotypes.size(); i++) {
						if (((Element) _stereotypes.get(i)).getName().equals(name)) {
							return true;
						}
					}
					return false;
				}
			};
		}

		public citx j() {
			return new citx() {
				public Iterator g() {
					return new ArrayList().iterator();
				}
			};
		}
	}
}
