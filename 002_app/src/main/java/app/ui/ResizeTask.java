/*
 * Runnable that passes the component's current width and height, plus the two values fixed at
 * construction, to the expansion state's resize, then refreshes the controller.
 */
package app.ui;

class ResizeTask implements Runnable
{
  private final int azimuth;

  private final int fontSize;

  private final ExpandableShapeController owner;

  ResizeTask(ExpandableShapeController controller, int arg1, int arg2)
  {
    this.owner = controller;
    // These go in resize's third and fourth slots, where ExpandResizeTask passes zoomed width and
    // height.
    this.azimuth = arg1;
    this.fontSize = arg2;
  }

  public void run()
  {
    ExpandableShapeController.getExpansionState(this.owner).resize(ExpandableShapeController.getComponent(this.owner).getWidth(), ExpandableShapeController.getComponent(this.owner).getHeight(), this.azimuth, this.fontSize);
    ExpandableShapeController.refresh(this.owner);
  }
}
