// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.JavaUtil), which no registry serves:
// only the members this program calls.
package com.bea.ide.lang.java;

/** Helpers over Java names. */
public class JavaUtil {

    /** A qualified type name split into its package and its class. */
    public static class NameParts {
        public String pkg;
        public String clazz;
    }

    public static NameParts getNameParts(String type) {
        NameParts parts = new NameParts();
        int dot = type == null ? -1 : type.lastIndexOf('.');
        parts.pkg = dot < 0 ? "" : type.substring(0, dot);
        parts.clazz = dot < 0 ? type : type.substring(dot + 1);
        return parts;
    }
}
