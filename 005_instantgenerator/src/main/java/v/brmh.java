package v;

import org.apache.velocity.Template;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.RuntimeConstants;

import com.vp.instantgenerator.LogSystemAdapter;
import com.vp.instantgenerator.ResourceLoaderAdapter;

/**
 * The Velocity engine of the code generator, set up once with the generator's resource loader
 * and log. Templates are read as UTF-8.
 */
public class brmh {

	private static brmh _instance;

	private final VelocityEngine _engine;

	/**
	 * Synchronized, so two threads cannot each create an engine.
	 */
	public static synchronized brmh getInstance() {
		if (_instance == null) {
			_instance = new brmh();
		}
		return _instance;
	}

	private brmh() {
		_engine = new VelocityEngine();
		_engine.setProperty(RuntimeConstants.RESOURCE_LOADER, "generator");
		// The loader is given as an object, so Velocity uses this very instance rather than
		// creating one from a class name.
		_engine.setProperty("generator.resource.loader.instance", new ResourceLoaderAdapter());
		_engine.setProperty(RuntimeConstants.RUNTIME_LOG_LOGSYSTEM, new LogSystemAdapter());
		_engine.setProperty(RuntimeConstants.INPUT_ENCODING, "UTF-8");
		try {
			_engine.init();
		}
		catch (Exception exception) {
			throw new IllegalStateException("Cannot start the template engine: " + exception);
		}
	}

	/**
	 * The template at a path, as the resource loader finds it.
	 */
	public Template getTemplate(String path) throws Exception {
		// The encoding is passed again for each template, matching the input encoding set on the
		// engine.
		return _engine.getTemplate(path, "UTF-8");
	}
}
