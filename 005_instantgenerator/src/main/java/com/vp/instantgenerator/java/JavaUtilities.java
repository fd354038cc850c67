package com.vp.instantgenerator.java;

/**
 * The helper the Java templates receive as their "utilities" context entry.
 */
public class JavaUtilities {
}
