package app.ui;

import java.security.SecureRandom;

/**
 * Makes the ids of new model elements: 16 characters from letters, digits and '_', unique
 * across projects.
 */
public final class IdGenerator {

    private static final char[] DIGITS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789_".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();

    private IdGenerator() {
    }

    public static String next() {
        char[] id = new char[16];
        for (int i = 0; i < id.length; i++) {
            id[i] = DIGITS[RANDOM.nextInt(DIGITS.length)];
        }
        return new String(id);
    }

    public static String nextId() {
        return next();
    }

    public static String newId() {
        return next();
    }

    public static String generate() {
        return next();
    }
}
