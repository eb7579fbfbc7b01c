// Ad SDK stand-in (ads are not rebuilt): it never fills. Native ad: a() advertiser, b() body, c() call to action, d() headline, e() price, f() stars,
// g() store, h() video controller. None is ever loaded.
package c.e.b.a.a.b;

public abstract class j {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Double f();

    public abstract String g();

    public abstract c.e.b.a.a.j h();

    public interface a_2 {
        void a(j nativeAd);
    }
}
