package app.ui;

import java.util.Iterator;

public class DocumentGenerator
  extends ReportTemplate
{
  public DocumentGenerator()
  {
    setEngine(DocumentEngine.getInstance());
  }
  
  /**
   * Assumes the factory returns a ReportSection; anything else fails the cast.
   */
  @Override
  public ReportComponent createComponent(String paramString, Object paramObject)
  {
    ReportSection localSection = (ReportSection)getComponentFactory().create(paramString, paramObject);
    addComponent(localSection);
    return localSection;
  }
  
  /**
   * Names the output by type and id, e.g. "Class_42"; diagrams also record their ".html" file.
   */
  @Override
  public String getFileName()
  {
    if (getSource() != null)
    {
      Object localObject = getSource();
      if ((localObject instanceof ModelElement2))
      {
        ModelElement2 localElement = (ModelElement2)localObject;
        return localElement.getModelType() + "_" + localElement
          .getId();
      }
      if ((localObject instanceof Diagram2))
      {
        Diagram2 localDiagram = (Diagram2)localObject;
        ReportRegistry.getGeneratedFiles().add(localDiagram.getTypeName() + "_" + localDiagram
          .getId() + ".html");
        return localDiagram.getTypeName() + "_" + localDiagram.getId();
      }
      return Integer.toString(localObject.hashCode());
    }
    // Reached only when getSource() is null, so this throws a NullPointerException.
    return Integer.toString(getSource().hashCode());
  }
  
  @Override
  public void logProgress()
  {
    if (getSource() != null) {
      if ((getSource() instanceof Diagram2))
      {
        String str = "Generating " + ((Diagram2)getSource())
          .getTypeName() + " : " + ((Diagram2)getSource())
          .getDisplayName();
        DocumentEngine.getLog().log(str);
      }
      else if ((getSource() instanceof ModelElement2))
      {
        String str = "Generating document for " + ((ModelElement2)getSource())
          .getModelType() + " : " + ((ModelElement2)getSource())
          .getName();
        DocumentEngine.getLog().log(str);
      }
    }
  }
  
  @Override
  public String getPathPrefix()
  {
    return "";
  }
  
  @Override
  public void prepareOutput() {}
  
  /**
   * Each child of a ChapterElement that builds a ChapterNode is added with its content; failures
   * for one child are ignored and the rest continue.
   */
  @Override
  public void readTemplate(TemplateElement paramElement)
  {
    super.readTemplate(paramElement);
    Iterator localIterator = paramElement.childrenNamed("ChapterElement");
    while (localIterator.hasNext()) {
      for (Iterator localIterator2 = ((TemplateElement)localIterator.next())
           .children(); localIterator2.hasNext();)
      {
        TemplateElement localElement2 = (TemplateElement)localIterator2.next();
        try
        {
          TemplateNode localNode = DocumentEngine.getNodeFactory().createNode(localElement2, null);
          if ((localNode != null) && ((localNode instanceof ChapterNode)))
          {
            DocumentEngine.getNodeFactory().initNode(localNode, localElement2, null);
            localNode.setGenerated(true);
            addNode(localNode);
            super.addContent(((ChapterNode)localNode).getContent());
          }
        }
        catch (Exception localException) {}
      }
    }
  }
}
