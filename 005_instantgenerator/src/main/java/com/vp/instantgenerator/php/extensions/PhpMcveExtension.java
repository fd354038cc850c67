/*
 * Describes the PHP MCVE payment extension by a label and two static name tables.
 * getPredefinedConstants and getFunctions override PhpExtension and return those arrays as they
 * stand, the same objects on each call.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpMcveExtension extends PhpExtension {

    public String getName() {
        return "MCVE (Monetra) Payment Functions";
    }
    
    protected String[] getPredefinedConstants() {
        return PREDEFINED_CONSTANTS;
    }

    protected String[] getFunctions() {
        return FUNCTIONS;
    }

    /**
     * Five constant names; they share the M_ prefix with PhpMathExtension's constants, but the two
     * classes keep separate arrays and each getter returns only its own.
     */
    public static String[] PREDEFINED_CONSTANTS = new String[] {
            "M_PENDING", 
            "M_DONE", 
            "M_ERROR", 
            "M_FAIL",
            "M_SUCCESS" 
    };
    
    /**
     * Thirty-nine function names, all with the m_ prefix, returned in this order and without
     * copying.
     */
    public static String[] FUNCTIONS = new String[] {
            "m_checkstatus",
            "m_completeauthorizations",
            "m_connect",
            "m_connectionerror",
            "m_deletetrans",
            "m_destroyconn",
            "m_destroyengine",
            "m_getcell",
            "m_getcellbynum",
            "m_getcommadelimited",
            "m_getheader",
            "m_initconn",
            "m_initengine",
            "m_iscommadelimited",
            "m_maxconntimeout",
            "m_monitor",
            "m_numcolumns",
            "m_numrows",
            "m_parsecommadelimited",
            "m_responsekeys",
            "m_responseparam",
            "m_returnstatus",
            "m_setblocking",
            "m_setdropfile",
            "m_setip",
            "m_setssl_cafile",
            "m_setssl_files",
            "m_setssl",
            "m_settimeout",
            "m_sslcert_gen_hash",
            "m_transactionssent",
            "m_transinqueue",
            "m_transkeyval",
            "m_transnew",
            "m_transsend",
            "m_uwait",
            "m_validateidentifier",
            "m_verifyconnection",
            "m_verifysslcert" 
    };
}
