/*
 * Shared constants: BASE is 80 and RADIX is 85, followed by its powers as longs: 7225, 614125 and
 * 52200625.
 */
package app.ui;

public interface RadixConstants {
	int BASE = 80;
    long RADIX = 85L;
    long RADIX_SQUARED = RADIX * RADIX;
    long RADIX_CUBED = RADIX_SQUARED * RADIX;
    long RADIX_QUARTIC = RADIX_CUBED * RADIX;
}
