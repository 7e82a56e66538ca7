package unnamed;

import io.realm.RealmObject;

/**
 * Who a service request was made for, as the server names them.
 */
public class RequestOwner extends RealmObject {
    private String name;

    public RequestOwner() {
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
