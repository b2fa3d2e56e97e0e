package b.b.a;

/**
 * Stand-in for the Kotlin runtime's null checks (Intrinsics), under the obfuscated name that
 * DebugLog and SafetyNetError call.
 */
public final class c {

    private c() {
    }

    /** Throws when the value of an expression that must not be null is null. */
    public static void a(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** Throws when a parameter that must not be null is null. */
    public static void b(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
