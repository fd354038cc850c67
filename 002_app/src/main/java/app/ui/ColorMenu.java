/*
 * Builds a popup menu whose items each show a label beside a 16 by 16 swatch filled with a color
 * or paint, plus a localized Format... item. Every item forwards its clicks to the listener given
 * when it was added.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A popup menu of color items.
 *
 */
public class ColorMenu extends JPopupMenu {
	
	/**
	 * Add a color item to the menu.
	 */
	public void addColorItem(Color a_color, ActionListener a_listener) {
		// A plain color uses the name that ColorIcons gives it as its label.
		addPaintItem(a_color, ColorIcons.getName(a_color), a_listener);
	}

	/**
	 * Add a paint item to the menu.
	 */
	public void addPaintItem(Paint a_paint, String a_label, ActionListener a_listener) {
		JMenuItem _item = new JMenuItem();
		_item.setText(a_label);
		int _width = 16;
		int _height = 16;
		// TYPE_INT_RGB has no alpha, so the white fill below becomes the backdrop that a
		// translucent paint is blended onto.
		BufferedImage _image = new BufferedImage(_width, _height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = _image.createGraphics();
		g2.setColor(Color.WHITE);
		g2.fillRect(0, 0, _width, _height);
		g2.setPaint(a_paint);
		g2.fillRect(0, 0, _width, _height);
		g2.setColor(Color.BLACK);
		// drawRect covers width + 1 pixels, so passing 15 keeps the black outline on pixels 0
		// through 15, inside the image.
		g2.drawRect(0, 0, _width - 1, _height - 1);
		// Releases the graphics context once the swatch is drawn.
		g2.dispose();
		_item.setIcon(new ImageIcon(_image));
		_item.addActionListener(a_listener);
		add(_item);
	}

	public void addFormatItem(ActionListener a_listener) {
		Localizer _localizer = Localizer.getInstance();
		JMenuItem _item = new JMenuItem(_localizer.get("Format..."));
		_item.addActionListener(a_listener);
		add(_item);
	}
}
