package app.ui;

import java.io.DataInput;

/**
 * Input that is read as data from any position.
 */
public interface RandomAccessInput extends DataInput {
}
