/*
 * List cell renderer that shows ModelElement2 values by nickname, with an icon for their model
 * type. Any other value renders exactly as the default renderer would.
 */
package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

class ModelCellRenderer extends DefaultListCellRenderer {
   final DiagramView3 owner;

   ModelCellRenderer(DiagramView3 view) {
      owner = view;
   }

   public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      if (value instanceof ModelElement2) {
         ModelElement2 model = (ModelElement2)value;
         Component component = super.getListCellRendererComponent(list, model.getNickname(), index, isSelected, cellHasFocus);
         // Must follow the super call, which clears the icon for any non-Icon value.
         this.setIcon(TypeIcons.getInstance().labelFor(model.getModelType()));
         return component;
      } else {
         // super also clears an icon left over from a previous model cell, since one renderer
         // component serves every row.
         return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      }
   }
}
