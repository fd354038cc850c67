/*
 * Reads tagged values, stereotypes and comments from an akvi model by testing it against the same
 * 17 concrete types, in the same order, and calling the accessor on the first match. The three
 * protected lookups return null for any other type. The public iterator methods replace that null
 * with TemplateUtilities.iterator(null), so callers always get an Iterator. The has* methods walk
 * those iterators and compare names without regard to case.
 */
package com.vp.instantgenerator.templatecodemodel;

import java.util.Iterator;

import v.adsz;
import v.aeez;
import v.afba;
import v.afql;
import v.aion;
import v.aiuf;
import v.akdg;
import v.akuc;
import v.akvi;
import v.atss;
import v.avzi;
import v.bbxk;
import v.bdec;
import v.bjbv;
import v.busf;
import v.caew;
import v.cawt;
import v.TemplateUtilities;
import v.citx;
import v.cjdp;
import v.wdf;
import v.xfv;

/**
 * Holds no state; every method is static and works only on the model passed in.
 */
public class ModelMappingUtilities {

	/**
	 * The first instanceof branch that matches decides the result, so if one listed type extended
	 * another, the earlier branch would win. A null object fails every test and reaches the final
	 * return.
	 */
	protected static busf getTaggedValueContainer(akvi object) {
		if (object instanceof afql) {
			return ((afql) object).taggedValues();
		} else if (object instanceof cawt) {
			return ((cawt) object).taggedValues();
		} else if (object instanceof cjdp) {
			return ((cjdp) object).taggedValues();
		} else if (object instanceof akuc) {
			return ((akuc) object).taggedValues();
		} else if (object instanceof xfv) {
			return ((xfv) object).taggedValues();
		} else if (object instanceof aion) {
			return ((aion) object).taggedValues();
		} else if (object instanceof adsz) {
			return ((adsz) object).taggedValues();
		} else if (object instanceof bbxk) {
			return ((bbxk) object).taggedValues();
		} else if (object instanceof aeez) {
			return ((aeez) object).taggedValues();
		} else if (object instanceof wdf) {
			return ((wdf) object).taggedValues();
		} else if (object instanceof bjbv) {
			return ((bjbv) object).taggedValues();
		} else if (object instanceof afba) {
			return ((afba) object).taggedValues();
		} else if (object instanceof aiuf) {
			return ((aiuf) object).taggedValues();
		} else if (object instanceof avzi) {
			return ((avzi) object).taggedValues();
		} else if (object instanceof akdg) {
			return ((akdg) object).taggedValues();
		} else if (object instanceof bdec) {
			return ((bdec) object).taggedValues();
		}
		else if (object instanceof atss) {
			return ((atss) object).taggedValues();
		}

		// This is reached for null or for any type outside the 17 listed, and
		// getTaggedValueIterator is the caller that guards against it.
		return null;
	}

	/**
	 * Uses the same type list and order as getTaggedValueContainer but returns the caew from
	 * stereotypes(). A type added to only one of the three lookups would yield tags but no
	 * stereotypes or comments.
	 */
	protected static caew getStereotypeCollection(akvi diagramObject) {
		if (diagramObject instanceof afql) {
			return ((afql) diagramObject).stereotypes();
		} else if (diagramObject instanceof cawt) {
			return ((cawt) diagramObject).stereotypes();
		} else if (diagramObject instanceof cjdp) {
			return ((cjdp) diagramObject).stereotypes();
		} else if (diagramObject instanceof akuc) {
			return ((akuc) diagramObject).stereotypes();
		} else if (diagramObject instanceof xfv) {
			return ((xfv) diagramObject).stereotypes();
		} else if (diagramObject instanceof aion) {
			return ((aion) diagramObject).stereotypes();
		} else if (diagramObject instanceof adsz) {
			return ((adsz) diagramObject).stereotypes();
		} else if (diagramObject instanceof bbxk) {
			return ((bbxk) diagramObject).stereotypes();
		} else if (diagramObject instanceof aeez) {
			return ((aeez) diagramObject).stereotypes();
		} else if (diagramObject instanceof wdf) {
			return ((wdf) diagramObject).stereotypes();
		} else if (diagramObject instanceof bjbv) {
			return ((bjbv) diagramObject).stereotypes();
		} else if (diagramObject instanceof afba) {
			return ((afba) diagramObject).stereotypes();
		} else if (diagramObject instanceof aiuf) {
			return ((aiuf) diagramObject).stereotypes();
		} else if (diagramObject instanceof avzi) {
			return ((avzi) diagramObject).stereotypes();
		} else if (diagramObject instanceof akdg) {
			return ((akdg) diagramObject).stereotypes();
		} else if (diagramObject instanceof bdec) {
			return ((bdec) diagramObject).stereotypes();
		}
		else if (diagramObject instanceof atss) {
			return ((atss) diagramObject).stereotypes();
		}

		return null;

	}

	/**
	 * This is the third copy of the type list, returning the citx from comments().
	 */
	protected static citx getCommentCollection(akvi diagramObject) {
		if (diagramObject instanceof afql) {
			return ((afql) diagramObject).comments();
		} else if (diagramObject instanceof cawt) {
			return ((cawt) diagramObject).comments();
		} else if (diagramObject instanceof cjdp) {
			return ((cjdp) diagramObject).comments();
		} else if (diagramObject instanceof akuc) {
			return ((akuc) diagramObject).comments();
		} else if (diagramObject instanceof xfv) {
			return ((xfv) diagramObject).comments();
		} else if (diagramObject instanceof aion) {
			return ((aion) diagramObject).comments();
		} else if (diagramObject instanceof adsz) {
			return ((adsz) diagramObject).comments();
		} else if (diagramObject instanceof bbxk) {
			return ((bbxk) diagramObject).comments();
		} else if (diagramObject instanceof aeez) {
			return ((aeez) diagramObject).comments();
		} else if (diagramObject instanceof wdf) {
			return ((wdf) diagramObject).comments();
		} else if (diagramObject instanceof bjbv) {
			return ((bjbv) diagramObject).comments();
		} else if (diagramObject instanceof afba) {
			return ((afba) diagramObject).comments();
		} else if (diagramObject instanceof aiuf) {
			return ((aiuf) diagramObject).comments();
		} else if (diagramObject instanceof avzi) {
			return ((avzi) diagramObject).comments();
		} else if (diagramObject instanceof akdg) {
			return ((akdg) diagramObject).comments();
		} else if (diagramObject instanceof bdec) {
			return ((bdec) diagramObject).comments();
		}
		else if (diagramObject instanceof atss) {
			return ((atss) diagramObject).comments();
		}

		return null;

	}
	
	/**
	 * Returns true as soon as any tagged value's name equals taggedValueName ignoring case, so
	 * "Author" matches "author". A null model or null name returns false without iterating.
	 */
	public static boolean hasTaggedValue(akvi model, String taggedValueName) {
		if (model != null && taggedValueName != null) {
			Iterator iterator = ModelMappingUtilities.getTaggedValueIterator(model);
			while (iterator.hasNext()) {
				// Every element must be an akvi, or the cast throws ClassCastException. An element
				// with a null name never matches, because equalsIgnoreCase(null) is false.
				akvi temp = (akvi) iterator.next();
				if (taggedValueName.equalsIgnoreCase(temp.getName()))
					return true;
			}
		}
		return false;
	}

	/**
	 * Applies the same case-insensitive first-match test to stereotype names, and returns false on
	 * a null model or null name.
	 */
	public static boolean hasStereotype(akvi model, String stereotypeName) {
		if (model != null && stereotypeName != null) {
			Iterator iterator = ModelMappingUtilities.getStereotypeIterator(model);
			while (iterator.hasNext()) {
				akvi temp = (akvi) iterator.next();
				if (stereotypeName.equalsIgnoreCase(temp.getName()))
					return true;
			}
		}
		return false;
	}

	/**
	 * Comments are matched by their own names, again ignoring case and returning false on null
	 * input.
	 */
	public static boolean hasComment(akvi model, String commentName) {
		if (model != null && commentName != null) {
			Iterator iterator = ModelMappingUtilities.getCommentIterator(model);
			while (iterator.hasNext()) {
				akvi temp = (akvi) iterator.next();
				if (commentName.equalsIgnoreCase(temp.getName()))
					return true;
			}

		}
		return false;
	}

	/**
	 * Tagged values are walked through the container's childIterator(), whereas stereotypes and
	 * comments use iterator() on their collections.
	 */
	public static Iterator getTaggedValueIterator(akvi diagramObject) {
		busf taggedValueContainer = getTaggedValueContainer(diagramObject);
		// For unlisted types this returns TemplateUtilities.iterator(null) instead of
		// dereferencing null, which the loop in hasTaggedValue relies on.
		if (taggedValueContainer == null)
			return TemplateUtilities.iterator(null);
		else
			return taggedValueContainer.childIterator();
	}

	/**
	 * Returns iterator() of the stereotype collection, or TemplateUtilities.iterator(null) when
	 * the type is not listed.
	 */
	public static Iterator getStereotypeIterator(akvi diagramObject) {
		caew stereotypeCollection = getStereotypeCollection(diagramObject);
		if (stereotypeCollection == null)
			return TemplateUtilities.iterator(null);
		else
			return stereotypeCollection.iterator();
	}

	/**
	 * Returns iterator() of the comment collection, or TemplateUtilities.iterator(null) when the
	 * type is not listed.
	 */
	public static Iterator getCommentIterator(akvi diagramObject) {
		citx commentCollection = getCommentCollection(diagramObject);
		if (commentCollection == null)
			return TemplateUtilities.iterator(null);
		else
			return commentCollection.iterator();
	}
}
