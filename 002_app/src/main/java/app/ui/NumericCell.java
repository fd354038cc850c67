/*
 * Cell that also exposes a numeric value and its display format.
 */
package app.ui;

import java.text.NumberFormat;

public abstract interface NumericCell extends Cell 
{
	public double getNumericValue();
	public NumberFormat getNumberFormat();
}
