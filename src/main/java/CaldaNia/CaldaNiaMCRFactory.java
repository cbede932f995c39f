package CaldaNia;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

@SuppressWarnings(value = { "rawtypes", "unchecked" })
public class CaldaNiaMCRFactory
{ 
    /** Component name. */
    private static final String sComponentName = "CaldaNia";
    
    /** Component's Unique Identifier (UUID) */
    private static final String sComponentId =
        "JingQi_A21466C640A9B60C96E4F85E3D5E9E99";
        
    /** Component's default options for creation of MCR instances */
    private static final MWComponentOptions sDefaultComponentOptions;
   
    static {
        // By default the archive is read through this class's class loader and extracted into the
        // cache.
        sDefaultComponentOptions = new MWComponentOptions( 
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new MWCtfClassLoaderSource(CaldaNiaMCRFactory.class)); 
    }
    
    /** Private constructor to prevent instantiation. */
    private CaldaNiaMCRFactory() {}
        
   
    /**
     * Returns a new instance of a MATLAB Component Runtime (MCR) associated with CaldaNia
     * using the given options; the default CTF source is used if none is set.
     *
     * @see MWMCR
     *
     * @see MWException 
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException {
        // The options are copied before the default source is set, so the caller's object is never
        // modified; a null argument throws NullPointerException here.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // The component name and identifier tie the new runtime to this component's archive.
        return MWMCR.newInstance( 
            componentOptions, CaldaNiaMCRFactory.class, sComponentName, 
            sComponentId,
            new int[]{9,2,0}
        );
    }

    /**
     * Returns a new instance of a MATLAB Component Runtime (MCR) associated with CaldaNia
     * with the default configuration.
     *
     * @see MWMCR
     *
     * @see MWException 
     */
    public static MWMCR newInstance() throws MWException {
        // The default options already carry a source, so the copy branch is skipped.
        return newInstance(sDefaultComponentOptions);
    }
}
