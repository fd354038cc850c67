package app.ui;

import java.util.List;

/**
 * A source of named values: a value by its key, or a list of values by its key.
 */
public interface PropertySource {

    String getProperty(String key);

    List getList(String key);
}
