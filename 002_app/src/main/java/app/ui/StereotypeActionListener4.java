/*
 * On an action event, unwraps the stereotype and applies it through the editor's action registry;
 * the cast requires the stored IStereotype to be a StereotypeAdapter.
 */
package app.ui;

import com.vp.plugin.model.IStereotype;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeActionListener4 implements ActionListener {
    final IStereotype stereotype;
    final EditorContext owner;
    
    StereotypeActionListener4(EditorContext owner, IStereotype stereotype) {
        this.owner = owner;
        this.stereotype = stereotype;
    }
    
    public void actionPerformed(ActionEvent e) {
        owner.editor.getActionRegistry().applyStereotype(((StereotypeAdapter)stereotype).unwrap());
    }
}
