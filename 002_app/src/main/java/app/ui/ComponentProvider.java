/*
 * Default component source: the active component comes from the workbench singleton's current
 * window, and a holder's component from the holder itself.
 */
package app.ui;

import java.awt.Component;

/** A default implementation of {@link ComponentSource} interface.
  */
public class ComponentProvider implements ComponentSource
  {
  public ComponentProvider()
   {
   }

  public Component getActiveComponent()
   {
     return Workbench.getInstance().getWindow().getComponent();
   }

  public Component getComponent(ComponentHolder holder)
   {
     return holder.getComponent();
   }

 }
