/*
 * Contract for a named extension that answers two yes-or-no queries about a given name string.
 */
package com.vp.instantgenerator.php.extensions;

public interface IPhpExtension {
        String getName();
        boolean isPredefinedConstant(String name);
        boolean isFunction(String name);
}
