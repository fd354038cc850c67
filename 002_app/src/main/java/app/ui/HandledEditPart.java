package app.ui;

import javax.swing.JComponent;

/**
 * EditPart that can have a resize handle.
 * 
 */
abstract class HandledEditPart extends ElementEditPart
{
   // Fields
   
   /** The resize handle. */
   private ResizeHandle handle;

   // Constructors
   /**
    * Creates a new HandledEditPart.
    * @param diagram		The diagram view.
    * @param repository	The model repository.
    * @param refElement	The reference element.
    * @param context		The DiagramContext2.
    */
   HandledEditPart(JComponent diagram, ModelRepository2 repository, ModelElement2 refElement, DiagramContext2 context)
   {
      super(diagram, repository, refElement, context);
   }

   /**
    * Both flags default to false; subclasses override them to allow resizing or moving.
    */
   boolean isResizable()
   {
      return false;
   }

   boolean isMovable()
   {
      return false;
   }

   /**
    * Returns the model element being displayed.
    * @return	The model element being displayed.
    */
   protected abstract ModelElement2 getModel();

   // Protected Methods
   
   protected void setHandle(ResizeHandle newHandle)
   {
      this.handle = newHandle;
   }

   protected ResizeHandle getHandle()
   {
      return this.handle;
   }

   /**
    * Creates the handle once and then reuses it; a null locator with no existing handle gives
    * null.
    */
   protected ResizeHandle getOrCreateHandle(HandleLocator locator)
   {
      ResizeHandle h = getHandle();
      if (h == null && locator != null)
      {
         h = new ResizeHandle(this, locator);
         setHandle(h);
      }

      return h;
   }
}
