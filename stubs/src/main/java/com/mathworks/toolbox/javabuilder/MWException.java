// Stand-in for the component runtime's Java API: no native runtime is here.
package com.mathworks.toolbox.javabuilder;

import java.rmi.RemoteException;

public class MWException extends RemoteException {
    public MWException(String message) {
        super(message);
    }
}
