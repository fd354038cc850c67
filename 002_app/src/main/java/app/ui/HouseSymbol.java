/*
 * Paints a house outline scaled to the figure's bounds by filling and then stroking one closed
 * path, and reuses that path for hit testing. The path is rebuilt on every paint, so containsPoint
 * answers from the last painted geometry, in coordinates relative to the bounds origin.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

/** 
 * Symbol drawn as a house outline.
 */
public class HouseSymbol extends SymbolPainter
{
	private GeneralPath housePath;
	
	private Rectangle bounds = new Rectangle();

	public HouseSymbol()
	{
	  housePath = new GeneralPath();
	  setColorNames(new String[]{"Background", "Foreground"});
	}

	public void paintHouse( Graphics2D g2, Element2 element )
	{		
	  getFigure().copyBounds( bounds );
		
	  housePath.reset();
		
	  // Eaves sit at 30% of the height and walls at 30% and 70% of the width. For 100x50 bounds:
	  // eaves at y=14, walls at x=29 and 69, apex at (49,0); the -1 keeps edges on the last pixel.
	  housePath.moveTo( 0, bounds.height / 10f * 3 - 1);
	  housePath.lineTo( bounds.width / 10f * 3 - 1, bounds.height / 10f * 3 - 1);
	  housePath.lineTo( bounds.width / 10f * 3 - 1, bounds.height - 1);
	  housePath.lineTo( bounds.width / 10f * 7 - 1, bounds.height - 1);
	  housePath.lineTo( bounds.width / 10f * 7 - 1, bounds.height / 10f * 3 - 1);
	  housePath.lineTo( bounds.width - 1, bounds.height / 10f * 3 - 1);
	  housePath.lineTo( bounds.width / 2f  - 1, 0);
	  housePath.lineTo( 0, bounds.height / 10f * 3 - 1);
	  housePath.closePath();

	  // Filling before stroking keeps the outline on top of the fill.
	  beginFill( g2 );
	  g2.fill( housePath );
	  endFill( g2 );
	  beginStroke( g2 );
	  g2.draw( housePath );
	  endStroke( g2 );
	}
	
	/**
	 * Checks if given point is on the symbol.
	 */
	public boolean containsPoint( int x, int y, Element2 element )
	{
	  // Before the first paint the path is empty, so every point tests false.
	  return this.housePath.contains(x, y);
	}
	
	/**
	 * The size of the icon.
	 */
	public Dimension getIconSize()
	{
	  return new Dimension( 50, 50 );
	}
}
