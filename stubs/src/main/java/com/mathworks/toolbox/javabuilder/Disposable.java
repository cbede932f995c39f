// Stand-in for the component runtime's Java API: no native runtime is here.
package com.mathworks.toolbox.javabuilder;

public interface Disposable {
    void dispose();
}
