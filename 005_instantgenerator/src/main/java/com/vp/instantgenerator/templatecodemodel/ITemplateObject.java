package com.vp.instantgenerator.templatecodemodel;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public interface ITemplateObject extends ITemplateConstant {
	/**
	 * Returns the factory that created this object. Objects made by convertModelsStructure come
	 * from the factory passed in there.
	 */
	TemplateModelFactory getFactory();

	/**
	 * Return model id. Valid format: valid uuid (see
	 * UuidGenerator.getInstance()) or null (e.g. id of linked project object).
	 * 
	 * @return id or null
	 */
	String getId();

	/**
	 * Return model name.
	 * 
	 * @return model name or null
	 */
	String getName();

	/**
	 * Is object from linked project or not.
	 *
	 * @return If object is from linked project, return true. Otherwise, it is
	 *         false.
	 */
	public boolean isFromLinkedProject();

	/**
	 * Return documentation of model.
	 * 
	 * @return documentation or null
	 */
	String getDocumentation();

	/**
	 * Return iteration of model.
	 * 
	 * @return iteration or null
	 */
	String getPmIteration();

	/**
	 * Return phase of model.
	 * 
	 * @return phase or null
	 */
	String getPmPhase();

	/**
	 * Return discipline of model.
	 * 
	 * @return discipline or null
	 */
	String getPmDiscipline();

	/**
	 * Return version of model.
	 * 
	 * @return version or null
	 */
	String getPmVersion();

	/**
	 * Return priority of model.
	 * 
	 * @return priority or null
	 */
	String getPmPriority();

	/**
	 * Return status of model.
	 * 
	 * @return status or null
	 */
	String getPmStatus();

	/**
	 * Return difficulty of model.
	 * 
	 * @return difficulty or null
	 */
	String getPmDifficulty();

	/**
	 * Return author of model.
	 * 
	 * @return author or null
	 */
	String getPmAuthor();

	/**
	 * Return create date time of model.
	 * 
	 * @return create date time or null
	 */
	Date getPmCreateDateTime();

	/**
	 * Return last modified date time of model.
	 * 
	 * @return last modified date time or null
	 */
	Date getPmLastModified();

	// Tagged Value
	/**
	 * Return iterator to iterate the tagged values.
	 * 
	 * @return iterator to iterate the tagged value
	 */
	Iterator taggedValueIterator();

	/**
	 * Return the number of tagged values.
	 * 
	 * @return count of tagged value
	 */
	int taggedValueCount();

	/**
	 * Return the tagged value array.
	 * 
	 * @return tagged value array or {}
	 */
	TemplateTaggedValue[] taggedValueArray();

	/**
	 * Return tagged value at index.
	 * 
	 * @param taggedValueIndex
	 * @return tagged value or null if not found
	 * @exception IndexOutOfBoundsException
	 */
	TemplateTaggedValue taggedValueAt(int taggedValueIndex);

	/**
	 * Return tagged value with given taggedValueName.
	 * 
	 * @param taggedValueName
	 * @return tagged value or null if not found
	 */
	TemplateTaggedValue getTaggedValue(String taggedValueName);

	/**
	 * Case-insensitive form of getTaggedValue. When several names differ only by case, which one
	 * is returned is left to the implementation.
	 */
	TemplateTaggedValue getTaggedValueIgnoreCase(String taggedValueName);

	/**
	 * Check if the tagged value with given name exist.
	 * 
	 * @param taggedValueName
	 * @return true if exist otherwise false
	 */
	boolean hasTaggedValue(String taggedValueName);

	/**
	 * Case-insensitive counterpart of hasTaggedValue.
	 */
	boolean hasTaggedValueIgnoreCase(String taggedValueName);

	// Stereotype
	/**
	 * Return iterator to iterate stereotypes.
	 * 
	 * @return iterator to iterate stereotypes
	 */
	Iterator stereotypeIterator();

	/**
	 * Return the number of stereotypes.
	 * 
	 * @return count of stereotypes
	 */
	int stereotypeCount();

	/**
	 * Return the stereotype array.
	 * 
	 * @return stereotype array or {}
	 */
	TemplateStereotype[] stereotypeArray();

	/**
	 * Return stereotype at index.
	 * 
	 * @param stereotypeIndex
	 * @return stereotype or null
	 * @exception IndexOutOfBoundsException
	 */
	TemplateStereotype stereotypeAt(int stereotypeIndex);

	/**
	 * Return stereotype with given name.
	 * 
	 * @param stereotypeName
	 * @return stereotype or null if not found
	 */
	TemplateStereotype getStereotype(String stereotypeName);

	/**
	 * Case-insensitive form of getStereotype, with the same ambiguity when names differ only by
	 * case.
	 */
	TemplateStereotype getStereotypeIgnoreCase(String stereotypeName);

	/**
	 * Check if the stereotype with given name exist.
	 * 
	 * @param stereotypeName
	 * @return true if exist otherwise false
	 */
	boolean hasStereotype(String stereotypeName);

	/**
	 * Case-insensitive counterpart of hasStereotype.
	 */
	boolean hasStereotypeIgnoreCase(String stereotypeName);

	// Comment
	/**
	 * Return iterator to iterate comments.
	 * 
	 * @return iterator to iterate comments
	 */
	Iterator commentIterator();

	/**
	 * Return the number of comment.
	 * 
	 * @return count of comment
	 */
	int commentCount();

	/**
	 * Return the comment array.
	 * 
	 * @return comment array or {}
	 */
	TemplateComment[] commentArray();

	/**
	 * Return comment at index.
	 * 
	 * @param commentIndex
	 * @return comment or null
	 * @exception IndexOutOfBoundsException
	 */
	TemplateComment commentAt(int commentIndex);

	/**
	 * 
	 * @return if cloned
	 */
	boolean isClone();

	/**
	 * Return iterator to iterate parents.
	 * 
	 * @return iterator to iterate parents
	 */
	Iterator parentIterator();

	/**
	 * Return the number of parent.
	 * 
	 * @return count of parent
	 */
	int parentCount();

	/**
	 * Return the parent array.
	 * 
	 * @return parent array or {}
	 */
	ITemplateObject[] parentArray();

	/**
	 * Return parent at index.
	 * 
	 * @param parentIndex
	 * @return parent or null
	 * @exception IndexOutOfBoundsException
	 */
	ITemplateObject parentAt(int parentIndex);

	/**
	 * Return the superior model if specified model is diagram element, otherwise
	 * return null.
	 * 
	 * @return the superior model
	 */
	ITemplateObject getParent();

	// Child
	/**
	 * Return iterator to iterate children.
	 * 
	 * @return iterator to iterate children
	 */
	Iterator childIterator();

	/**
	 * Return the number of children.
	 * 
	 * @return count of children
	 */
	int childCount();

	/**
	 * Return the children as ITemplateObject array.
	 * 
	 * @return array of children
	 */
	ITemplateObject[] childArray();

	/**
	 * Return specific child at index.
	 * 
	 * @param idx
	 * @return child at index
	 * @throws An
	 *             IllegalArgumentException in case that index is greater than the
	 *             number of children or lower than 0
	 */
	ITemplateObject childAt(int idx);

	/**
	 * Perform this model template or model element in case of model element
	 * template. The factory should be used for the map return in the implemented
	 * method 'execute' of VPTemplate. Do not use this method for other IModel
	 * methods.
	 * 
	 * @param meta
	 * @return map of the value with given category name
	 */
	Map perform(Map meta);

	/**
	 * Generate model, this function will be like "getCodeMap" in Convertor.
	 * 
	 * @param meta
	 * @return Map with model and the converted result
	 */
	Map generate(Map meta);

	/**
	 * Return model converter associated to the specified model.
	 * 
	 * @return the associated model converter
	 */
	ITemplateModelConverter getModelConverter();

	/**
	 * Return true if the given model is equals to this model.
	 * 
	 * @param comparedObject
	 * @return true if given model is equals to this model otherwise false
	 */
	boolean equalsObject(ITemplateObject comparedObject);

	/**
	 * Return true if the given model's name is equals to this model's name.
	 * 
	 * @param comparedObject
	 * @return true if given model's name is equals to this model's name otherwise
	 *         false
	 */
	boolean equalsObjectNameOnly(ITemplateObject comparedObject);

	/**
	 * Clone Object.
	 * 
	 * @param cloneDeeply
	 *            if true, clone deeply. otherwise shallow cloning
	 * @param meta
	 *            clone result
	 * @return the cloned object
	 */
	ITemplateObject cloneObject(boolean cloneDeeply, Map meta);
}
