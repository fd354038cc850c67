/*
 * Pairs a source DotNetClass with its template type binding info. Both final fields are set only
 * by the constructor, and DotNetOperation stores this value and carries it into clones.
 */
package com.vp.instantgenerator.dotnet;

import com.vp.instantgenerator.templatecodemodel.TemplateTemplateTypeBindInfo;

public class DotNetInheritance {

	private final DotNetClass _from;
	private final TemplateTemplateTypeBindInfo _bindInfo;

	public DotNetInheritance(final DotNetClass from, final TemplateTemplateTypeBindInfo bindInfo) {
		_from = from;
		_bindInfo = bindInfo;
	}

	public TemplateTemplateTypeBindInfo getBindInfo() {
		return _bindInfo;
	}

	public DotNetClass getFrom() {
		return _from;
	}
}
