/*
 * Mutable rectangle with double-precision origin and size, and no check against zero or negative
 * width and height.
 */
package com.vp.modeler.shape;

public class UserRectangle
{
	private double _x  = 0;
	private double _y  = 0;
	private double _width  = 0;
	private double _height  = 0;
	
	/**
	 * Leaves every value at zero, giving an empty rectangle at the origin.
	 */
	public UserRectangle() {}
	
	public UserRectangle(double x, double y, double width, double height)
	{
		this._x = x;
		this._y = y;
		this._width = width;
		this._height = height;
	}
	
	public double getHeight()
	{
		return _height;
	}
	public void setHeight(double height)
	{
		this._height = height;
	}
	public double getWidth()
	{
		return _width;
	}
	public void setWidth(double width)
	{
		this._width = width;
	}
	public double getX()
	{
		return _x;
	}
	public void setX(double x)
	{
		this._x = x;
	}
	public double getY()
	{
		return _y;
	}
	public void setY(double y)
	{
		this._y = y;
	}

}
