package app.ui;

/**
 * The types of the records of a binary record stream, written in each record's frame
 * (BinaryRecordBase.encode).
 */
public interface RecordTypes {

    /** A record that carries data blocks (BinaryRecordBlock). */
    int DATA = 1;
}
