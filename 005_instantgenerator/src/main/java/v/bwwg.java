package v;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.collections.ExtendedProperties;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.resource.Resource;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.apache.velocity.runtime.resource.loader.ResourceLoader;

/**
 * Velocity resource loader of the code generator. Templates are named by their path: a path that
 * names an existing file (absolute, or relative to the working folder) is read from the file
 * system, any other path from the class path, where the generator's own templates are shipped.
 */
public class bwwg extends ResourceLoader {

	private ResourceLoader _classpathLoader;

	public void init(ExtendedProperties properties) {
		_classpathLoader = new ClasspathResourceLoader();
		// The class path loader is initialised with this loader's runtime and properties before it
		// serves any name.
		_classpathLoader.commonInit(rsvc, properties);
		_classpathLoader.init(properties);
	}

	public InputStream getResourceStream(String name) throws ResourceNotFoundException {
		String templateName = updateTemplateName(name);
		// An existing file wins over a class path template of the same name.
		ResourceLoader loader = getPossibleLoader(templateName);
		if (loader != null) {
			return loader.getResourceStream(templateName);
		}
		try {
			// Reached only when the name is an existing file; failing to open it is reported as a
			// missing resource.
			return new BufferedInputStream(new FileInputStream(templateName));
		}
		catch (IOException exception) {
			throw new ResourceNotFoundException("Cannot read template " + name + ": " + exception.getMessage());
		}
	}

	public boolean isSourceModified(Resource resource) {
		// Any change of the file time, earlier as well as later, counts as modified. A template
		// that is not on the file system reads as 0.
		return getLastModified(resource) != resource.getLastModified();
	}

	public long getLastModified(Resource resource) {
		File file = new File(updateTemplateName(resource.getName()));
		return file.isFile() ? file.lastModified() : 0;
	}

	/**
	 * The loader other than the file system that serves the name: the class path loader when no
	 * file of that name exists, else null.
	 */
	protected ResourceLoader getPossibleLoader(String name) {
		return new File(name).isFile() ? null : _classpathLoader;
	}

	/**
	 * Writes the name with forward slashes and without doubled ones (a leading "//" of a network
	 * path stays), since the callers join a folder and a file name with "/".
	 */
	protected String updateTemplateName(String name) {
		// Backslashes become forward slashes, so a\b.vm and a/b.vm name the same template.
		String templateName = name.replace('\\', '/');
		// The loop collapses a leading "//" to "/", so one slash is put back in front:
		// "//host//a.vm" gives "//host/a.vm".
		String head = templateName.startsWith("//") ? "/" : "";
		// One pass turns "///" into "//", so the replacing repeats until no doubled slash is left.
		while (templateName.indexOf("//") >= 0) {
			templateName = templateName.replaceAll("//", "/");
		}
		return head + templateName;
	}
}
