/*
 * Declares a converter contract in which convertModelsStructure builds an array of ITemplateObject
 * from an axcm model through a TemplateModelFactory. Every other method takes one property value
 * of a template object and returns a value of the same type. Each of those property methods also
 * receives the template object the value belongs to and a raw Map named meta, so an implementation
 * can base its result on both. Constants are inherited from ITemplateConstant.
 */
package com.vp.instantgenerator.templatecodemodel;

import java.util.Date;
import java.util.Map;

import v.axcm;

/**
 * Interface for Model Converter
 */

public interface ITemplateModelConverter extends ITemplateConstant {

	/**
	 * This is the only member not shaped as a per-property conversion. It takes no meta map and
	 * yields template objects for a whole axcm model, using the factory the caller passes in.
	 */
	public ITemplateObject[] convertModelsStructure(TemplateModelFactory factory, axcm softModel);

	/**
	 * The per-property methods all follow this shape: template object, incoming value, meta map,
	 * and a result of the incoming value's type.
	 */
	public String convertName(ITemplateObject to, String name, Map meta);

	public String convertVisibility(ITemplateObject to, String visibility, Map meta);

	public String convertScope(ITemplateObject to, String scope, Map meta);

	public String convertReturnTypeDocumentation(ITemplateObject to, String commment, Map meta);

	public String convertDocumentation(ITemplateObject to, String comment, Map meta);

	public String convertTypeModifier(ITemplateObject to, String modifier, Map meta);

	public String convertReturnTypeModifier(ITemplateObject to, String modifier, Map meta);

	/**
	 * Here the first argument is the object that owns the initial value (spelled conterparts), and
	 * the value itself is a template object rather than a String.
	 */
	public ITemplateObject convertInitialValue(ITemplateObject conterparts, ITemplateObject initialValue, Map meta);

	public String convertMapping(ITemplateObject to, String mapping, Map meta);

	public boolean convertLeaf(ITemplateObject to, boolean leaf, Map meta);

	public boolean convertUnique(ITemplateObject to, boolean unique, Map meta);

	public boolean convertOrdered(ITemplateObject to, boolean ordered, Map meta);

	public boolean convertActive(ITemplateObject to, boolean active, Map meta);

	public boolean convertRoot(ITemplateObject to, boolean root, Map meta);

	public boolean convertSubstitutable(ITemplateObject to, boolean substitutable, Map meta);

	public String convertDateTime(ITemplateObject to, String datetime, Map meta);

	public String convertAuthor(ITemplateObject to, String author, Map meta);

	/**
	 * Wildcard, navigable and type travel as int codes; the interface fixes only their int type,
	 * not the set of allowed codes.
	 */
	public int convertWildcard(ITemplateObject to, int wildcard, Map meta);

	/**
	 * There are two overloads of convertDefaultValue: this one takes a template object and the
	 * next takes a String. A call passing a literal null as the second argument does not compile
	 * as ambiguous unless the null is cast to one of the two types.
	 */
	public ITemplateObject convertDefaultValue(ITemplateObject cterparts, ITemplateObject defaultValue, Map meta);

	public String convertDefaultValue(ITemplateObject cterparts, String defaultValue, Map meta);

	public String convertDirection(ITemplateObject to, String direction, Map meta);

	public String convertMultiplicity(ITemplateObject to, String multiplicity, Map meta);

	public String convertAggregation(ITemplateObject to, String aggregation, Map meta);

	public String convertAggregationKind(ITemplateObject to, String aggregationKind, Map meta);

	public int convertNavigable(ITemplateObject to, int navigable, Map meta);

	public ITemplateObject convertValue(ITemplateObject to, ITemplateObject value, Map meta);

	public boolean convertQuery(ITemplateObject to, boolean query, Map meta);

	public boolean convertDerived(ITemplateObject to, boolean derived, Map meta);

	public int convertType(ITemplateObject to, int type, Map meta);

	public boolean convertAbstract(ITemplateObject to, boolean abstr, Map meta);

	public boolean convertHasGetter(ITemplateObject to, boolean hasGetter, Map meta);
	
	public boolean convertHasSetter(ITemplateObject to, boolean hasSetter, Map meta);
	
	public boolean convertVisible(ITemplateObject to, boolean visible, Map meta);
	
	/**
	 * The Pm values are Strings except the create and last-modified values, which are passed and
	 * returned as java.util.Date.
	 */
	public String convertPmStatus(ITemplateObject to, String status, Map meta);

	public String convertPmPriority(ITemplateObject to, String priority, Map meta);

	public String convertPmIteration(ITemplateObject to, String iteration, Map meta);

	public String convertPmPhase(ITemplateObject to, String phase, Map meta);

	public String convertPmDiscipline(ITemplateObject to, String discipline, Map meta);

	public String convertPmVersion(ITemplateObject to, String version, Map meta);

	public String convertPmDifficulty(ITemplateObject to, String difficulty, Map meta);

	public String convertPmAuthor(ITemplateObject to, String author, Map meta);

	public Date convertPmCreateDateTime(ITemplateObject to, Date createDateTime, Map meta);

	public Date convertPmLastModified(ITemplateObject to, Date lastModified, Map meta);
	
	/**
	 * These two have the same boolean signature as convertHasGetter and convertHasSetter and
	 * differ from them only in name.
	 */
	public boolean convertProvideSetterMethod(ITemplateObject to, boolean provideSetterMethod, Map meta);
	
	public boolean convertProvideGetterMethod(ITemplateObject to, boolean provideGetterMethod, Map meta);

}
