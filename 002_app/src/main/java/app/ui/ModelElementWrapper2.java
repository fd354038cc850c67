/*
 * A peer wrapper that gets and sets the linked annotation set of its AnnotatedElement peer. Both
 * casts throw if the peer is another type.
 */
package app.ui;

public class ModelElementWrapper2 extends PeerWrapper {
   public ModelElementWrapper2(AnnotatedElement peer) {
      super(peer);
   }

   public AnnotationSet getLinked() {
      return ((AnnotatedElement)this.getPeer()).getLinkedAnnotations();
   }

   public void setLinked(AnnotationSet ann) {
      ((AnnotatedElement)this.getPeer()).setLinkedAnnotations(ann);
   }
}
