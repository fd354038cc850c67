/*
 * Bundles a toolbar tab and an array of its item models into one value, identified by a shared
 * DataFlavor for transfer.
 */
package app.ui;

import java.awt.datatransfer.DataFlavor;

public class ToolBarTransferable {
   public static final DataFlavor dataFlavor;
   private ToolBarTab tab;
   private ToolBarItemModel[] items;

   public ToolBarTransferable(ToolBarTab toolBarTab, ToolBarItemModel[] toolBarItems) {
      this.tab = toolBarTab;
      this.items = toolBarItems;
   }

   public ToolBarTab getTab() {
      return this.tab;
   }

   public ToolBarItemModel[] getItems() {
      return this.items;
   }

   static {
      // The representation class of the flavor is this class, so the transferred data is an
      // instance of ToolBarTransferable.
      dataFlavor = new DataFlavor(ToolBarTransferable.class, "A Package of VPCollapsableToolBarTab and CollapsableToolBarItemModel array");
   }
}
