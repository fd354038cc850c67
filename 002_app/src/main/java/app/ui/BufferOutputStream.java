package app.ui;

import com.borland.primetime.vfs.Buffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The BufferOutputStream that saves written changes into a buffer.
 */
class BufferOutputStream extends ByteArrayOutputStream
{

	private final Buffer buffer;

	/**
	 * Creates a new instance of BufferOutputStream.
	 */
	public BufferOutputStream( Buffer buffer )
	{
		// The buffer's size is only the initial capacity; the stream grows as needed.
		super(buffer.getSize());
		this.buffer = buffer;
	}

	/**
	 * Closes the output stream and saves changes in the buffer.
	 */
	public void close() throws IOException
	{
		super.close();
		// Content is written back only on close; without closing, written bytes never reach the
		// buffer.
		buffer.setContent(this.toByteArray());
	}

}
