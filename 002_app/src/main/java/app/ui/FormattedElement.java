package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * {@link AbstractDiagramElement} specialisation that allows
 * {@link LineFormat}, {@link FillFormat}, and {@link CornerRect}
 * access.
 */
public abstract class FormattedElement extends DiagramElement {

  /** The LineFormat of this element. */
  private LineFormat lineFormat;
  
  /** The FillFormat of this element. */
  private FillFormat fillFormat;
  
  /** The corner points of this element. */
  private CornerRect rect;
  
  /**
   * Constructor.
   * 
   * @param metaType the meta type to use.
   */
  public FormattedElement(String metaType) {
    super(metaType);
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public void copyTo(DiagramElement src) {
    super.copyTo(src);
    // The target must itself be a FormattedElement, otherwise the cast fails.
    copyFormatsTo((FormattedElement)src);
  }
  
  @Override
  protected DiagramElement createCopy(ModelMap modelMap, 
      ModelRepository2 modelRepo, boolean reuseDeleted) {
    FormattedElement theCopy = 
      (FormattedElement)super.createCopy(modelMap, 
          modelRepo, reuseDeleted);
    // Formats are copied after the base copy so the copy gets its own format objects.
    copyFormatsTo(theCopy);
    return theCopy;
  }
  
  /** Copy the formats to the <code>copy</code>. */
  private void copyFormatsTo(FormattedElement copy) {
    // The copy gets fresh format instances, so later edits to one element do not affect the other.
    // The source line and fill formats must not be null; a null rect is copied as null.
    LineFormat newlf = new LineFormat();
    copy.setLineFormat(newlf);    
    getLineFormat().copyTo(newlf);

    FillFormat newff = new FillFormat();
    copy.setFillFormat(newff);    
    getFillFormat().copyTo(newff);

    CornerRect newr = null;
    if (getRect() != null) {
      newr = new CornerRect();
      getRect().copyTo(newr);
    }
    copy.setRect(newr);    
  }
  
  @Override
  protected ModelNode write(PersistenceFormat 
                             persistenceFormat) throws IOException {
    
    ModelNode mel = super.write(persistenceFormat);
    NodeWriter id2 = new NodeWriter(mel);

    // write additional info
    writeLineFormat(id2, "_lineFormat", getLineFormat());
    writeFillFormat(id2, "_fillFormat", getFillFormat());
    // The rect is stored as four named corner children; when it is null, the property is written
    // with null children.
    writePoints(mel, "_rect", getRect());
    
    return mel;
  }
  
  private void writePoints(ModelNode mel,
      String name, CornerRect cr) {
    PropertyNode[] subModels = null;
    if (cr != null) {
      Collection c = new ArrayList();
      c.add(new PropertyNode("leftTop", cr.getLeftTop()));
      c.add(new PropertyNode("leftBottom", cr.getLeftBottom()));
      c.add(new PropertyNode("rightBottom", cr.getRightBottom()));
      c.add(new PropertyNode("rightTop", cr.getRightTop()));
      subModels = new PropertyNode[c.size()];
      c.toArray(subModels);
    }
    mel.addProperty(name).setChildren(subModels);
  }
  
  private CornerRect readRect(ModelNode id2,
      PersistenceManager persistenceManager,
      String key) {
    CornerRect cr = null;
    PropertyNode rectData = id2.getProperty(key);
    // A missing or childless rect property leaves the rect null. All four corner children must be
    // present once the property has any.
    if (rectData != null && rectData.hasChildren()) {
      cr = new CornerRect();
      cr.setLeftBottom(rectData.getChild("leftBottom").getValue());
      cr.setLeftTop(rectData.getChild("leftTop").getValue());
      cr.setRightBottom(rectData.getChild("rightBottom").getValue());
      cr.setRightTop(rectData.getChild("rightTop").getValue());
    }
    return cr;
  }
  
  @Override
  protected void read(ModelNode mel, 
      PersistenceManager persistenceManager) throws IOException, LoadException {

    super.read(mel, persistenceManager);
    
    NodeReader pdi2 = new NodeReader(mel);
    
    // read additional info
    lineFormat = readLineFormat(pdi2, 
        persistenceManager, "_lineFormat");
    fillFormat = readFillFormat(pdi2, 
        persistenceManager, "_fillFormat");
    // Format fields are replaced only after the base state has been read.
    rect = readRect(mel, persistenceManager, "_rect");
  }

  public LineFormat getLineFormat() {
    return lineFormat;
  }

  public void setLineFormat(LineFormat lineFormat) {
    this.lineFormat = lineFormat;
  }

  public FillFormat getFillFormat() {
    return fillFormat;
  }

  public void setFillFormat(FillFormat fillFormat) {
    this.fillFormat = fillFormat;
  }

  public CornerRect getRect() {
    return rect;
  }

  public void setRect(CornerRect rect) {
    this.rect = rect;
  }
  
}
