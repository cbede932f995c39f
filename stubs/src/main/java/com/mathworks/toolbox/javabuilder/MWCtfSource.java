// Stand-in for the component runtime's Java API: no native runtime is here.
package com.mathworks.toolbox.javabuilder;

/** A place that may hold a component's archive. */
public abstract class MWCtfSource {
    /** Whether this source holds the named archive file. */
    public abstract boolean holds(String name);
}
