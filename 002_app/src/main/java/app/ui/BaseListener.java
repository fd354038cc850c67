package app.ui;

import java.util.EventListener;

/**
 * Base of the model's listener interfaces.
 */
public interface BaseListener extends EventListener {
}
