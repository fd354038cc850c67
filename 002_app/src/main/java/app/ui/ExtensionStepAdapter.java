/*
 * Adapts an extension to the step-adapter interface. Sub-steps come from the extension, and the
 * style depends on the extension type.
 */
package app.ui;

import com.vp.plugin.model.IExtension;
import com.vp.plugin.model.IStep;

class ExtensionStepAdapter extends StepAdapter {

   final StepOwner parent;
   private final IExtension extension;

   public ExtensionStepAdapter(StepOwner owner, IExtension extension) {
      super(owner, extension);
      this.parent = owner;
      this.extension = extension;
   }

   @Override
   public IStep[] getSubSteps() {
      // The sub-steps are the extension's sub-step array, taken as returned.
      return this.extension.toSubStepArray();
   }

   @Override
   public int getKind() {
      return 0;
   }

   @Override
   public IExtension[] getSubExtensions() {
      // Returns null, not an empty array, so callers must check for null.
      return null;
   }

   @Override
   public int getStyle() {
      // An extension of type 1 gives style 8; every other type gives 0.
      return this.extension.getType() == 1 ? 8 : 0;
   }

}
