// Stand-in for the obfuscated runtime-permission library's handler (g.f.a.a.a): b() runs once all are granted.
package g.f.a.a;

public abstract class a {
    public abstract void b();
}
