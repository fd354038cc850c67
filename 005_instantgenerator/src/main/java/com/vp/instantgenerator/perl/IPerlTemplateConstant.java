/*
 * Names the generator option keys for Perl output, each paired with a DEFAULT_ value of the same
 * stem, plus a few further string names; as interface fields all are implicitly public static
 * final.
 */
package com.vp.instantgenerator.perl;

import com.vp.instantgenerator.templatecodemodel.ITemplateConstant;

/**
 * Extends ITemplateConstant, so these names sit alongside the shared template constants.
 */
public interface IPerlTemplateConstant extends ITemplateConstant
{
	/* Constants for Generator Option */
	String INDENTATION = "indentation";
    String GENERATE_UNNAMED_ATTRIBUTE = "generate-unnamed-attribute";    								
    String UNNAMED_ATTRIBUTE = "unnamed-attribute";    
    String INVALID_CHAR_REPLACEMENT = "invalid-char-replacement";
    String IMPLEMENT_ABSTRACT_OPERATIONS = "implement-abstract-operations";
    String GENERATE_ASSOCATION_OPERATIONS = "generate-association-operations";
    String GENERATE_SIMPLE_COLLECTION_OPERATIONS = "generate-simple-collection-operations";
    String GENERATE_ADDITIONAL_COLLECTION_OPERATIONS = "generate-additional-collection-operations";
    String LOCAL_VARIABLE_PREFIX = "local-variable-prefix";
    String INSTALLATION_PATH = "installation-path";
    String GENERATE_DEPENDENCIES = "generate-dependencies";
    
    /**
     * The default indentation is one literal tab character, not spaces.
     */
    String DEFAULT_INDENTATION = "	";
    boolean DEFAULT_GENERATE_UNNAMED_ATTRIBUTE = true;
    /**
     * Holds a ${classname} placeholder inside the default unnamed-attribute name.
     */
    String DEFAULT_UNNAMED_ATTRIBUTE = "Unnamed_${classname}_"; 
    String DEFAULT_INVALID_CHAR_REPLACEMENT = "_";
    boolean DEFAULT_IMPLEMENT_ABSTRACT_OPERATIONS = true;
    boolean DEFAULT_GENERATE_ASSOCATION_OPERATIONS = true;
    boolean DEFAULT_GENERATE_SIMPLE_COLLECTION_OPERATIONS = false;
    boolean DEFAULT_GENERATE_ADDITIONAL_COLLECTION_OPERATIONS = true;
    String DEFAULT_LOCAL_VARIABLE_PREFIX = "l";
    /**
     * The default is a full shebang line that runs perl with the -l switch, not a bare directory
     * path.
     */
    String DEFAULT_INSTALLATION_PATH = "#!/usr/local/bin/perl -l";
    boolean DEFAULT_GENERATE_DEPENDENCIES = true;
    
    /**
     * Plain string names with no DEFAULT_ counterparts.
     */
    String RESULT = "result";
    String ORIGINAL_NAME = "originalName";
    String ORIGINAL_DOCUMENTATION = "originalDocumentation";
    String DUPLICATED_NAME = "duplicatedName";
    String ARGUMENTS = "args";
    String CLASS = "class";   
    String UTILITIES = "utilities";
    String[] LANGUAGES_ORDER = { "C++", "C#", "Visual Basic", "Java", "Java Script", "XML Schema", "UML", "ActionScript"};
}
