// Stand-in for JBuilder's OpenTools API (com.borland.primetime.util.VetoException), which no
// registry serves: only the members this program calls.
package com.borland.primetime.util;

/** Thrown by a listener that stops the IDE's step (closing a browser, leaving a viewer). */
public class VetoException extends Exception {
}
