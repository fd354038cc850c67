/*
 * Supplies the OpenSSL extension's display name and two static name lists, one of constants and
 * one of functions, through the PhpExtension overrides. Each getter returns its shared array
 * directly, with no copy and no per-instance state.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpOpenSslExtension extends PhpExtension {

    /**
     * Ordered by family: X509 purpose flags, padding modes, key types, PKCS7 flags, signature
     * algorithms, ciphers, then the two version constants.
     */
    public static String[] PREDEFINED_CONSTANTS = { "X509_PURPOSE_SSL_CLIENT",
            "X509_PURPOSE_SSL_SERVER", "X509_PURPOSE_NS_SSL_SERVER", "X509_PURPOSE_SMIME_SIGN",
            "X509_PURPOSE_SMIME_ENCRYPT", "X509_PURPOSE_CRL_SIGN", "X509_PURPOSE_ANY",
            "OPENSSL_PKCS1_PADDING", "OPENSSL_SSLV23_PADDING", "OPENSSL_NO_PADDING",
            "OPENSSL_PKCS1_OAEP_PADDING", "OPENSSL_KEYTYPE_RSA", "OPENSSL_KEYTYPE_DSA",
            "OPENSSL_KEYTYPE_DH", "PKCS7_TEXT", "PKCS7_BINARY", "PKCS7_NOINTERN",
            "PKCS7_NOVERIFY", "PKCS7_NOCHAIN", "PKCS7_NOCERTS", "PKCS7_NOATTR", "PKCS7_DETACHED",
            "PKCS7_NOSIGS", "OPENSSL_ALGO_SHA1", "OPENSSL_ALGO_MD5", "OPENSSL_ALGO_MD4",
            "OPENSSL_ALGO_MD2", "OPENSSL_CIPHER_RC2_40", "OPENSSL_CIPHER_RC2_128",
            "OPENSSL_CIPHER_RC2_64", "OPENSSL_CIPHER_DES", "OPENSSL_CIPHER_3DES",
            "OPENSSL_VERSION_TEXT", "OPENSSL_VERSION_NUMBER" };

    /**
     * Sorted alphabetically, except that a name precedes any shorter name it extends:
     * openssl_csr_export_to_file comes before openssl_csr_export, and the same holds for the
     * pkcs12, pkey and x509 export pairs.
     */
    public static String[] FUNCTIONS = { "openssl_csr_export_to_file", "openssl_csr_export",
            "openssl_csr_get_public_key", "openssl_csr_get_subject", "openssl_csr_new",
            "openssl_csr_sign", "openssl_error_string", "openssl_free_key",
            "openssl_get_privatekey", "openssl_get_publickey", "openssl_open",
            "openssl_pkcs12_export_to_file", "openssl_pkcs12_export", "openssl_pkcs12_read",
            "openssl_pkcs7_decrypt", "openssl_pkcs7_encrypt", "openssl_pkcs7_sign",
            "openssl_pkcs7_verify", "openssl_pkey_export_to_file", "openssl_pkey_export",
            "openssl_pkey_free", "openssl_pkey_get_details", "openssl_pkey_get_private",
            "openssl_pkey_get_public", "openssl_pkey_new", "openssl_private_decrypt",
            "openssl_private_encrypt", "openssl_public_decrypt", "openssl_public_encrypt",
            "openssl_seal", "openssl_sign", "openssl_verify", "openssl_x509_check_private_key",
            "openssl_x509_checkpurpose", "openssl_x509_export_to_file", "openssl_x509_export",
            "openssl_x509_free", "openssl_x509_parse", "openssl_x509_read" };

    public String getName() {
        return "OpenSSL Functions";
    }

    @Override
    protected String[] getPredefinedConstants() {
        // The returned array is the public static field itself; changing an element through it
        // changes the list that every instance reports.
        return PREDEFINED_CONSTANTS;
    }

    @Override
    protected String[] getFunctions() {
        return FUNCTIONS;
    }

}
