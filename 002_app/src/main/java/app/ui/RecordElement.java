package app.ui;

import java.io.IOException;

/**
 * A record of a binary model file: its type number and format version, and how it is read and
 * written. A subclass reads and writes its values either by version (readFrom, writeTo) or in
 * the form without a version (read, write).
 */
public abstract class RecordElement {

    private final int type;
    private final int version;

    protected RecordElement(int type, int version) {
        this.type = type;
        this.version = version;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    /** Reads a record of this type; this form reads it as read does. */
    public RecordElement readFrom(int version, RecordInput in, int versionFlags) throws IOException {
        // The version and versionFlags are ignored here, and the length is passed as -1. Because
        // the default read throws, a subclass must override either readFrom or read.
        return read(type, in, -1);
    }

    /** Writes this record; this form writes it as write does. */
    public void writeTo(int version, RecordOutput out) throws IOException {
        // The version is ignored here. Because the default write throws, a subclass must override
        // either writeTo or write.
        write(type, out);
    }

    /** Reads a record of this type without a version; a type that reads by version refuses it. */
    public RecordElement read(int id, RecordInput in, int length) throws IOException {
        throw new IOException("record type " + type + " is read by version");
    }

    /** Writes this record without a version; a type that writes by version refuses it. */
    public void write(int id, RecordOutput out) throws IOException {
        throw new IOException("record type " + type + " is written by version");
    }

    public String toString() {
        // For example, type 5 version 2 prints as "record 5 v2".
        return "record " + type + " v" + version;
    }
}
