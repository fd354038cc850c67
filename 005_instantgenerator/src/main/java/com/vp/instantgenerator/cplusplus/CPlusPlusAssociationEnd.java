/*
 * Association end whose only addition is a setName override. The override makes the protected
 * setter reachable in the cplusplus package, so CPlusPlusAssociationClass can store generated
 * names.
 */
package com.vp.instantgenerator.cplusplus;

import com.vp.instantgenerator.templatecodemodel.TemplateAssociationEnd;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;

import v.akvi;

public class CPlusPlusAssociationEnd extends TemplateAssociationEnd {
    public CPlusPlusAssociationEnd(TemplateModelFactory factory, akvi assec) {
        super(factory, assec);
    }

    protected void setName(String name) {
        super.setName(name);
    }
}
