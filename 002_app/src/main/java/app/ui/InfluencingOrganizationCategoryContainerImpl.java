/*
 * A plugin-facing view of a model element's BMMInfluencingOrganizationCategory children. Each
 * method forwards to the wrapped ExtendedElementHandler. Plugin objects are unwrapped to their
 * model elements on the way in, and returned elements are wrapped on the way out. Every method
 * that changes children calls checkEditable first, while the lookup, count, iterator and array
 * methods do not.
 */
package app.ui;

import com.vp.plugin.model.IBMMInfluencingOrganizationCategory;
import com.vp.plugin.model.IBMMInfluencingOrganizationCategoryContainer;

import java.util.Iterator;

public class InfluencingOrganizationCategoryContainerImpl extends PluginModelAdapter implements IBMMInfluencingOrganizationCategoryContainer {
   protected final ExtendedElementHandler element;

   public InfluencingOrganizationCategoryContainerImpl(ModelElement2 elem) {
      // This cast throws ClassCastException unless the element is an ExtendedElementHandler.
      this.element = (ExtendedElementHandler)elem;
   }

   @Override
   public ModelElement2 getModelElement() {
      return this.element;
   }

   public void addBMMInfluencingOrganizationCategory(IBMMInfluencingOrganizationCategory target) {
      this.checkEditable();
      // The target must be a PluginModelAdapter, or the cast throws.
      this.element.addChild(((PluginModelAdapter)target).getModelElement());
   }

   public void removeBMMInfluencingOrganizationCategory(IBMMInfluencingOrganizationCategory target) {
      this.checkEditable();
      // The same unwrapping rule as add applies: the argument must be a PluginModelAdapter.
      this.element.removeChild(((PluginModelAdapter)target).getModelElement());
   }

   public IBMMInfluencingOrganizationCategory getBMMInfluencingOrganizationCategoryByIndex(int index) {
      // Whatever getChildAt returns for this type and index is passed straight to wrap.
      ModelElement2 object = this.element.getChildAt("BMMInfluencingOrganizationCategory", index);
      return (IBMMInfluencingOrganizationCategory)this.wrap(object);
   }

   public void removeBMMInfluencingOrganizationCategoryByIndex(int index) {
      this.checkEditable();
      // Editability is checked first, before the index is resolved. The index is then resolved to
      // a wrapped category and removed through the normal remove path, which checks editability
      // again.
      IBMMInfluencingOrganizationCategory target = this.getBMMInfluencingOrganizationCategoryByIndex(index);
      this.removeBMMInfluencingOrganizationCategory(target);
   }

   public void reorderBMMInfluencingOrganizationCategory(IBMMInfluencingOrganizationCategory[] targetArray) {
      this.checkEditable();
      ModelElementList sortedSet = new ModelElementList();
      // A null array is treated as empty, so reorderChildren still runs, with an empty list.
      int length = targetArray == null?0:targetArray.length;

      for(int i = 0; i < length; ++i) {
         // Each entry must be a PluginModelAdapter. A null entry or another type throws before
         // reorderChildren is reached.
         sortedSet.add(((PluginModelAdapter)targetArray[i]).getModelElement());
      }

      this.element.reorderChildren(sortedSet);
   }

   public int bMMInfluencingOrganizationCategoryCount() {
      return this.element.childrenCount("BMMInfluencingOrganizationCategory");
   }

   public Iterator bMMInfluencingOrganizationCategoryIterator() {
      // Wraps the handler's child iterator so that callers receive plugin objects.
      return new ModelElementIterator(this.element.childIterator("BMMInfluencingOrganizationCategory"));
   }

   public IBMMInfluencingOrganizationCategory[] toBMMInfluencingOrganizationCategoryArray() {
      ModelElement2[] objects = this.element.toChildrenArray("BMMInfluencingOrganizationCategory");
      // A null child array from the handler is passed on as null, not as an empty array.
      if(objects == null) {
         return null;
      } else {
         int length = objects.length;
         IBMMInfluencingOrganizationCategory[] targetArray = new IBMMInfluencingOrganizationCategory[length];

         for(int i = 0; i < length; ++i) {
            // Each element is wrapped separately, so the result matches the handler's array index
            // for index.
            targetArray[i] = (IBMMInfluencingOrganizationCategory)this.wrap(objects[i]);
         }

         return targetArray;
      }
   }

   public IBMMInfluencingOrganizationCategory createBMMInfluencingOrganizationCategory() {
      this.checkEditable();
      // The child is created on the handler first and only then wrapped for the caller.
      ModelElement2 object = this.element.createChild("BMMInfluencingOrganizationCategory");
      return (IBMMInfluencingOrganizationCategory)this.wrap(object);
   }

   public IBMMInfluencingOrganizationCategory getBMMInfluencingOrganizationCategoryByName(String name) {
      // The lookup result goes straight to wrap without a null check here.
      ModelElement2 object = this.element.getChildByName("BMMInfluencingOrganizationCategory", name);
      return (IBMMInfluencingOrganizationCategory)this.wrap(object);
   }
}
