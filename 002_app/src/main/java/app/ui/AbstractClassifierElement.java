/*
 * An element action tied to one classifier, which callers set and read. It builds model elements
 * for a given classifier in the action's project and reports its type name as "Class".
 */
package app.ui;

public abstract class AbstractClassifierElement extends AbstractElementAction implements ClassifierAware {
   private Classifier classifier;

   public void setClassifier(Classifier classifier) {
      this.classifier = classifier;
   }

   public Classifier getClassifier() {
      return this.classifier;
   }

   public ModelElement2 createElementFor(Classifier classifier) {
      return ClassifierElements.create(this.getProject(), classifier);
   }

   public String getTypeName() {
      return "Class";
   }

   public ActivityNode resolveDiagramElement(DiagramContextRef ref) {
      // The result is the selected shape of the context's active diagram.
      return ref.getDiagramContext().getActiveDiagram().getSelectedShape();
   }
}
