/*
 * A model definition for the JavaParameterCodeDetail type. It sets an empty default name, adds
 * three meta attributes (javaFinal, byReference and params), and adds an annotations reference to
 * JavaAnnotation elements.
 */
package app.ui;

public class JavaParameterCodeDetailDefinition extends ModelDefinition {
   public JavaParameterCodeDetailDefinition() {
      super(JavaParameterCodeDetail.class, "JavaParameterCodeDetail", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
      this.setDefaultName("");
      this.addAttribute(new MetaAttribute("javaFinal", 1));
      this.addAttribute(new MetaAttribute("byReference", 1));
      this.addAttribute(new MetaAttribute("params", 1));
      this.addAttribute(new ReferenceAttribute("annotations", 7, new String[]{"JavaAnnotation"}));
   }
}
