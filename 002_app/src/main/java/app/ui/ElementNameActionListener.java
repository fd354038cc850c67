package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementNameActionListener implements ActionListener {
   final String name;
   final MenuContext owner;

   ElementNameActionListener(MenuContext owner, String name) {
      this.owner = owner;
      this.name = name;
   }

   public void actionPerformed(ActionEvent event) {
      // Opens the named item from the context's model repository.
      // Same action as ModelNameActionListener: opens the item by name.
      this.owner.context.getController().openItem(this.name, this.owner.context.getModelRepository());
   }
}
