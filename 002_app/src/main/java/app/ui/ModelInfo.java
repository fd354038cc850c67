/*
 * Mutable holder for a model's name, title, description, parent, member elements, source and
 * target project. Every field starts null and is read and written only through plain getters and
 * setters.
 */
package app.ui;

public class ModelInfo {
   private String name;
   private String title;
   private String description;
   private ParentElement parent;
   private ModelElement2[] members;
   private SourceElement source;
   private Project2 target;

   public void setName(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getTitle() {
      return title;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getDescription() {
      return description;
   }

   public void setParent(ParentElement parent) {
      this.parent = parent;
   }

   public ParentElement getParent() {
      return parent;
   }

   public void setMembers(ModelElement2[] members) {
      // The array is stored as given, so later changes by the caller show through getMembers.
      this.members = members;
   }

   public ModelElement2[] getMembers() {
      return members;
   }

   public void setSource(SourceElement source) {
      this.source = source;
   }

   public SourceElement getSource() {
      return source;
   }

   public void setTarget(Project2 target) {
      this.target = target;
   }

   public Project2 getTarget() {
      return target;
   }
}
