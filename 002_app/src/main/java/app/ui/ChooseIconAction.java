/*
 * Handles the icon chooser's choose button by opening a file dialog filtered to PNG, GIF, JPEG,
 * BMP and general image types, decoding the picked file with ImageIO and passing it as an
 * ImageIcon to the owning panel's setIconValue. A null file from the dialog changes nothing, and
 * an IOException is only logged.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.filechooser.FileFilter;

class ChooseIconAction implements ActionListener {

    final IconChooserPanel owner;

    ChooseIconAction(IconChooserPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent aE) {
        IconChooserPanel dlg = owner;
        // The dialog starts in the application's last directory, and its title is passed through
        // the localizer.
        File file = FileChooserUtil.saveFile(dlg.getDialogParent(), AppContext.getInstance().getLastDirectory(),
                0, new FileFilter[] {
                                     new PngFileFilter(),
                                     new GifFileFilter(),
                                     new JpegFileFilter(),
                                     new BmpFileFilter(),
                                     new ImageFileFilter() },
                0, Localizer.getInstance().translate("Choose icon"), (byte) 1);
        if (file != null) {
            try {
                // ImageIO.read returns null for formats it cannot decode; the current icon is then
                // left unchanged, as on a read failure.
                BufferedImage image = ImageIO.read(file);
                if (image != null) {
                    ImageIcon icon = new ImageIcon(image);
                    owner.setIconValue((Object) icon);
                }
            }
            catch (IOException e) {
                Log.logException(e);
            }
        }

    }
}
