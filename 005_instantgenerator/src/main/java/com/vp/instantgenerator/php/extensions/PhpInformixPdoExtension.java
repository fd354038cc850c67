/*
 * Gives the PDO_INFORMIX label only; both lists come from PhpExtension.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpInformixPdoExtension extends PhpExtension {

    public String getName() {
        return "Informix Functions (PDO_INFORMIX)";
    }
    
}
