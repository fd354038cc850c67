package app.ui;

import java.io.IOException;

/**
 * One block in a data.
 * 
 */
class BinaryRecordBlock extends BinaryRecordBase {
    private static Logger LOG = Logger.getLogger(BinaryRecordBlock.class);

    private BinaryKind kind;
    private byte[] buffer;
    private int payloadLength;
    private int remaining;
    private boolean hasPayload;

    /**
     * Payload bytes start at this offset in the block buffer.
     */
    private static final int HEADER_SIZE = 61;

    /**
     * Creates the block from a binary source.
     * 
     * @param source
     *            The source.
     */
    public BinaryRecordBlock(BinarySource source) {
        super(source);

        this.kind = BinaryKind.fromCode(readKind());

        this.hasPayload = false;

        byte[] buffer = this.readBytes();

        // Remaining count is read from bytes 24 to 27 of the stored block.
        this.remaining = ByteUtil.readInt(buffer[24], buffer[25], buffer[26], buffer[27]);
    }

    /**
     * Creates the block from a record reader.
     * 
     * @param reader
     *            The reader.
     * @throws IOException
     *             If the reader fails.
     */
    public BinaryRecordBlock(RecordReader reader) throws IOException {
        super(RecordTypes.DATA);

        this.kind = BinaryKind.DEFAULT;

        this.writeVersion(2);
        this.writeKindCode(kind.getCode());

        byte[] payload = reader.readPayload();
        this.payloadLength = payload.length;

        // The header area is left zero and filled in by toBytes.
        this.buffer = new byte[payloadLength + HEADER_SIZE];
        System.arraycopy(payload, 0, this.buffer, HEADER_SIZE, payloadLength);

        this.remaining = reader.readPosition();
        this.hasPayload = true;
    }

    /**
     * Gets the kind of the block.
     * 
     * @return A binary kind.
     */
    public BinaryKind getKind() {
        return kind;
    }

    /**
     * Gets the bytes of the block.
     * 
     * @return The bytes of the block.
     */
    public byte[] toBytes() {
        if (this.hasPayload) {
            this.buffer[0] = (byte) this.kind.getCode();
            this.buffer[1] = (byte) this.kind.getCode();

            // Length field at 20 counts the payload plus 25 header bytes, e.g. payload 100 gives
            // 125.
            int remaining = payloadLength + 8 + 17;
            ByteUtil.writeInt(remaining, this.buffer, 20);

            ByteUtil.writeInt(this.remaining, this.buffer, 24);

            ByteUtil.writeInt(0, this.buffer, 28);
            this.buffer[32] = 0;
            this.buffer[33] = 0;
            this.buffer[34] = 126; // type ~
            this.buffer[35] = 1;
            this.buffer[36] = 0;
            this.buffer[37] = 110;
            ByteUtil.writeShort(61470, this.buffer, 38);

            // Length at 40 counts the payload plus 17, e.g. payload 100 gives 117.
            ByteUtil.writeInt(payloadLength + 17, this.buffer, 40);
        } else {
            // Blocks read from a source return their stored bytes unchanged.
            this.buffer = this.readBytes();
        }

        return encode(buffer);
    }

    /**
     * Decrements the counter for remaining records.
     */
    void decrementRemaining() {
        this.remaining = this.remaining - 1;

        // The count may not drop below zero; a further call fails the check.
        Preconditions.check(this.remaining >= 0);
    }

    /**
     * Gets the number of records remaining.
     * 
     * @return The number of records remaining.
     */
    int getRemaining() {
        return remaining;
    }

    /**
     * Gets the bytes following the header.
     * 
     * @return The content of the block.
     */
    byte[] getPayload() {
        byte[] buffer = this.readBytes();

        // Throws if the stored bytes are shorter than the header.
        byte[] content = new byte[buffer.length - HEADER_SIZE];
        System.arraycopy(buffer, HEADER_SIZE, content, 0, content.length);

        return content;
    }
}
