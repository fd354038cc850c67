package com.vp.vpuml.workshopintegration.action;

import java.util.Arrays;
import java.util.List;

import com.bea.ide.lang.java.element.JavaArgument;
import com.bea.ide.lang.java.element.JavaComment;
import com.bea.ide.lang.java.element.JavaElement;
import com.bea.ide.lang.java.element.JavaMethod;

/**
 * Reads a Java element tree of Workshop for NewUseCaseDiagramAction: the shape that action uses
 * (a method's arguments as a list), over WebLogicModelUtil, whose getArguments gives an array.
 */
public class JavaElementReader {

    private static final JavaElementReader INSTANCE = new JavaElementReader();

    private final WebLogicModelUtil util = WebLogicModelUtil.getInstance();

    public static JavaElementReader getInstance() {
        return INSTANCE;
    }

    public JavaComment getFirstComment(JavaElement element) {
        return util.getFirstComment(element);
    }

    public List<JavaArgument> getArguments(JavaMethod method) {
        // The list is fixed-size and backed by the array: set writes through to it, while add and
        // remove throw UnsupportedOperationException.
        return Arrays.asList(util.getArguments(method));
    }

    public String getArgumentType(JavaArgument argument) {
        return util.getArgumentType(argument);
    }
}
