package app.ui;

/**
 * holds a sound stream header and its sound data
 */
public final class SoundBox extends BoxBase {
	/** compression format */
	private int format = 0;
	
	/** sample rate, in Hz */
	private int sampleRate = 5512;
	private int channels = 1;       // mono
	private int sampleSize = 1;     // 8 bits per sample
	
	private byte[] data = null;
	
	/**
	 * Reads its header and body right away from the given buffer.
	 */
	public SoundBox(BitBuffer buf) {	
		super(8, 0);
		
		readBody(buf);
	}
	
	public SoundBox(
		int version, 
		int format, 
		int sampleRate, 
		int channels,
		int sampleSize,
		byte[] data) {
		
		super(8, version); 
		
		setFormat(format);
		setSampleRate(sampleRate);
		setChannels(channels);
		setSampleSize(sampleSize);
		setData(data);
	}
		
	/**
	 * get compression format
	 */
	public int getFormat() { return format; }

	/**
	 * set compression format
	 */
	public void setFormat(int format) { this.format = format; }

	/**
	 * get sample rate
	 */
    public int getSampleRate() { return sampleRate; }
    
    /**
     * set sample rate
     */
    public void setSampleRate(int sampleRate) { this.sampleRate  = sampleRate; }

    /**
     * get number of channels (1=mono, 2=stereo)
     */
    public int getChannels() { return channels; }
    
    /**
     * set number of channels
     */
    public void setChannels(int channels) { this.channels = channels; }
    
    /**
     * get number of bytes per sample
     */
    public int getSampleSize() { return sampleSize; }
    
    /**
     * set number of bytes per sample
     */
    public void setSampleSize(int sampleSize) { this.sampleSize = sampleSize; }
    
    /**
     * get sound data
     */
    public byte[] getData() { return data; }
    
    /**
     * set sound data
     */
    public void setData(byte[] data) { this.data = data; }

    
	/**
	 * clone this object
	 */
	public Object clone() {
		// The sound data array is copied so the clone and this box do not share samples.
		SoundBox me = (SoundBox) super.clone();
				
		me.data = ArrayUtils.copy(this.data);
		
		return me;
	}

	/**
	 * indicates whether another object is equivalent to this one
	 */
	public boolean equals(Object obj) {
		boolean result = false;
		
		// Check base class fields
		if (super.equals(obj)) {
		
			// This cast relies on super.equals having already checked that obj has the same class.
			SoundBox that = (SoundBox) obj;
			
			// Check this class's fields
    		result = 
    			(this.format == that.format) 
    			&& (this.sampleRate == that.sampleRate)
    			&& (this.channels == that.channels)
    			&& (this.sampleSize == that.sampleSize)
    			&& ArrayUtils.equal(this.data, that.data);
		}
		
		return result;		
	}

	/**
	 * writes this object to a string buffer
	 */
	public void appendTo(StringBuffer result, int indent) {
		result.append(getTagName());
		
		if (indent > 0) {
			result.append(": { ");
			
			ArrayUtils.appendField(result, "format", format);
			ArrayUtils.appendField(result, "playbackRate", sampleRate);
			ArrayUtils.appendField(result, "playbackChannels", channels);
			ArrayUtils.appendField(result, "playbackSampleSize", sampleSize);
				
			result.append("}");
		} 
		else {
			// Without indentation the tag name is appended a second time.
			result.append(getTagName());
		}
	}

	/**
	 * computes how much space this object requires
	 */
	int computeSize(BitBuffer buf) {
		// One byte holds the packed format, rate, size and channels fields; e.g. 1000 data bytes
		// make 1001 bytes on top of the base size.
		super.computeSize(buf);
		
		// Format is 1 byte
		size += 1;
		
		// the remaining bytes are sound stream block data
		size += data.length;
		
		return size;
	}
				
	/**
	 * called to write this object's body to the bit buffer
	 */
	void writeBody(BitBuffer buf) {
		super.writeBody(buf);
		
		// compression format: 0 (uncompressed) to 15
        buf.writeBits(format, 4); 
		
		// sample rate
    	switch(sampleRate) 
    	{
    	// The rate is stored as a 2-bit code; a rate other than these four cannot be written.
    	case 5512: buf.writeBits(0, 2); break;
    	case 11025: buf.writeBits(1, 2); break;
    	case 22050: buf.writeBits(2, 2); break;
    	case 44100: buf.writeBits(3, 2); break;
    	default: throw new IllegalStateException("unsupported sample rate: " + sampleRate);
    	};
    	
        // playback size: 0 = 8 bits; 1 = 16 bits
        buf.writeBits(sampleSize - 1, 1);

		// playback channels: 0 = mono; 1 = stereo
		buf.writeBits((channels - 1), 1); 
		
		// write sound samples
		buf.writeBytes(data);
	}
	
	/**
	 * called to read this object's body from the bit buffer
	 */
	void readBody(BitBuffer buf) {
		super.readBody(buf);
		
		// compression format: 0 (uncompressed) to 15
		format = buf.readBits(4, false);
		
		// sample rate
    	switch(buf.readBits(2, false)) 
    	{
    	case 0: sampleRate = 5512; break;
    	case 1: sampleRate = 11025; break;
    	case 2: sampleRate = 22050; break;
    	case 3: sampleRate = 44100; break;
    	};
		
		// sample size (s16 or u8) stored in this box
		sampleSize = buf.readBits(1, false) + 1;
		
		// channels: 0 = mono; 1 = stereo
		channels = buf.readBits(1, false) + 1;
		
		// load the remaining bytes of data
		data = new byte[size - 1];
		buf.readBytes(data);
	}
}
