package app.ui;

import java.util.Properties;

/**
 * A store of string properties read from a properties resource (ResourceBackedConfig loads its
 * resource into one).
 */
public class PropertyStore extends Properties {

    private static final long serialVersionUID = 1L;
}
