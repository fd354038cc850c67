/*
 * Round drag handle attached to a ShapeView. It paints a filled circle with a black outline. When
 * commitBounds runs, it writes the owner's bounds into the owner's bound record in unzoomed
 * coordinates and saves that record through a database connection. Subclasses may replace
 * saveRecord to change how the record is stored.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.sql.Connection;
import java.sql.SQLException;

public abstract class CircleHandle extends DragHandle
{

	public ShapeView getOwner()
	{
		return (owner);
	}
	
	private ShapeView owner;

	public CircleHandle(ShapeView owner)
	{
		this.owner = owner;
		setSize(25, 25);
		// The handle is locked at creation when the editor settings say so, which requires the
		// owner to already have a host and an editor.
		if (this.owner.getHost().getEditor().getSettings().isLocked())
		{
			lock();
		}
	}
	
	@Override
	final protected int getCursorType()
	{
		return (Cursor.MOVE_CURSOR);
	}
	
  @Override
	protected void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;
		
		Stroke oldStroke = g2.getStroke();
		Paint oldPaint = g2.getPaint();
		
		try
		{
			
			// Inset by 2 pixels so the 2-pixel outline stays inside the component.
			Ellipse2D ellipse = new Ellipse2D.Double(2, 2, getWidth() - 4, getHeight() - 4);
			g2.setPaint(owner.getBackground());
			g2.fill(ellipse);
			
			g2.setStroke(new BasicStroke(2));
			g2.setPaint(new Color(0, 0, 0));
			g2.draw(ellipse);
			
		}
		finally
		{
			
			// restore
			g2.setStroke(oldStroke);
			g2.setPaint(oldPaint);
			
		}
		
	}
	
  @Override
	protected void commitBounds()
	{
		
		BoundsRecord signature = owner.getBinding().getRecord();
		
		// convert the owner's view bounds to unzoomed model coordinates
		ToolHost host = owner.getHost();
		CanvasPanel pos = host.getCanvas();
		Point scroll = host.getScroller().getScrollOffset();
		double zoom = host.getZoom();
		// Example: owner x 300, canvas x 100, scroll x 50 and zoom 2 give (300 - 100 + 50) / 2 =
		// 125. The int cast drops any fraction.
		signature.setX((int) ((owner.getX() - pos.getX() + scroll.x) / zoom));
		signature.setY((int) ((owner.getY() - pos.getY() + scroll.y) / zoom));
		signature.setWidth((int) ((owner.getWidth()) / zoom));
		signature.setHeight((int) ((owner.getHeight()) / zoom));
		owner.refresh();
		
		signature.setDirty(true);
		
		try
		{
			
			Connection c = DbUtil.getConnection();
			// With no connection, the record stays marked dirty and is not saved.
			if (c != null)
			{
				
				try
				{
					
					saveRecord(signature, c);
					
				}
				finally
				{
					// Closed in finally so the connection is released even when the save fails.
					c.close();
				}
				
			}
			
		}
		catch (SQLException sqlEx)
		{
			DbUtil.handleError(sqlEx);
		}
		
	}
	
	protected void saveRecord(BoundsRecord model, Connection c) throws SQLException
	{
		model.save(c);
	}
}
