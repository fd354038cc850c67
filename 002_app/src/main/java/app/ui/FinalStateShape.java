/*
 * State shape that reports the name "FinalState2" and allows moving.
 */
package app.ui;

public class FinalStateShape extends StateShape
{
  protected String getShapeName()
  {
    return "FinalState2";
  }

  protected boolean isMovable()
  {
    return true;
  }
}
