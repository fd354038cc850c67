/*
 * Adapts a BpidModel element to the plugin IBPID interface. Setters and child-changing calls run
 * checkEditable before they delegate to the model. Child BPIDs arrive as plugin objects and are
 * unwrapped through PluginModelAdapter.getElement. Model children going out are wrapped back into
 * plugin objects through wrap.
 */
package app.ui;

import com.vp.plugin.model.IBPID;

import java.util.Iterator;

public class BpidHolder
  extends PluginModelAdapter
  implements IBPID 
{
  protected final BpidModel element;
  
  /**
   * Creates a new BpidHolder object.
   *
   * @param element 
   */
  public BpidHolder(ModelElement2 element)
  {
    super();
    // Any element that is not a BpidModel fails here with a ClassCastException, so only BPID model
    // elements can back this holder.
    this.element = (BpidModel) element;
  }

  @Override
  public ModelElement2 getElement()
  {
    return this.element;
  }

  public void addBPID(IBPID bpid)
  {
    this.checkEditable();
    // The argument must be a PluginModelAdapter, since its underlying element is what gets added;
    // any other IBPID implementation causes a ClassCastException.
    this.element.addChild(((PluginModelAdapter) bpid).getElement());
  }

  public void removeBPID(IBPID bpid)
  {
    this.checkEditable();
    this.element.removeChild(((PluginModelAdapter) bpid).getElement());
  }

  public IBPID getBPIDByIndex(int index)
  {
    // Looks up the child at the index among children of kind "BPID" only, then wraps it as a
    // plugin object.
    return (IBPID) this.wrap(this.element.getChildAt("BPID", index));
  }

  public void removeBPIDByIndex(int index)
  {
    this.checkEditable();
    this.removeBPID(this.getBPIDByIndex(index));
  }

  public void reorderBPID(IBPID[] specs)
  {
    this.checkEditable();
    ModelElementList ordering = new ModelElementList();
    // A null array counts as zero specs, so reorderChildren receives an empty ordering list.
    int size = ((specs == null) ? 0 : specs.length);

    for (int i = 0; i < size; i++)
      {
        ordering.add(((PluginModelAdapter) specs[i]).getElement());
      }

    this.element.reorderChildren(ordering);
  }

  public int bPIDCount()
  {
    return this.element.childrenCount("BPID");
  }

  public Iterator bPIDIterator()
  {
    return new PluginModelIterator(this.element
        .childIterator("BPID"));
  }

  public IBPID[] toBPIDArray()
  {
    ModelElement2[] children = this.element.toChildrenArray("BPID");

    // A null child array from the model is passed back as null rather than as an empty array.
    if (children == null)
      {
        return null;
      }

    int size = children.length;
    IBPID[] interfaces = new IBPID[size];

    for (int i = 0; i < size; i++)
      {
        interfaces[i] = (IBPID) this.wrap(children[i]);
      }

    return interfaces;
  }

  public IBPID createBPID()
  {
    this.checkEditable();

    return (IBPID) this.wrap(this.element.createChild("BPID"));
  }

  public IBPID getBPIDByName(String name)
  {
    return (IBPID) this.wrap(this.element.getChildByName("BPID", name));
  }

  public void setLastNumericValue(int value)
  {
    this.checkEditable();
    this.element.setLastNumericValue(value);
  }

  public int getLastNumericValue()
  {
    return this.element.getLastNumericValue();
  }

  public void setBpID(String value)
  {
    this.checkEditable();
    this.element.setBpID(value);
  }

  public String getBpID()
  {
    return this.element.getBpID();
  }

  public void setBpModelID(String value)
  {
    this.checkEditable();
    this.element.setBpModelID(value);
  }

  public String getBpModelID()
  {
    return this.element.getBpModelID();
  }
}
