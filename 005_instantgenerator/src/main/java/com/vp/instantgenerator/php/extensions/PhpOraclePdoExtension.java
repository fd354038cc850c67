package com.vp.instantgenerator.php.extensions;

/**
 * Overrides neither list getter, so only the name is supplied here.
 */
public class PhpOraclePdoExtension extends PhpExtension {

    // PDO_OCI does not have any of its own specific predefined constants or functions.
    
    public String getName() {
        return "Oracle Functions (PDO_OCI)";
    }

}
