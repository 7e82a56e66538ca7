/*
 * Writes values as text into an Appendable, choosing a writer by the value's runtime class.
 */
package unnamed;

import java.io.IOException;

public class ValueSerializer {
    public static ng4 defaultEscaper;
    public static final tk4 registry;
    public static final bk4 converters;

    public static void writeString(String value, Appendable out, ng4 style) {
        // A null string writes nothing, unlike writeValue, which writes the text null.
        if (value != null) {
            style.f(value, out);
        }
    }

    public static void writeValue(Object value, Appendable out, ng4 style) throws IOException {
        if (value == null) {
            out.append("null");
        } else {
            Class type = value.getClass();
            // Writers are looked up in this order: registry.a by exact class, then tk4.l for
            // arrays, then registry.b, then tk4.j. Whichever is chosen goes to registry.d with the
            // exact class before the value is written.
            wk4 writer = registry.a(type);
            if (writer == null) {
                if (type.isArray()) {
                    writer = tk4.l;
                } else {
                    writer = registry.b(value.getClass());
                    if (writer == null) {
                        writer = tk4.j;
                    }
                }

                registry.d(writer, new Class[]{type});
            }

            writer.a(value, out, style);
        }
    }

    static {
        // defaultEscaper is public and not final, so it can be replaced at run time.
        defaultEscaper = ng4.h;
        registry = new tk4();
        converters = new bk4();
    }
}
