/*
 * Activity-diagram node used as a partition header. It carries a horizontal flag that defaults to
 * true and a reference to a SwimlaneModel. The flag is written only when false, read back with the
 * current value as fallback, copied to duplicates, exposed as a connector end, and compared with a
 * stored node to build change entries. The header cannot have children.
 */
package app.ui;

import java.io.IOException;
import java.util.Collection;

abstract public class PartitionHeaderElement extends ActivityNode
{
	public static final String moveUpKey = "0MvUp";
	public static final String moveDownKey = "1MvDown";
	public static final String isPtBeforeKey = "2IsPtB4";
	public static final String isPtAfterKey = "3IsPtAf";

	/**
	 * This reference is not written, read, copied or diffed here; only setPartitionModel changes
	 * it.
	 */
	private SwimlaneModel partitionModel;
	
	public static final String horizontalKey = "horizontal";
	protected boolean horizontal = true;
	
	public PartitionHeaderElement()
	{
		// Default element type name passed up to ActivityNode.
		this("ActivityPartitionHeader");
	}
	
	protected PartitionHeaderElement(String elementTypeName)
	{
		super(elementTypeName);
	}
	
	public String getDiagramTypeName()
	{
		return "ActivityDiagram";
	}


	



	protected ModelNode writeModelNode(PersistenceFormat format)
		throws IOException
	{
		ModelNode modelNode = super.writeModelNode(format);
		// Only false is written, since true is the default and is restored on read when the key is
		// missing.
		if(!horizontal)
			writeBoolean(modelNode, horizontalKey, horizontal);
		return modelNode;
	}

	protected void readProperties(ModelNode node, ModelReader reader)
		throws IOException, LoadException
	{
		super.readProperties(node, reader);
		// The current value is the fallback when the key is absent.
		setHorizontal(readBoolean(node, horizontalKey, horizontal));
	}

	/**
	 * This overload does not read horizontal; only the two-argument form does.
	 */
	protected void readProperties(ModelNode node, ModelReader reader, ReadOptions options)
		throws IOException, LoadException
	{
		super.readProperties(node, reader, options);
	}

	protected void addConnectorEnds(Collection collection)
	{
		super.addConnectorEnds(collection);
		collection.add(new ConnectorEnd2(this, horizontalKey, 'a'));
	}

	public void setPropertyAsBoolean(String name, boolean b) {
		if(horizontalKey.equals(name))
		{
			setHorizontal(b);
			return;
		}
		
		super.setPropertyAsBoolean(name, b);
	}

	public boolean getPropertyAsBoolean(String name) {
		if(horizontalKey.equals(name))
			return isHorizontal();
		
		return super.getPropertyAsBoolean(name);
	}

	protected DiagramElement copyElement(CopyContext context, ModelRepository2 modelRepository, boolean setName)
	{
		// The superclass copy is cast back to this type so the flag can be carried over.
		PartitionHeaderElement result = (PartitionHeaderElement)super.copyElement(context, modelRepository, setName);
		result.setHorizontal(isHorizontal());		
		return result;
	}
	
	public boolean canHaveChildren()
	{
		return false;
	}

	public void setPartitionModel(SwimlaneModel partitionModel) {
		this.partitionModel = partitionModel;
	}

	public SwimlaneModel getPartitionModel() {
		return partitionModel;
	}

	/**
	 * Stores the value without marking the element modified or firing any change.
	 */
	public void setHorizontal(boolean horizontal) {
		if(horizontal == this.horizontal)
			return;
		this.horizontal = horizontal;
	}
	
	public boolean isHorizontal() {
		return horizontal;
	}
		
	/**
	 * With no stored node, a false flag gives an 'a' entry. If the node has a horizontal value
	 * that differs, a 'u' entry records the current flag as old and the node's value as new. If
	 * the node lacks the value, a false flag gives a 'u' entry with only the old value. For
	 * example, node true and flag false gives 'u' with old false and new true.
	 */
	protected void appendChanges(ModelNode modelNode, ChangeList changeList, DiffContext folder)
	{
		super.appendChanges(modelNode, changeList, folder);
		if(modelNode == null)
		{
			if(!horizontal)
			{
				ChangeEntry changeEntry = new ChangeEntry('a', horizontalKey);
				changeEntry.setHandler(new ChangeHandler(changeEntry, changeList));
				changeEntry.setOldValue(horizontal);
				changeList.add(changeEntry);
			}
		}
		else
		{
			PropertyValue propertyValue = modelNode.getProperty(horizontalKey);
			if(propertyValue != null && propertyValue.isPresent())
			{
				boolean modelValue = propertyValue.asBoolean();
				if(horizontal != modelValue)
				{
					ChangeEntry changeEntry = new ChangeEntry('u', horizontalKey);
					changeEntry.setHandler(new ChangeHandler(changeEntry, changeList));
					changeEntry.setOldValue(horizontal);
					changeEntry.setNewValue(modelValue);
					changeList.add(changeEntry);
				}
			}
			else
			{
				if(!horizontal)
				{
					ChangeEntry changeEntry = new ChangeEntry('u', horizontalKey);
					changeEntry.setHandler(new ChangeHandler(changeEntry, changeList));
					changeEntry.setOldValue(horizontal);
					changeList.add(changeEntry);
				}
			}
		}
	}

}
