// Stand-in for the component runtime's Java API: no native runtime is here.
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature {
    final int fMaxOutputs;
    final String fName;
    final int fMaxInputs;

    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs,
                               boolean hasVarargin) {
        fMaxOutputs = maxOutputs;
        fName = name;
        fMaxInputs = maxInputs;
    }
}
