// Stand-in for the component runtime's Java API: no native runtime is here.
// The compiled functions are not in this source, so each call hands its inputs back as its outputs.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings(value = { "rawtypes", "unchecked" })
public class MWMCR {
    private boolean fDisposed;

    /** A new runtime, if the options' source holds the archive <componentName>.ctf. */
    public static MWMCR newInstance(MWComponentOptions options, Class cls, String componentName,
                                    String componentId, int[] version) throws MWException {
        if (!options.getCtfSource().holds(componentName + ".ctf")) {
            throw new MWException("No archive " + componentName + ".ctf in the component's source");
        }
        return new MWMCR();
    }

    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature) {
        return Arrays.asList(rhs);
    }

    /** Sets each output slot lhs[i] to input rhs[i] where there is one; the rest stay as they are. */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException {
        if (fDisposed) {
            throw new MWException(signature.fName + ": the runtime is disposed");
        }
        if (rhs.size() > signature.fMaxInputs || lhs.size() > signature.fMaxOutputs) {
            throw new MWException(signature.fName + ": too many inputs or outputs");
        }
        for (int i = 0; i < lhs.size() && i < rhs.size(); i++) {
            lhs.set(i, rhs.get(i));
        }
    }

    /** Invokes the function with the args and no outputs, then prints NAME(arg1, arg2, ...). */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException {
        invoke(new ArrayList(), Arrays.asList(args), signature);
        System.out.println(signature.fName + "(" + String.join(", ", args) + ")");
    }

    public void dispose() {
        fDisposed = true;
    }
}
