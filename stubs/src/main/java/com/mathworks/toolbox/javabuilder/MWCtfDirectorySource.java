// Stand-in for the component runtime's Java API: no native runtime is here.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** The archive as a file in a folder. */
public class MWCtfDirectorySource extends MWCtfSource {
    private final String fPath;

    public MWCtfDirectorySource(String path) {
        fPath = path;
    }

    public boolean holds(String name) {
        return new File(fPath, name).isFile();
    }
}
