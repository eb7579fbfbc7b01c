// Ad SDK stand-in (ads are not rebuilt): it never fills. Native ad loader builder.
package c.e.b.a.i.a;

import android.os.RemoteException;

public class aaa {
    public wZ adListener;

    public void a(ac nativeListener) throws RemoteException {
    }

    public void a(Ma options) throws RemoteException {
    }

    public void b(wZ adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public aaa ga() throws RemoteException {
        return this;
    }
}
