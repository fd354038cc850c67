/*
 * Collects eight XML Schema stereotype names as string constants; interface fields are implicitly
 * public, static and final, so the explicit static adds nothing and the values cannot be
 * reassigned.
 */
package com.vp.instantgenerator.xsd;

public interface IXsdStereotypeConstants
{

    static String STEREOTYPE_XSD_ELEMENT = "XSDelement";
    static String STEREOTYPE_XSD_SIMPLE_TYPE = "XSDsimpleType";
    static String STEREOTYPE_XSD_COMPLEX_TYPE = "XSDcomplexType";
    static String STEREOTYPE_XSD_SEQUENCE = "XSDsequence";
    static String STEREOTYPE_XSD_CHOICE = "XSDchoice";
    static String STEREOTYPE_XSD_ATTRIBUTE = "XSDattribute";
    static String STEREOTYPE_XSD_GROUP = "XSDgroup";
    static String STEREOTYPE_XSD_ATTRIBUTE_GROUP = "XSDattributeGroup";
}
