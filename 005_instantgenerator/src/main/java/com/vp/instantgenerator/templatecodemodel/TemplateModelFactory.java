package com.vp.instantgenerator.templatecodemodel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import app.ui.MetaModelElement;

import v.akvi;

/**
 * Builds the template objects of a language from model elements. Each model type ("Class",
 * "Attribute", ...) is mapped to a template class, and each template class to the class that
 * implements it for the language; construct creates the object through its (factory, element)
 * constructor and keeps it, so an element always gives the same object. The factory also keeps
 * which objects have been performed and generated, tells its listeners of problems, and stops the
 * work once canceled.
 */
public abstract class TemplateModelFactory {

	private final boolean _allowFromLinkedProject;
	private final Map _implementationMap = new HashMap();
	private final Map _modelMappingMap = new HashMap();
	/**
	 * Keyed by identity: each element object has its own entry, whatever its equals says.
	 */
	private final Map _constructedMap = new IdentityHashMap();
	/**
	 * Keyed by equals on the id text, so equal ids from different strings share one object.
	 */
	private final Map _constructedByIdMap = new HashMap();
	private final Map _performedMap = new IdentityHashMap();
	private final Map _generatedMap = new IdentityHashMap();
	private final List _listenerList = new ArrayList();
	private akvi[] _selection = new akvi[0];
	/**
	 * Volatile, so a cancel from another thread is seen by the next checkCanceled.
	 */
	private volatile boolean _canceled;

	public TemplateModelFactory(boolean allowFromLinkedProject) {
		_allowFromLinkedProject = allowFromLinkedProject;
		// These run from the constructor, so a subclass override runs before the subclass's own
		// fields are set. An override must not rely on those fields.
		setImplementations();
		setModelMappings();
	}

	/**
	 * Whether elements of a linked project are generated too.
	 */
	public boolean isAllowFromLinkedProject() {
		return _allowFromLinkedProject;
	}

	protected void setImplementations() {
		Class[] templateClasses = {
			TemplateClass.class, TemplateAttribute.class, TemplateOperation.class, TemplateParameter.class,
			TemplatePackage.class, TemplateTaggedValue.class, TemplateStereotype.class, TemplateComment.class,
			TemplateDependency.class, TemplateAssociation.class, TemplateAssociationEnd.class,
			TemplateAssociationClass.class, TemplateTemplateParameter.class, TemplateDataType.class,
			TemplateTextType.class, TemplateText.class
		};
		// Each template class starts implemented by itself. That self entry is what ends the walk
		// in getImplementation.
		for (int i = 0; i < templateClasses.length; i++) {
			setImplementation(templateClasses[i], templateClasses[i]);
		}
	}

	/**
	 * A template class is implemented by another; a later call for the same template class
	 * replaces the earlier one.
	 */
	protected void setImplementation(Class templateClass, Class implementationClass) {
		_implementationMap.put(templateClass, implementationClass);
	}

	protected void setModelMappings() {
		setModelMapping("Class", TemplateClass.class);
		setModelMapping("NARY", TemplateClass.class);
		setModelMapping("Attribute", TemplateAttribute.class);
		setModelMapping("Operation", TemplateOperation.class);
		setModelMapping("Parameter", TemplateParameter.class);
		setModelMapping("Package", TemplatePackage.class);
		setModelMapping("Subsystem", TemplatePackage.class);
		setModelMapping("Collaboration", TemplatePackage.class);
		setModelMapping("TaggedValue", TemplateTaggedValue.class);
		setModelMapping("Stereotype", TemplateStereotype.class);
		setModelMapping("Comment", TemplateComment.class);
		setModelMapping("Dependency", TemplateDependency.class);
		setModelMapping("Association", TemplateAssociation.class);
		setModelMapping("AssociationEnd", TemplateAssociationEnd.class);
		setModelMapping("AssociationClass", TemplateAssociationClass.class);
		setModelMapping("TemplateParameter", TemplateTemplateParameter.class);
		setModelMapping("DataType", TemplateDataType.class);
	}

	protected void setModelMapping(String modelType, Class templateClass) {
		_modelMappingMap.put(modelType, templateClass);
	}

	public abstract ITemplateModelConverter getModelConverter();

	/**
	 * The class that implements a template class: the registered implementation, followed while
	 * it is itself implemented by another class.
	 */
	public Class getImplementation(Class templateClass) {
		Class implementation = templateClass;
		// The walk stops after 10 steps, so a cycle of registrations ends instead of looping. If A
		// is implemented by B and B by A, the ten steps land back on A.
		for (int i = 0; i < 10; i++) {
			Class next = (Class) _implementationMap.get(implementation);
			if (next == null || next == implementation) {
				break;
			}
			implementation = next;
		}
		return implementation;
	}

	/**
	 * The template object of a model element, built on first request. An element whose model
	 * type has no mapping gives null.
	 */
	public ITemplateObject construct(akvi modelElement) {
		if (modelElement == null) {
			return null;
		}
		// Also finds an object that its own constructor registered through setConstructed, which
		// ends the loop when elements refer to each other.
		ITemplateObject constructed = (ITemplateObject) _constructedMap.get(modelElement);
		if (constructed != null) {
			return constructed;
		}
		Class templateClass = (Class) _modelMappingMap.get(modelElement.getModelType());
		if (templateClass == null) {
			return null;
		}
		TemplateObject templateObject = (TemplateObject) newInstance(getImplementation(templateClass),
			new Class[] {TemplateModelFactory.class, akvi.class}, new Object[] {this, modelElement});
		// Recorded again after construction, so an implementation whose constructor does not call
		// setConstructed is cached too. A reference back to the element during that construction
		// would still build a second object.
		setConstructed(modelElement, templateObject);
		return templateObject;
	}

	/**
	 * The template object of a given id and name, built through the (factory, id, name)
	 * constructor of the class that implements templateClass; the same id gives the same object.
	 */
	public ITemplateObject construct(String id, String name, Class templateClass) {
		// A null id is never cached, so every call with a null id builds a new object.
		ITemplateObject constructed = id == null ? null : (ITemplateObject) _constructedByIdMap.get(id);
		if (constructed != null) {
			return constructed;
		}
		constructed = (ITemplateObject) newInstance(getImplementation(templateClass),
			new Class[] {TemplateModelFactory.class, String.class, String.class}, new Object[] {this, id, name});
		if (id != null) {
			_constructedByIdMap.put(id, constructed);
		}
		return constructed;
	}

	private Object newInstance(Class implementation, Class[] parameterTypes, Object[] arguments) {
		Constructor constructor = null;
		Constructor[] constructors = implementation.getConstructors();
		// Class.getConstructors returns the public constructors in no set order. When two
		// constructors fit, which one is used is not fixed.
		for (int i = 0; i < constructors.length && constructor == null; i++) {
			Class[] types = constructors[i].getParameterTypes();
			if (types.length == parameterTypes.length) {
				boolean fits = true;
				for (int j = 0; j < types.length; j++) {
					// A parameter fits if its declared type accepts the requested type, or if it
					// accepts the actual argument. The second test lets a constructor declared
					// with a factory subclass still match. A null argument fits only by the first
					// test.
					fits &= types[j].isAssignableFrom(parameterTypes[j]) || (arguments[j] != null && types[j].isInstance(arguments[j]));
				}
				if (fits) {
					constructor = constructors[i];
				}
			}
		}
		if (constructor == null) {
			throw new IllegalStateException(implementation.getName() + " has no constructor for " + Arrays.asList(parameterTypes));
		}
		try {
			return constructor.newInstance(arguments);
		}
		catch (InvocationTargetException exception) {
			Throwable cause = exception.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new IllegalStateException("Cannot construct " + implementation.getName() + ": " + cause);
		}
		catch (Exception exception) {
			throw new IllegalStateException("Cannot construct " + implementation.getName() + ": " + exception);
		}
	}

	/**
	 * Records the object built for an element. Constructors call this before they build the
	 * objects the element refers to, so a reference back to the element finds this object.
	 */
	public void setConstructed(akvi modelElement, TemplateObject templateObject) {
		// Replaces any object recorded earlier for the same element.
		_constructedMap.put(modelElement, templateObject);
	}

	/**
	 * Starts a new generation of the elements: forgets the objects built, performed and generated
	 * before, and clears a cancel.
	 */
	public void prepareConstruct(akvi[] modelElements) {
		// Without this, objects from an earlier run would be reused and still count as performed
		// and generated, so a second generation would skip them.
		_constructedMap.clear();
		_constructedByIdMap.clear();
		_performedMap.clear();
		_generatedMap.clear();
		_canceled = false;
		// Cloned, so later changes to the caller's array do not change the selection.
		_selection = modelElements == null ? new akvi[0] : modelElements.clone();
	}

	/**
	 * The elements given to prepareConstruct.
	 */
	public akvi[] getSelection() {
		return _selection.clone();
	}

	public void addFactoryListener(FactoryListener listener) {
		_listenerList.add(listener);
	}

	public void cancel() {
		_canceled = true;
	}

	public void checkCanceled() {
		if (_canceled) {
			throw new CanceledException();
		}
	}

	/**
	 * Marks an object as performed; false when it already was.
	 */
	public boolean setPerformed(ITemplateObject templateObject) {
		// Map.put returns the previous value, and that value is non-null only when the object was
		// already marked.
		return _performedMap.put(templateObject, Boolean.TRUE) == null;
	}

	public boolean hasPerformed(ITemplateObject templateObject) {
		return _performedMap.containsKey(templateObject);
	}

	/**
	 * Marks an object as generated; false when it already was.
	 */
	public boolean setGenerated(ITemplateObject templateObject) {
		return _generatedMap.put(templateObject, Boolean.TRUE) == null;
	}

	public boolean hasGenerated(ITemplateObject templateObject) {
		return _generatedMap.containsKey(templateObject);
	}

	public void notifyWarningOccurred(String message, ITemplateObject templateObject, Throwable throwable) {
		// Works on a copy of the listener list, so a listener added during a notification is told
		// only from the next notification on.
		FactoryListener[] listeners = listeners();
		for (int i = 0; i < listeners.length; i++) {
			listeners[i].warningOccurred(message, templateObject, throwable);
		}
	}

	public void notifyErrorOccurred(String message, ITemplateObject templateObject, Throwable throwable) {
		FactoryListener[] listeners = listeners();
		for (int i = 0; i < listeners.length; i++) {
			listeners[i].errorOccurred(message, templateObject, throwable);
		}
	}

	public void notifySignificantErrorOccurred(String message, ITemplateObject templateObject, Throwable throwable) {
		FactoryListener[] listeners = listeners();
		for (int i = 0; i < listeners.length; i++) {
			listeners[i].significantErrorOccurred(message, templateObject, throwable);
		}
	}

	private FactoryListener[] listeners() {
		return (FactoryListener[]) _listenerList.toArray(new FactoryListener[_listenerList.size()]);
	}

	/**
	 * The template object an element's property refers to: the element it refers to gives its
	 * object, else a non-empty text gives a type written as that text, else null.
	 */
	public ITemplateObject constructReference(akvi modelElement, String key) {
		// An element the property refers to takes precedence over any text in the same property.
		akvi reference = modelElement.getModelPropertyAsMetaModelElement(key);
		if (reference != null) {
			return construct(reference);
		}
		String text = modelElement.getModelPropertyAsString(key);
		if (text != null && text.trim().length() > 0) {
			// The trimmed text serves as both id and name, so " int " and "int" give the same
			// object within one generation.
			return construct(text.trim(), text.trim(), TemplateTextType.class);
		}
		return null;
	}

	/**
	 * The elements of an element's collection property, or the one element the property refers
	 * to; none when it has neither.
	 */
	public static akvi[] getReferences(akvi modelElement, String key) {
		// The collection is checked first, so a property that has a collection never yields its
		// single reference.
		MetaModelElement collection = modelElement.getModelPropertyAsMetaModelElementCollection(key);
		if (collection != null) {
			return collection.toArray();
		}
		akvi reference = modelElement.getModelPropertyAsMetaModelElement(key);
		return reference == null ? new akvi[0] : new akvi[] {reference};
	}
}
