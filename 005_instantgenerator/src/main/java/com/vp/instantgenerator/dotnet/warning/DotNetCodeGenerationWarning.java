/*
 * Common type for .NET generation warnings, each rendered as a single message string.
 */
package com.vp.instantgenerator.dotnet.warning;

public interface DotNetCodeGenerationWarning {
    public String toWarningMessage();
}
