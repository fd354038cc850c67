package com.vp.instantgenerator.templatecodemodel;

/**
 * Root of the constant interfaces of the template objects and the language generators; each
 * language interface declares the property names, values and context keys it uses.
 */
public interface ITemplateConstant {
}
