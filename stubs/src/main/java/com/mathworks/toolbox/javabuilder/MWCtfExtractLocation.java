// Stand-in for the component runtime's Java API: no native runtime is here.
package com.mathworks.toolbox.javabuilder;

/** Where the archive would be extracted; it only holds the path. */
public class MWCtfExtractLocation {
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    public MWCtfExtractLocation(String path) {
        fPath = path;
    }
}
