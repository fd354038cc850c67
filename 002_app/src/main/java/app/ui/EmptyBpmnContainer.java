/*
 * ContainerSupport subclass that adds only a public no-argument constructor.
 */
package app.ui;

public class EmptyBpmnContainer extends ContainerSupport {
  
  public EmptyBpmnContainer() {
  }

}
