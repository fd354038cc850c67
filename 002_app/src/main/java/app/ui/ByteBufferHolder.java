/*
 * Builds a two-byte flag message payload, left zero when enabled and holding short 1 when
 * disabled.
 */
package app.ui;

class ByteBufferHolder extends BinaryMessage {
	private boolean enabled;
	private byte buffer[];

	public ByteBufferHolder(boolean enabled) {
		super(MessageTypes.FLAG_MESSAGE);
		this.enabled = enabled;
		buffer = new byte[2];
		if (!this.enabled)
			ByteUtil.writeShort(1, buffer, 0);
	}

	public byte[] getBuffer() {
		return buffer;
	}
}
