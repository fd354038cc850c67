/*
 * Button panel wired to a new CopyAsImageAction for each panel created.
 */
package app.ui;

public class CopyAsImagePanel extends ActionButtonPanel {

   public CopyAsImagePanel() {
      super(new CopyAsImageAction());
   }
}
