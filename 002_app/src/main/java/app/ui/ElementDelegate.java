/*
 * Wraps a record node and, at construction, picks a concrete RecordNode delegate from bytes of the
 * record data. When bytes 12 and 13 are both -1, byte 6 is a type code; in every other case a
 * number node is made. The first constructor also checks a flag bit in bytes 14-15. When that bit
 * is set, it marks the wrapper alternate and builds result nodes instead of value nodes. Callers
 * read the choice through getDelegate and isAlternate. getDisplayName and getDefaultValue fail an
 * assertion check before returning placeholders.
 */
package app.ui;

class ElementDelegate
extends RecordNode
{
	private static Logger logger = Logger.getLogger(ElementDelegate.class);

	private RecordNode delegate;
	private boolean alternate;

	/**
	 * Shared InitialValue wrapping null.
	 */
	public static final InitialValue nullValue = new InitialValue(null);

	public ElementDelegate(RecordPanel panel, ModuleManager moduleManager, RecordHandle handle, ContextProvider contextProvider, SheetList report, RecordDiagram diagram, MarkerSet markerSet)
{
	super(panel, handle, diagram);
	// The record data must hold at least 16 bytes, since indexes up to 15 are read; for example,
	// flags 0x000C have bit 3 set while 0x0004 do not.
	byte[] bytes = getRecord().getData();
	this.alternate = false;
	// bit 3 of the flags word in bytes 14-15 selects the alternate delegates
	if ((ByteUtil.readShort(bytes[14], bytes[15]) & 0x00000008) != 0)
	{
		this.alternate = true;
		// bytes 12-13 set to -1 mark a typed value in byte 6, otherwise bytes 6-13 hold a double
		if (bytes[6] == 0 && bytes[12] == -1 && bytes[13] == -1)
		{
			this.delegate = new StringResultNode(panel, moduleManager, handle, contextProvider, report, diagram, markerSet);
			return;
		}
		if (bytes[6] == 3 && bytes[12] == -1 && bytes[13] == -1)
		{
			// Type 3 differs from type 0 only in using the result node's default marker set
			// instead of the caller's.
			this.delegate = new StringResultNode(panel, moduleManager, handle, contextProvider, report, diagram, StringResultNode.DEFAULT_MARKER_SET);
			return;
		}
		if (bytes[6] == 2 && bytes[12] == -1 && bytes[13] == -1)
		{
			// Byte 8 is handed unchanged to the error node.
			byte brightness = bytes[8];
			this.delegate = new ErrorResultNode(panel, moduleManager, brightness, handle, contextProvider, report, diagram);
			return;
		}
		if (bytes[6] == 1 && bytes[12] == -1 && bytes[13] == -1)
		{
			// Byte 8 equal to 1 gives true; any other value gives false.
			boolean signedBrightness = bytes[8] == 1;
			this.delegate = new BooleanResultNode(panel, moduleManager, signedBrightness, handle, contextProvider, report, diagram);
			return;
		}
		// Reached for any other layout, for example byte 6 equal to 4, or bytes 12-13 not both -1;
		// the value read from offset 6 is shown with the handle's format for this node's index.
		double z = DoubleReader.readDouble(bytes, 6);
		NumberResultNode brillianceControl = new NumberResultNode(panel, moduleManager, z, handle, contextProvider, report, diagram);
		brillianceControl.setFormat(handle.getFormat(getIndex()));
		this.delegate = brillianceControl;
		return;
	}
	// Flag bit clear: the same type codes build plain value nodes instead of result nodes.
	if (bytes[6] == 0 && bytes[12] == -1 && bytes[13] == -1)
	{
		this.delegate = new TextValueNode(panel, moduleManager, handle, contextProvider, report, diagram, markerSet);
		return;
	}
	if (bytes[6] == 1 && bytes[12] == -1 && bytes[13] == -1)
	{
		this.delegate = new FlagValueNode(panel, handle, contextProvider, report, diagram);
		return;
	}
	if (bytes[6] == 2 && bytes[12] == -1 && bytes[13] == -1)
	{
		this.delegate = new CodeValueNode(panel, handle, contextProvider, report, diagram);
		return;
	}
	if (bytes[6] == 3 && bytes[12] == -1 && bytes[13] == -1)
	{
		// Unlike type 0, this text node is built without the module manager and marker set.
		this.delegate = new TextValueNode(panel, handle, contextProvider, report, diagram);
		return;
	}
	this.delegate = new NumberValueNode(panel, handle, contextProvider, report, diagram);
	return;
}

	/**
	 * Skips the flag bits, so alternate always stays false; only type codes 0 to 2 get their own
	 * node, and type 3 falls through to NumberValueNode.
	 */
	public ElementDelegate(RecordPanel panel, ModuleManager moduleManager, RecordHandle handle, ContextProvider contextProvider, SheetList report, InitialValue initial, RecordDiagram diagram, MarkerSet markerSet)
{
	super(panel, handle, diagram);
	byte[] bytes = getRecord().getData();
	this.alternate = false;
	if (bytes[6] == 0 && bytes[12] == -1 && bytes[13] == -1)
	{
		this.delegate = new TextValueNode(panel, moduleManager, handle, contextProvider, report, diagram, markerSet);
		return;
	}
	if (bytes[6] == 1 && bytes[12] == -1 && bytes[13] == -1)
	{
		this.delegate = new FlagValueNode(panel, handle, contextProvider, report, diagram);
		return;
	}
	if (bytes[6] == 2 && bytes[12] == -1 && bytes[13] == -1)
	{
		this.delegate = new CodeValueNode(panel, handle, contextProvider, report, diagram);
		return;
	}
	this.delegate = new NumberValueNode(panel, handle, contextProvider, report, diagram);
	return;
}

	public String getDisplayName()
{
	Assertions.check(false);
	return "";
}

	public ValueType getDefaultValue()
{
	Assertions.check(false);
	return ValueType.NONE;
}

	final RecordNode getDelegate()
{
	return delegate;
}

	final boolean isAlternate()
{
	return alternate;
}

}
