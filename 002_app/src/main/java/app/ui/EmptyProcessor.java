package app.ui;

/**
 * Processor that ignores the elements it is given.
 */
public class EmptyProcessor extends ElementProcessor {

  /**
   * Does nothing, so elements sent here are dropped.
   */
  protected void processEmpty(XmlElement ele, ModelElement2 featureNode, ProcessingContext ctx) {
  }

}
