package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * This class stores the selected product and edition in a properties file
 * and compares them against a given product and edition.
 *
 */
public class ProductSelection {

    private final String product;
    private final String edition;
    
    /**
     * The file name is relative, so the file is resolved against the working directory.
     */
    private static final String PRODUCT_KEY = "product";
    private static final String EDITION_KEY = "edition";
    private static final String FILE_NAME = "product_selector.properties";
    
    /**
     * Constructs new product selection.
     *
     * @param product
     * @param proEdition
     */
    public ProductSelection(String product, String proEdition) {
        this.product = product;
        this.edition = proEdition;
    }

    /**
     * True if the passed in product and edition match this one.
     * 
     * @param candidateProduct Product to compare
     * @param candidateEdition Edition to compare
     * @return Boolean indicating whether the product & edition match
     */
    public boolean matches(String candidateProduct, String candidateEdition) {
        // The stored product must be non-null; a null candidate product simply fails to match.
        if (product.equals(candidateProduct)) {
            // A null edition matches only another null edition.
            if (edition == null && candidateEdition == null) {
                return true;
            } else if (edition != null && edition.equals(candidateEdition)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes out product selection.
     */
    public void save() {
        String product = this.product;
        String edition = this.edition;
        try {
            Properties properties = new Properties();
            properties.put(PRODUCT_KEY, product);
            // A null edition is left out of the file, because Properties does not accept null
            // values; load then reads it back as null.
            if (edition != null) {
                properties.put(EDITION_KEY, edition);
            }
            OutputStream out =
                    new FileOutputStream(FILE_NAME);
            try {
                properties.store(out, null);
            } finally {
                out.close();
            }
        } catch (Exception ex) {
            ExceptionReporter.report(ex);
        }

    }

    /**
     * Reads in product selection.
     *
     * @return ProductSelection
     */
    public static ProductSelection load() {
        try {
            File f = new File(FILE_NAME);
            // A missing file, a missing product key or a read failure all give null.
            if (!f.exists())
                return null;
            Properties properties = new Properties();
            InputStream in = new FileInputStream(f);
            try {
                properties.load(in);
                String product = properties.getProperty(PRODUCT_KEY, null);
                if (product == null) {
                    // No product selected
                    return null;
                }
                String edition = properties.getProperty(EDITION_KEY, null);
                return new ProductSelection(product, edition);
            } finally {
                in.close();
            }
        } catch (Exception ex) {
            ExceptionReporter.report(ex);
        }
        return null;
    }
}
