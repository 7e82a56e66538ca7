/*
 * Three dispatch modes, declared in the ordinal order IMMEDIATE, BOUNDARY, END.
 */
package unnamed;

public enum DispatchPolicy {
    IMMEDIATE,
    BOUNDARY,
    END
}
