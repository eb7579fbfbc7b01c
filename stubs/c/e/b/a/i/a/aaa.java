// Ad SDK stand-in (ads are not rebuilt): it never fills. Native ad loader builder.
package c.e.b.a.i.a;

import android.os.RemoteException;

public class aaa {
    public ac nativeListener;
    public Ma options;
    public wZ adListener;

    public void a(ac nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void a(Ma options) throws RemoteException {
        this.options = options;
    }

    public void b(wZ adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public aaa ga() throws RemoteException {
        return this;
    }
}
