/*
 * Supplies only a display name; constants and functions come from PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpImagickImageLibraryExtension extends PhpExtension {

    public String getName() {
        return "Imagick Image Library";
    }
    
}
