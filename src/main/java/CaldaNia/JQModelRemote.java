/*
 * Declares the remotely callable side of the component: disposal, plus varargs calls to ES3 and
 * CaldaNia that return the requested number of outputs.
 */
package CaldaNia;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface JQModelRemote extends Poolable {
        
        /**Delete this object on the remote host*/
        public void dispose() throws RemoteException;
        
        /**
         * In JQModel, nargout sets the length of the returned array.
         */
        public Object[] ES3(int nargout, Object...args) throws RemoteException;
        
        public Object[] CaldaNia(int nargout, Object...args) throws RemoteException;
        
}
