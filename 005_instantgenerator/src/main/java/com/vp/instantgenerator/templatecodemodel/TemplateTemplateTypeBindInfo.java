package com.vp.instantgenerator.templatecodemodel;

/**
 * How a constraint type of a template parameter binds its own template parameters. The model
 * elements the generator reads carry no such bindings, so a template parameter gives none (null)
 * for each of its types.
 */
public class TemplateTemplateTypeBindInfo {
}
