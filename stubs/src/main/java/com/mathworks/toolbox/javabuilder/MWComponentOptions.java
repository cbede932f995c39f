// Stand-in for the component runtime's Java API: no native runtime is here.
package com.mathworks.toolbox.javabuilder;

public class MWComponentOptions {
    private final MWCtfExtractLocation fExtractLocation;
    private MWCtfSource fCtfSource;

    public MWComponentOptions(MWCtfExtractLocation location, MWCtfSource source) {
        fExtractLocation = location;
        fCtfSource = source;
    }

    public MWComponentOptions(MWComponentOptions options) {
        this(options.fExtractLocation, options.fCtfSource);
    }

    public MWCtfSource getCtfSource() {
        return fCtfSource;
    }

    public void setCtfSource(MWCtfSource source) {
        fCtfSource = source;
    }
}
