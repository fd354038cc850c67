package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
* Instance object for tracking the state of a
* process created from its context.
*/
public class ProcessInstance extends PropertyOwner
{
/**
* input group instance property
*/
	public static final String INPUT_GROUP_INSTANCE = "PROP_INPUT_GROUP_INSTANCE";
/**
* resource group instance property
*/
	public static final String RESOURCE_GROUP_INSTANCE = "PROP_RESOURCE_GROUP_INSTANCE";
/**
* container group instance property
*/
	public static final String CONTAINER_GROUP_INSTANCE = "PROP_CONTAINER_GROUP_INSTANCE";
/**
* result group instance property
*/
	public static final String RESULT_GROUP_INSTANCE = "PROP_RESULT_GROUP_INSTANCE";
/**
* record property
*/
	public static final String ADDED_RECORD = "PROP_ADDED_RECORD";
/**
* record property
*/
	public static final String REMOVED_RECORD = "PROP_REMOVED_RECORD";
/**
* waiting property
*/
	public static final String ADDED_WAITING = "PROP_ADDED_WAITING";
/**
* waiting property
*/
	public static final String REMOVED_WAITING = "PROP_REMOVED_WAITING";
/**
* processing property
*/
	public static final String ADDED_PROCESSING = "PROP_ADDED_PROCESSING";
/**
* processing property
*/
	public static final String REMOVED_PROCESSING = "PROP_REMOVED_PROCESSING";
/**
* failed property
*/
	public static final String ADDED_FAILED = "PROP_ADDED_FAILED";
/**
* failed property
*/
	public static final String REMOVED_FAILED = "PROP_REMOVED_FAILED";
/**
* result time property
*/
	public static final String RESULT_TIME = "PROP_RESULT_TIME";
/**
* result cost property
*/
	public static final String RESULT_COST = "PROP_RESULT_COST";
	/**
	 * Each state list stays null until its first add and returns to null when its last entry is
	 * removed, so readers must handle a null list.
	 */
	private ProcessContext context;
	private InputGroupInstance inputGroup;
	private ResourceGroupInstance resourceGroup;
	private ContainerGroupInstance containerGroup;
	private ResultGroupInstance resultGroup;
	private Vector records;
	private Vector waiting;
	private Vector processing;
	private Vector failed;
	private long resultTime;
	private double resultCost;
	private State state;
	private Detail detail;
	private Provider provider;
	private Handler handler;
/**
* Process instance constructor.
* @param context read-only process context
*/
	public ProcessInstance(ProcessContext context)
	{
		// The null goes to the property-change superclass, and listeners attached later do not see
		// the change events fired during initialize.
		super(null);

		initialize(context);
	}
/**
* Initialize this instance using the specified process context.
* @param context read-only process context
*/
	private void initialize(ProcessContext context)
	{
		setContext(context);

		// Passing true to getGroups lets the source create its groups, so this code assumes the
		// result is never null.
		ContextGroups contextGroups = context.getSource().getGroups(true);
		GroupSet groupSet = contextGroups.getGroupSet();

		// Input and resource groups exist only when the source defines them; their getters may
		// return null, while the container and result groups are always created.
		if (groupSet != null)
		{
			InputGroup inputGroup = groupSet.getInputGroup();

			if (inputGroup != null)
			{
				setInputGroup(new InputGroupInstance(inputGroup, this));
			}

			ResourceGroup resourceGroup = groupSet.getResourceGroup();

			if (resourceGroup != null)
			{
				setResourceGroup(new ResourceGroupInstance(resourceGroup, this));
			}
		}

		// The container group is built from the whole context groups, so it exists even when the
		// group set is null.
		setContainerGroup(new ContainerGroupInstance(contextGroups, this));
		setResultGroup(new ResultGroupInstance(this));
		setState(new State(this));
		setDetail(new Detail(this));
	}
/**
* Set process context.
* @param value
*/
	private void setContext(ProcessContext value)
	{
		context = value;
	}
/**
* Get process context for this process.
* @return process context
*/
	public ProcessContext getContext()
	{
		return context;
	}
/**
* input group
* @param value
*/
	private void setInputGroup(InputGroupInstance value)
	{
		// Setting the same instance again is a no-op and fires no event.
		if (inputGroup != value)
		{
			InputGroupInstance oldValue = inputGroup;

			inputGroup = value;

			firePropertyChange(INPUT_GROUP_INSTANCE, oldValue, value);
		}
	}
/**
* Get input group for this process.
* @return process input group
*/
	public InputGroupInstance getInputGroup()
	{
		return inputGroup;
	}
/**
* resource group
* @param value
*/
	private void setResourceGroup(ResourceGroupInstance value)
	{
		if (resourceGroup != value)
		{
			ResourceGroupInstance oldValue = resourceGroup;

			resourceGroup = value;

			firePropertyChange(RESOURCE_GROUP_INSTANCE, oldValue, value);
		}
	}
/**
* Get resource group for this process.
* @return process resource group
*/
	public ResourceGroupInstance getResourceGroup()
	{
		return resourceGroup;
	}
/**
* container group
* @param value
*/
	private void setContainerGroup(ContainerGroupInstance value)
	{
		if (containerGroup != value)
		{
			ContainerGroupInstance oldValue = containerGroup;

			containerGroup = value;

			firePropertyChange(CONTAINER_GROUP_INSTANCE, oldValue, value);
		}
	}
/**
* Get container group for this process.
* @return process container group
*/
	public ContainerGroupInstance getContainerGroup()
	{
		return containerGroup;
	}
/**
* result group
* @param value
*/
	private void setResultGroup(ResultGroupInstance value)
	{
		if (resultGroup != value)
		{
			ResultGroupInstance oldValue = resultGroup;

			resultGroup = value;

			firePropertyChange(RESULT_GROUP_INSTANCE, oldValue, value);
		}
	}
/**
* Get result group for this process.
* @return process result group
*/
	public ResultGroupInstance getResultGroup()
	{
		return resultGroup;
	}

	private void setRecords(Vector value)
	{
		records = value;
	}

	/**
	 * With create false, this returns null when there are no records rather than an empty list.
	 */
	private Vector getRecords(boolean create)
	{
		if (records == null && create)
		{
			setRecords(new Vector());
		}

		return records;
	}
/**
* Add an input record to this process.
* @param record
*/
	public void addRecord(Record record)
	{
		Vector records = getRecords(true);

		// Duplicates are ignored, so each record appears at most once, and the added event fires
		// only for a new entry.
		if (records.contains(record) == false)
		{
			records.add(record);

			firePropertyChange(ADDED_RECORD, null, record);
		}
	}
/**
* Remove an input record from this process.
* @param record
*/
	public void removeRecord(Record record)
	{
		Vector records = getRecords(false);

		if (records != null)
		{
			if (records.remove(record))
			{
				// The list is dropped once empty so getRecordCount reports 0 and the other
				// accessors return null or -1, the same as before any add.
				if (records.isEmpty())
				{
					setRecords((Vector)null);
				}
				
				// The event fires only when something was actually removed; removing an absent
				// record is silent.
				firePropertyChange(REMOVED_RECORD, record, null);
			}
		}
	}
/**
* Get index of specified input record.
* @return record index or -1
*/
	public int indexOfRecord(Record record)
	{
		Vector records = getRecords(false);

		if (records != null)
		{
			return records.indexOf(record);
		}

		return -1;
	}
/**
* Get input record at specified index.
* @param index
* @return process input record
*/
	public Record getRecord(int index)
	{
		Vector records = getRecords(false);

		if (records != null)
		{
			// A bad index on an existing list throws ArrayIndexOutOfBoundsException, but with no
			// list this returns null for any index.
			return (Record)records.get(index);
		}

		return null;
	}
/**
* Iterate available records.
* @param live true to iterate list or false to iterate copy
* @return record iterator
*/
	public Iterator recordIterator(boolean live)
	{
		// Returns null rather than an empty iterator when there are no records.
		Vector records = getRecords(false);

		if (records != null)
		{
			if (live)
			{
				return records.iterator();
			}
			else
			{
				// A copy lets the caller add or remove records while iterating; the live iterator
				// fails fast if the list changes during the loop.
				return (new Vector(records)).iterator();
			}
		}

		return null;
	}
/**
* Get input record array for this process.
* @return process input record array
*/
	public Record[] getRecordArray()
	{
		Vector records = getRecords(false);

		if (records != null)
		{
			Record[] recordArray = new Record[records.size()];

			records.toArray(recordArray);

			return recordArray;
		}

		// Returns null, not an empty array, when there are no records.
		return null;
	}
/**
* Get number of input records for this process.
* @return record count
*/
	public int getRecordCount()
	{
		Vector records = getRecords(false);

		if (records != null)
		{
			return records.size();
		}

		return 0;
	}
/**
* set waiting list
* @param waiting
*/
	private void setWaiting(Vector waiting)
	{
		this.waiting = waiting;
	}
/**
* get waiting list
* @param create true to create
* @return list
*/
	private Vector getWaiting(boolean create)
	{
		if (waiting == null && create)
		{
			setWaiting(new Vector());
		}

		return waiting;
	}
/**
* Add a process waiting object to process.
* @param waiting process waiting object
*/
	public void addWaiting(Waiting waiting)
	{
		Vector list = getWaiting(true);

		// Waiting objects follow the same rules as records: no duplicates, a lazily made list and
		// null once empty.
		if (list.contains(waiting) == false)
		{
			list.add(waiting);

			firePropertyChange(ADDED_WAITING, null, waiting);
		}
	}
/**
* Remove a process waiting object from process.
* @param waiting
*/
	public void removeWaiting(Waiting waiting)
	{
		Vector list = getWaiting(false);

		if (list != null)
		{
			if (list.remove(waiting))
			{
				if (list.isEmpty())
				{
					setWaiting((Vector)null);
				}
				
				firePropertyChange(REMOVED_WAITING, waiting, null);
			}
		}
	}
/**
* Get index of specified waiting object.
* @return waiting object index or -1
*/
	public int indexOfWaiting(Waiting waiting)
	{
		Vector list = getWaiting(false);

		if (list != null)
		{
			return list.indexOf(waiting);
		}

		return -1;
	}
/**
* Get waiting object at specified index for this process.
* @param index
* @return waiting object
*/
	public Waiting getWaitingAt(int index)
	{
		Vector list = getWaiting(false);

		if (list != null)
		{
			return (Waiting)list.get(index);
		}

		return null;
	}
	/**
* Iterate available waiting objects.
* @param live true to iterate list or false to iterate copy
* @return waiting iterator
*/
	public Iterator waitingIterator(boolean live)
	{
		Vector list = getWaiting(false);

		if (list != null)
		{
			if (live)
			{
				return list.iterator();
			}
			else
			{
				return (new Vector(list)).iterator();
			}
		}

		return null;
	}
/**
* Get waiting object array for this process.
* @return waiting object array
*/
	public Waiting[] getWaitingArray()
	{
		Vector list = getWaiting(false);

		if (list != null)
		{
			Waiting[] array = new Waiting[list.size()];

			list.toArray(array);

			return array;
		}

		return null;
	}
/**
* Get number of waiting object for this process.
* @return waiting object count
*/
	public int getWaitingCount()
	{
		Vector list = getWaiting(false);

		if (list != null)
		{
			return list.size();
		}

		return 0;
	}

/**
* set processing list
* @param processing
*/
	private void setProcessing(Vector processing)
	{
		this.processing = processing;
	}
/**
* get processing list
* @param create true to create
* @return list
*/
	private Vector getProcessing(boolean create)
	{
		if (processing == null && create)
		{
			setProcessing(new Vector());
		}

		return processing;
	}
/**
* Add a processing object to process.
* @param processing processing object
*/
	public void addProcessing(Processing processing)
	{
		// Processing objects follow the same rules as records: no duplicates, a lazily made list
		// and null once empty.
		Vector list = getProcessing(true);

		if (list.contains(processing) == false)
		{
			list.add(processing);

			firePropertyChange(ADDED_PROCESSING, null, processing);
		}
	}
/**
* Remove a processing object from process.
* @param processing
*/
	public void removeProcessing(Processing processing)
	{
		Vector list = getProcessing(false);

		if (list != null)
		{
			if (list.remove(processing))
			{
				if (list.isEmpty())
				{
					setProcessing((Vector)null);
				}
				
				firePropertyChange(REMOVED_PROCESSING, processing, null);
			}
		}
	}
/**
* Get index of specified processing object.
* @return processing object index or -1
*/
	public int indexOfProcessing(Processing processing)
	{
		Vector list = getProcessing(false);

		if (list != null)
		{
			return list.indexOf(processing);
		}

		return -1;
	}
/**
* Get processing object at specified index for this process.
* @param index
* @return processing object
*/
	public Processing getProcessingAt(int index)
	{
		Vector list = getProcessing(false);

		if (list != null)
		{
			return (Processing)list.get(index);
		}

		return null;
	}
	/**
* Iterate available processing objects.
* @param live true to iterate list or false to iterate copy
* @return processing iterator
*/
	public Iterator processingIterator(boolean live)
	{
		Vector list = getProcessing(false);

		if (list != null)
		{
			if (live)
			{
				return list.iterator();
			}
			else
			{
				return (new Vector(list)).iterator();
			}
		}

		return null;
	}
/**
* Get processing object array for this process.
* @return processing object array
*/
	public Processing[] getProcessingArray()
	{
		Vector list = getProcessing(false);

		if (list != null)
		{
			Processing[] array = new Processing[list.size()];

			list.toArray(array);

			return array;
		}

		return null;
	}
/**
* Get number of processing object for this process.
* @return processing object count
*/
	public int getProcessingCount()
	{
		Vector list = getProcessing(false);

		if (list != null)
		{
			return list.size();
		}

		return 0;
	}
/**
* set failed list
* @param failed
*/
	private void setFailed(Vector failed)
	{
		this.failed = failed;
	}
/**
* get failed list
* @param create true to create
* @return list
*/
	private Vector getFailed(boolean create)
	{
		if (failed == null && create)
		{
			setFailed(new Vector());
		}

		return failed;
	}
/**
* Add a failed object to process.
* @param failed failed object
*/
	public void addFailed(Failed failed)
	{
		// Failed objects follow the same rules as records: no duplicates, a lazily made list and
		// null once empty.
		Vector list = getFailed(true);

		if (list.contains(failed) == false)
		{
			list.add(failed);

			firePropertyChange(ADDED_FAILED, null, failed);
		}
	}
/**
* Remove a failed object from process.
* @param failed
*/
	public void removeFailed(Failed failed)
	{
		Vector list = getFailed(false);

		if (list != null)
		{
			if (list.remove(failed))
			{
				if (list.isEmpty())
				{
					setFailed((Vector)null);
				}
				
				firePropertyChange(REMOVED_FAILED, failed, null);
			}
		}
	}
/**
* Get index of specified failed object.
* @return failed object index or -1
*/
	public int indexOfFailed(Failed failed)
	{
		Vector list = getFailed(false);

		if (list != null)
		{
			return list.indexOf(failed);
		}

		return -1;
	}
/**
* Get failed object at specified index for this process.
* @param index
* @return failed object
*/
	public Failed getFailedAt(int index)
	{
		Vector list = getFailed(false);

		if (list != null)
		{
			return (Failed)list.get(index);
		}

		return null;
	}
	/**
* Iterate available failed objects.
* @param live true to iterate list or false to iterate copy
* @return failed iterator
*/
	public Iterator failedIterator(boolean live)
	{
		Vector list = getFailed(false);

		if (list != null)
		{
			if (live)
			{
				return list.iterator();
			}
			else
			{
				return (new Vector(list)).iterator();
			}
		}

		return null;
	}
/**
* Get failed object array for this process.
* @return failed object array
*/
	public Failed[] getFailedArray()
	{
		Vector list = getFailed(false);

		if (list != null)
		{
			Failed[] array = new Failed[list.size()];

			list.toArray(array);

			return array;
		}

		return null;
	}
/**
* Get number of failed object for this process.
* @return failed object count
*/
	public int getFailedCount()
	{
		Vector list = getFailed(false);

		if (list != null)
		{
			return list.size();
		}

		return 0;
	}

/**
* Set result time.
* @param value
*/
	public void setResultTime(long value)
	{
		if (resultTime != value)
		{
			long oldValue = resultTime;

			resultTime = value;

			firePropertyChange(RESULT_TIME, oldValue, value);
		}
	}
/**
* Get result time.
* @return result time
*/
	public long getResultTime()
	{
		return resultTime;
	}
/**
* Set result cost.
* @param value
*/
	public void setResultCost(double value)
	{
		// Comparison uses primitive !=, so a NaN value always counts as changed and fires an event
		// every time.
		if (resultCost != value)
		{
			double oldValue = resultCost;

			resultCost = value;

			firePropertyChange(RESULT_COST, oldValue, value);
		}
	}
/**
* Get result cost.
* @return result cost
*/
	public double getResultCost()
	{
		return resultCost;
	}
/**
* Set state.
* @param state
*/
	private void setState(State state)
	{
		this.state = state;
	}
/**
* Get state.
* @return state
*/
	public State getState()
	{
		return state;
	}
/**
* Set detail.
* @param detail
*/
	private void setDetail(Detail detail)
	{
		this.detail = detail;
	}
/**
* Get detail.
* @return detail
*/
	public Detail getDetail()
	{
		return detail;
	}
	/**
* Set provider, closing the previous one.
* @param provider
*/
	public void setProvider(Provider provider)
	{
		// The old provider is closed before it is replaced, so this instance owns the provider it
		// holds; passing null closes the current one and leaves none.
		if (this.provider != provider)
		{
			if (this.provider != null)
			{
				this.provider.close();
			}

			this.provider = provider;
		}
	}
/**
* Get provider.
* @return provider
*/
	public Provider getProvider()
	{
		return provider;
	}
/**
* Set handler.
* @param handler
*/
	public void setHandler(Handler handler)
	{
		// Unlike setProvider, the previous handler is not closed or notified here.
		this.handler = handler;
	}
/**
* Get handler.
* @return handler
*/
	public Handler getHandler()
	{
		return handler;
	}
}
