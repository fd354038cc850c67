package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelNameActionListener implements ActionListener {
   final String name;
   final MenuContext owner;

   ModelNameActionListener(MenuContext owner, String name) {
      this.owner = owner;
      this.name = name;
   }

   public void actionPerformed(ActionEvent event) {
      // Opens the named item from the context's model repository.
      this.owner.context.getController().openItem(this.name, this.owner.context.getModelRepository());
   }
}
