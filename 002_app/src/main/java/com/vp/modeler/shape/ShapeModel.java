/*
 * Holds a shape's colours, stroke settings, identifier and stencil path as plain mutable
 * properties, and its setters store values without any checks.
 */
package com.vp.modeler.shape;

import java.awt.Color;

public class ShapeModel
{
	/**
	 * The defaults are a white fill with black foreground and a black stroke one unit wide.
	 */
	private Color _background = Color.WHITE;
	private Color _foreground = Color.BLACK;
	private Color _strokeColor = Color.BLACK;
	private float _strokeWeight = 1.0f;
	/**
	 * Defaults to -1, and nothing in this class interprets the value.
	 */
	private int _strokePattern = -1;
	
	/**
	 * The id and stencil path stay null until set, so a caller reading them first gets null.
	 */
	private String _id;
	private String _stencilPath;
	
	public Color getBackground()
	{
		return _background;
	}
	public void setBackground(Color background)
	{
		this._background = background;
	}
	public Color getForeground()
	{
		return _foreground;
	}
	public void setForeground(Color foreground)
	{
		this._foreground = foreground;
	}
	public Color getStrokeColor()
	{
		return _strokeColor;
	}
	public void setStrokeColor(Color strokeColor)
	{
		this._strokeColor = strokeColor;
	}
	public int getStrokePattern()
	{
		return _strokePattern;
	}
	public void setStrokePattern(int strokePattern)
	{
		this._strokePattern = strokePattern;
	}
	public float getStrokeWeight()
	{
		return _strokeWeight;
	}
	public void setStrokeWeight(float strokeWeight)
	{
		this._strokeWeight = strokeWeight;
	}
	public String getId()
	{
		return _id;
	}
	public void setId(String id)
	{
		this._id = id;
	}
	public String getStencilPath()
	{
		return _stencilPath;
	}
	public void setStencilPath(String stencilPath)
	{
		this._stencilPath = stencilPath;
	}
	
	

}
