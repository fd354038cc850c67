/*
 * Fixed capability answers for an element: it can be drawn and moved but cannot be resized,
 * selected or deleted. These override the ShapeCapabilities defaults.
 */
package app.ui;

/**
 * Defines the permissions/capabilities of an element
 * ie moveable,resizable,selectable..
 */

public class ElementCapabilities extends ShapeCapabilities
{
	@Override
	public boolean isResizable() { return false; }
	
	@Override
	public boolean isSelectable() { return false; }
	
	@Override
	public boolean isDrawable() { return true; }  
	
	@Override
	public boolean isDeletable() { return false; } 
	
	@Override
	public boolean isMovable() { return true; }

}
