/*
 * Turns four label and text-field pairs on or off together so that they follow the selected state
 * of one toggle button. It is an ItemListener, so it runs on every select or deselect of that
 * button.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

class OptionFieldToggler implements ItemListener {

//...............................................................................
// section: Members
//...............................................................................

   final AbstractButton toggle;
   /**
    * The eight components are fixed in the constructor; the order of the arguments only pairs each
    * label with its field and does not change what happens.
    */
   final JLabel label1;
   final JTextField field1;
   final JLabel label2;
   final JTextField field2;
   final JLabel label3;
   final JTextField field3;
   final JLabel label4;
   final JTextField field4;
   final ServerCheckStep owner;
   
//...............................................................................
// section: Construction
//...............................................................................
   
   OptionFieldToggler(ServerCheckStep owner, AbstractButton toggle, JLabel label1, JTextField field1, JLabel label2, JTextField field2, JLabel label3, JTextField field3, JLabel label4, JTextField field4) {
      this.owner = owner;
      this.toggle = toggle;
      this.label1 = label1;
      this.field1 = field1;
      this.label2 = label2;
      this.field2 = field2;
      this.label3 = label3;
      this.field3 = field3;
      this.label4 = label4;
      this.field4 = field4;
   }
   
//...............................................................................
// section: Instance Methods
//...............................................................................
   
   public void itemStateChanged(ItemEvent event) {
      // The state is read from the button itself, not from the event, so the result is the same
      // for SELECTED and DESELECTED events and the fields always match the button after the call.
      boolean checked = toggle.isSelected();
      label1.setEnabled(checked);
      field1.setEnabled(checked);
      label2.setEnabled(checked);
      field2.setEnabled(checked);
      label3.setEnabled(checked);
      field3.setEnabled(checked);
      label4.setEnabled(checked);
      field4.setEnabled(checked);
   }

}
