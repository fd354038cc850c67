/*
 * Editor controller for an image fill's frame. Two corner handles mark the frame's top-left and
 * bottom-right, and a move handle drags the whole frame. updateBounds places the corner handles
 * from the model's frame, snapping that frame to the tiling grid when the image is tiled.
 * moveHandle writes the handle positions back to the model as a new frame. onHandleChanged pushes
 * bounds to the target and resynchronizes the handles, and the outline is painted from the corner
 * handles in model coordinates.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

public class BoundingBoxController 
		extends 
		ShapeController
{
	private final ImageFillModel model;
	
	private PointHandle startHandle;
	private PointHandle endHandle;
	private PointHandle imageHandle;
	
	
	@Override
	public void createHandles()
	{
		// The handles must exist before updateBounds, moveHandle or createOutline run, because all
		// three use them without null checks.
		startHandle = new PointHandle(this);
		endHandle = new PointHandle(this);
		imageHandle = new MoveHandle(this);
		
		handles.add(imageHandle);
		handles.add(startHandle);
		handles.add(endHandle);
	}
	
	@Override
	public void onItemChanged(DiagramObject g)
	{
		super.onItemChanged(g);
		// Recomputes the handle positions after every change to the item so the handles follow the
		// model.
		updateBounds();
	}
	
	/**
	 * Updates the positions of the start and end handles
	 */
	private void updateBounds()
	{
		Rectangle2D frm = model.getFrame();
		
		// Tiled example: with frame x 10, width 100 and origin x 250, the remainder is 40 and left
		// becomes 210, a tile edge at or before the origin. With origin x 5 the remainder is -5,
		// because Java's % keeps the sign of the dividend, so left starts at 10 and the correction
		// below moves it to -90.
		if (model.isTiled())
		{
			//We need to tile the image in the view
			
			//Find the origin of the tiling area
			Point2D pt = toModelPoint(Transform.toPoint(getContext().getMargins().getOrigin()));
			double width = frm.getWidth();
			double height = frm.getHeight();
			double x = (width != 0) ? (pt.getX() - frm.getX()) % width : (pt.getX() - frm.getX());
			double y = (height != 0) ? (pt.getY() - frm.getY()) % height : (pt.getY() - frm.getY());
			
			double left = pt.getX() - x;
			double top = pt.getY() - y;
			
			// With a width of 0 no remainder is taken, so left stays at the frame's own x and this
			// branch never runs.
			if ((x < 0) && (width > 0))
			{
				left -= width;
			}
			
			if ((y < 0) && (height > 0))
			{
				top -= height;
			}
			
			// Moves the frame to the tile edge found above while keeping its size.
			frm.setFrame(left, top, width, height);
		}
		
		Point2D start = new Point2D.Double(frm.getX(), frm.getY());
		Point2D end = new Point2D.Double(frm.getX() + frm.getWidth(), frm.getY() + frm.getHeight()); 
		
		// Handles live in handle coordinates, so both corners are converted before they are
		// placed.
		start = toHandlePoint(start);
		end = toHandlePoint(end);
		startHandle.setLocation(start);
		endHandle.setLocation(end);
	}
	
	
	@Override
	public void moveHandle(Handle handle, double x, double y, double deltaX, double deltaY)
	{
		// Dragging the image handle shifts both corners by the same delta, so the frame moves
		// without changing size.
		if (handle == imageHandle)
		{
			startHandle.translate(deltaX, deltaY);
			endHandle.translate(deltaX, deltaY);
		}
		else
			if(handle == startHandle || handle == endHandle)
			{
				handle.moveTo(x, y);
			}
		
		//Update the model to reflect the new bounds:
		Point2D start = toModelPoint(startHandle.getLocation());
		Point2D end = toModelPoint(endHandle.getLocation());
		
		// Width and height are end minus start, so dragging one corner past the other gives a
		// negative size. The frame is rebuilt from both handles whichever handle moved.
		model.setFrame(new Rectangle2D.Double(start.getX(), start.getY(), end.getX() - start.getX(), end.getY() - start.getY()));
	}

  @Override
	public void paintSelection(Graphics g, boolean isThumbnail, ViewTransform xform)
	{
		// Thumbnails get a plain outline and no handles.
		if (isThumbnail)
		{
		  paintOutline(g, xform);
		}
		else
		{
		  Graphics2D g2 = (Graphics2D)g;
		  // XOR drawing against white keeps the outline visible over any image colours. Paint mode
		  // is restored before the handles are drawn.
		  g2.setXORMode(Color.WHITE);
		  paintOutline(g, xform);
		  g2.setPaintMode();
		  
		  handles.paint(g, xform);
		}
	}
	
	private void paintOutline(Graphics g, ViewTransform xform)
	{
		Graphics2D g2 = (Graphics2D) g;
		GraphicsUtil.applyOutlineStroke(g);
		AffineTransform toViewCoord = null;
		// With no view transform, only the controller's own transform is applied to the outline.
		if (xform != null)
		{
			toViewCoord = xform.getTransform();
		}
		g2.draw(createOutline(toViewCoord));
	}
	
	private Shape createOutline(AffineTransform toViewCoord)
	{
		double startX = startHandle.getX();
		double startY = startHandle.getY();
		
		double endX = endHandle.getX();
		double endY = endHandle.getY();
		
		Rectangle2D.Double rect = new Rectangle2D.Double();
		Point2D p1 = new Point2D.Double(startX, startY);
		p1 = toModelPoint(p1);
		
		Point2D p2 = new Point2D.Double(endX, endY);
		p2 = toModelPoint(p2);
		
		// setFrameFromDiagonal accepts the corners in either order, so the outline stays correct
		// even when the handles have crossed.
		rect.setFrameFromDiagonal(p1, p2);
		
		GeneralPath gp = new GeneralPath(rect);
		// The controller transform is applied first and the view transform second, taking the
		// rectangle from model space to view space.
		gp.transform(getTransform());
		if (toViewCoord != null)
		{
			gp.transform(toViewCoord);
		}

		return (gp);
	}
	public BoundingBoxController(ImageFillModel model)
	{
		this.model = model;
	}

	/**
	 * @return Returns the model.
	 */
	public EditableModel getModel()
	{
		return model;
	}

	@Override
	public boolean onHandleChanged(Handle changedHandle)
	{
		boolean result = false;
		
		if ((changedHandle == startHandle) || (changedHandle == endHandle))
		{
			// A corner change sends the context's margins to the target, then resynchronizes the
			// handles from the model.
			target.update(getContext().getMargins());
			result = true;
			updateBounds();
		}
		else
			if (changedHandle == imageHandle)
			{
				// A change on the image handle resets the bounds to the image's pixel size, placed
				// at the margins' left and top.
				BufferedImage img = model.getImageSource().getBufferedImage();
				int w = img.getWidth();
				int h = img.getHeight();
				Margins mgn = getContext().getMargins();
				double x = mgn.getLeft();
				double y = mgn.getTop();
				ImageBounds nw = new ImageBounds();
				nw.set(x, y, w, h);
				
				target.update(nw);
				result = true;
				updateBounds();
			}
		
		// True only when the changed handle is one of this controller's three handles.
		return (result);
	}
}
