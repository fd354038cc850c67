/*
 * Saves and restores an ImageRescaler's rescale factor and offset in a SettingsNode tree, and does
 * nothing when the node is null.
 */
package app.ui;

public class RescaleSettingsStore {
   static final String IMAGE_FORMAT_KEY = "ImageFormat";
   private static final String RESCALE_FACTOR_KEY = "RescaleFactor";
   private static final String RESCALE_OFFSET_KEY = "RescaleOffset";
   private final ImageRescaler rescaler;

   public RescaleSettingsStore(ImageRescaler rescaler) {
      this.rescaler = rescaler;
   }

   /**
    * Writes the two values under a new ImageFormat child of root.
    */
   public void saveRescaleSettings(SettingsNode root, SerializationContext context) {
      if(root != null) {
         SettingsNode imageFormatBly = root.addChild("ImageFormat");
         imageFormatBly.putValue("RescaleFactor", this.rescaler.getRescaleFactor());
         imageFormatBly.putValue("RescaleOffset", this.rescaler.getRescaleOffset());
      }
   }

   /**
    * Reads both keys from root itself rather than from an ImageFormat child, and passes them to
    * the rescaler together in one setRescale call.
    */
   public void loadRescaleSettings(SettingsNode root, SerializationContext token) {
      if(root != null) {
         SettingsNode imageFormatBly = root;
         this.rescaler.setRescale(imageFormatBly.getValue("RescaleFactor"), imageFormatBly.getValue("RescaleOffset"));
      }
   }
}
