/*
 * ElementSupport subclass that adds no behavior beyond a public no-argument constructor.
 */
package app.ui;

public class EmptyBpmnElement extends ElementSupport {
  
  public EmptyBpmnElement() {}
  
}
