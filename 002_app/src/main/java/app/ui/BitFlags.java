/*
 * Four single-bit flag constants, values 1, 2, 4 and 8.
 */
package app.ui;

/**
 * Bit flag constants.
 */
public interface BitFlags {

    int FLAG_ONE = 0x01;
    int FLAG_TWO = 0x02;
    int FLAG_FOUR = 0x04;
    int FLAG_EIGHT = 0x08;
}
