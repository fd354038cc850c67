/*
 * Moves navigation from a selected relationship end to the end on the other side of the same
 * relationship. Selections that are not a RelationshipEnd2 are ignored.
 */
package app.ui;

public class OppositeEndNavigator extends NavigatorBase {

//...............................................................................
// section: Instance Methods
//...............................................................................
   
   @Override
   protected void navigate(View view, Selection selection, NavigationContext context) {
      if (selection.element instanceof RelationshipEnd2) {
         RelationshipEnd2 otherEnd = null;
         RelationshipEnd2 end = (RelationshipEnd2)selection.element;
         ActorNode relationship = end.getActorNode();
         // Ends are compared by identity. If the selected end is the relationship's "to" end the
         // target is "from"; in every other case the target is "to".
         if (relationship.getTo()==end) {
            otherEnd = relationship.getFrom();
         } else {
            otherEnd = relationship.getTo();
         }
         super.navigateTo(view, otherEnd, context);
      }
   }
   

}
