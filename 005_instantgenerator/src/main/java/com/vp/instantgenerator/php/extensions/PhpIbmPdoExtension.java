/*
 * Supplies only a display name; both name lists come from PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpIbmPdoExtension extends PhpExtension {

    public String getName() {
        return "IBM Functions (PDO_IBM)";
    }
}
