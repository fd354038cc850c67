/*
 * Defines XSD generation option keys, their fallback values and further string keys as constants,
 * on top of those inherited from ITemplateConstant. Each option key in the first block has a
 * DEFAULT_ counterpart below: two are boolean and five are String.
 */
package com.vp.instantgenerator.xsd;

import com.vp.instantgenerator.templatecodemodel.ITemplateConstant;

public interface IXsdTemplateConstant extends ITemplateConstant
{

    static String INDENTATION = "indentation";
    static String GENERATE_UNNAMED_ATTRIBUTE = "generate-unnamed-attribute";
    static String UNNAMED_ATTRIBUTE = "unnamed-attribute";
    static String INVALID_CHAR_REPLACEMENT = "invalid-char-replacement";
    static String DEFAULT_ATTRIBUTE_TYPE = "default-attribute-type";
    static String NAMESPACE = "namespace";
    static String GENERATE_COMPOSITE_ELEMENT_WHEN_POSSIBLE = "generate-composite-element-when-possible";

    static String DEFAULT_INDENTATION = "\t";

    static boolean DEFAULT_GENERATE_UNNAMED_ATTRIBUTE = true;
    /**
     * The ${...} markers here and in DEFAULT_NAMESPACE stay literal text, since nothing in this
     * interface fills them in.
     */
    static String DEFAULT_UNNAMED_ATTRIBUTE = "Unnamed_${classname}_";
    static String DEFAULT_INVALID_CHAR_REPLACEMENT = "_";
    /**
     * DEFAULT_ATTRIBUTE_TYPE is itself a key, hence the doubled prefix on its fallback.
     */
    static String DEFAULT_DEFAULT_ATTRIBUTE_TYPE = "string";
    static String DEFAULT_NAMESPACE = "${project-name}";
    static boolean DEFAULT_GENERATE_COMPOSITE_ELEMENT_WHEN_POSSIBLE = false;

    /**
     * These keys have no paired default in this interface.
     */
    static String RESULT = "result";
    static String ORIGINAL_NAME = "originalName";
    static String ORIGINAL_DOCUMENTATION = "originalDocumentation";
    static String DUPLICATED_NAME = "duplicatedName";
    static String ARGUMENTS = "args";
    static String PACKAGE = "package";
    static String UTILITIES = "utilities";

    /**
     * Eight language names in a fixed sequence, with XML Schema first.
     */
    static String[] LANGUAGES_ORDER = {"XML Schema", "Java", "Java Script", "C++", "C#", "Visual Basic", "UML", "ActionScript"};

}
