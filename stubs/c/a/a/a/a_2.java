// Stand-in for an obfuscated string helper: a StringBuilder started with the given text.
package c.a.a.a;

public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
