/*
 * Wraps an XML schema element and builds typed wrappers for its children. Child lookup and
 * creation go through wrap, which maps a tag name, and for some tags the parent's tag, to a
 * concrete wrapper class, and throws for any unmatched tag. The static prefix is shared by every
 * instance, so setPrefix changes how getNickPropertyValue strips values everywhere. New children
 * are made in the owner document and attached only on request.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ModelElementWrapper {

    /**
     * Shared by all wrappers; changing it affects later calls on every existing instance, not just
     * new ones.
     */
    protected static String prefix = "xs:";
    private final XmlElement element;

    static void setPrefix(String newPrefix) {
        prefix = newPrefix;
    }

    public static String getPrefix() {
        return prefix;
    }

    /**
     * Only subclasses construct wrappers, and every operation below works on the element held
     * here.
     */
    protected ModelElementWrapper(XmlElement xmlelement) {
        element = xmlelement;
    }

    protected XmlElement getElement() {
        return element;
    }

    /**
     * The value of the element's attribute by its short name: a qualified value such as
     * "xs:string" without the schema's prefix; null when the element has no such attribute.
     */
    public String getNickPropertyValue(String name) {
        if (!element.hasAttribute(name)) {
            return null;
        }
        String value = element.getAttribute(name);
        // With prefix "xs:", the value "xs:int" becomes "int", while "tns:Item" comes back
        // unchanged; after setPrefix("xsd:"), "xs:int" would no longer be stripped.
        return value != null && value.startsWith(prefix) ? value.substring(prefix.length()) : value;
    }

    /**
     * The six index getters pass the element's values through without change.
     */
    public int getFirstIndex() {
        return element.getFirstIndex();
    }

    public int getSecondIndex() {
        return element.getSecondIndex();
    }

    public int getThirdIndex() {
        return element.getThirdIndex();
    }

    public int getFourthIndex() {
        return element.getFourthIndex();
    }

    public int getFifthIndex() {
        return element.getFifthIndex();
    }

    public int getSixthIndex() {
        return element.getSixthIndex();
    }

    /**
     * Equality is by wrapped element only, regardless of wrapper class, so two separate wrapper
     * objects over the same element compare equal.
     */
    public boolean equals(java.lang.Object obj) {
        boolean equal = false;
        if (obj instanceof ModelElementWrapper) {
            equal = ((ModelElementWrapper) obj).getElement().equals(getElement());
        }
        return equal;
    }

    /**
     * Builds a new XmlDocument around the owner document on every call; createChild uses it so new
     * elements belong to the same document as this one.
     */
    public XmlDocument getBounds() {
        return new XmlDocument(getElement().getOwnerDocument());
    }

    public boolean isEmpty() {
        // True only when the element has no children of any tag.
        return getElement().getChildCount() == 0;
    }

    protected void addChild(ModelElementWrapper modelelementwrapper) {
        // The child's element is cast to XmlNode and appended under this element.
        getElement().appendChild((XmlNode) modelelementwrapper.getElement());
    }

    protected void removeChild(ModelElementWrapper modelelementwrapper) {
        // Removal uses the argument's underlying element, so any wrapper over that element removes
        // it.
        getElement().removeChild(modelelementwrapper.getElement());
    }

    protected void removeChildren(String tagName) {
        getElement().removeChildren(tagName);
    }

    protected int indexOf(String tagName, ModelElementWrapper modelelementwrapper) {
        // The position is found by the element among its children with that tag, by comparing
        // against the argument's underlying element.
        return getElement().indexOf(tagName, modelelementwrapper.getElement());
    }

    protected int countChildren(String tagName) {
        return getElement().countChildren(tagName);
    }

    protected ModelElementWrapper getChild(String tagName, int i) {
        // Returns null when the element gives no child for that tag and index; otherwise the child
        // is wrapped according to its tag.
        XmlElement xmlelement = getElement().getChild(tagName, i);
        if (xmlelement != null) {
            return wrap(xmlelement, tagName);
        } else {
            return null;
        }
    }

    protected Vector getChildren(String tagName) {
        Vector vector = new Vector();
        // The loop body is empty because each step wraps the next child in the update clause, so
        // an element with no matching children yields an empty Vector.
        for (Iterator iterator = getElement().children(tagName); iterator.hasNext(); vector.addElement(wrap((XmlElement) iterator.next(), tagName))) ;
        return vector;
    }

    /**
     * The element is created in the owner document; it is attached under this element only when
     * attach is true, otherwise it stays detached.
     */
    protected ModelElementWrapper createChild(String tagName, boolean attach) {
        // Attachment is decided only by the attach flag below, not by the argument passed to
        // createElement.
        XmlElement xmlelement = getBounds().createElement(tagName, false);
        if (attach) {
            getElement().appendChild((XmlNode) xmlelement);
        }
        return wrap(xmlelement, tagName);
    }

    protected ModelElementWrapper getChildWrapper(String tagName) {
        // Always creates and attaches a fresh child rather than looking up an existing one, so two
        // calls add two elements.
        return createChild(tagName, true);
    }

    // Picks the wrapper class registered for the tag name
    private ModelElementWrapper wrap(XmlElement xmlelement, String tagName) {
        // Checks run in order and the first match wins; most compare only the tag name, while the
        // extension and restriction cases further down also require a particular parent tag.
        if (XsdSchemaWrapper.TAG.equals(tagName)) {
            return new XsdSchemaWrapper(xmlelement);
        }
        if (XsdElementWrapper.TAG.equals(tagName)) {
            return new XsdElementWrapper(xmlelement);
        }
        if (XsdComplexTypeWrapper.TAG.equals(tagName)) {
            return new XsdComplexTypeWrapper(xmlelement);
        }
        if (XsdAttributeWrapper.TAG.equals(tagName)) {
            return new XsdAttributeWrapper(xmlelement);
        }
        if (XsdSequenceWrapper.TAG.equals(tagName)) {
            return new XsdSequenceWrapper(xmlelement);
        }
        if (XsdChoiceWrapper.TAG.equals(tagName)) {
            return new XsdChoiceWrapper(xmlelement);
        }
        // This case compares against qualifiedName rather than a TAG constant.
        if (XsdAllWrapper.qualifiedName.equals(tagName)) {
            return new XsdAllWrapper(xmlelement);
        }
        if (XsdSimpleTypeWrapper.TAG.equals(tagName)) {
            return new XsdSimpleTypeWrapper(xmlelement);
        }
        if (XsdGroupWrapper.TAG.equals(tagName)) {
            return new XsdGroupWrapper(xmlelement);
        }
        if (XsdAttributeGroupWrapper.TAG.equals(tagName)) {
            return new XsdAttributeGroupWrapper(xmlelement);
        }
        if (XsdAnyWrapper.TAG.equals(tagName)) {
            return new XsdAnyWrapper(xmlelement);
        }
        if (XsdAnyAttributeWrapper.TAG.equals(tagName)) {
            return new XsdAnyAttributeWrapper(xmlelement);
        }
        if (XsdAnnotationWrapper.TAG.equals(tagName)) {
            return new XsdAnnotationWrapper(xmlelement);
        }
        if (XsdDocumentationWrapper.TAG.equals(tagName)) {
            return new XsdDocumentationWrapper(xmlelement);
        }
        if (XsdAppInfoWrapper.TAG.equals(tagName)) {
            return new XsdAppInfoWrapper(xmlelement);
        }
        if (XsdImportWrapper.TAG.equals(tagName)) {
            return new XsdImportWrapper(xmlelement);
        }
        if (XsdIncludeWrapper.TAG.equals(tagName)) {
            return new XsdIncludeWrapper(xmlelement);
        }
        if (XsdRedefineWrapper.TAG.equals(tagName)) {
            return new XsdRedefineWrapper(xmlelement);
        }
        if (XsdNotationWrapper.TAG.equals(tagName)) {
            return new XsdNotationWrapper(xmlelement);
        }
        if (XsdListWrapper.TAG.equals(tagName)) {
            return new XsdListWrapper(xmlelement);
        }
        if (XsdUnionWrapper.TAG.equals(tagName)) {
            return new XsdUnionWrapper(xmlelement);
        }
        if (XsdEnumerationWrapper.TAG.equals(tagName)) {
            return new XsdEnumerationWrapper(xmlelement);
        }
        if (XsdComplexContentWrapper.TAG.equals(tagName)) {
            return new XsdComplexContentWrapper(xmlelement);
        }
        // These parent checks call getParent, so a detached element created by createChild(tagName,
        // false) may fail here.
        if (ExtensionWrapper.EXTENSION_ROOT.equals(tagName) && XsdComplexContentWrapper.TAG.equals(xmlelement.getParent().getTagName())) {
            return new ExtensionWrapper(xmlelement);
        }
        // When a parent tag does not match, checking falls through to the later cases and, with no
        // other match, ends in the exception below.
        if (XsdComplexRestrictionWrapper.NESTED_TAG.equals(tagName) && XsdComplexContentWrapper.TAG.equals(xmlelement.getParent().getTagName())) {
            return new XsdComplexRestrictionWrapper(xmlelement);
        }
        if (XsdTypeRestrictionWrapper.TAG.equals(tagName) && XsdSimpleTypeWrapper.TAG.equals(xmlelement.getParent().getTagName())) {
            return new XsdTypeRestrictionWrapper(xmlelement);
        }
        if (XsdPatternWrapper.TAG.equals(tagName)) {
            return new XsdPatternWrapper(xmlelement);
        }
        if (XsdLengthWrapper.TAG.equals(tagName)) {
            return new XsdLengthWrapper(xmlelement);
        }
        if (XsdSimpleContentWrapper.TAG.equals(tagName)) {
            return new XsdSimpleContentWrapper(xmlelement);
        }
        if (XsdSimpleExtensionWrapper.NESTED_TAG.equals(tagName) && XsdSimpleContentWrapper.TAG.equals(xmlelement.getParent().getTagName())) {
            return new XsdSimpleExtensionWrapper(xmlelement);
        }
        if (XsdSimpleRestrictionWrapper.NESTED_TAG.equals(tagName) && XsdSimpleContentWrapper.TAG.equals(xmlelement.getParent().getTagName())) {
            return new XsdSimpleRestrictionWrapper(xmlelement);
        }
        if (XsdMinLengthWrapper.TAG.equals(tagName)) {
            return new XsdMinLengthWrapper(xmlelement);
        }
        if (XsdMaxLengthWrapper.TAG.equals(tagName)) {
            return new XsdMaxLengthWrapper(xmlelement);
        }
        if (XsdMinInclusiveWrapper.TAG.equals(tagName)) {
            return new XsdMinInclusiveWrapper(xmlelement);
        }
        if (XsdMaxInclusiveWrapper.TAG.equals(tagName)) {
            return new XsdMaxInclusiveWrapper(xmlelement);
        }
        if (XsdMinExclusiveWrapper.TAG.equals(tagName)) {
            return new XsdMinExclusiveWrapper(xmlelement);
        }
        if (XsdMaxExclusiveWrapper.TAG.equals(tagName)) {
            return new XsdMaxExclusiveWrapper(xmlelement);
        }
        if (XsdTotalDigitsWrapper.TAG.equals(tagName)) {
            return new XsdTotalDigitsWrapper(xmlelement);
        }
        if (XsdFractionDigitsWrapper.TAG.equals(tagName)) {
            return new XsdFractionDigitsWrapper(xmlelement);
        }
        if (XsdWhiteSpaceWrapper.TAG.equals(tagName)) {
            return new XsdWhiteSpaceWrapper(xmlelement);
        }
        if (XsdKeyWrapper.TAG.equals(tagName)) {
            return new XsdKeyWrapper(xmlelement);
        } else {
            // Reached for any tag with no case above, including a parent-dependent tag found under
            // a different parent.
            throw new UnsupportedOperationException((new StringBuffer()).append("don't know the type of ").append(tagName).toString());
        }
    }
}
