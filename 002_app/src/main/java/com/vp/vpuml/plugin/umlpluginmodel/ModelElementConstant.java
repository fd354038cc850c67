/*
 * Gives each kind of model element its own one-character code, which the getModelType overrides
 * return so callers can branch on a char rather than on a class. Fields in an interface are
 * implicitly public static final. ModelElementImpl implements this interface, so its subclasses
 * can use the codes without qualifying them.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public interface ModelElementConstant
{
	// ---------------------------------------------------------
	// NOTE : DO NOT CHANGE VALUE
	// ---------------------------------------------------------
	
	public final char TYPE_MODEL_ELEMENT                        = 'a';
	/**
	 * Codes are compared as chars, so case matters: 'd' (relationship end) and 'D' (class) are
	 * different kinds.
	 */
	public final char TYPE_SIMPLE_RELATIONSHIP                  = 'b';
	public final char TYPE_END_RELATIONSHIP                     = 'c';
	public final char TYPE_RELATIONSHIP_END                     = 'd';
	public final char TYPE_DATA_TYPE                            = 'e';
	public final char TYPE_ATTRIBUTE                            = 'f';
	public final char TYPE_OPERATION                            = 'g';
	public final char TYPE_PARAMETER                            = 'h';
	public final char TYPE_SEQUENCE_OBJECT                      = 'i';
	public final char TYPE_SEQUENCE_MESSAGE                     = 'j';
	public final char TYPE_COLLABORATION_OBJECT                 = 'k';
	public final char TYPE_COLLABORATION_MESSAGE                = 'l';
	public final char TYPE_ACTOR                                = 'm';
	public final char TYPE_OBJECT_ACTOR			= 'n';
	public final char TYPE_USE_CASE             = 'o';				
	public final char TYPE_USE_CASE_DESCRIPTION = 'p';				
	public final char TYPE_FLOW_OF_EVENT = 'q';						
	public final char TYPE_USE_CASE_DESCRIPTION_TEXT_ITEM = 'r';	
	public final char TYPE_FLOW_OF_EVENT_ITEM = 's'; 	
	public final char TYPE_USE_CASE_DESCRIPTION_ITEM = 't';			
	public final char TYPE_FLOW_OF_EVENT_ITEM_CONTAINER = 'u';
	public final char TYPE_STATE = 'w';
	public final char TYPE_INTERNAL_TRANSITION = 'x';
	public final char TYPE_JAVA_ATTRIBUTE_CODE_DETAIL = 'y';
	public final char TYPE_JAVA_CLASS_CODE_DETAIL = 'z';
	public final char TYPE_JAVA_OPERATION_CODE_DETAIL = 'A';
	public final char TYPE_JAVA_PARAMETER_CODE_DETAIL = 'B';
	public final char TYPE_STEREOTYPE = 'C';
	public final char TYPE_CLASS = 'D';
	public final char TYPE_OBJECT = 'E';
	/**
	 * A new code must not reuse any letter above, because code that checks getModelType tells
	 * kinds apart only by this value.
	 */
	public final char TYPE_COMPONENT_OBJECT = 'F';

}
