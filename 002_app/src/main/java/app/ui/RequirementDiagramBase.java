/*
 * Adds an integer showAttributes setting to a requirement diagram element. The value is written
 * and read as JSON in createModel and loadModel, exposed under the SHOW_ATTRIBUTES property name,
 * copied with the element and recorded as a property change in saveModel. setShowAttributes is the
 * only writer outside the field itself; it marks the element modified and fires a property event
 * only when the value changes.
 */
package app.ui;

import java.io.IOException;
import java.util.Collection;

/**
 * <P>Title: RequirementDiagramBase</P>
 */
public abstract class RequirementDiagramBase extends ActivityNode
{
  public static final String SHOW_ATTRIBUTES = "showAttributes";

  /**
   * Starts at 0; saveModel records nothing for 0 when no stored value exists.
   */
  protected int showAttributes = 0;


  public RequirementDiagramBase()
  {
    super("Requirement");
  }

  protected RequirementDiagramBase(String s)
  {
    super(s);
  }

  @Override
  public String getDiagramType()
  {
    return "RequirementDiagram";
  }

  @Override
  protected JsonObject createModel(PersistenceFormat marshaller) throws IOException
  {
    JsonObject dbo = super.createModel(marshaller);
    setIntValue(dbo, SHOW_ATTRIBUTES, showAttributes);
    return dbo;
  }

  @Override
  protected void loadModel(JsonObject model, LoadContext aspectOwner) throws IOException, LoadException
  {
    super.loadModel(model, aspectOwner);
    // The current value is the default for a missing key, and the setter marks the element
    // modified and fires an event when the loaded value differs.
    setShowAttributes(getIntValue(model, SHOW_ATTRIBUTES, showAttributes));
  }

  @Override
  protected void loadModelWithContext(JsonObject dbo, LoadContext umlOwner, AspectContext aspectOwner)
      throws IOException, LoadException
  {
    super.loadModelWithContext(dbo, umlOwner, aspectOwner);
  }

  @Override
  protected void addProperties(Collection list)
  {
    super.addProperties(list);
    list.add(new ConnectorEnd2(this, SHOW_ATTRIBUTES, 'e'));
  }

  @Override
  public void setIntProperty(String id, int value)
  {
    // The setting is intercepted before the superclass so it always goes through
    // setShowAttributes; other ids fall through.
    if (SHOW_ATTRIBUTES.equals(id))
    {
      setShowAttributes(value);
      return;
    }
    super.setIntProperty(id, value);
  }

  @Override
  public int getIntProperty(String name)
  {
    if (SHOW_ATTRIBUTES.equals(name))
      return getShowAttributes();
    return super.getIntProperty(name);
  }


  @Override
  protected DiagramElement copyTo(ModelOwner owner, ModelRepository2 session, boolean backReference)
  {
    DiagramElement result = super.copyTo(owner, session, backReference);
    ((RequirementDiagramBase) result).setShowAttributes(getShowAttributes());
    return result;
  }

  public void setShowAttributes(int style)
  {
    if (style != showAttributes)
    {
      showAttributes = style;
      markModified();
      firePropertyChanged(SHOW_ATTRIBUTES);
    }
  }

  public int getShowAttributes()
  {
    return showAttributes;
  }

  @Override
  protected void saveModel(JsonObject dbo, ChangeSession session, SaveOptions recursive)
  {
    super.saveModel(dbo, session, recursive);
    // Without a stored object the change is an 'a' entry, recorded only for a non-zero value.
    if (dbo == null)
    {
      int v = showAttributes;
      if (v != 0)
      {
        // new
        PropertyChange a = new PropertyChange('a', SHOW_ATTRIBUTES);
        a.setRecorder(new ChangeRecorder(a, session));
        a.setNewValue(v);
        session.addChange(a);
      }
    } else
    {
      // With a stored value an 'u' entry carries the old and new values, and only on a difference;
      // e.g. stored 2, current 3 records old 2, new 3, while stored 3 records nothing.
      PropertyValue pval = dbo.getProperty(SHOW_ATTRIBUTES);
      if (pval != null && pval.isSet())
      {
        // have old value
        int ov = pval.intValue();
        int nv = showAttributes;
        if (nv != ov)
        {
          // changed
          PropertyChange u = new PropertyChange('u', SHOW_ATTRIBUTES);
          u.setRecorder(new ChangeRecorder(u, session));
          u.setNewValue(nv);
          u.setOldValue(ov);
          session.addChange(u);
        }
      } else
      {
        // no stored value
        int v = showAttributes;
        if (v != 0)
        {
          PropertyChange u = new PropertyChange('u', SHOW_ATTRIBUTES);
          u.setRecorder(new ChangeRecorder(u, session));
          u.setNewValue(v);
          session.addChange(u);
        }
      }
    }
  }
}
