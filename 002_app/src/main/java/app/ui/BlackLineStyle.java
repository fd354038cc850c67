package app.ui;

import java.awt.Color;

/**
 * Style that draws lines and fills in black.
 */
public class BlackLineStyle extends ComponentStyle
{
  /**
   * Line type 1 is used with black, 1-unit lines.
   */
  public BlackLineStyle()
  {
    setLineType(1);
  }

  @Override
  public LineStyle createLineStyle()
  {
	LineStyle style = new LineStyle(null);
    
	style.setWidth( 1 );
    style.setColor(Color.BLACK);
    
    return style;
  }

  /**
   * Black fill is defined, but isFillable returns false.
   */
  @Override
  public FillStyle createFillStyle()
  {
	FillStyle style = new FillStyle(null);

    style.setColor(Color.BLACK);

    return style;
  }

  /**
   * Does this style support filling of its component outline? 
   * @return true indicates that filling is allowed.
   */
  @Override
  public boolean isFillable()
  {
    return false;
  }

}
