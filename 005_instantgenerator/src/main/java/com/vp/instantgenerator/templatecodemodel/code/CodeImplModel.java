/*
 * Carries a single string property, code, for a model element, read when the object is
 * constructed. Perform runs the inherited step and then replaces code with whatever the model
 * converter returns for it, given the context's "property" map; an exception there is reported to
 * the factory and the old code is kept. The factory's performed and generated checks turn repeat
 * calls into no-ops that return the context. Equality compares code in addition to the inherited
 * fields, and cloning copies it after the inherited fields and children.
 */
package com.vp.instantgenerator.templatecodemodel.code;

import com.vp.instantgenerator.templatecodemodel.EmptyMetaModelElement;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateComment;
import com.vp.instantgenerator.templatecodemodel.TemplateModelFactory;
import com.vp.instantgenerator.templatecodemodel.TemplateObject;
import com.vp.instantgenerator.templatecodemodel.TemplateStereotype;
import com.vp.instantgenerator.templatecodemodel.TemplateTaggedValue;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import v.akvi;
import app.ui.Localizer;
import v.cfrk;
import v.TemplateUtilities;

public class CodeImplModel
    extends TemplateObject {

  /**
   * After the factory records this object for modelElement, code is read from the element as a
   * string and may be null.
   */
  public CodeImplModel(TemplateModelFactory factory, akvi modelElement) {
    super(factory, modelElement);
    factory.setConstructed(modelElement, this);
    setCode(modelElement.getModelPropertyAsString("code"));
  }

  private String _code;

  protected void setCode(String v) {
    _code = v;
  }

  public String getCode() {
    return _code;
  }

  public Map perform(Map context) {
    getFactory().checkCanceled();
    // Guards against converting code twice when perform is reached again for the same object.
    if (getFactory().hasPerformed(this)) {
      return context;
    }

    super.perform(context);

    Map properties = (Map) context.get("property");
    // The converter held by the inherited code must implement ICodeModelConverter, or this cast
    // throws ClassCastException.
    ICodeModelConverter converter = (ICodeModelConverter) getModelConverter();

    // Only this one conversion is guarded; on failure code keeps its previous value and the
    // context is still returned normally.
    try {
      this.setCode(converter.convertCode(this, this.getCode(), properties));
    }
    catch (Throwable ex) {
      getFactory().notifySignificantErrorOccurred(
          new StringBuffer().append(Localizer.getInstance().translate("Error occurred while revising code of")).append(
          " \"").append(this.getName()).append("\"").toString(), this, ex);
    }

    return context;
  }

  public Map generate(Map context) {
    getFactory().checkCanceled();
    if (getFactory().hasGenerated(this)) {
      return context;
    }

    super.generate(context);

    return context;
  }

  public boolean equalsObject(ITemplateObject obj) {
    if (this == obj) {
      return true;
    }

    if ( (obj instanceof CodeImplModel)) {
      CodeImplModel another = (CodeImplModel) obj;
      // With the single &, the code comparison runs even when the inherited comparison is already
      // false.
      return super.equalsObject(obj) &
          TemplateUtilities.equal(this.getCode(), another.getCode());
    }
    else {
      return false;
    }
  }

  /**
   * Two objects that differ only in code count as equal here.
   */
  public boolean equalsObjectNameOnly(ITemplateObject obj) {
    if (this == obj) {
      return true;
    }

    if ( (obj instanceof CodeImplModel)) {
      return super.equalsObjectNameOnly(obj);
    }
    else {
      return false;
    }
  }

  public ITemplateObject cloneObject(boolean keepId, Map cloneMap) {
    // The clone is obtained from the factory for "ImplModel" and cast, so the factory has to build
    // this class for that name.
    CodeImplModel clone = (CodeImplModel) getFactory().construct(new
        EmptyMetaModelElement("ImplModel"));
    clone.setClone(true);
    // The id is copied as is; keepId only affects how the children below are cloned.
    clone.setId(this.getId());
    clone.setName(this.getName());
    clone.setFromLinkedProject(this.isFromLinkedProject());
    clone.setDocumentation(this.getDocumentation());
    clone.setPmIteration(this.getPmIteration());
    clone.setPmPhase(this.getPmPhase());
    clone.setPmDiscipline(this.getPmDiscipline());
    clone.setPmVersion(this.getPmVersion());
    clone.setPmPriority(this.getPmPriority());
    clone.setPmStatus(this.getPmStatus());
    clone.setPmDifficulty(this.getPmDifficulty());
    clone.setPmAuthor(this.getPmAuthor());
    // Dates are duplicated rather than shared, and a null date is simply not set.
    Date tmpPmCreateDateTime = this.getPmCreateDateTime();
    if (tmpPmCreateDateTime != null) {
      clone.setPmCreateDateTime(new Date(tmpPmCreateDateTime.getTime()));
    }
    Date tmpPmLastModified = this.getPmLastModified();
    if (tmpPmLastModified != null) {
      clone.setPmLastModified(new Date(tmpPmLastModified.getTime()));
    }
    Iterator itr_taggedValue = this.taggedValueIterator();
    while (itr_taggedValue.hasNext()) {
      // Children are copied through cfrk.cloneOnce with the same keepId and cloneMap.
      clone.addTaggedValue( (TemplateTaggedValue) cfrk.cloneOnce( ( (TemplateTaggedValue)
          itr_taggedValue.next()), keepId, cloneMap));
    }

    Iterator itr_stereotype = this.stereotypeIterator();
    while (itr_stereotype.hasNext()) {
      clone.addStereotype( (TemplateStereotype) cfrk.cloneOnce(
          (TemplateStereotype) itr_stereotype.next(), keepId, cloneMap));
    }

    Iterator itr_comment = this.commentIterator();
    while (itr_comment.hasNext()) {
      clone.addComment( (TemplateComment) cfrk.cloneOnce( (TemplateComment)
          itr_comment.next(), keepId, cloneMap));
    }

    // Copied last, replacing whatever the constructor read from the empty element.
    clone.setCode(this.getCode());

    return clone;
  }

}
