// Stand-in for the component runtime's Java API: no native runtime is here.
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

public interface Poolable extends Remote {
}
