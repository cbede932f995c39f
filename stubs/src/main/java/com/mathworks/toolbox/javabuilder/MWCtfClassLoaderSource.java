// Stand-in for the component runtime's Java API: no native runtime is here.
package com.mathworks.toolbox.javabuilder;

/** The archive as a resource beside a class. */
public class MWCtfClassLoaderSource extends MWCtfSource {
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> cls) {
        fClass = cls;
    }

    public boolean holds(String name) {
        return fClass.getResource(name) != null;
    }
}
