package app.ui;

/**
 * Reads the fields of a bounds record from the bytes BoundsRecord.toBytes writes: version, width,
 * height, x offset and y offset, two bytes each.
 */
class BoundsTokenizer {

    private final byte[] data;

    BoundsTokenizer(byte[] data) {
        // Five two-byte fields need ten bytes. Short data fails here rather than on a later read.
        if (data == null || data.length < 10) {
            throw new IllegalArgumentException("a bounds record takes 10 bytes");
        }
        this.data = data;
    }

    int readVersion() {
        // Field n starts at byte 2n: offsets 0, 2, 4, 6 and 8.
        return ByteEncoder.getShort(data, 0);
    }

    int readWidth() {
        return ByteEncoder.getShort(data, 2);
    }

    int readHeight() {
        return ByteEncoder.getShort(data, 4);
    }

    int readXOffset() {
        return ByteEncoder.getShort(data, 6);
    }

    int readYOffset() {
        return ByteEncoder.getShort(data, 8);
    }
}
