package app.ui;

import java.io.IOException;

/**
 * Data at the end of a record that its reader keeps without reading it: a length, then that many
 * bytes, written back as they were read.
 */
public class ExtraRecordData {

    private final byte[] data;

    public ExtraRecordData(RecordInput in) throws IOException {
        int length = in.readInt();
        // A negative length is rejected before any bytes are read. write never produces one, since
        // it writes data.length.
        if (length < 0) {
            throw new IOException("negative length of extra record data: " + length);
        }
        data = in.readBytes(length);
    }

    public ExtraRecordData(byte[] data) {
        // null becomes an empty array, so write emits a zero length and no bytes.
        this.data = data == null ? new byte[0] : data.clone();
    }

    public void write(RecordOutput out) throws IOException {
        out.writeInt(data.length);
        out.writeBytes(data);
    }

    public String toString() {
        return "  extra data: " + data.length + " bytes";
    }
}
