package com.vp.instantgenerator.php.extensions;

/**
 * Overrides neither list getter, so only the name is supplied here.
 */
public class PhpOdbcAndDb2PdoExtension extends PhpExtension {

    // PDO_ODBC does not have any of its own specific functions.
    
    public String getName() {
        return "ODBC and DB2 Functions (PDO_ODBC)";
    }

}
