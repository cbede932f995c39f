package CaldaNia;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings(value = { "rawtypes", "unchecked" })
public class JQModel extends MWComponentInstance<JQModel> implements JQModelRemote {
    
    // Every live JQModel is registered here so disposeAllInstances can release it; all access
    // holds the JQModel.class lock.
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();
    
    // ES3 takes at most 8 inputs and returns at most 7 outputs, with no varargin or varargout.
    private static final MWFunctionSignature sES3Signature =
        new MWFunctionSignature(/* max outputs = */          7,
                                /* has varargout = */       false,
                                /* function name = */       "ES3",
                                /* max inputs = */          8,
                                /* has varargin = */        false);
                                
    // CaldaNia takes at most 4 inputs and returns at most 7 outputs, with no varargin or varargout.
    private static final MWFunctionSignature sCaldaNiaSignature =
        new MWFunctionSignature(/* max outputs = */          7,
                                /* has varargout = */       false,
                                /* function name = */       "CaldaNia",
                                /* max inputs = */          4,
                                /* has varargin = */        false);
    
    private JQModel(final MWMCR mcr) throws MWException
    {
        // Registration happens only after the runtime is accepted, so a failed construction leaves
        // nothing registered.
        super(mcr);
        // add this to sInstances
        synchronized(JQModel.class) {
            sInstances.add(this);
        }
    }
    
    /**Create a new JQModel object. */
    public JQModel() throws MWException
    {
        this(CaldaNiaMCRFactory.newInstance());
    }

    // The same path serves as both the archive source and the extraction location.
    private static final MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(
                            new MWCtfExtractLocation(path),
                            new MWCtfDirectorySource(path));
    }
    
    /**Create a new JQModel object. The given path is used both as the CTF source directory and as the extraction location. */
    public JQModel(final String pathToComponent) throws MWException
    {
        this(CaldaNiaMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
    }
    
    /**Create a new JQModel object by using the specified options. */
    public JQModel(final MWComponentOptions options) throws MWException
    {
        this(CaldaNiaMCRFactory.newInstance(options));
    }
    
    @Override
    public void dispose()
    {
        try {
            // The finally block still unregisters this instance when the superclass dispose
            // throws.
            super.dispose();
        } finally {
            synchronized(JQModel.class) {
                sInstances.remove(this);
            }
        }
    }
    
    /** Run ES3 as the main entry point with the command-line arguments */
    public static void main(String[] args)
    {
        // Failures are printed rather than rethrown, so main returns normally even when ES3 fails.
        try {
            MWMCR mcr = CaldaNiaMCRFactory.newInstance();
            mcr.runMain( sES3Signature, args);
            mcr.dispose();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
  
    /**Destroy all instances of JQModel*/
    public static void disposeAllInstances()
    {
        // The class lock is held for the whole sweep, so no other thread can register or
        // unregister an instance meanwhile. The sweep walks a copy, as each dispose() unregisters.
        synchronized(JQModel.class) {
            for (Disposable instance : new HashSet<Disposable>(sInstances)) {
                instance.dispose();
            }
            sInstances.clear();
        }
    }
    
    /**Invokes ES3, filling the given output list from the given input list.*/
    public void ES3(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sES3Signature);
    }
    
    /**Invokes ES3, filling the given output array from the given input array.*/
    public void ES3(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList gives a fixed-size view backed by lhs, so outputs written to the list land
        // in the caller's array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sES3Signature);
    }
    
    /**Invokes ES3 and returns the requested number of outputs.*/
    public Object[] ES3(int nargout, Object... rhs) throws MWException
    {
        // nargout sets the output count; slots start null until invoke fills them, and a negative
        // nargout throws NegativeArraySizeException.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sES3Signature),
                    sES3Signature);
        return lhs;
    }

    /**Invokes CaldaNia, filling the given output list from the given input list.*/
    public void CaldaNia(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sCaldaNiaSignature);
    }
    
    /**Invokes CaldaNia, filling the given output array from the given input array.*/
    public void CaldaNia(Object[] lhs, Object[] rhs) throws MWException
    {
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sCaldaNiaSignature);
    }
    
    /**Invokes CaldaNia and returns the requested number of outputs.*/
    public Object[] CaldaNia(int nargout, Object... rhs) throws MWException
    {
        // nargout sets the output count; slots start null until invoke fills them, and a negative
        // nargout throws NegativeArraySizeException.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sCaldaNiaSignature),
                    sCaldaNiaSignature);
        return lhs;
    }

}
