/*
 * Adapts a UML association class for C++ templates. The underlying association may hang off either
 * its from element or its to element. Callers first call t_prepare with FROM or TO and a property
 * map, and every end-dependent t_ method then dispatches on that stored mode. p_getAttributes and
 * p_getOperations run both modes in turn and skip modes that are not navigable. For each remaining
 * mode they build one attribute, or a setter and a getter, whose names avoid the owning class's
 * attribute names. Both methods leave the object prepared in TO mode with the given map.
 */
package com.vp.instantgenerator.cplusplus;

import com.vp.instantgenerator.templatecodemodel.EmptyMetaModelElement;
import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.ITemplateModelConverter;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateAssociation;
import com.vp.instantgenerator.templatecodemodel.TemplateAssociationClass;
import com.vp.instantgenerator.templatecodemodel.TemplateAssociationEnd;
import com.vp.instantgenerator.templatecodemodel.TemplateAttribute;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateTextType;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import v.akvi;
import v.cfrk;
import v.TemplateUtilities;
import v.kmz;

public class CPlusPlusAssociationClass extends TemplateAssociationClass implements ICPlusPlusTemplateConstant {
    /**
     * These are the two modes t_prepare understands. Any other mode makes the end-dependent
     * methods return null, an empty string or false.
     */
    public final static String MODE_FROM = "FROM";
    public final static String MODE_TO = "TO";

    /**
     * Both fields stay null until t_prepare sets them, and each later call replaces them. A
     * property-reading method called before t_prepare throws a NullPointerException at
     * t_getProperty().get.
     */
    private String _mode;
    private Map _property;

    public CPlusPlusAssociationClass(TemplateModelFactory factory, akvi assoc) {
        super(factory, assoc);
    }

    public CPlusPlusAttribute[] p_getAttributes(CPlusPlusClass cls, Map property) {
        // new Boolean(String) is true only for "true" in any letter case; a missing key gives null
        // and therefore false.
        boolean usepointer = new Boolean((String) property.get("pointer-for-composition")).booleanValue();

        List attributeList = cfrk.newList();
        ITemplateModelConverter converter = getModelConverter();
        String[] mode = new String[] {
            MODE_FROM, MODE_TO
        };

        // FROM is handled before TO, so a FROM attribute comes first in the result. Each pass
        // re-prepares the shared mode.
        for (int i = 0; i < mode.length; i++) {
            t_prepare(mode[i], property);

            if (!t_isNaviable())
                continue;

            // Holds the checked names of the class's own attributes. An unnamed end generated by
            // t_getSimpleName then gets a number appended instead of reusing one of them.
            List nameList = cfrk.newList();
            Iterator itt = cls.attributeIterator();

            while (itt.hasNext()) {
                TemplateAttribute attr = (TemplateAttribute) itt.next();
                TemplateUtilities.addItem(nameList, CPlusPlusUtilities.getAttributeCheckName(attr.getName(), property));
            }

            CPlusPlusAttribute cppat = (CPlusPlusAttribute) getFactory().construct(
                    new EmptyMetaModelElement("Attribute"));
            cppat.setDocumentation(getDocumentation());

            String name = t_getSimpleName(nameList);
            cppat.setName(name);

            ITemplateClass_TemplateDataType datatype = (ITemplateClass_TemplateDataType)t_getEndElement();
            cppat.setType(datatype);

            // Uses a pointer when the property asks for one, or when the aggregation kind is
            // anything other than kmz.d. That kind is read from the opposite end through
            // t_getAggregationKind.
            if (usepointer || kmz.d != kmz.fromName(t_getAggregationKind()))
                cppat.setTypeModifier("*");

            // t_getEndVisibility yields text such as "public : ". That text goes through
            // getSimpleVisibility and then through the converter for this attribute.
            String visibility = CPlusPlusUtilities.getSimpleVisibility(t_getEndVisibility());
            cppat.setVisibility(converter.convertVisibility(cppat, visibility, property));
            attributeList = TemplateUtilities.addItem(attributeList, cppat).getList();
        }

        return (CPlusPlusAttribute[])TemplateUtilities.toArray(attributeList, CPlusPlusAttribute.class);
    }

    public CPlusPlusOperation[] p_getOperations(CPlusPlusClass cls, Map property) {
        boolean usepointer = new Boolean((String) property.get("pointer-for-composition")).booleanValue();

        List operationList = cfrk.newList();
        String[] mode = new String[] {
            MODE_FROM, MODE_TO
        };

        for (int i = 0; i < mode.length; i++) {
            t_prepare(mode[i], property);

            if (!t_isNaviable())
                continue;

            List nameList = cfrk.newList();
            Iterator itt = cls.attributeIterator();

            while (itt.hasNext()) {
                TemplateAttribute attr = (TemplateAttribute) itt.next();
                TemplateUtilities.addItem(nameList, CPlusPlusUtilities.getAttributeCheckName(attr.getName(), property));
            }

            // Each navigable mode adds a setter and then a getter, so the result runs FROM set,
            // FROM get, TO set, TO get.
            CPlusPlusOperation cppopr;
            cppopr = (CPlusPlusOperation) getFactory().construct(
                    new EmptyMetaModelElement("Operation"));

            // The upper name, the parameter name and the getter name all pass the same nameList to
            // t_getSimpleName. The first call may generate a name for an unnamed end and store it
            // on the end through setName.
            String name = CPlusPlusUtilities.concatName("set", t_getUpperName(nameList));
            cppopr.setName(name);
            cppopr.setVisibility("public");

            ITemplateClass_TemplateDataType type = (ITemplateClass_TemplateDataType) getFactory().construct(
                    "void","void",
                    TemplateTextType.class);
            cppopr.setReturnType(type);

            CPlusPlusParameter cppopmter;
            cppopmter = (CPlusPlusParameter) getFactory().construct(
                    new EmptyMetaModelElement("Parameter"));

            name = t_getSimpleName(nameList);
            cppopmter.setName(name);

            ITemplateClass_TemplateDataType datatype = (ITemplateClass_TemplateDataType)t_getEndElement();
            cppopmter.setType(datatype);

            if (usepointer || kmz.d != kmz.fromName(t_getAggregationKind()))
                cppopmter.setTypeModifier("*");

            cppopr.addParameter(cppopmter);
            operationList = TemplateUtilities.addItem(operationList, cppopr).getList();

            // The current mode is handed to the Reference here because t_prepare overwrites _mode
            // on the next pass.
            CPlusPlusOperation.Reference ref = cppopr.new Reference(CPlusPlusAssociationClass.this, mode[i],
                    "CPlusPlusAssociationClass_Set.vm");
            cppopr.setReference(ref);

            cppopr = (CPlusPlusOperation) getFactory().construct(new EmptyMetaModelElement("Operation"));
            name = CPlusPlusUtilities.concatName("get", t_getUpperName(nameList));
            cppopr.setName(name);
            cppopr.setVisibility("public");
            datatype = (ITemplateClass_TemplateDataType)t_getEndElement();
            cppopr.setReturnType(datatype);
            // Applies the same pointer rule as the setter parameter, here to the getter's return
            // type.
            if (usepointer || kmz.d != kmz.fromName(t_getAggregationKind()))
                cppopr.setReturnTypeModifier("*");
            operationList = TemplateUtilities.addItem(operationList, cppopr).getList();

            ref = cppopr.new Reference(CPlusPlusAssociationClass.this, mode[i], "CPlusPlusAssociationClass_Get.vm");
            cppopr.setReference(ref);
        }

        return (CPlusPlusOperation[])TemplateUtilities.toArray(operationList,
                CPlusPlusOperation.class);
    }

    /**
     * Overriding here makes the protected setter reachable from other classes in the cplusplus
     * package.
     */
    protected void setName(String name) {
        super.setName(name);
    }

    /**
     * A fresh empty list means a generated unnamed name is not checked against the class's
     * attributes. The prefix comes from attribute-prefix, and the lower-case flag is true only for
     * "true".
     */
    public String t_getAttributeName() {
        List temp = cfrk.newList();
        String encode = CPlusPlusUtilities.addPrefix(t_getSimpleName(temp), (String) t_getProperty().get("attribute-prefix"),
                new Boolean((String) t_getProperty().get("force-first-attribute-character-to-lower-case")).booleanValue());
        return encode;
    }

    /**
     * Empty when there is no documentation, otherwise the text followed by the line separator from
     * cfrk.lineSeparator().
     */
    public String t_getDocumentation() {
        String doc = getDocumentation();
        String ret = TemplateUtilities.isNullOrEmpty(doc) ? "" : doc + cfrk.lineSeparator();
        return ret;
    }

    /**
     * Prefixes every documentation line with header. Say splitLines gives [a, b] and header is "//
     * ". The loop builds "// a", then "// a" + separator + "// b", and a final separator is added.
     * The first pass discards the initial ret = doc.
     */
    public String t_getDocumentation(String header) {
        String doc = t_getDocumentation();
        String ret = "";
        if (TemplateUtilities.isNullOrEmpty(doc))
            return ret;
        String attr[] = cfrk.splitLines(doc);
        ret = doc;
        for (int i = 0; i < attr.length; i++) {
            ret = (i != 0 ? ret + cfrk.lineSeparator() : "") + header + attr[i];
        }

        ret = ret + cfrk.lineSeparator();
        return ret;
    }

    /**
     * FROM gives the from end, TO gives the to end and any other mode gives null. The sibling end
     * methods below follow the same dispatch and return an empty string where they return text.
     */
    public TemplateAssociationEnd t_getEnd() {
        if (MODE_FROM.equals(t_getMode()))
            return t_getFromEnd();
        if (MODE_TO.equals(t_getMode()))
            return t_getToEnd();
        else
            return null;
    }

    public ITemplateObject t_getEndElement() {
        if (MODE_FROM.equals(t_getMode()))
            return t_getEndFromElement();
        if (MODE_TO.equals(t_getMode()))
            return t_getEndToElement();
        else
            return null;
    }

    public String t_getEndElementFullName() {
        if (MODE_FROM.equals(t_getMode()))
            return t_getEndFromElementFullName();
        if (MODE_TO.equals(t_getMode()))
            return t_getEndToElementFullName();
        else
            return "";
    }

    public String t_getEndElementName() {
        if (MODE_FROM.equals(t_getMode()))
            return t_getEndFromElementName();
        if (MODE_TO.equals(t_getMode()))
            return t_getEndToElementName();
        else
            return "";
    }

    /**
     * Finds the underlying association on whichever side holds it, checking the from element
     * first. Returns that association's from element, or null when neither side is an association.
     */
    public ITemplateObject t_getEndFromElement() {
        ITemplateObject retObj = getFromElement();
        if (retObj != null && (retObj instanceof TemplateAssociation))
            return ((TemplateAssociation) retObj).getFromElement();
        ITemplateObject incomingObj = getToElement();
        if (incomingObj != null && (incomingObj instanceof TemplateAssociation))
            retObj = ((TemplateAssociation) incomingObj).getFromElement();
        else
            retObj = null;
        return retObj;
    }

    /**
     * Prefers a CPlusPlusClass's full name. A missing element gives null here, whereas an unknown
     * mode in t_getEndElementFullName gives an empty string.
     */
    public String t_getEndFromElementFullName() {
        ITemplateObject endElement = t_getEndFromElement();
        if (endElement instanceof CPlusPlusClass)
            return ((CPlusPlusClass) endElement).t_getFullName();
        else
            return endElement != null ? endElement.getName() : null;
    }

    public String t_getEndFromElementName() {
        ITemplateObject endElement = t_getEndFromElement();
        return endElement != null ? endElement.getName() : null;
    }

    public ITemplateObject t_getEndToElement() {
        ITemplateObject element = getFromElement();
        if (element != null && (element instanceof TemplateAssociation))
            return ((TemplateAssociation) element).getToElement();
        element = getToElement();
        if (element != null && (element instanceof TemplateAssociation))
            return ((TemplateAssociation) element).getToElement();
        else
            return null;
    }

    public String t_getEndToElementFullName() {
        ITemplateObject endElement = t_getEndToElement();
        if (endElement instanceof CPlusPlusClass)
            return ((CPlusPlusClass) endElement).t_getFullName();
        else
            return endElement != null ? endElement.getName() : null;
    }

    public String t_getEndToElementName() {
        ITemplateObject endElement = t_getEndToElement();
        return endElement != null ? endElement.getName() : null;
    }

    /**
     * Trace: a from-end visibility of "protected" becomes "protected " in t_getFromEndVisibility
     * and then "protected : " here. No visibility, or an unknown mode, gives an empty string.
     */
    public String t_getEndVisibility() {
        String visibility;
        if (MODE_FROM.equals(t_getMode()))
            visibility = t_getFromEndVisibility();
        else if (MODE_TO.equals(t_getMode()))
            visibility = t_getToEndVisibility();
        else
            visibility = "";
        return TemplateUtilities.isNullOrEmpty(visibility) ? "" : visibility + ": ";
    }

    /**
     * Uses the same two-sided lookup as t_getEndFromElement but returns the association's from
     * end.
     */
    public TemplateAssociationEnd t_getFromEnd() {
        ITemplateObject element = getFromElement();
        if (element != null && (element instanceof TemplateAssociation))
            return ((TemplateAssociation) element).getFromEnd();
        element = getToElement();
        if (element != null && (element instanceof TemplateAssociation))
            return ((TemplateAssociation) element).getFromEnd();
        else
            return null;
    }

    public String t_getFromEndVisibility() {
        TemplateAssociationEnd ae = t_getFromEnd();
        if (ae != null) {
            String visibility = ae.getVisibility();
            return TemplateUtilities.isNullOrEmpty(visibility) ? "" : new StringBuffer().append(visibility).append(" ").toString();
        } else {
            return "";
        }
    }

    /**
     * Adds local-variable-prefix with no case flag. The fresh list means no clash check.
     */
    public String t_getLocalName() {
        List temp = cfrk.newList();
        String encode = CPlusPlusUtilities.addPrefix(t_getSimpleName(temp), (String) t_getProperty().get("local-variable-prefix"));
        return encode;
    }

    public String t_getLowerName(List usedName) {
        String name = t_getSimpleName(usedName);
        return CPlusPlusUtilities.firstLower(name);
    }

    public String t_getMode() {
        return _mode;
    }

    /**
     * Works like t_getAttributeName, using parameter-prefix and its own lower-case flag.
     */
    public String t_getParameterName() {
        List temp = cfrk.newList();
        String encode = CPlusPlusUtilities.addPrefix(t_getSimpleName(temp), (String) t_getProperty().get("parameter-prefix"),
                new Boolean((String) t_getProperty().get("force-first-parameter-character-to-lower-case")).booleanValue());
        return encode;
    }

    public ITemplateObject t_getParentElement() {
        return getToElement();
    }

    public Map t_getProperty() {
        return _property;
    }

    /**
     * Returns the end's name with attribute-prefix removed. usedName is read and extended only
     * when the end is unnamed and generation is on. Returns an empty string when the mode has no
     * end, or when the end is unnamed and nothing is generated.
     */
    public String t_getSimpleName(List usedName) {
        String name = "";
        TemplateAssociationEnd ae = t_getEnd();
        if (ae != null) {
            name = CPlusPlusUtilities.removePrefix(ae.getName(), (String) t_getProperty().get("attribute-prefix"));

            if (TemplateUtilities.isNullOrEmpty(name)) {
                ITemplateObject endElement = t_getEndElement();
                if (endElement != null) {
                    String clsname = endElement.getName();
                    // Generation is on only when the property's string form is "true" in any case.
                    // A missing key reads as "null" and therefore as off.
                    Object generateUnnamed = t_getProperty().get("generate-unnamed-attribute");

                    if (Boolean.valueOf("" + generateUnnamed).booleanValue()) {
                        // ${classname} is replaced by the end element's name, so "my${classname}"
                        // with class Order gives "myOrder".
                        String uan = "" + t_getProperty().get("unnamed-attribute");
                        uan = cfrk.replace(uan, "${classname}", clsname);
                        name = uan;
                        // Numbering starts at 2: if the checked form of "myOrder" is in usedName,
                        // the loop tries "myOrder2", then "myOrder3", and so on.
                        String encode = CPlusPlusUtilities.getAttributeCheckName(name, t_getProperty());

                        // append an increasing number until the name is unused
                        for (int i = 1; usedName.contains(encode); encode = CPlusPlusUtilities.getAttributeCheckName(name,
                                t_getProperty()))
                            name = uan + ++i;

                        // The cast throws unless the end is a CPlusPlusAssociationEnd, whose
                        // setName this package can reach.
                        TemplateUtilities.addItem(usedName, name);
                        ((CPlusPlusAssociationEnd) ae).setName(name);
                    }
                }
            }
        }
        return name;
    }

    public TemplateAssociationEnd t_getToEnd() {
        ITemplateObject element = getFromElement();
        if (element != null && (element instanceof TemplateAssociation))
            return ((TemplateAssociation) element).getToEnd();
        element = getToElement();
        if (element != null && (element instanceof TemplateAssociation))
            return ((TemplateAssociation) element).getToEnd();
        else
            return null;
    }

    public String t_getToEndVisibility() {
        TemplateAssociationEnd ae = t_getToEnd();
        if (ae != null) {
            String visibility = ae.getVisibility();
            return TemplateUtilities.isNullOrEmpty(visibility) ? "" : new StringBuffer().append(visibility).append(" ").toString();
        } else {
            return "";
        }
    }

    public String t_getUpperName(List usedName) {
        String name = t_getSimpleName(usedName);
        return CPlusPlusUtilities.firstUpper(name);
    }

    /**
     * Reads the TO end's navigable value. Only 0 or 1 count as navigable, and a missing end gives
     * false.
     */
    public boolean t_isFromNaviable() {
        TemplateAssociationEnd ta = t_getToEnd();
        if (ta != null) {
            int navi = ta.getNavigable();
            return navi == 1 || navi == 0;
        }
        return false;
    }

    public String t_getFromAggregationKind() {
        TemplateAssociationEnd ta = t_getFromEnd();
        if (ta != null) {
            String aggregationKind = ta.getAggregationKind();
            return aggregationKind;
        }
        return null;
    }

    /**
     * The ends cross over, as with navigability: FROM mode reports the to end's kind and TO mode
     * the from end's. An unknown mode gives null.
     */
    public String t_getAggregationKind() {
        if (MODE_FROM.equals(t_getMode()))
            return t_getToAggregationKind();
        if (MODE_TO.equals(t_getMode()))
            return t_getFromAggregationKind();
        else
            return null;
    }

    /**
     * A mode counts only when the opposite end is navigable and an end element exists, so no
     * member is built without a type.
     */
    public boolean t_isNaviable() {
        if (MODE_FROM.equals(t_getMode()))
            return t_isFromNaviable() && t_getEndElement() != null;
        if (MODE_TO.equals(t_getMode()))
            return t_isToNaviable() && t_getEndElement() != null;
        else
            return false;
    }

    /**
     * True only when the to element is a CPlusPlusClass that reports itself an interface.
     */
    public boolean t_isParentElementInterface() {

        ITemplateObject parent = t_getParentElement();
        if (parent != null && (parent instanceof CPlusPlusClass))
            return ((CPlusPlusClass) parent).isInterface();
        else
            return false;
    }

    /**
     * Reads the FROM end: TO mode is navigable only when the opposite end allows it.
     */
    public boolean t_isToNaviable() {
        TemplateAssociationEnd ta = t_getFromEnd();
        if (ta != null) {
            int navi = ta.getNavigable();
            return navi == 1 || navi == 0;
        }
        return false;
    }

    public String t_getToAggregationKind() {
        TemplateAssociationEnd ta = t_getToEnd();
        if (ta != null) {
            String aggregationKind = ta.getAggregationKind();
            return aggregationKind;
        }
        return null;
    }

    /**
     * Must run before any mode- or property-dependent method.
     */
    public void t_prepare(String mode, Map property) {
        _mode = mode;
        _property = property;
    }
}
