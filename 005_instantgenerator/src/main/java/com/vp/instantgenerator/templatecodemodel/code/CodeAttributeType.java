/*
 * Wraps one model element as a template object with two string properties, use and fixed, read
 * from the element when the object is constructed. During perform the inherited work runs first;
 * then each property is passed to the model converter with the context's "property" map, and the
 * returned value replaces it. A converter failure is reported to the factory and leaves that
 * property as it was. Equality, name-only equality and cloning extend the inherited versions with
 * these two properties.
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

public class CodeAttributeType
    extends TemplateObject implements ICodeAttributeType_CodeElementType {

  /**
   * Registers this object with the factory as the one built for modelElement, then reads the use
   * and fixed properties from that element as strings.
   */
  public CodeAttributeType(TemplateModelFactory factory, akvi modelElement) {
    super(factory, modelElement);
    factory.setConstructed(modelElement, this);
    setUse(modelElement.getModelPropertyAsString("use"));
    setFixed(modelElement.getModelPropertyAsString("fixed"));
  }

  private String _use;

  protected void setUse(String v) {
    _use = v;
  }

  public String getUse() {
    return _use;
  }

  private String _fixed;

  protected void setFixed(String v) {
    _fixed = v;
  }

  public String getFixed() {
    return _fixed;
  }

  public Map perform(Map context) {
    getFactory().checkCanceled();
    // A repeat perform on the same object returns at once, so the stored values are not converted
    // a second time from their already converted form.
    if (getFactory().hasPerformed(this)) {
      return context;
    }

    super.perform(context);

    // This is null when the context has no "property" entry; it is handed to the converter as is.
    Map properties = (Map) context.get("property");
    ICodeModelConverter converter = (ICodeModelConverter) getModelConverter();

    // Each conversion has its own try block, so a failure on use still lets fixed be converted,
    // and the failed property keeps its earlier value.
    try {
      this.setUse(converter.convertUse(this, this.getUse(), properties));
    }
    catch (Throwable ex) {
      // The message is the translated prefix, a space and the name in double quotes, for example
      // the prefix followed by "Foo" for an object named Foo.
      getFactory().notifySignificantErrorOccurred(
          new StringBuffer().append(Localizer.getInstance().translate("Error occurred while revising use of")).append(
          " \"").append(this.getName()).append("\"").toString(), this, ex);
    }

    try {
      this.setFixed(converter.convertFixed(this, this.getFixed(), properties));
    }
    catch (Throwable ex) {
      getFactory().notifySignificantErrorOccurred(
          new StringBuffer().append(Localizer.getInstance().translate("Error occurred while revising fixed of")).append(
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

    if ( (obj instanceof CodeAttributeType)) {
      CodeAttributeType another = (CodeAttributeType) obj;
      // The non-short-circuit & evaluates all three comparisons even after one is false; because
      // the getters only read fields, the result matches &&.
      return super.equalsObject(obj) &
          TemplateUtilities.equal(this.getUse(), another.getUse()) &
          TemplateUtilities.equal(this.getFixed(), another.getFixed());
    }
    else {
      return false;
    }
  }

  /**
   * Name-only equality ignores use and fixed and adds only the type check to the inherited
   * comparison.
   */
  public boolean equalsObjectNameOnly(ITemplateObject obj) {
    if (this == obj) {
      return true;
    }

    if ( (obj instanceof CodeAttributeType)) {
      return super.equalsObjectNameOnly(obj);
    }
    else {
      return false;
    }
  }

  /**
   * The new instance comes from the factory, not from new. The cast needs the factory to build
   * this class for "XSAttributeType"; otherwise a ClassCastException is thrown.
   */
  public ITemplateObject cloneObject(boolean keepId, Map cloneMap) {
    CodeAttributeType clone = (CodeAttributeType) getFactory().
        construct(new EmptyMetaModelElement("XSAttributeType"));
    clone.setClone(true);
    // The id is copied whatever keepId is; keepId only reaches the child clones below.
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
    // Each non-null date is copied into a new Date so the clone does not share a mutable object; a
    // null date is left unset on the clone.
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
      // Tagged values, stereotypes and comments are each copied through cfrk.cloneOnce with keepId and
      // cloneMap rather than shared.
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

    // These overwrite whatever the constructor read from the empty element.
    clone.setUse(this.getUse());
    clone.setFixed(this.getFixed());

    return clone;
  }
}
