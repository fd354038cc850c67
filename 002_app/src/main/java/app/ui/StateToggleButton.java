package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;

public class StateToggleButton extends JToggleButton{
	
	public static final int STATE_DEFAULT = 1;
	
	private Color borderColor = Color.GRAY;
	private Color hoverColor = new Color(125,125,125,125);
	private Color selectedColor = new Color(64,64,64,125);
	
	private boolean hovered = false;
	private boolean pressed = false;
	
	private MouseListener mouseListener = new HoverMouseListener(this);
	
	/** Creates a toggle button with no set text or icon. */
	public StateToggleButton(){
		super();
		initialize();
	}
	
	/**
	 * Creates a StateToggleButton where properties are taken from the Action supplied.
	 * @param a the Action used to specify the new button
	 */
	public StateToggleButton(Action a){
		super(a);
		initialize();
	}
	
	/**
	 * Creates a StateToggleButton with the specified image but no text.
	 * @param icon the image that the button should display
	 */
	public StateToggleButton(Icon icon){
		super(icon);
		setIcon(icon);
		initialize();
	}
	
	/**
	 * Creates a StateToggleButton with the specified text but no image.
	 * @param text the text of the StateToggleButton
	 */
	public StateToggleButton(String text){
		super(text);
		initialize();
	}
	
	/**
	 * Creates a StateToggleButton with initial text and an Icon.
	 * @param text the text of the StateToggleButton
	 * @param icon the Icon image to display on the StateToggleButton
	 */
	public StateToggleButton(String text, Icon icon){
		super(text, icon);
		setIcon(icon);
		initialize();
	}
	
	public void setIcon(Icon icon){
		super.setIcon(icon);
		// Without an icon (an Action without one) the size is left as it is; else it is one pixel
		// larger than the icon in each direction and fixed as min, max and preferred.
		if (icon == null) {
			return;
		}
		BufferedImage bi = new BufferedImage(icon.getIconWidth(),
				icon.getIconHeight(),
				BufferedImage.TYPE_INT_ARGB);
		Graphics g = bi.createGraphics();
		icon.paintIcon(null,g,0,0);

		this.setPreferredSize(new Dimension(icon.getIconWidth()+1,icon.getIconHeight()+1));
		this.setMinimumSize(this.getPreferredSize());
		this.setMaximumSize(this.getPreferredSize());
	}
	
	private void initialize(){
		// The empty border of one pixel leaves room for the outline drawn in paint.
		this.setBorder(null);
		this.setBorder(new EmptyBorder(1,1,1,1));
		addMouseListener(mouseListener);
	}
	
	public void addNotify(){
		// Hover and press flags are cleared when the button is shown again, so no stale highlight
		// remains.
		super.addNotify();
		this.hovered = false;
		this.pressed = false;
		repaint();
	}
	
	/**
	 * Paint draws everything itself: pressed uses the selected fill, hover the lighter fill, and
	 * the icon is centred.
	 */
	public void paint(Graphics g){
		Icon icon = this.getIcon();
		int xOffset = icon != null ? this.getWidth()/2 - icon.getIconWidth()/2 : 0;
		int yOffset = icon != null ? this.getHeight()/2 - icon.getIconHeight()/2 : 0;
		if(this.isEnabled()){
			if(this.pressed){
				g.setColor(this.selectedColor);
				g.fillRect(0,0,this.getWidth()-1,this.getHeight()-1);
				if(icon != null) icon.paintIcon(this, g, xOffset, yOffset);
				g.setColor(this.borderColor);
				g.drawRect(0,0,this.getWidth()-1,this.getHeight()-1);
			}else if(this.hovered){
				if(this.isSelected()){
					g.setColor(this.selectedColor);
					g.fillRect(0,0,this.getWidth()-1,this.getHeight()-1);
				}else{
					g.setColor(this.hoverColor);
					g.fillRect(0,0,this.getWidth()-1,this.getHeight()-1);
				}
				if(icon != null) icon.paintIcon(this, g, xOffset, yOffset);
				g.setColor(this.borderColor);
				g.drawRect(0,0,this.getWidth()-1,this.getHeight()-1);
			}else{
				if(this.isSelected()){
					g.setColor(this.selectedColor);
					g.fillRect(0,0,this.getWidth()-1,this.getHeight()-1);
				}else{
					g.setColor(new Color(255,255,255,0));
					g.fillRect(0,0,this.getWidth()-1,this.getHeight()-1);
				}
				if(icon != null) icon.paintIcon(this, g, xOffset, yOffset);
				g.setColor(this.borderColor);
				g.drawRect(0,0,this.getWidth()-1,this.getHeight()-1);
			}
		}else{
			if(this.isSelected()){
				g.setColor(this.selectedColor);
				g.fillRect(0,0,this.getWidth()-1,this.getHeight()-1);
			}
			if(icon != null) icon.paintIcon(this, g, xOffset, yOffset);
			g.setColor(this.borderColor);
			g.drawRect(0,0,this.getWidth()-1,this.getHeight()-1);
		}
	}

	/**
	 * Called by the mouse listener; returns the value set.
	 */
	static boolean setHovered(StateToggleButton button, boolean hovered){
		button.hovered = hovered;
		return hovered;
	}

	static boolean setPressed(StateToggleButton button, boolean pressed){
		button.pressed = pressed;
		return pressed;
	}

}
