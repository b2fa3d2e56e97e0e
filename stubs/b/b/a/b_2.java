package b.b.a;

/**
 * Stand-in for the Kotlin runtime's default-constructor marker, under the obfuscated name that
 * SafetyNetError.Companion takes. It is never created.
 */
public final class b_2 {

    private b_2() {
    }
}
