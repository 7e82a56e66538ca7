package unnamed;

/**
 * What the services screens hand their host: a request to send, a note on a request.
 */
public interface ServiceRequestHandler {
    void submitRequest();

    void updateRequest(String serviceRequestId, String note);
}
