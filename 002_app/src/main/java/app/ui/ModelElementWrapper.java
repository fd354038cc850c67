package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ModelElementWrapper {

    /**
     * Shared by every wrapper; setPrefix changes it for all instances at once.
     */
    protected static String prefix = "xs:";
    private final XmlElement element;

    static void setPrefix(String s) {
        prefix = s;
    }

    public static String getPrefix() {
        return prefix;
    }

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
        return value != null && value.startsWith(prefix) ? value.substring(prefix.length()) : value;
    }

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
     * Equality is delegated to the wrapped elements, so two wrappers of the same element are
     * equal. hashCode is not overridden, so equal wrappers may hash differently in hash-based
     * collections.
     */
    public boolean equals(java.lang.Object obj) {
        boolean flag = false;
        if (obj instanceof ModelElementWrapper) {
            flag = ((ModelElementWrapper) obj).getElement().equals(getElement());
        }
        return flag;
    }

    /**
     * Builds a new XmlDocument wrapper on each call around the element's owner document.
     */
    public XmlDocument getBounds() {
        return new XmlDocument(getElement().getOwnerDocument());
    }

    /**
     * True when the element has no children at all, of any tag.
     */
    public boolean isEmpty() {
        return getElement().getChildCount() == 0;
    }

    protected void addChild(ModelElementWrapper modelelementwrapper) {
        // The cast requires the child's element to also be an XmlNode.
        getElement().appendChild((XmlNode) modelelementwrapper.getElement());
    }

    protected void removeChild(ModelElementWrapper modelelementwrapper) {
        getElement().removeChild(modelelementwrapper.getElement());
    }

    protected void removeChildren(String s) {
        getElement().removeChildren(s);
    }

    protected int indexOf(String s, ModelElementWrapper modelelementwrapper) {
        return getElement().indexOf(s, modelelementwrapper.getElement());
    }

    protected int countChildren(String s) {
        return getElement().countChildren(s);
    }

    /**
     * Null when no child with that tag exists at index i; otherwise the child is wrapped by its
     * tag.
     */
    protected ModelElementWrapper getChild(String s, int i) {
        XmlElement xmlelement = getElement().getChild(s, i);
        if (xmlelement != null) {
            return wrap(xmlelement, s);
        } else {
            return null;
        }
    }

    /**
     * Each child is wrapped using the requested tag, so an unsupported tag makes wrap throw
     * partway through.
     */
    protected Vector getChildren(String s) {
        Vector vector = new Vector();
        // The loop body is empty; each child is wrapped and added in the update clause.
        for (Iterator iterator = getElement().children(s); iterator.hasNext(); vector.addElement(wrap((XmlElement) iterator.next(), s))) ;
        return vector;
    }

    /**
     * The element is created in the owner document; it is attached under this element only when
     * flag is true, otherwise it stays detached.
     */
    protected ModelElementWrapper createChild(String s, boolean flag) {
        XmlElement xmlelement = getBounds().createElement(s, false);
        if (flag) {
            getElement().appendChild((XmlNode) xmlelement);
        }
        return wrap(xmlelement, s);
    }

    /**
     * Always appends a new child; it never looks up an existing one.
     */
    protected ModelElementWrapper getChildWrapper(String s) {
        return createChild(s, true);
    }

    // Picks the wrapper class registered for the tag name
    private ModelElementWrapper wrap(XmlElement xmlelement, String s) {
        if (XsdSchemaWrapper.TAG.equals(s)) {
            return new XsdSchemaWrapper(xmlelement);
        }
        if (XsdElementWrapper.TAG.equals(s)) {
            return new XsdElementWrapper(xmlelement);
        }
        if (XsdComplexTypeWrapper.TAG.equals(s)) {
            return new XsdComplexTypeWrapper(xmlelement);
        }
        if (XsdAttributeWrapper.TAG.equals(s)) {
            return new XsdAttributeWrapper(xmlelement);
        }
        if (XsdSequenceWrapper.TAG.equals(s)) {
            return new XsdSequenceWrapper(xmlelement);
        }
        if (XsdChoiceWrapper.TAG.equals(s)) {
            return new XsdChoiceWrapper(xmlelement);
        }
        if (XsdAllWrapper.qualifiedName.equals(s)) {
            return new XsdAllWrapper(xmlelement);
        }
        if (XsdSimpleTypeWrapper.TAG.equals(s)) {
            return new XsdSimpleTypeWrapper(xmlelement);
        }
        if (XsdGroupWrapper.TAG.equals(s)) {
            return new XsdGroupWrapper(xmlelement);
        }
        if (XsdAttributeGroupWrapper.TAG.equals(s)) {
            return new XsdAttributeGroupWrapper(xmlelement);
        }
        if (XsdAnyWrapper.TAG.equals(s)) {
            return new XsdAnyWrapper(xmlelement);
        }
        if (XsdAnyAttributeWrapper.TAG.equals(s)) {
            return new XsdAnyAttributeWrapper(xmlelement);
        }
        if (XsdAnnotationWrapper.TAG.equals(s)) {
            return new XsdAnnotationWrapper(xmlelement);
        }
        if (XsdDocumentationWrapper.TAG.equals(s)) {
            return new XsdDocumentationWrapper(xmlelement);
        }
        if (XsdAppInfoWrapper.TAG.equals(s)) {
            return new XsdAppInfoWrapper(xmlelement);
        }
        if (XsdImportWrapper.TAG.equals(s)) {
            return new XsdImportWrapper(xmlelement);
        }
        if (XsdIncludeWrapper.TAG.equals(s)) {
            return new XsdIncludeWrapper(xmlelement);
        }
        if (XsdRedefineWrapper.TAG.equals(s)) {
            return new XsdRedefineWrapper(xmlelement);
        }
        if (XsdNotationWrapper.TAG.equals(s)) {
            return new XsdNotationWrapper(xmlelement);
        }
        if (XsdListWrapper.TAG.equals(s)) {
            return new XsdListWrapper(xmlelement);
        }
        if (XsdUnionWrapper.TAG.equals(s)) {
            return new XsdUnionWrapper(xmlelement);
        }
        if (XsdEnumerationWrapper.TAG.equals(s)) {
            return new XsdEnumerationWrapper(xmlelement);
        }
        if (XsdComplexContentWrapper.TAG.equals(s)) {
            return new XsdComplexContentWrapper(xmlelement);
        }
        // These parent checks call getParent, so a detached element created by createChild(s,
        // false) may fail here.
        if (ExtensionWrapper.EXTENSION_ROOT.equals(s) && XsdComplexContentWrapper.TAG.equals(xmlelement.getParent().getTagName())) {
            return new ExtensionWrapper(xmlelement);
        }
        if (XsdComplexRestrictionWrapper.NESTED_TAG.equals(s) && XsdComplexContentWrapper.TAG.equals(xmlelement.getParent().getTagName())) {
            return new XsdComplexRestrictionWrapper(xmlelement);
        }
        // A restriction tag under any other parent falls through to the exception at the end.
        if (XsdTypeRestrictionWrapper.TAG.equals(s) && XsdSimpleTypeWrapper.TAG.equals(xmlelement.getParent().getTagName())) {
            return new XsdTypeRestrictionWrapper(xmlelement);
        }
        if (XsdPatternWrapper.TAG.equals(s)) {
            return new XsdPatternWrapper(xmlelement);
        }
        if (XsdLengthWrapper.TAG.equals(s)) {
            return new XsdLengthWrapper(xmlelement);
        }
        if (XsdSimpleContentWrapper.TAG.equals(s)) {
            return new XsdSimpleContentWrapper(xmlelement);
        }
        if (XsdSimpleExtensionWrapper.NESTED_TAG.equals(s) && XsdSimpleContentWrapper.TAG.equals(xmlelement.getParent().getTagName())) {
            return new XsdSimpleExtensionWrapper(xmlelement);
        }
        if (XsdSimpleRestrictionWrapper.NESTED_TAG.equals(s) && XsdSimpleContentWrapper.TAG.equals(xmlelement.getParent().getTagName())) {
            return new XsdSimpleRestrictionWrapper(xmlelement);
        }
        if (XsdMinLengthWrapper.TAG.equals(s)) {
            return new XsdMinLengthWrapper(xmlelement);
        }
        if (XsdMaxLengthWrapper.TAG.equals(s)) {
            return new XsdMaxLengthWrapper(xmlelement);
        }
        if (XsdMinInclusiveWrapper.TAG.equals(s)) {
            return new XsdMinInclusiveWrapper(xmlelement);
        }
        if (XsdMaxInclusiveWrapper.TAG.equals(s)) {
            return new XsdMaxInclusiveWrapper(xmlelement);
        }
        if (XsdMinExclusiveWrapper.TAG.equals(s)) {
            return new XsdMinExclusiveWrapper(xmlelement);
        }
        if (XsdMaxExclusiveWrapper.TAG.equals(s)) {
            return new XsdMaxExclusiveWrapper(xmlelement);
        }
        if (XsdTotalDigitsWrapper.TAG.equals(s)) {
            return new XsdTotalDigitsWrapper(xmlelement);
        }
        if (XsdFractionDigitsWrapper.TAG.equals(s)) {
            return new XsdFractionDigitsWrapper(xmlelement);
        }
        if (XsdWhiteSpaceWrapper.TAG.equals(s)) {
            return new XsdWhiteSpaceWrapper(xmlelement);
        }
        if (XsdKeyWrapper.TAG.equals(s)) {
            return new XsdKeyWrapper(xmlelement);
        } else {
            // Any tag not listed here is rejected rather than wrapped generically.
            throw new UnsupportedOperationException((new StringBuffer()).append("don't know the type of ").append(s).toString());
        }
    }
}
