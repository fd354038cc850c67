/*
 * Converts a ClassCode's language detail between Java and .NET forms. Each method builds the
 * target-language detail from the other one, only when the target is absent and the source exists.
 * Otherwise it leaves the element untouched. Visibility, template parameters, static and abstract
 * copy across directly, while Java's final and .NET's sealed are mapped onto each other.
 */
package app.ui;

class ClassCodeDetailConverter extends DetailConverter {

	@Override
	void createDotNetDetail(ModelElement2 element) {
		ClassCode classCode = (ClassCode) element;
		if (classCode.getDotNetDetail() == null && classCode.getJavaDetail() != null) {
			JavaClassCodeDetail detail = classCode.getJavaDetail();
			DotNetClassCodeDetail detail2 = (DotNetClassCodeDetail) classCode.getModelRepository().createModelElement("DotNetClassCodeDetail");
			// The new detail is attached to the class before its fields are filled from the Java
			// detail.
			classCode.setDotNetDetail(detail2);
			detail2.setVisibility(detail.getVisibility());
			detail2.setTemplateParameters(detail.getTemplateParameters());
			// Java final becomes .NET sealed.
			detail2.setSealed(detail.isFinal());
			detail2.setStatic(detail.isStatic());
			detail2.setAbstract(detail.isAbstract());
		}
	}

	@Override
	void createJavaDetail(ModelElement2 element) {
		ClassCode classCode = (ClassCode) element;
		if (classCode.getJavaDetail() == null && classCode.getDotNetDetail() != null) {
			DotNetClassCodeDetail detail = classCode.getDotNetDetail();
			JavaClassCodeDetail detail2 = (JavaClassCodeDetail) classCode.getModelRepository().createModelElement("JavaClassCodeDetail");
			classCode.setJavaDetail(detail2);
			detail2.setVisibility(detail.getVisibility());
			detail2.setTemplateParameters(detail.getTemplateParameters());
			detail2.setAbstract(detail.isAbstract());
			detail2.setStatic(detail.isStatic());
			// .NET sealed becomes Java final, the reverse of the mapping in createDotNetDetail.
			detail2.setFinal(detail.isSealed());
		}
	}
}
