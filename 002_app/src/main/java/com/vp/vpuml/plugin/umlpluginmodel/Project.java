/*
 * Holds the project name, author and description and both repositories, set through protected r_
 * setters and read through getters. prepareDispose releases only the model repository, by calling
 * its prepareDispose and then dropping the reference; the UI repository stays in place.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import com.vp.vpuml.plugin.umlpluginmodel.modelui.UIModelRepository;

public class Project
{
	private String _projectName;
	private String _author;
	private String _description;
	private ModelRepository _repository;
	private UIModelRepository _uiModelRepository;
	
	protected void r_setProjectName(String projectName)
	{
		_projectName = projectName;
	}
	
	protected void r_setAuthor(String author)
	{
		_author = author;
	}
	
	protected void r_setDescription(String description)
	{
		_description = description;
	}

	public String getProjectName()
	{
		return _projectName;
	}
	
	public String getAuthor()
	{
		return _author;
	}
	
	public String getDescription()
	{
		return _description;
	}
	
	public ModelRepository getModelRepository()
	{
		return _repository;
	}
	
	public UIModelRepository getUIModelRepository()
	{
		return _uiModelRepository;
	}

	public void prepareDispose()
	{
		// A repository must be set: calling this before r_setModelRepository, or a second time,
		// throws a NullPointerException here.
		_repository.prepareDispose();
		_repository = null;
	}

	protected void r_setModelRepository(ModelRepository modelRepository)
	{
		_repository = modelRepository;
	}

	protected void r_setUIModelRepository(UIModelRepository modelRepository)
	{
		_uiModelRepository = modelRepository;
	}

}
