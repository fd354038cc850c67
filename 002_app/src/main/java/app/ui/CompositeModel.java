/*
 * Holds an ordered set of child models, each switched active when added and inactive when removed.
 * A sort mode decides whether children are walked first-to-last or last-to-first. Descending walks
 * come from a reversed copy, so the stored order never changes. Lifecycle notifications use fixed
 * orders: opened and closed go first-to-last, shown and hidden last-to-first. A ModelIndex
 * supplies children by key, and a lazily created controller produces descriptions.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public abstract class CompositeModel implements ModelChild
  {
   /**
    * Only these two values are valid modes. toggleMode leaves any other value, such as the -1 set
    * by dispose, unchanged, and the iterator and array methods return null for it.
    */
   public static final int SORT_ASCENDING = 0;
   public static final int SORT_DESCENDING = 1;

   public void setComparator(Comparator comparator)
    {
      children.setComparator(comparator);
    }

   /**
    * dispose sets this to null, so any later call that touches the children throws
    * NullPointerException.
    */
   private OrderedChildren children = new OrderedChildren();

   private ModelIndex model;

   private boolean active = false;

   private int mode = SORT_ASCENDING;

   private ModelController controller;

  protected void setMode(int mode)
     {
       this.mode = mode;
     }

  protected int getMode()
     {
       return mode;
     }

   public void toggleMode()
     {
       switch (getMode())
        {
          case SORT_ASCENDING:
            setMode(SORT_DESCENDING); break;
          case SORT_DESCENDING:
            setMode(SORT_ASCENDING); break;
          default: break;
        }
     }

   /**
    * Disposes children in stored order before dropping references. Mode -1 then makes
    * childIterator and childrenArray return null.
    */
   public void dispose()
    {
      Iterator i = children.iterator();
      while (i.hasNext())
        ((ModelChild)i.next()).dispose();
      setMode(-1);
      children = null;
      model = null;
      active = false;
    }

   /**
    * A null child is ignored; every added child is switched active.
    */
   protected void addChild(ModelChild child)
    {
      if (child != null)
       {
         children.add(child);
         child.setActive(true);
       }
    }

   /**
    * A null child is ignored; the child is switched inactive even if it was not among the
    * children.
    */
   public void removeChild(ModelChild child)
    {
      if (child != null)
       {
         children.remove(child);
         child.setActive(false);
       }
    }

   protected Iterator childIterator()
    {
      return iteratorForMode(getMode());
    }

   /**
    * Descending order inserts each child at index 0 of a fresh list, so A, B, C becomes C, B, A.
    * That list is copied into a new OrderedChildren, and the stored collection stays untouched.
    */
   public Iterator iteratorForMode(int mode)
    {
      Iterator result = null;
      switch (mode)
       {
         case SORT_ASCENDING: result = children.iterator(); break;
         case SORT_DESCENDING:
          {
            ArrayList list = new ArrayList();
            Iterator i = children.iterator();
            while (i.hasNext())
              list.add(0, (ModelChild)i.next());
            OrderedChildren col = new OrderedChildren();
            i = list.iterator();
            while (i.hasNext())
              col.add((ModelChild)i.next());
            result = col.iterator();
            break;
          }
       }
      return result;
    }

   /**
    * Hidden and shown go last-to-first and opened and closed go first-to-last, whatever the
    * current mode.
    */
   public void notifyHidden()
    {
      Iterator i = iteratorForMode(SORT_DESCENDING);
      while (i.hasNext())
        ((ModelChild)i.next()).notifyHidden();
    }

   public void notifyOpened()
    {
      Iterator i = iteratorForMode(SORT_ASCENDING);
      while (i.hasNext())
        ((ModelChild)i.next()).notifyOpened();
    }

   public void notifyShown()
    {
      Iterator i = iteratorForMode(SORT_DESCENDING);
      while (i.hasNext())
        ((ModelChild)i.next()).notifyShown();
    }

   public void notifyClosed()
    {
      Iterator i = iteratorForMode(SORT_ASCENDING);
      while (i.hasNext())
        ((ModelChild)i.next()).notifyClosed();
    }

   protected ModelChild[] childrenArray()
    {
      return childrenArrayForMode(getMode());
    }

   /**
    * Reverses the same way as iteratorForMode but returns an array; null for an unknown mode.
    */
   protected ModelChild[] childrenArrayForMode(int mode)
    {
      ModelChild[] result = null;
      switch (mode)
       {
         case SORT_ASCENDING: result = children.toArray(); break;
         case SORT_DESCENDING:
          {
            ArrayList list = new ArrayList();
            Iterator i = children.iterator();
            while (i.hasNext())
              list.add(0, (ModelChild)i.next());
            result = new ModelChild[list.size()];
            list.toArray(result);
            break;
          }
       }
      return result;
    }

   public void setModel(ModelIndex model)
    {
      this.model = model;
    }

   public ModelIndex getModel()
    {
      return model;
    }

   public void setActive(boolean active)
    {
      this.active = active;
    }

   public boolean isActive()
    {
      return active;
    }

   /**
    * Requires a model to be set. A child found by key is also added and activated; a miss returns
    * null and changes nothing.
    */
   public ModelChild findChild(Object key)
    {
      ModelChild result = model.find(key);
      if (result != null)
        addChild(result);
      return result;
    }

   /**
    * The insertion position comes from OrderedChildren.insertChild, which receives the
    * deactivateAll flag, and the new child is activated afterwards. Unlike addChild, there is no
    * null check.
    */
   void addChildOrdered(ModelChild child, boolean deactivateAll)
    {
      children.insertChild(child, deactivateAll);
      child.setActive(true);
    }

   /**
    * Null when there are no children; otherwise the element at the highest index in stored order,
    * whatever the mode.
    */
   public ModelChild lastChild()
    {
      ModelChild result = null;
      int size = children.size();
      if (size > 0)
        result = children.get(size - 1);
      return result;
    }

  /**
   * A non-null new controller is given the previous one through attach(..., false) before
   * replacing it. Passing null just clears the field, so getController creates a fresh one.
   */
  public void setController(ModelController controller)
   {
     if (controller != null)
       controller.attach(this.controller, false);
     this.controller = controller;
   }

  /**
   * Created on first use through createController, which subclasses can override.
   */
  public ModelController getController()
   {
     if (controller == null)
       setController(createController());
     return controller;
   }

  protected ModelController createController()
   {
     return new DefaultController();
   }

  public String describe()
   {
     return getController().describe(this);
   }

 }
