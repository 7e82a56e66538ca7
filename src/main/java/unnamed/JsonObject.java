/*
 * JSON object node that keeps named yi4 members in an fz4 map created with false. Equality and
 * hash code depend only on those members, so two objects with equal maps compare equal. add stores
 * oj4.a in place of a null value, so a null is never passed to the map as a value.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class JsonObject extends yi4 {
    private final fz4<String, yi4> members;

    public JsonObject() {
        this.members = new fz4<>(false);
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObject) && ((JsonObject) obj).members.equals(this.members));
    }

    @Override
    public int hashCode() {
        return this.members.hashCode();
    }

    public void add(String str, yi4 value) {
        fz4<String, yi4> map = this.members;
        if (value == null) {
            value = oj4.a;
        }
        map.put(str, value);
    }

    public Set<Map.Entry<String, yi4>> entrySet() {
        return this.members.entrySet();
    }

    public yi4 get(String str) {
        return this.members.get(str);
    }

    public boolean has(String str) {
        return this.members.containsKey(str);
    }

    public yi4 remove(String str) {
        return this.members.remove(str);
    }
}
