package com.vp.instantgenerator.templatecodemodel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import v.akvi;
import v.axcm;

/**
 * The converter every language's converter starts from: each value passes through unchanged, and
 * the objects to generate are those built from the elements the factory was prepared with.
 */
public class TemplateModelConverter implements ITemplateModelConverter {

	public TemplateModelConverter() {
	}

	/**
	 * The template objects of the elements the factory was prepared with, in their order; an
	 * element whose model type the language does not map is left out.
	 */
	public ITemplateObject[] convertModelsStructure(TemplateModelFactory factory, axcm softModel) {
		// A copy of the elements given to prepareConstruct; an empty selection gives an empty
		// array.
		akvi[] selection = factory.getSelection();
		List objectList = new ArrayList();
		for (int i = 0; i < selection.length; i++) {
			// The factory returns the object it already built for an element, so an element listed
			// twice appears twice in the result as the same object.
			ITemplateObject templateObject = factory.construct(selection[i]);
			if (templateObject != null) {
				objectList.add(templateObject);
			}
		}
		return (ITemplateObject[]) objectList.toArray(new ITemplateObject[objectList.size()]);
	}

	/**
	 * Every convert method returns its input unchanged. A language's converter overrides only the
	 * ones it needs. Callers store the returned value back into the object, so an override's
	 * result replaces the value.
	 */
	public String convertName(ITemplateObject to, String name, Map meta) {
		return name;
	}

	public String convertVisibility(ITemplateObject to, String visibility, Map meta) {
		return visibility;
	}

	public String convertScope(ITemplateObject to, String scope, Map meta) {
		return scope;
	}

	public String convertReturnTypeDocumentation(ITemplateObject to, String commment, Map meta) {
		return commment;
	}

	public String convertDocumentation(ITemplateObject to, String comment, Map meta) {
		return comment;
	}

	public String convertTypeModifier(ITemplateObject to, String modifier, Map meta) {
		return modifier;
	}

	public String convertReturnTypeModifier(ITemplateObject to, String modifier, Map meta) {
		return modifier;
	}

	public ITemplateObject convertInitialValue(ITemplateObject conterparts, ITemplateObject initialValue, Map meta) {
		return initialValue;
	}

	public String convertMapping(ITemplateObject to, String mapping, Map meta) {
		return mapping;
	}

	public boolean convertLeaf(ITemplateObject to, boolean leaf, Map meta) {
		return leaf;
	}

	public boolean convertUnique(ITemplateObject to, boolean unique, Map meta) {
		return unique;
	}

	public boolean convertOrdered(ITemplateObject to, boolean ordered, Map meta) {
		return ordered;
	}

	public boolean convertActive(ITemplateObject to, boolean active, Map meta) {
		return active;
	}

	public boolean convertRoot(ITemplateObject to, boolean root, Map meta) {
		return root;
	}

	public boolean convertSubstitutable(ITemplateObject to, boolean substitutable, Map meta) {
		return substitutable;
	}

	public String convertDateTime(ITemplateObject to, String datetime, Map meta) {
		return datetime;
	}

	public String convertAuthor(ITemplateObject to, String author, Map meta) {
		return author;
	}

	public int convertWildcard(ITemplateObject to, int wildcard, Map meta) {
		return wildcard;
	}

	/**
	 * This overloads the String version below, and Java picks between them by the argument's
	 * declared type. TemplateParameter passes its ITemplateObject default value, so it reaches
	 * this one.
	 */
	public ITemplateObject convertDefaultValue(ITemplateObject cterparts, ITemplateObject defaultValue, Map meta) {
		return defaultValue;
	}

	public String convertDefaultValue(ITemplateObject cterparts, String defaultValue, Map meta) {
		return defaultValue;
	}

	public String convertDirection(ITemplateObject to, String direction, Map meta) {
		return direction;
	}

	public String convertMultiplicity(ITemplateObject to, String multiplicity, Map meta) {
		return multiplicity;
	}

	public String convertAggregation(ITemplateObject to, String aggregation, Map meta) {
		return aggregation;
	}

	public String convertAggregationKind(ITemplateObject to, String aggregationKind, Map meta) {
		return aggregationKind;
	}

	public int convertNavigable(ITemplateObject to, int navigable, Map meta) {
		return navigable;
	}

	public ITemplateObject convertValue(ITemplateObject to, ITemplateObject value, Map meta) {
		return value;
	}

	public boolean convertQuery(ITemplateObject to, boolean query, Map meta) {
		return query;
	}

	public boolean convertDerived(ITemplateObject to, boolean derived, Map meta) {
		return derived;
	}

	public int convertType(ITemplateObject to, int type, Map meta) {
		return type;
	}

	public boolean convertAbstract(ITemplateObject to, boolean abstr, Map meta) {
		return abstr;
	}

	public boolean convertHasGetter(ITemplateObject to, boolean hasGetter, Map meta) {
		return hasGetter;
	}

	public boolean convertHasSetter(ITemplateObject to, boolean hasSetter, Map meta) {
		return hasSetter;
	}

	public boolean convertVisible(ITemplateObject to, boolean visible, Map meta) {
		return visible;
	}

	public String convertPmStatus(ITemplateObject to, String status, Map meta) {
		return status;
	}

	public String convertPmPriority(ITemplateObject to, String priority, Map meta) {
		return priority;
	}

	public String convertPmIteration(ITemplateObject to, String iteration, Map meta) {
		return iteration;
	}

	public String convertPmPhase(ITemplateObject to, String phase, Map meta) {
		return phase;
	}

	public String convertPmDiscipline(ITemplateObject to, String discipline, Map meta) {
		return discipline;
	}

	public String convertPmVersion(ITemplateObject to, String version, Map meta) {
		return version;
	}

	public String convertPmDifficulty(ITemplateObject to, String difficulty, Map meta) {
		return difficulty;
	}

	public String convertPmAuthor(ITemplateObject to, String author, Map meta) {
		return author;
	}

	public Date convertPmCreateDateTime(ITemplateObject to, Date createDateTime, Map meta) {
		return createDateTime;
	}

	public Date convertPmLastModified(ITemplateObject to, Date lastModified, Map meta) {
		return lastModified;
	}

	public boolean convertProvideSetterMethod(ITemplateObject to, boolean provideSetterMethod, Map meta) {
		return provideSetterMethod;
	}

	public boolean convertProvideGetterMethod(ITemplateObject to, boolean provideGetterMethod, Map meta) {
		return provideGetterMethod;
	}
}
