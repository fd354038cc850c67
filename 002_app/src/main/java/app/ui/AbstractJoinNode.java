/*
 * Adds an integer orientation to an activity-diagram node and carries it through saving, loading,
 * the int property interface, the property editor, copying and diffing. Zero is the default
 * throughout: it is neither written out nor reported on create, so a node with orientation 0 looks
 * the same as one with no stored attribute. Every change goes through setOrientation, which marks
 * the node modified and fires a change event only when the value actually differs.
 */
package app.ui;

import java.io.IOException;
import java.util.Collection;

public abstract class AbstractJoinNode extends ActivityNodeBase
   implements DiagramTyped
{
   public static final String orientationKey = "orientation";
   protected int orientation = 0;
   
   public AbstractJoinNode()
   {
      this("JoinNode");
   }
   
   protected AbstractJoinNode(String type)
   {
      super(type);
   }
   
   @Override
   public String getDiagramType()
   {
      return "ActivityDiagram";
   }
   
   @Override
   protected ModelNode createXmiElement(PersistenceFormat format) throws IOException
   {
      ModelNode xe;
      xe = super.createXmiElement(format);      
      if (orientation != 0)
         putInt(xe, orientationKey, orientation);
      return xe;
   }
   
   @Override
   protected void readAttributes(ModelNode xe, ModelSource input)
      throws IOException, LoadException
   {
      super.readAttributes(xe, input);
      // The current orientation is passed as the fallback, so a node saved without the attribute
      // keeps its present value, normally the default 0.
      setOrientation(readInt(xe, orientationKey, orientation));
   }
   
   @Override
   protected void readTypedAttributes(ModelNode xe, ModelSource input,
      TypedReadContext tctx) throws IOException, LoadException
   {
      super.readTypedAttributes(xe, input, tctx);
   }
   
   @Override
   protected void addPropertyDescriptors(Collection list)
   {
      super.addPropertyDescriptors(list);
      list.add(new ConnectorEnd2(this, orientationKey, 'e'));
   }
   
   @Override
   public void setIntProperty(String path, int value)
   {
      if (orientationKey.equals(path))
         setOrientation(value);
      else
         super.setIntProperty(path, value);
   }
   
   @Override
   public int getIntProperty(String path)
   {
      if (orientationKey.equals(path))
         return getOrientation();
      else
         return super.getIntProperty(path);
   }
   
   @Override
   protected DiagramElement copyElement(CopyContext copyContext, ModelRepository2 repository, boolean includeChildren)
   {
      AbstractJoinNode result;
      result = (AbstractJoinNode) super.copyElement(copyContext, repository, includeChildren);
      // Orientation is copied separately after the superclass has built the copy, and goes through
      // setOrientation like any other change.
      result.setOrientation(getOrientation());
      return result;
   }   
   
   public void setOrientation(int value)
   {
      if (value != orientation)
      {
         orientation = value;
         markModified();
         firePropertyChange(orientationKey);
      }
   }
   
   public int getOrientation()
   {
      return orientation;
   }
   
   @Override
   protected void diffAttributes(ModelNode xe, DiffContext context, 
      DiffOptions options)
   {
      ChangeRecord record;

      super.diffAttributes(xe, context, options);
      // A null node means nothing is stored yet, so only a non-zero orientation produces an 'a'
      // record, and that record has no old value.
      if (xe == null)
      {
         // This is a create scenario
         if (orientation != 0)
         {
            record = new ChangeRecord('a', orientationKey);
            record.setTracker(new ChangeTracker(record, context));
            record.setNewValue(orientation);
            context.addRecord(record);
         }
      }
      else
      {
         // This is an update scenario
         AttributeValue value;
         int newValue, oldValue;

         value = xe.getAttribute(orientationKey);
         // An absent or undefined stored attribute counts as the default 0, so an update record is
         // made only for a non-zero orientation and carries no old value.
         if (value == null || !value.isDefined())
         {
            if (orientation != 0)
            {
               // 0 is the default
               record = new ChangeRecord('u', orientationKey);
               record.setTracker(new ChangeTracker(record, context));
               record.setNewValue(orientation);
               context.addRecord(record);
            }
         }
         else
         {
            oldValue = value.intValue();
            newValue = orientation;
            // Example: a stored value of 90 and a current value of 0 give a 'u' record with new
            // value 0 and old value 90; equal values give no record.
            if (newValue != oldValue)
            {
               record = new ChangeRecord('u', orientationKey);
               record.setTracker(new ChangeTracker(record, context));
               record.setNewValue(newValue);
               record.setOldValue(oldValue);
               context.addRecord(record);
            }
         }
      }
   }
}
