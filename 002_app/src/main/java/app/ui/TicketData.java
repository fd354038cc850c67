package app.ui;

public class TicketData extends RecordBase {
	
	private static Logger logger = Logger.getLogger(
		TicketData.ticketDataClass == null ? (TicketData.ticketDataClass = loadClass("v.atng")) : TicketData.ticketDataClass
		);

	private byte[] data;
	private int length;
	
    static Class ticketDataClass;
	
	/**
	 * Constructs a new instance whose length is the length of the given string.
	 * @param value the string whose length is stored
	 */
	TicketData(String value) {
		super(TicketFormat.DEFAULT);
		// This constructor stores only the length; the bytes are built lazily by getData.
		length  = value.length();
	}

	/**
	 * Constructs a new instance from a record, reading the length from
	 * the record's bytes.
	 */
	public TicketData(TicketRecord record) {
		super(record);
		data = getRecord().getBytes();
		// The length is read from bytes 10 and 11, so the record must hold at least 12 bytes.
		length = ByteUtil.readPair(data[10], data[11]);
	}
	
	/**
	 * Constructs a new instance from the byte array.
	 * @param data a sequence of "raw" bytes 
	 */
	public TicketData(byte[] data) {
		super(TicketFormat.DEFAULT);
		this.data = data;
	}

	/**
	 * Returns the bytes of this record, building them on first use.
	 * 
	 * @return the record bytes
	 */
	public byte[] getData() {
		/* Return the data if it has previously been created. */
		if (data != null) {
			return data;
		}
		
		// Built once and cached, so a later change to length has no effect after the first call.
		data = new byte[18];
		
		// Write the flag bits at offset 0.
		ByteUtil.writePair(0 | 2 | 0x10 | 0x200, data, 0);
		
		// Write the length at offset 10.
		ByteUtil.writePair(length, data, 10);
		// Write 16 at offset 12.
		ByteUtil.writePair(16, data, 12);
		return data;
	}

	/**
	 * Loads a class by name, turning a missing class into a NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} 
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
