/*
 * Extends bwwg to serve as a Velocity resource loader, and every override here passes its
 * arguments to the bwwg implementation and returns its result unchanged. Velocity's runtime sets
 * the loader up through commonInit and then init. It reads templates as streams through
 * getResourceStream, and its cache checks use isSourceModified and getLastModified.
 */
package com.vp.instantgenerator;

import java.io.InputStream;

import org.apache.commons.collections.ExtendedProperties;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.resource.Resource;
import org.apache.velocity.runtime.resource.loader.ResourceLoader;

import v.bwwg;

public class ResourceLoaderAdapter extends bwwg{

	/* (non-Javadoc)
	 * @see bwwg#commonInit(org.apache.velocity.runtime.RuntimeServices, org.apache.commons.collections.ExtendedProperties)
	 */
	public void commonInit(RuntimeServices services, ExtendedProperties properties) {
		// Velocity calls commonInit before init, handing over the runtime services and this
		// loader's slice of the configuration.
		super.commonInit(services, properties);
	}

	/* (non-Javadoc)
	 * @see bwwg#getLastModified(org.apache.velocity.runtime.resource.Resource)
	 */
	public long getLastModified(Resource resource) {
		return super.getLastModified(resource);
	}

	/* (non-Javadoc)
	 * @see bwwg#getPossibleLoader(java.lang.String)
	 */
	protected ResourceLoader getPossibleLoader(String name) {
		return super.getPossibleLoader(name);
	}

	/* (non-Javadoc)
	 * @see bwwg#getResourceStream(java.lang.String)
	 */
	public InputStream getResourceStream(String name) throws ResourceNotFoundException {
		// A missing resource reaches the caller as the ResourceNotFoundException declared here.
		return super.getResourceStream(name);
	}

	/* (non-Javadoc)
	 * @see bwwg#init(org.apache.commons.collections.ExtendedProperties)
	 */
	public void init(ExtendedProperties properties) {
		super.init(properties);
	}

	/* (non-Javadoc)
	 * @see bwwg#isSourceModified(org.apache.velocity.runtime.resource.Resource)
	 */
	public boolean isSourceModified(Resource resource) {
		// When caching is on, Velocity's resource manager asks this to decide whether a cached
		// template must be reloaded.
		return super.isSourceModified(resource);
	}

	/* (non-Javadoc)
	 * @see bwwg#updateTemplateName(java.lang.String)
	 */
	protected String updateTemplateName(String templateName) {
		return super.updateTemplateName(templateName);
	}

}
