package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Class which handles the activation of a stereotype menu item,
 * applying the stereotype through the owner's edit controller.
 * @see java.awt.event.ActionListener
 */
class StereotypeActionListener implements java.awt.event.ActionListener 
{
     final IStereotype stereotype;

     final ElementPopupMenu owner;

     /**
      * @param stereotype the stereotype this menu item applies.
      * @param owner the owning menu.
      */
     StereotypeActionListener( ElementPopupMenu owner, IStereotype stereotype )
     {
          this.owner = owner;
          this.stereotype = stereotype;
     }
          
     public void actionPerformed( ActionEvent e )
     {
    	// The stereotype must be a StereotypeImpl, or the cast throws.
    	owner.target.getEditController().applyStereotype( ((StereotypeImpl)stereotype).getInternalKey() );
     }

}
