package unnamed;

/**
 * Null checks that fail with an exception when a value is missing.
 */
public final class NullChecks {

    /**
     * Throws an {@link IllegalStateException} naming the given class if the object is {@code null}.
     *
     * @param object The instance that must be set.
     * @param classIfAny The class whose name goes into the error message.
     */
    public static <T> void checkSet(T object, Class<T> classIfAny) {
        // classIfAny is read only on this branch. A null classIfAny here throws
        // NullPointerException instead. A local or anonymous class has no canonical name, so the
        // message becomes "null must be set".
        if (object == null) {
            throw new IllegalStateException(classIfAny.getCanonicalName() + " must be set");
        }
    }

    /**
     * Returns the object, or throws a {@link NullPointerException} if it is {@code null}.
     *
     * @param object The object that needs a null check performed.
     * @param <T> The type that is being null-checked.
     * @return The non-null instance.
     * @throws NullPointerException If the instance is {@code null}.
     */
    public static <T> T requireNotNull(T object) {
        if (object == null) {
            // Thrown without a message. Use requireNotNullWithMessage when the failure should say
            // what was missing.
            throw new NullPointerException();
        }
        return object;
    }

    /**
     * Returns the object if it is not null, otherwise throws a NullPointerException with the
     * given message.
     *
     * @param object The object that needs a null check performed
     * @param message The message to include in the exception if the object is null
     * @param <T> The type that is being null-checked.
     * @return The object
     * @throws NullPointerException If the instance is {@code null}.
     */
    public static <T> T requireNotNullWithMessage(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /**
     * Returns the object if it is not null; a {@code null} value from a non-nullable
     * {@code @Provides} method is reported with a fixed message.
     *
     * @param object The object being checked for {@code null}.
     * @param <T> The type the object is presumed to be.
     * @return The non-null instance.
     * @throws NullPointerException If the instance is {@code null}.
     */
    public static <T> T requireNonNullProvision(T object) {
        if (object == null) {
            // The message is fixed and does not name the provider, so the stack trace is the only
            // pointer to the source.
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return object;
    }
}
