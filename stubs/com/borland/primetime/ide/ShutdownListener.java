// Stand-in for JBuilder's OpenTools API (com.borland.primetime.ide.ShutdownListener), which no
// registry serves: only the members this program calls.
package com.borland.primetime.ide;

/** Told as the IDE exits, with its exit code. */
public interface ShutdownListener {

    void browserExit(int exitCode);
}
