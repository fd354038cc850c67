package com.vp.instantgenerator.templatecodemodel.code;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;

/**
 * Marks the XML schema type details of an attribute or element (CodeAttributeType,
 * CodeElementType).
 */
public interface ICodeAttributeType_CodeElementType extends ITemplateObject {
}
